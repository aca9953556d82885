/*
 * Runs code on the Android main thread through one lazily created Handler on the main Looper. It
 * can also report whether the current thread is that main thread.
 */
package com.belrador.core.util

import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object HRNUiThreadUtil {
    private val sMainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /** 是否在UI线程 */
    @JvmStatic
    val isOnUiThread: Boolean
        get() {
            // Compares thread identity against the main Looper's thread.
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

    @JvmStatic
    @JvmOverloads
    fun runOnUiThread(runnable: Runnable, delayInMs: Long = 0L) {
        // The runnable is always posted and never run inline, even when the caller is on the UI
        // thread. With a delay of 0 it runs on a later pass of the message loop.
        sMainHandler.postDelayed(runnable, delayInMs)
    }

    @JvmStatic
    fun runOnUiThread(action: () -> Unit) {
        // The lambda is wrapped in a Runnable and posted with the default delay of 0.
        runOnUiThread(
            Runnable {
                action()
            })
    }

    @JvmStatic
    fun runOnUiThread(delayInMs: Long, action: () -> Unit) {
        runOnUiThread(
            Runnable {
                action()
            }, delayInMs
        )
    }
}
