package unnamed;

/**
 * Holds a fixed table of byte sources built from encoded strings.
 */

final class ProviderTable {

    // Each entry pairs constructor bytes with the bytes returned by data().
    static final StringDecoder[] providers = {new ByteSource(StringDecoder.decode("")) {


        @Override
        protected byte[] data() {
            return StringDecoder.decode("");
        }
    }, new ByteSource(StringDecoder.decode("")) {


        @Override
        protected byte[] data() {
            return StringDecoder.decode("");
        }
    }};
}
