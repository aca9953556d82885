package cn.zenverex.wp.config.utils;

/**
 * String checks of the config library.
 */
public final class StringUtil {
    /** True for null and for "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private StringUtil() {
    }
}
