package unnamed;

final class ByteTables2 {
    static final StringDecoder[] tables = new StringDecoder[]{new ByteSource(StringDecoder.decode("")) {
        @Override
        protected byte[] provideData() {
            return StringDecoder.decode("");
        }
    }, new ByteSource(StringDecoder.decode("")) {
        @Override
        protected byte[] provideData() {
            return StringDecoder.decode("");
        }
    }};
}
