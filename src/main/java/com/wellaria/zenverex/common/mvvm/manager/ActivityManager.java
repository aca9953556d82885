package com.wellaria.zenverex.common.mvvm.manager;

import android.app.Activity;

import com.wellaria.zenverex.common.managers.EActivityManager;

/**
 * The activity stack as the MVVM BaseActivity uses it; the stack itself is EActivityManager's.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        EActivityManager.addActivity(activity);
    }

    public void finishActivity(Activity activity) {
        EActivityManager.removeActivity(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
