/*
 * Applies status- and navigation-bar background colours to an activity window and has
 * StatusBarUtils set the system UI flags for the icon style. setStatusBarColors is the simple
 * entry and takes the path with neither hide flag set. applyStatusBarColors clears the
 * translucent-bar flags, delegates the flags for the current ROM and enables drawing of system-bar
 * backgrounds, then sets both colours. Any exception is printed and ignored.
 */
package ui.statusbar;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 状态栏处理工具类
 */
public class StatusBarTinter {

    /**
     * 修改单独一个activity的状态栏字体图标颜色
     * @param activity
     * @param color 状态栏背景色
     * @param navigationColor 导航栏背景色
     * @param darkMode 是否为深色文字和图标
     */
    public static void setStatusBarColors(AppCompatActivity activity, int color, int navigationColor, boolean darkMode) {
        AppMethodBeat.i(1897522763);
        // false, false selects the branch with neither bar hidden, which applies both colours.
        applyStatusBarColors(activity, false, false, color,
                navigationColor, darkMode);
        AppMethodBeat.o(1897522763);
    }

    /**
     * 修改单独一个activity的状态栏字体图标颜色
     * @param activity
     * @param hideStatusFlag
     * @param hideNavigationFlag
     * @param color                  状态栏背景色
     * @param navigationColor        导航栏背景色
     * @param darkMode               是否为深色文字和图标
     */
    public static void applyStatusBarColors(AppCompatActivity activity, boolean hideStatusFlag, boolean hideNavigationFlag, int color, int navigationColor, boolean darkMode) {
        AppMethodBeat.i(832889355);
        try {
            Window window = activity.getWindow();
            if (hideStatusFlag && hideNavigationFlag) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // The two hide flags go in as the first two booleans, whether the status colour is
                // 0 as the third, and darkMode as the last; StatusBarUtils picks its flags from
                // these four.
                StatusBarUtils.setStatusBarDarkMode(activity, true, true, color == 0, darkMode);
                // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
                // for setStatusBarColor and setNavigationBarColor below to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!hideStatusFlag && !hideNavigationFlag) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarUtils.setStatusBarDarkMode(activity, false, false, color == 0, darkMode);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!hideStatusFlag && hideNavigationFlag) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarUtils.setStatusBarDarkMode(activity, false, true, color == 0, darkMode);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // Other combination: bar colors stay unchanged
                AppMethodBeat.o(832889355);
                return;
            }
            // Colours are ARGB ints: 0xFFFFFFFF gives an opaque white bar, and 0 a fully
            // transparent one.
            window.setStatusBarColor(color);
            window.setNavigationBarColor(navigationColor);
        } catch (Exception e) {
            // Only printed; flags already changed on the window before the failure stay changed.
            e.printStackTrace();
        }
        AppMethodBeat.o(832889355);
    }
}
