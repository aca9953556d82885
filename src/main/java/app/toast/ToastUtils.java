/*
 * Shows short toasts through the application context and drops any request that comes within
 * 1500ms of the last toast shown.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class ToastUtils {
    public static long lastToastTime;

    /**
     * When it returns false, it records the current time, so calling it counts as a toast being
     * shown.
     */
    public static boolean isToastRecent() {
        AppMethodBeat.i(1690010860);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastToastTime < 1500) {
            AppMethodBeat.o(1690010860);
            return true;
        }
        lastToastTime = currentTimeMillis;
        AppMethodBeat.o(1690010860);
        return false;
    }

    public static void showToast(Context context, String str) {
        AppMethodBeat.i(4556124);
        if (!isToastRecent()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context.getApplicationContext(), str, 0).show();
        }
        AppMethodBeat.o(4556124);
    }
}
