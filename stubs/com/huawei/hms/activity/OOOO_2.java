// Stand-in for a display-cutout helper of the Huawei HMS SDK (com.huawei.hms, not served by Maven
// Central): it sets the window's layoutInDisplayCutoutMode, which is all the app calls it for.
package com.huawei.hms.activity;

import android.os.Build;
import android.view.WindowManager;

public final class OOOO_2 {
    /** Sets how the window lays out around a display cutout (a LAYOUT_IN_DISPLAY_CUTOUT_MODE_* value). */
    public static void OOOO(WindowManager.LayoutParams attributes, int cutoutMode) {
        if (attributes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = cutoutMode;
        }
    }

    private OOOO_2() {
    }
}
