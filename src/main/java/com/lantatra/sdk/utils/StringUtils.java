/*
 * Null-safe string checks: isEmpty and isNotEmpty test length only, while isBlank also counts
 * whitespace-only text as blank.
 */
package com.lantatra.sdk.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 字符工具集
 */
public final class StringUtils {

    public static boolean isNotEmpty(String str) {
        AppMethodBeat.i(4551694, "com.lantatra.sdk.utils.StringUtils.isNotEmpty");
        boolean result = str != null && str.length() != 0;
        AppMethodBeat.o(4551694, "com.lantatra.sdk.utils.StringUtils.isNotEmpty (Ljava.lang.String;)Z");
        return result;
    }

    public static boolean isBlank(String str) {
        AppMethodBeat.i(4475949, "com.lantatra.sdk.utils.StringUtils.isBlank");
        // trim strips characters up to U+0020, so "  \t" is blank here though isEmpty would report
        // it as non-empty.
        boolean result = str == null || str.trim().length() == 0;
        AppMethodBeat.o(4475949, "com.lantatra.sdk.utils.StringUtils.isBlank (Ljava.lang.String;)Z");
        return result;
    }

    public static boolean isEmpty(String str) {
        AppMethodBeat.i(2118036065, "com.lantatra.sdk.utils.StringUtils.isEmpty");
        boolean result = str == null || str.length() == 0;
        AppMethodBeat.o(2118036065, "com.lantatra.sdk.utils.StringUtils.isEmpty (Ljava.lang.String;)Z");
        return result;
    }
}
