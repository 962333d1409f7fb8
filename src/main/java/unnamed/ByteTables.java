package unnamed;

final class ByteTables {
    static final ByteValue[] sources = new ByteValue[]{
            new ByteSource(ByteValue.fromString("")) {
                @Override
                protected byte[] loadBytes() {
                    return ByteValue.fromString("");
                }
            },
            new ByteSource(ByteValue.fromString("")) {
                @Override
                protected byte[] loadBytes() {
                    return ByteValue.fromString("");
                }
            }
    };
}
