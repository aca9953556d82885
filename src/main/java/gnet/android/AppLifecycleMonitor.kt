/*
 * Tracks the process-wide lifecycle through ProcessLifecycleOwner and records in appLifecycle
 * whether the app was just created, is in the foreground, or went to the background. Nothing is
 * recorded until start adds the observer, and stop detaches it again.
 */
package gnet.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

object AppLifecycleMonitor {

    enum class AppLifecycle {
        LAUNCHED,
        FOREGROUND,
        BACKGROUND
    }

    /**
     * Stays null until the first event arrives after start.
     */
    var appLifecycle: AppLifecycle? = null

    // 单例观察者，保证 start/stop 移除的是同一个实例
    private val observer by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
            fun launch() {
                appLifecycle = AppLifecycle.LAUNCHED
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            fun foreground() {
                appLifecycle = AppLifecycle.FOREGROUND
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            fun background() {
                appLifecycle = AppLifecycle.BACKGROUND
            }
        }
    }

    /**
     * Once added, the observer receives the events it missed, so appLifecycle catches up to the
     * process's current state.
     */
    val start = {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    val stop = {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}
