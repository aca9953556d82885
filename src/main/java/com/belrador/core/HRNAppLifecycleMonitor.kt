/*
 * Tracks whether the app process is in the foreground or background. init registers one lazily
 * created observer on the process lifecycle, and that observer writes the shared state that
 * currentState returns.
 */
package com.belrador.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.belrador.core.util.HRNUiThreadUtil

object HRNAppLifecycleMonitor {

    /**
     * Stays UNKNOWN until the observer first receives ON_START or ON_STOP.
     */
    private var sCurrentState: AppLifecycleState = AppLifecycleState.UNKNOWN
    val currentState: AppLifecycleState
        get() {
            return sCurrentState
        }

    // Maps process start/stop events to the app's foreground/background state
    private val lifecycleObserver by lazy {
        return@lazy LifecycleEventObserver { _, event ->
            sCurrentState = when (event) {
                Lifecycle.Event.ON_START -> AppLifecycleState.FOREGROUND
                Lifecycle.Event.ON_STOP -> AppLifecycleState.BACKGROUND
                else -> sCurrentState
            }
        }
    }

    fun init() {
        // Adding and removing lifecycle observers must happen on the main thread.
        HRNUiThreadUtil.runOnUiThread {
            // Removing the same lazy instance first keeps repeated init calls from registering it
            // twice.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }
}
