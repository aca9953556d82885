package app.corporate.client.common.util;

import android.app.Activity;
import android.view.View;

import com.wellaria.zenverex.common.utils.StatusBarUtil;

/**
 * Keeps a screen's title bar clear of a transparent status bar.
 */
public final class StatusBarFitUtil {

    private StatusBarFitUtil() {
    }

    /** Adds the status bar's height to the top padding of the title bar, once. */
    public static void fit(Activity activity, View titleBar) {
        if (activity == null || titleBar == null || titleBar.getTag(titleBar.getId()) != null) {
            return;
        }
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        titleBar.setTag(titleBar.getId(), Boolean.TRUE);
    }
}
