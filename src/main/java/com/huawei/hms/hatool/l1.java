/*
 * a() returns "-dev" only when the constant flag a is true; because a is fixed to FALSE, a()
 * returns an empty string.
 */
package com.huawei.hms.hatool;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class l1 {
    public static final Boolean a;

    static {
        AppMethodBeat.i(4443411);
        a = Boolean.FALSE;
        AppMethodBeat.o(4443411);
    }

    public static String a() {
        AppMethodBeat.i(4461282);
        if (a.booleanValue()) {
            AppMethodBeat.o(4461282);
            return "-dev";
        }
        AppMethodBeat.o(4461282);
        return "";
    }
}
