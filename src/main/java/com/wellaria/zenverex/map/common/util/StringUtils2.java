/*
 * Small static string helpers; most treat null as a normal input and return a fallback instead of
 * throwing.
 */
package com.wellaria.zenverex.map.common.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.IllegalFormatException;

public class StringUtils2 {
    /**
     * Null counts as blank; otherwise true only when every char satisfies Character.isWhitespace,
     * so "" and " \t" are blank while a no-break space is not.
     */
    public static boolean isBlank(String input) {
        AppMethodBeat.i(1143442233);
        if (input == null) {
            AppMethodBeat.o(1143442233);
            return true;
        }
        int strLen = input.length();
        for (int i = 0; i < strLen; ++i) {
            if (!Character.isWhitespace(input.charAt(i))) {
                AppMethodBeat.o(1143442233);
                return false;
            }
        }
        AppMethodBeat.o(1143442233);
        return true;
    }

    public static boolean equalsIgnoreCase(String str1, String str2) {
        AppMethodBeat.i(274815036);
        // Two nulls are equal; a null against a non-null is not.
        boolean result = str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
        AppMethodBeat.o(274815036);
        return result;
    }

    /**
     * Joins the trimmed non-empty items, optionally separated by spaces.
     * Usage:<code>join(true, new String[]{"aa", "", "BB", "CC"})</code> -> aa BB CC
     *
     * @param isSpaceSeparator Is a space separator
     * @param items            String
     * @return String
     */
    public static String join(boolean isSpaceSeparator, String... items) {
        AppMethodBeat.i(640805506);
        StringBuilder sb = new StringBuilder();
        // Null or empty items are skipped, but a whitespace-only item passes the check and adds an
        // empty string plus its separator, e.g. ("a", " ", "b") gives "a  b". The separator
        // depends on the item's index, not on whether a later item is kept, so ("aa", "") gives
        // "aa ".
        for (int i = 0; i < items.length; i++) {
            if (!TextUtils.isEmpty(items[i])) {
                sb.append(items[i].trim());
                if (isSpaceSeparator && i < items.length - 1) {
                    sb.append(" ");
                }
            }
        }
        String result = sb.toString();
        AppMethodBeat.o(640805506);
        return result;
    }

    public static String join(String... items) {
        AppMethodBeat.i(4455674);
        String join = join(true, items);
        AppMethodBeat.o(4455674);
        return join;
    }

    public static boolean isEmpty(CharSequence str) {
        AppMethodBeat.i(4599630);
        boolean res = str == null || str.length() == 0;
        AppMethodBeat.o(4599630);
        return res;
    }

    public static String format(@Nullable String format, Object... args) {
        AppMethodBeat.i(4561211);
        // Returns format unchanged when it is null, when there are no args, or when formatting
        // throws, e.g. ("%d km", "x") returns "%d km".
        if (format != null && args != null && args.length > 0) {
            try {
                format = String.format(format, args);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4561211);
        return format;
    }

    public static String removeCitySuffix(String city) {
        AppMethodBeat.i(4826990);
        if (TextUtils.isEmpty(city)) {
            AppMethodBeat.o(4826990);
            return "";
        }
        // Everything from the last "市" onward is dropped, so "北京市" becomes "北京" and any text after
        // that character is lost as well.
        int index = city.lastIndexOf("市");
        String result = index != -1 ? city.substring(0, index) : city;
        AppMethodBeat.o(4826990);
        return result;
    }
}
