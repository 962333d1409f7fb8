package unnamed;

/**
 * A table entry: the bytes given at construction and the bytes that data() supplies.
 */
abstract class ByteSource extends StringDecoder {

    final byte[] bytes;

    ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] data();
}
