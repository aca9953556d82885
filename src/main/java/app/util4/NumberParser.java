/*
 * Converts arbitrary objects to int or long through their trimmed toString text, returning a
 * caller-given default (or 0) on null or unparseable input. safeToString returns empty text when
 * toString fails. parseLong and parseInt delegate to the OrDefault variants with 0.
 */
package app.util4;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NumberParser {
    public static long parseLong(Object obj) {
        AppMethodBeat.i(4547790);
        long result = parseLongOrDefault(obj, 0L);
        AppMethodBeat.o(4547790);
        return result;
    }

    public static int parseInt(Object obj) {
        AppMethodBeat.i(4467452);
        int result = parseIntOrDefault(obj, 0);
        AppMethodBeat.o(4467452);
        return result;
    }

    // Drops anything from the last '.' on before parsing; keeps the default if parsing fails.
    public static int parseIntOrDefault(Object obj, int value) {
        AppMethodBeat.i(4550350);
        if (obj == null) {
            AppMethodBeat.o(4550350);
            return value;
        }
        // Out-of-range text such as 9999999999 makes Integer.valueOf throw, and the catch leaves
        // the default as the result.
        try {
            String tobj = obj.toString().trim();
            // For example, 12.7 parses 12 and -3.9 gives -3 (truncated, not rounded); 1.2.3 tries
            // 1.2, which fails, so the default is returned.
            if (tobj.contains(".")) {
                value = Integer.valueOf(tobj.substring(0, tobj.lastIndexOf("."))).intValue();
            } else {
                value = Integer.valueOf(tobj).intValue();
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(4550350);
        return value;
    }

    // Drops anything from the last '.' on before parsing; keeps the default if parsing fails.
    public static long parseLongOrDefault(Object obj, long value) {
        AppMethodBeat.i(252014506);
        if (obj == null) {
            AppMethodBeat.o(252014506);
            return value;
        }
        try {
            String tobj = obj.toString().trim();
            // Same rule as the int variant but with long range, so 9999999999 parses here even
            // though it fails as an int.
            if (tobj.contains(".")) {
                value = Long.valueOf(tobj.substring(0, tobj.lastIndexOf("."))).longValue();
            } else {
                value = Long.valueOf(tobj).longValue();
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(252014506);
        return value;
    }

    public static String safeToString(Object obj) {
        String str;
        AppMethodBeat.i(1645999);
        try {
            // A null obj throws NullPointerException here, which is caught, so null yields an
            // empty string.
            str = obj.toString();
        } catch (Exception e) {
            str = "";
        }
        AppMethodBeat.o(1645999);
        return str;
    }
}
