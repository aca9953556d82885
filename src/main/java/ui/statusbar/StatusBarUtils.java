/*
 * Sets the status-bar icon style and layout flags for the current ROM type. setStatusBarDarkMode
 * dispatches on RomUtils.getRomType: type 1 uses setDefaultStatusBar from version code 7 up and
 * the reflective setMiuiStatusBarDarkMode below it, type 2 uses setMeizuStatusBarDark, type 3 uses
 * setDefaultStatusBar, and any other value changes nothing. Both vendor paths first apply
 * setLightStatusBarFlags, then set a hidden window flag by reflection, and fall back to
 * setDefaultStatusBar if that reflection throws. Across all paths the fifth boolean is the
 * argument that adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or the vendor dark-icon flag.
 */
package ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {


    /**
     * 设置魅族状态栏图标颜色
     */
    public static boolean setMeizuStatusBarDark(Activity activity, boolean isTransparentStatusBar, boolean isStatusBarLightMode, boolean isNavigationBarLightMode,
                                                boolean isTransparentNavigationBar) {
        AppMethodBeat.i(4815555);
        boolean result = false;
        if (activity != null) {
            // Receives the first two booleans, so the layout flags follow isTransparentStatusBar
            // and isStatusBarLightMode.
            setLightStatusBarFlags(activity, isTransparentStatusBar, isStatusBarLightMode);
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // The static flag bit is read from the class, toggled in the instance field
                // meizuFlags and written back through setAttributes; on a ROM lacking either field
                // getDeclaredField throws and the catch takes over.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Worked: with a bit of 0x200 and a current value of 0x1, the dark case writes
                // 0x201 and the light case writes 0x1.
                if (isTransparentNavigationBar)
                    value |= bit;
                else
                    value &= ~bit;
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                // true reports only that the reflective write succeeded, whether or not the
                // standard flags below are also applied.
                result = true;

                // From a parsed version of 7 up, the standard flags are also applied after the
                // vendor flag.
                if (RomUtils.getFlymeVersion() >= 7) {
                    setDefaultStatusBar(activity, isTransparentStatusBar, isStatusBarLightMode, isNavigationBarLightMode, isTransparentNavigationBar);
                }
            } catch (Exception e) {
                // Fallback for ROMs without the fields; the method then returns false.
                setDefaultStatusBar(activity, isTransparentStatusBar, isStatusBarLightMode, isNavigationBarLightMode, isTransparentNavigationBar);
            }
        }
        AppMethodBeat.o(4815555);
        return result;
    }

    public static void setLightStatusBarFlags(Activity activity, boolean isStatusBarLightMode, boolean isNavigationBarLightMode) {
        AppMethodBeat.i(1895080750);
        // Worked: (true, true) sets only LAYOUT_STABLE; (false, false) and (false, true) add
        // LAYOUT_FULLSCREEN so content extends under the status bar; (true, false) leaves the
        // visibility untouched. Each call replaces the whole visibility value, dropping any
        // light-status flag set earlier.
        if (isStatusBarLightMode && isNavigationBarLightMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isStatusBarLightMode && !isNavigationBarLightMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (!isStatusBarLightMode && isNavigationBarLightMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        AppMethodBeat.o(1895080750);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setDefaultStatusBar(Activity activity, boolean isTransparentStatusBar, boolean hideStatusFlag, boolean hideNavigationFlag,
                                           boolean isTransparentNavigationBar) {
        AppMethodBeat.i(4767052);
        try {
            // Only when the third boolean is true are layout flags combined with the light-status
            // flag; otherwise the visibility becomes just the light flag or VISIBLE, which clears
            // any fullscreen layout.
            if (hideNavigationFlag) {
                Window window = activity.getWindow();
                // isTransparentStatusBar true with hideStatusFlag false matches no branch and
                // leaves the visibility unchanged.
                if (isTransparentStatusBar && hideStatusFlag) {
                    if (isTransparentNavigationBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isTransparentStatusBar && !hideStatusFlag) {
                    if (isTransparentNavigationBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else if (!isTransparentStatusBar && hideStatusFlag) {
                    if (isTransparentNavigationBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } else {
                View decorView = activity.getWindow().getDecorView();
                if (isTransparentNavigationBar) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(4767052);
    }

    /**
     * 杂七杂八方法处理状态栏颜色问题
     */
    public static void setStatusBarDarkMode(Activity activity, boolean isTransparentStatusBar, boolean hideStatusFlag, boolean hideNavigationFlag,
                                            boolean isTransparentNavigationBar) {
        AppMethodBeat.i(4584442);
        // getRomType is cached, but getMiuiVersionCode runs getprop again on every call.
        switch (RomUtils.getRomType()) {
            case 1:
                // Worked: a version code of 9 takes the standard path, 6 the reflective one.
                if (RomUtils.getMiuiVersionCode() >= 7) {
                    setDefaultStatusBar(activity, isTransparentStatusBar, hideStatusFlag, hideNavigationFlag, isTransparentNavigationBar);
                } else
                    setMiuiStatusBarDarkMode(activity, isTransparentStatusBar, hideStatusFlag, hideNavigationFlag, isTransparentNavigationBar);
                break;
            case 2:
                setMeizuStatusBarDark(activity, isTransparentStatusBar, hideStatusFlag, hideNavigationFlag, isTransparentNavigationBar);
                break;
            case 3:
                setDefaultStatusBar(activity, isTransparentStatusBar, hideStatusFlag, hideNavigationFlag, isTransparentNavigationBar);
                break;
        }
        AppMethodBeat.o(4584442);
    }

    /**
     * 设置小米 状态栏颜色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean isTransparentStatusBar, boolean darkmode,
                                                   boolean isDdarkModeNavigationFlagarkmode, boolean isTransparentNavigationBar) {
        AppMethodBeat.i(4586330);
        setLightStatusBarFlags(activity, isTransparentStatusBar, darkmode);
        // The concrete window class is searched, so that setExtraFlags, which the platform Window
        // class does not declare publicly, can be found.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // Class.forName throws on ROMs without this class; the catch then applies the standard
            // flags and returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always the second argument; the first is the flag for dark icons and 0
            // otherwise. The reflected method is invoked through HllPrivacyManager.invoke with the
            // activity's window as target.
            HllPrivacyManager.invoke(extraFlagField, activity.getWindow(), isTransparentNavigationBar ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            setDefaultStatusBar(activity, isTransparentStatusBar, darkmode, isDdarkModeNavigationFlagarkmode, isTransparentNavigationBar);
            AppMethodBeat.o(4586330);
            return false;
        }
        AppMethodBeat.o(4586330);
        return true;
    }
}
