/*
 * Builds, when the class initializes, a static array of two anonymous ByteSource entries; each
 * takes one decoded array at construction and decodes another in data().
 */
package unnamed;

final class EntryTable {
  static final StringDecoder[] entries = {
      new ByteSource(StringDecoder.decode("")) {
        @Override protected byte[] data() {
          return StringDecoder.decode("");
        }
      },
      new ByteSource(StringDecoder.decode("")) {
        @Override protected byte[] data() {
          return StringDecoder.decode("");
        }
      }};
}
