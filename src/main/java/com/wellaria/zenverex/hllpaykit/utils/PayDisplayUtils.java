/*
 * Converts dp to pixels using the context's display density.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PayDisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        AppMethodBeat.i(1506352);
        int dp2px = (int) dp2pxF(context, dpValue);
        AppMethodBeat.o(1506352);
        return dp2px;
    }

    public static float dp2pxF(Context context, float dpValue) {
        AppMethodBeat.i(1505401);
        float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 makes the int overloads round to the nearest pixel when they truncate. For
        // example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28. The float
        // result keeps the extra half pixel.
        float dp2pxF = (dpValue * scale + 0.5f);
        AppMethodBeat.o(1505401);
        return dp2pxF;
    }

    public static int dp2px(Context context, int dpValue) {
        AppMethodBeat.i(1506344);
        int dp2px = (int) dp2pxF(context, dpValue);
        AppMethodBeat.o(1506344);
        return dp2px;
    }
}
