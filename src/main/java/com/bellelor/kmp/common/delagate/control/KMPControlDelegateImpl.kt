/*
 * Reads typed configuration values from ControlManager for shared code. Each getter passes the
 * key, the expected Java class and the caller's default, then casts the result to the return type.
 */
package com.bellelor.kmp.common.delagate.control

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlDelegate
import map.sdk.ControlManager

class KMPControlDelegateImpl : KMPControlDelegate() {
    override fun boolForKey(key: String, defaultValue: Boolean?): Boolean {
        // The cast throws if getControlConfig returns null or a value of another type.
        return ControlManager.getInstance().getControlConfig(
            key,
            Boolean::class.javaPrimitiveType!!,
            defaultValue
        ) as Boolean
    }


    override fun integerForKey(key: String, defaultValue: Int?): Int {
        return ControlManager.getInstance()
            .getControlConfig(key, Int::class.javaPrimitiveType!!, defaultValue) as Int
    }


    /**
     * Makes the same call as stringForKey, so both return the same value for a key.
     */
    override fun objectForKey(key: String, defaultValue: String?): String {
        return ControlManager.getInstance().getControlConfig(key, String::class.java, defaultValue) as String
    }


    override fun stringForKey(key: String, defaultValue: String?): String {
        return ControlManager.getInstance()
            .getControlConfig(key, String::class.java, defaultValue) as String
    }

}
