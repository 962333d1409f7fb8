/*
 * Holds two static arrays, sources and tables, each with two anonymous ByteSource subclasses that
 * pass a StringDecoder.decode result to the constructor and override data() to return another
 * decode call.
 */
package unnamed;

final class ByteTables {
    static final StringDecoder[] sources = new StringDecoder[]{
            new ByteSource(StringDecoder.decode("")) {
                @Override
                protected byte[] data() {
                    return StringDecoder.decode("");
                }
            },
            new ByteSource(StringDecoder.decode("")) {
                @Override
                protected byte[] data() {
                    return StringDecoder.decode("");
                }
            }
    };
    /**
     * Built the same way as sources, with two elements.
     */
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
