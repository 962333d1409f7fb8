package unnamed;

final class ByteTables2 {
    static final StringDecoder[] tables = new StringDecoder[]{new ByteSource(StringDecoder.decode("")) {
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
