/*
 * Builds text once, at class load, by shifting every character of a fixed literal down by one code
 * point.
 */
package util;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StringConstants {
    public final static String text;

    static {
        AppMethodBeat.i(39537478);
        StringBuilder sb = new StringBuilder();
        for (char c : "Y.Tjho.".toCharArray()) {
            sb.append((char) (c - 1));
        }
        text = sb.toString();
        AppMethodBeat.o(39537478);
    }
}
