package unnamed;

/**
 * One round of the bitsliced circuit; the rounds work on their CipherState, not on the buffers.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
