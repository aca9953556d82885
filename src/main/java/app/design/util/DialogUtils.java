/*
 * Makes a dialog's window immersive and fullscreen by changing its window flags and the system UI
 * visibility of its decor view.
 */
package app.design.util;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Util Class for Dialog
 */
public class DialogUtils {

    /** Makes {@code dialog} fullscreen. */
    public static void makeFullScreen(Dialog dialog) {
        final Window window = dialog.getWindow();
        // A dialog with no window is left unchanged.
        if (window == null) {
            return;
        }

        View view = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Clearing FLAG_NOT_FOCUSABLE lets the window take input focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
