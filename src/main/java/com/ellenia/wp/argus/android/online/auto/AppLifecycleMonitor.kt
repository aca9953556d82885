/*
 * Logs process-level launch, foreground and background events to the online logger as a small JSON
 * object keyed by the process name. start keeps the Application and registers one lazily created
 * observer on ProcessLifecycleOwner; stop removes that observer again. Both calls hop to the main
 * thread for the observer change, so a call made from a background thread takes effect later.
 */
package com.ellenia.wp.argus.android.online.auto

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

internal object AppLifecycleMonitor {

    /**
     * Only checked for null in record as a started flag; stop leaves it set.
     */
    private var application: Application? = null

    /**
     * A single lazy instance, so removeObserver in start and stop targets the same object that was
     * added.
     */
    private val observer by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun launch() {
                record("launch")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun foreground() {
                record("foreground")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun background() {
                record("background")
            }
        }
    }

    private fun record(lifecycleName: String) {
        AppMethodBeat.i(4528707);
        if (application == null) {
            AppMethodBeat.o(4528707);
            return
        }

        // Falls back to the string "null" so the JSON key is never null.
        val processName = Foundation.getWPFApplication().currentProcessName ?: "null"

        // A process "main" going to background logs {"main":"background"} at INFO; nothing is
        // logged if getOnlineLogger returns null.
        JSONObject()
            .put(processName, lifecycleName)
            .toString()
            .let { Argus.getOnlineLogger()?.log2Self(Level.INFO, AutoEventTracking.APP_LIFECYCLE.tag(), it) }
        AppMethodBeat.o(4528707);
    }

    private fun runOnMainThread(block: () -> Unit) {
        AppMethodBeat.i(1692946934);
        // Off the main thread the block is posted and runs after this method returns; on the main
        // thread it runs inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                block.invoke()
            }
        } else {
            block.invoke()
        }
        AppMethodBeat.o(1692946934);
    }

    fun start(app: Application) {
        AppMethodBeat.i(4772361);
        this.application = app

        runOnMainThread {
            // Removing first makes a repeated start re-register the observer, and a newly added
            // observer is replayed events up to the current state, so starting while in foreground
            // logs launch and foreground at once.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }
        AppMethodBeat.o(4772361);
    }

    fun stop() {
        AppMethodBeat.i(889806906);
        runOnMainThread {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
        AppMethodBeat.o(889806906);
    }
}
