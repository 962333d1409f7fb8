// Stand-in for the tag-manager library's function-call base (obfuscated name bya), which no
// registry serves under this name: a named function with its required keys, run on a map of values.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class bya {
    final String name;
    final List<String> requiredKeys;

    protected bya(String name, String... requiredKeys) {
        this.name = name;
        this.requiredKeys = Arrays.asList(requiredKeys);
    }

    public abstract void b(Map<String, atd> values);
}
