package unnamed;

/**
 * Base of the byte tables. The tables' strings are hidden; they are not decoded in this code.
 */
abstract class StringDecoder {

    static byte[] decode(String encoded) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
