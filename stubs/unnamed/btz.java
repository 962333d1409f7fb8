// Stand-in for the tag-manager library's data layer (obfuscated name btz), which no registry serves
// under this name: pushed maps are kept in memory, and a prefix clears the keys that start with it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class btz {
    final Map<Object, Object> values = new HashMap<Object, Object>();

    public void a(Map map) {
        values.putAll(map);
    }

    public void a(String prefix) {
        values.keySet().removeIf(key -> String.valueOf(key).startsWith(prefix));
    }
}
