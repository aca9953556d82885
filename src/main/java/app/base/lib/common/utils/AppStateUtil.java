package app.base.lib.common.utils;

import android.app.ActivityManager;

/**
 * The state of the app's process as Android ranks it.
 */
public final class AppStateUtil {

    private AppStateUtil() {
    }

    /**
     * The process's importance (ActivityManager.RunningAppProcessInfo.IMPORTANCE_*): 100 while a
     * screen of the app is in the foreground, higher values the further back it is.
     */
    public static int getCurrentState() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance;
    }

    public static boolean isForeground() {
        return getCurrentState() <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
