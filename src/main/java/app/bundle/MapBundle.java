/*
 * A Bundle2 whose constructor takes a HashMap, copied into values.
 */
package app.bundle;

import java.util.HashMap;

public class MapBundle extends Bundle2 {
    public MapBundle(String clazz, HashMap<String, Object> data) {
        super(clazz,data);
    }
}
