package com.wellaria.zenverex.camera.smart.utils

import android.app.Activity
import android.content.Context

/**
 * Runs action with this context only when it is an Activity that is neither finishing nor
 * destroyed; for null or any other context it does nothing.
 */
fun Context?.filterValidActivity(
    action: (Context)->Unit
): Unit {
    if (this is Activity && !isFinishing && !isDestroyed) {
        action.invoke(this)
    }
}
