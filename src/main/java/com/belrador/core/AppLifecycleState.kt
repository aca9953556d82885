package com.belrador.core

/**
 * Whether the app's process is in the foreground, as HRNAppLifecycleMonitor last saw it.
 */
enum class AppLifecycleState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
