/*
 * Checks app launch progress against expected activity sequences and reports a start event each
 * time an activity starts. When an activity is created, the head of every sequence in starter.list
 * is taken and compared with the activity's class name. If no sequence matches, the launch is
 * interrupted. The other callbacks do nothing.
 */
package com.wp.apmLaunch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import log.LogHelper

class ActivityLifecycleCallbacks(private val starter: LaunchService, private val appStartTime: Long) : Application.ActivityLifecycleCallbacks {

    private val TAG: String = "HadesApm.LifecycleCb"
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        // This runs on every activity start, not only the first, and passes the same appStartTime
        // each time.
        ApmLaunchRequest.reportStartEvent(appStartTime)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            // Matching stops once the launch is interrupted or done, so activities created later
            // are ignored.
            if (!starter.isInterrupt && !starter.hasDone()) {
                // Each expected sequence gives up its next activity; a match on any keeps the launch going
                var flag = true
                for (strList in starter.list) {
                    // pollFirst removes the head of every sequence, whether it matches or not, and
                    // an empty sequence yields null, which never matches. For example, with [A,B]
                    // and [C], creating A leaves [B] and [] and the launch continues.
                    if (strList.pollFirst() == activity.componentName.className) {
                        flag = false
                    }
                }
                if (flag) {
                    LogHelper.debug(
                        TAG,
                        "activity match failure--->" + activity.componentName.className
                    )
                    // This is reached only when no sequence had this activity at its head.
                    starter.interrupt()
                } else {
                    LogHelper.debug(
                        TAG,
                        "activity match success--->" + activity.componentName.className
                    )
                }
            }
        } catch (e: Exception) {
            // A failure is printed and swallowed, so the lifecycle callback never throws.
            e.printStackTrace()
        }
    }
}
