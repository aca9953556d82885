/*
 * Null-tolerant string checks where null always counts as empty, each body bracketed by a paired
 * AppMethodBeat.i/o call with the same number.
 */
package app.text;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 字符串工具类
 *
 */
public final class StringUtils {
    /**
     * 检查字符串不为null且长度不为零
     *
     * @param str 要检查的字符串
     * @return 如果字符串不为null且长度不为零则返回true，否则返回false
     */
    public static boolean isNotEmpty(String str) {
        AppMethodBeat.i(4551694);
        boolean notEmpty = true;
        // This is the exact negation of isEmpty: "" gives false, while " " gives true because
        // whitespace is not trimmed here.
        if (str == null || str.length() == 0) {
            notEmpty = false;
        }
        AppMethodBeat.o(4551694);
        return notEmpty;
    }

    /**
     * 检查字符串是否为空或者只包含空白字符
     *
     * @param str 要检查的字符串
     * @return 如果字符串为空或只包含空白字符则返回true，否则返回false
     */
    public static boolean isBlank(String str) {
        AppMethodBeat.i(4475949);
        // String.trim removes only chars up to U+0020, so "\t\n " is blank but a string holding
        // only a non-breaking space (U+00A0) is not.
        boolean blank = str == null || str.trim().length() == 0;
        AppMethodBeat.o(4475949);
        return blank;
    }

    /**
     * 检查字符串是否为空
     *
     * @param str 要检查的字符串
     * @return 如果字符串为null或长度为零则返回true，否则返回false
     */
    public static boolean isEmpty(String str) {
        AppMethodBeat.i(2118036065);
        boolean empty = str == null || str.length() == 0;
        AppMethodBeat.o(2118036065);
        return empty;
    }
}
