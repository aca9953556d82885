/*
 * Reports the default display's size in pixels as a two-element array, with the width at index 0
 * and the height at index 1.
 */
package webview.offline;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 屏幕工具类
 */
public class DisplayUtils2 {
    public static int[] getScreenSize(Context context) {
        AppMethodBeat.i(4494057);
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics can leave out areas taken by system decorations, so the size may be smaller
        // than the full screen.
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int[] size = new int[2];
        size[0] = width;
        size[1] = height;
        AppMethodBeat.o(4494057);
        return size;
    }
}
