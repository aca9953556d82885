/*
 * Registered as activity lifecycle callbacks, it reacts only to resumes; every other lifecycle
 * method is empty.
 */
package com.ellenia.wp.poll;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Restarts polling when an activity comes to the front after the ticks have stopped.
 */
class PollActivityCallback implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume of any activity with no check of its own, and the activity is not
        // passed on.
        HDLXManager.getInstance().restartIfNeed();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
