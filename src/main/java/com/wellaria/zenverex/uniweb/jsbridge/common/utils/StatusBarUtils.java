/*
 * Switches an Activity's window into and out of an edge-to-edge full-screen mode, using a
 * SystemEntry held by the caller to remember what to restore. enterFullScreen records the current
 * visibility flags and bar colors before changing them, and exitFullScreen puts the status bar
 * color and visibility flags back. The isFullScreenState flag pairs the two calls so that each
 * enter is restored at most once. setLightStatusBar separately picks dark or light status bar
 * icons.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.wellaria.zenverex.uniweb.jsbridge.common.entity.SystemEntry;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StatusBarUtils {

    /**
     * 进入全屏
     *
     * @param activity
     */
    public static void enterFullScreen(Activity activity, SystemEntry systemEntry) {
        AppMethodBeat.i(4810385);

        Window window = activity.getWindow();
        // If the window is already in full screen, return without saving, so the stored values
        // remain the ones from before full screen.
        if (window == null || systemEntry == null || systemEntry.isFullScreenState()) {
            AppMethodBeat.o(4810385);
            return;
        }

        //保存相关数据
        systemEntry.setSystemVisibility(window.getDecorView().getSystemUiVisibility());
        systemEntry.setFullScreenState(true);
        systemEntry.setWindowStatusColor(window.getStatusBarColor());
        systemEntry.setWindowNavigationColor(window.getNavigationBarColor());

        //布置全屏效果
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lets content lay out behind the now transparent status bar; this replaces all earlier
        // visibility flags.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppMethodBeat.o(4810385);
    }

    /**
     * 退出全屏
     *
     * @param activity
     */
    public static void exitFullScreen(Activity activity, SystemEntry systemEntry) {
        AppMethodBeat.i(4614586);
        Window window = activity.getWindow();
        if (window != null && systemEntry != null && systemEntry.isFullScreenState()) {

            // The flag is cleared before restoring, so a failure below still leaves the entry
            // marked as not in full screen.
            systemEntry.setFullScreenState(false);

            try {
                //恢复状态栏的颜色
                window.setStatusBarColor(systemEntry.getWindowStatusColor());
                window.getDecorView().setSystemUiVisibility(systemEntry.getSystemVisibility());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        AppMethodBeat.o(4614586);
    }


    /**
     * 设置状态栏图标为深色和白色
     *
     * @param activity
     * @param dark     true 则为黑色
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        AppMethodBeat.i(4808963);

        // activity must be non-null; only its window is checked.
        Window window = activity.getWindow();
        if (window == null) {
            AppMethodBeat.o(4808963);
            return;
        }

        try {
            WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(window, window.getDecorView());
            // true 表示状态栏图标为深色，false 为浅色
            if (wic != null) {
                wic.setAppearanceLightStatusBars(dark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4808963);
    }
}
