/*
 * Reads the default display's size through the application's WindowManager. The real variants use
 * getRealSize, which reports the full display size, while the others use getSize, which can
 * exclude areas taken by system decorations. Each method returns -1 when no WindowManager is
 * available.
 */
package com.wellaria.zenverex.map.common.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenSizeUtil {

    /**
     * Full display height in pixels, for example to compare with getScreenHeight to find space
     * used by system bars.
     */
    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(/* size = */point);
        return point.y;
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(/* size = */point);
        return point.y;
    }

    /**
     * Width from getSize, which can be smaller than getRealScreenWidth on the same display.
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(/* size = */point);
        return point.x;
    }

    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }

        Point point = new Point();

        windowManager.getDefaultDisplay().getRealSize(/* size = */point);
        return point.x;
    }
}
