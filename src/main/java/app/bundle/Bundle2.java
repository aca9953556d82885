/*
 * Holds a name and a mutable map of values; the two-argument constructor copies the given map,
 * while getValues returns the live map.
 */
package app.bundle;

import java.util.HashMap;
import java.util.Map;

public class Bundle2 {
    public String name;
    public Map<String, Object> values = new HashMap<>();

    public Bundle2(String name) {
        this.name = name;
    }

    public Bundle2(String name, Map<String, Object> data) {
        this.name = name;
        values = new HashMap<>(data);
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
