// Stand-in for the tag-manager library's logger interface (obfuscated name bvq), which no registry
// serves under this name: the members that GtmLogger implements.
package unnamed;

public interface bvq {
    void a(String message);

    void b(String message);

    void c(String message);

    void d(String message);

    void e(String message);

    void a(String message, Throwable throwable);

    void b(String message, Throwable throwable);
}
