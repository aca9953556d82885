/*
 * Small static helpers: requireNonNull returns its argument or throws NullPointerException, with
 * or without a given message, and nullToEmpty maps null to an empty string.
 */
package cn.zenverex.wp.mcv.internal;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class Util {

    /**
     * Returns the same reference, so a check and an assignment can share one line, as in this.x =
     * requireNonNull(x).
     */
    public static <T> T requireNonNull(T obj) {
        AppMethodBeat.i(44560662, "cn.zenverex.wp.mcv.internal.Util.requireNonNull");
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            AppMethodBeat.o(44560662, "cn.zenverex.wp.mcv.internal.Util.requireNonNull (Ljava.lang.Object;)Ljava.lang.Object;");
            throw nullPointerException;
        }
        AppMethodBeat.o(44560662, "cn.zenverex.wp.mcv.internal.Util.requireNonNull (Ljava.lang.Object;)Ljava.lang.Object;");
        return obj;
    }

    /**
     * The message is handed to the exception as is and may itself be null.
     */
    public static <T> T requireNonNull(T obj, String message) {
        AppMethodBeat.i(4602878, "cn.zenverex.wp.mcv.internal.Util.requireNonNull");
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(message);
            AppMethodBeat.o(4602878, "cn.zenverex.wp.mcv.internal.Util.requireNonNull (Ljava.lang.Object;Ljava.lang.String;)Ljava.lang.Object;");
            throw nullPointerException;
        }
        AppMethodBeat.o(4602878, "cn.zenverex.wp.mcv.internal.Util.requireNonNull (Ljava.lang.Object;Ljava.lang.String;)Ljava.lang.Object;");
        return obj;
    }

    public static String nullToEmpty(String s) {
        // A non-null string is returned as the same object, not copied.
        return s == null ? "" : s;
    }
}
