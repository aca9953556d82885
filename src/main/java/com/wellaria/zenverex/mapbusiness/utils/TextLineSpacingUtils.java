/*
 * Adds extra spacing between a TextView's lines on API 28 and above, keeping a multiplier of 1 and
 * doing nothing for a null view.
 */
package com.wellaria.zenverex.mapbusiness.utils;

import android.os.Build;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TextLineSpacingUtils {
    public static void setLineSpacing(TextView textView, float lineSpacingDp) {
        AppMethodBeat.i(550596090);
        if (textView == null) {
            AppMethodBeat.o(550596090);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // isFallbackLineSpacing exists only from API 28; when fallback spacing is on, the view
            // is left as it is.
            if (!textView.isFallbackLineSpacing()) {
                textView.setLineSpacing(lineSpacingDp, 1f);
            }
        }
        AppMethodBeat.o(550596090);
    }
}
