/*
 * Small View, WeakReference and Context helpers: a click listener that drops rapid repeat clicks,
 * a null-guarded call through a weak reference, and a one-line toast.
 */
package com.wellaria.zenverex.common.auth

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.lang.ref.WeakReference

/**
 * Each call installs a new listener with its own last-click time; with delay 1000, clicks at 5000
 * ms, 5600 ms and 6100 ms give run, ignored, run.
 */
fun View.debouncedClick(delay: Long = 1000L, action: () -> Unit) {
    AppMethodBeat.i(4520127)
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            ArgusHookContractOwner.hookViewOnClick(v)
            AppMethodBeat.i(4866567)
            // Ignored clicks leave lastClickTime unchanged, so the window is measured from the
            // last accepted click; the tracking call runs on both paths.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                AppMethodBeat.o(4866567)
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            AppMethodBeat.o(4866567)
        }
    })
    AppMethodBeat.o(4520127)
}

fun <T> WeakReference<T>.safeRun(block: T.() -> Unit) {
    AppMethodBeat.i(4812234)
    // When the referent has been collected, get() returns null and block is skipped without error.
    this.get()?.apply(block)
    AppMethodBeat.o(4812234)
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    AppMethodBeat.i(4544146)
    Toast.makeText(this, message, duration).show()
    AppMethodBeat.o(4544146)
}
