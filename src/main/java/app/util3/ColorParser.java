/*
 * Turns a hex colour string into an ARGB int. It accepts six hex digits with or without a "0X"
 * prefix (in either case), or eight digits with the prefix. Anything unparsable gives 0.
 */
package app.util3;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * desc: 颜色解析
 */

public class ColorParser {

    /**
     * 16进制颜色转换,如0X37BEFD
     *
     * @param color :"37BEFD","0X37BEFD","0XFF37BEFD",
     * @return color，无法解析时返回0
     */
    public static int parseHexColor(String color) {
        AppMethodBeat.i(393421340);
        try {
            if (TextUtils.isEmpty(color)) {
                AppMethodBeat.o(393421340);
                return 0;
            }

            // 如果出现 "333333" 转化为 "0X333333"
            if (!color.toUpperCase().startsWith("0X")
                    && color.length() == 6) {
                color = "0X" + color;
            }

            if (color.toUpperCase().startsWith("0X")) {

                // Length 10 means "0X" plus AARRGGBB. Length 8 means "0X" plus RRGGBB. Any other
                // length returns 0.
                if (color.toUpperCase().length() == 10
                        || color.toUpperCase().length() == 8) {
                    long color_long = Long.parseLong(color.substring(2), 16);

                    // Without alpha digits, full opacity is added. For example, "0X37BEFD" becomes
                    // 0x37BEFD | 0xFF000000 = 0xFF37BEFD.
                    if (color.length() == 8) {
                        // 要添加上透明度
                        color_long |= 0x00000000ff000000;
                    }

                    AppMethodBeat.o(393421340);
                    // Only the low 32 bits are kept, so an alpha of 0x80 or higher gives a
                    // negative int.
                    return (int) color_long;
                } else {
                    AppMethodBeat.o(393421340);
                    return 0;
                }
            } else {
                AppMethodBeat.o(393421340);
                return 0;
            }

        } catch (Exception e) {
            AppMethodBeat.o(393421340);
            return 0;
        }
    }
}
