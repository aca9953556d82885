/*
 * Static null-safe checks for empty and blank strings.
 */
package com.ellenia.wp.foundation.basic.util;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/************************************************
 *  字符串判断相关的工具类
 */
public class WPFString {

    /**
     * 判断String是否为空
     */
    public static boolean isEmpty(CharSequence text) {
        AppMethodBeat.i(785870729);
        // Null and length zero both count as empty, so a single space is not empty here.
        boolean isEmpty = text == null || text.length() == 0;
        AppMethodBeat.o(785870729);
        return isEmpty;
    }

    /**
     * 判断字符串是否为null或全部由空白字符组成
     */
    public static boolean isSpace(String s) {
        AppMethodBeat.i(4524398);
        if (s == null) {
            AppMethodBeat.o(4524398);
            return true;
        }
        // Stops with false at the first non-whitespace character; tabs and line breaks count as
        // whitespace, so "\t\n" and "" both return true.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                AppMethodBeat.o(4524398);
                return false;
            }
        }
        AppMethodBeat.o(4524398);
        return true;
    }
}
