/*
 * Converts a dp length into whole pixels using the display density of the given context's
 * resources.
 */
package app.ui;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DensityUtils {

    //dip转换像素
    public static int dpToPx(Context context, float dp) {
        AppMethodBeat.i(4510641);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        int pxValue = (int) (dp * scale + 0.5f);
        AppMethodBeat.o(4510641);
        return pxValue;
    }
}
