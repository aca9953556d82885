/*
 * Resolves the Activity that React Native code should act on, preferring the app manager's current
 * Activity and falling back to the React context's, and checks whether an Activity is still
 * usable.
 */
package com.wellaria.zenverex.common.react.utils

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.utils.ZenverexUtils

object RNContextUtil {
    
    /**
     * 获取 RN 当前有效的 Activity
     */
    fun getReactCurrentActivity(reactContext: ReactApplicationContext?): Activity? {
        var currentActivity: Activity? = null
        currentActivity = ZenverexUtils.obtainAppComponentFromContext(ZenverexUtils.getContext()).appManager().currentActivity
        // Only the app manager's Activity is validated; the fallback from the React context is
        // returned as is and may be null.
        if (!isValidActivity(currentActivity)) {
            currentActivity = reactContext?.currentActivity
        }
        return currentActivity
    }
    
    fun isValidActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        if (activity.isFinishing) {
            return false
        }
        if (activity.isDestroyed) {
            return false
        }
        return true
    }
}
