/*
 * Holds one process-wide theme mode in a static field, starting at 1, without validating new
 * values. It pushes that mode to a ThemeModeView only when the mode differs from 1.
 */
package app.design.util;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 全局主题模式管理器
 */
public class ThemeModeManager {
    // 1 为默认的普通模式
    public static int themeMode;

    static {
        AppMethodBeat.i(4821990);
        themeMode = 1;
        AppMethodBeat.o(4821990);
    }

    public static void setThemeMode(int themeMode) {
        ThemeModeManager.themeMode = themeMode;
    }

    public static int getThemeMode() {
        return themeMode;
    }
    /**
     * 将全局主题模式应用到视图
     * @param view 目标视图
     */
    public static void applyThemeMode(ThemeModeUtils.ThemeModeView view) {
        AppMethodBeat.i(4490671);
        if (view == null) {
            AppMethodBeat.o(4490671);
            return;
        }

        int currentMode = themeMode;
        // 如果当前模式不是默认的普通模式，才需要进行初始化
        if (currentMode != 1) {
            // With the global mode at 1, a view keeps whatever mode it already had.
            view.setThemeMode(currentMode);
        }
        AppMethodBeat.o(4490671);
    }


}
