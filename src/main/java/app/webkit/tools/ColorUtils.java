/*
 * Converts a colour written as 0x followed by six or eight hex digits into an ARGB int, and
 * returns 0 for anything it cannot parse.
 */
package app.webkit.tools;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ColorUtils {
    /**
     * A result of 0 also means transparent black, so callers cannot tell a failure from that
     * colour.
     */
    public static int parseColorInt(String str) {
        AppMethodBeat.i(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt");
        try {
            if (TextUtils.isEmpty(str)) {
                AppMethodBeat.o(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt (Ljava.lang.String;)I");
                return 0;
            } else if (!str.toUpperCase().startsWith("0X")) {
                AppMethodBeat.o(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt (Ljava.lang.String;)I");
                return 0;
            } else if (str.toUpperCase().length() != 10 && str.toUpperCase().length() != 8) {
                AppMethodBeat.o(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt (Ljava.lang.String;)I");
                return 0;
            } else {
                // Parsed as a long because eight digits such as FF336699 exceed the int range; the
                // cast below keeps the low 32 bits.
                long parseLong = Long.parseLong(str.substring(2), 16);
                // Six hex digits carry no alpha, so the colour is made fully opaque.
                int color = (int) (str.length() == 8 ? parseLong | (-1) << 24 : parseLong);
                AppMethodBeat.o(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt (Ljava.lang.String;)I");
                return color;
            }
        } catch (Exception e) {
            AppMethodBeat.o(4813897, "com.wellaria.zenverex.hllwebkit.tools.ColorUtils.parseColorInt (Ljava.lang.String;)I");
            return 0;
        }
    }
}
