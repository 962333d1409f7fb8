// Stand-in for the tag-manager library's value holder (obfuscated name atd), which no registry
// serves under this name: one value of any type.
package unnamed;

public class atd {
    final Object value;

    public atd(Object value) {
        this.value = value;
    }
}
