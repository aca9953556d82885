/*
 * Turns each Activity lifecycle callback into a record made of the activity's class and the
 * callback name, using the inherited record method. Every record carries the page component
 * lifecycle tag from AutoEventTracking. The tracker receives callbacks only after it is registered
 * with an Application as its ActivityLifecycleCallbacks.
 */
package com.ellenia.wp.argus.android.online.auto

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ellenia.wp.argus.android.hook.lifecycle.HookLifecycleRecorder
import com.wp.apm.evilMethod.core.AppMethodBeat

internal class ActivityLifecycleTracker : HookLifecycleRecorder<Activity>(),
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppMethodBeat.i(1546133707);
        // onCreate and onDestroy pass false as record's third argument, while the other callbacks
        // rely on record's default for that parameter.
        record(activity.javaClass, "onCreate", false)
        AppMethodBeat.o(1546133707);
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppMethodBeat.i(4857194);
        record(activity.javaClass, "onDestroy", false)
        AppMethodBeat.o(4857194);
    }

    override fun onActivityPaused(activity: Activity) {
        AppMethodBeat.i(4491693);
        record(activity.javaClass, "onPause")
        AppMethodBeat.o(4491693);
    }

    override fun onActivityResumed(activity: Activity) {
        AppMethodBeat.i(416735224);
        record(activity.javaClass, "onResume")
        AppMethodBeat.o(416735224);
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppMethodBeat.i(4797226);
        record(activity.javaClass, "onSaveInstanceState")
        AppMethodBeat.o(4797226);
    }

    override fun onActivityStarted(activity: Activity) {
        AppMethodBeat.i(944603682);
        record(activity.javaClass, "onStart")
        AppMethodBeat.o(944603682);
    }

    override fun onActivityStopped(activity: Activity) {
        AppMethodBeat.i(4466871);
        record(activity.javaClass, "onStop")
        AppMethodBeat.o(4466871);
    }

    /**
     * The tag comes from AutoEventTracking, so all page lifecycle records share a single tag
     * value.
     */
    override fun tag(): String = AutoEventTracking.PAGE_COMPONENT_LIFECYCLE.tag()

}
