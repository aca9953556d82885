package com.wellaria.zenverex.common.managers;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live screens, which the base activities add in onCreate and remove in onDestroy.
 * A screen is named by its class name relative to the app package, as
 * Activity.getLocalClassName gives it (e.g. "main.mvp.view.HomeActivity"), or by its full class
 * name where the method says so.
 */
public final class EActivityManager {
    private static final List<Activity> sActivities = new ArrayList<>();

    private EActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        sActivities.remove(activity);
        sActivities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * The screen {@code index} places below the top one: 0 is the top screen; null when there is
     * none.
     */
    public static synchronized Activity preActivity(int index) {
        int position = sActivities.size() - 1 - index;
        if (position < 0 || position >= sActivities.size()) {
            return null;
        }
        return sActivities.get(position);
    }

    public static synchronized String getActivityLocalClassName() {
        Activity top = preActivity(0);
        return top == null ? "" : top.getLocalClassName();
    }

    public static synchronized boolean isTopActivity(String localClassName) {
        Activity top = preActivity(0);
        return top != null && top.getLocalClassName().equals(localClassName);
    }

    /**
     * Whether a screen of class {@code upperClassName} stands above one of class
     * {@code lowerClassName} (full class names).
     */
    public static synchronized boolean isActivityAbove(String upperClassName, String lowerClassName) {
        int lower = -1;
        for (int i = 0; i < sActivities.size(); i++) {
            String name = sActivities.get(i).getClass().getName();
            if (lower < 0 && name.equals(lowerClassName)) {
                lower = i;
            } else if (lower >= 0 && name.equals(upperClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every screen above the one named, which stays on top; nothing is finished when it
     * isn't in the stack.
     */
    public static synchronized void returnToHomePage(String localClassName) {
        int home = -1;
        for (int i = 0; i < sActivities.size(); i++) {
            if (sActivities.get(i).getLocalClassName().equals(localClassName)) {
                home = i;
            }
        }
        if (home < 0) {
            return;
        }
        for (Activity activity : new ArrayList<>(sActivities.subList(home + 1, sActivities.size()))) {
            activity.finish();
        }
    }

    public static synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void killAllProcess() {
        finishAll();
        Process.killProcess(Process.myPid());
    }
}
