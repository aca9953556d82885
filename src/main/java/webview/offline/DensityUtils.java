/*
 * Converts a dip value to whole pixels using the system-wide display density.
 */
package webview.offline;

import android.content.res.Resources;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 单位换算类
 */
public class DensityUtils {
    public static int dipToPx(float f) {
        AppMethodBeat.i(4833913);
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 at density
        // 2.75 gives 27.5+0.5, so 28.
        int i = (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
        AppMethodBeat.o(4833913);
        return i;
    }
}
