/*
 * Null-safe string checks: each method tests its argument without throwing on null, between two
 * AppMethodBeat calls that share one numeric id.
 */
package app.util.string;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class StringUtils2 {
    public static boolean isNotEmpty(String str) {
        AppMethodBeat.i(4551694, "com.lantatra.sdk.utils.StringUtils.isNotEmpty");
        // Null or length zero gives false, so " " counts as not empty, unlike in isBlank.
        boolean notEmpty = (str == null || str.length() == 0) ? false : true;
        AppMethodBeat.o(4551694, "com.lantatra.sdk.utils.StringUtils.isNotEmpty (Ljava.lang.String;)Z");
        return notEmpty;
    }

    public static boolean isBlank(String str) {
        AppMethodBeat.i(4475949, "com.lantatra.sdk.utils.StringUtils.isBlank");
        // The null check short-circuits before trim(), which strips characters up to U+0020, so "
        // \t" is blank.
        boolean blank = str == null || str.trim().length() == 0;
        AppMethodBeat.o(4475949, "com.lantatra.sdk.utils.StringUtils.isBlank (Ljava.lang.String;)Z");
        return blank;
    }

    public static boolean isEmpty(String str) {
        AppMethodBeat.i(2118036065, "com.lantatra.sdk.utils.StringUtils.isEmpty");
        // Always the exact negation of isNotEmpty.
        boolean empty = str == null || str.length() == 0;
        AppMethodBeat.o(2118036065, "com.lantatra.sdk.utils.StringUtils.isEmpty (Ljava.lang.String;)Z");
        return empty;
    }
}
