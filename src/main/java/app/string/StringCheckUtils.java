/*
 * Null-tolerant string checks: isEmpty and isNotEmpty test length only, while isBlank also treats
 * text made only of whitespace as blank.
 */
package app.string;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 字符串检查工具类
 */
public final class StringCheckUtils {

    public static boolean isNotEmpty(String str) {
        AppMethodBeat.i(4551694);
        boolean isNotEmpty = str != null && str.length() != 0;
        AppMethodBeat.o(4551694);
        return isNotEmpty;
    }

    public static boolean isBlank(String str) {
        AppMethodBeat.i(4475949);
        // trim strips leading and trailing characters up to U+0020, so " \t" counts as blank but
        // "a " does not.
        boolean isBlank = str == null || str.trim().length() == 0;
        AppMethodBeat.o(4475949);
        return isBlank;
    }

    public static boolean isEmpty(String str) {
        AppMethodBeat.i(2118036065);
        boolean isEmpty = str == null || str.length() == 0;
        AppMethodBeat.o(2118036065);
        return isEmpty;
    }
}
