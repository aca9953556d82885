/*
 * Null-aware equality: two nulls are equal, a single null is not, and a JSONObject is compared by
 * its toString text.
 */
package cn.zenverex.wp.config.utils;

import org.json.JSONObject;

public class ObjectUtil {

    public static boolean contentEquals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        } else if (o2 == null) {
            return false;
        }

        try {
            // Boxed equals also checks the type, so Integer 1 is not equal to Long 1 or to Double
            // 1.0.
            if (o1 instanceof Integer) {
                return ((Integer) o1).equals(o2);
            } else if (o1 instanceof Double) {
                return ((Double) o1).equals(o2);
            } else if (o1 instanceof Boolean) {
                return ((Boolean) o1).equals(o2);
            } else if (o1 instanceof String) {
                return ((String) o1).equals(o2);
            } else if (o1 instanceof JSONObject) {
                return o1.toString().equals(o2.toString());
            } else {
                return o1.equals(o2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean notContentEquals(Object o1, Object o2) {
        return !contentEquals(o1, o2);
    }

}
