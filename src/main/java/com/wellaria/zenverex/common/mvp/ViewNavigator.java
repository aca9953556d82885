package com.wellaria.zenverex.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellaria.zenverex.common.utils.Preconditions;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

/**
 * The default behaviour of IView's methods, for views that call it from their own overrides.
 * Showing and hiding a loading state does nothing by default.
 */
public final class ViewNavigator {

    private ViewNavigator() {
    }

    public static void showLoading(IView view) {
    }

    public static void hideLoading(IView view) {
    }

    public static void launchActivity(IView view, Intent intent) {
        startActivity(view, intent);
    }

    /**
     * Starts from the view's activity, or from the application as a new task.
     */
    public static void startActivity(IView view, Intent intent) {
        Preconditions.checkNotNull(intent);
        if (view instanceof Activity) {
            ((Activity) view).startActivity(intent);
        } else {
            Context context = ZenverexUtils.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * An activity view finishes itself.
     */
    public static void killMyself(IView view) {
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }
}
