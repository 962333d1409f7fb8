// Stand-in for the tag-manager library's value helpers (obfuscated name byc), which no registry
// serves under this name: the default value, the default string, and reading a holder's value.
package unnamed;

public final class byc {
    private static final atd DEFAULT_VALUE = new atd(null);
    private static final String DEFAULT_STRING = "";

    public static atd a() {
        return DEFAULT_VALUE;
    }

    public static String e() {
        return DEFAULT_STRING;
    }

    public static Object e(atd holder) {
        return holder.value;
    }

    public static String a(atd holder) {
        return holder.value instanceof String ? (String) holder.value : DEFAULT_STRING;
    }
}
