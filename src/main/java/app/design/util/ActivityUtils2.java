package app.design.util;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

/**
 * A utils class for activity.
 */
public class ActivityUtils2 {


    /**
     * Checks if the context is attached to an activity that is finishing or destroyed. Non activity
     * contexts will return false.
     *
     * @param context The context.
     * @return true if context is attached to an activity that is finishing or destroyed.
     */
    public static boolean isActivityFinishing(Context context) {
        // Only direct Activity instances are checked; a wrapper context around an activity returns
        // false.
        if (context instanceof Activity) {
            return isActivityDestroyedOrFinishing((Activity) context);
        }
        return false;
    }

    /** Checks if the current thread is the main thread. */
    public static boolean isOnMainThread() {
        // myLooper() is null on threads without a looper, so those threads give false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static boolean isActivityDestroyedOrFinishing(Activity activity) {
        // Either a destroyed or a finishing activity counts.
        if (activity.isDestroyed()) {
            return true;
        }
        return activity.isFinishing();
    }
}
