/*
 * Looks up typed config values by key through the control delegate in KMP.options and never
 * returns null.
 */
package com.bellelor.map.kmp.common.core.delagate.control

import com.bellelor.map.kmp.common.core.KMP

class KMPControlUtils {

    companion object {

        fun boolForKey(key:String,defaultValue:Boolean?):Boolean{
            // A null delegate or null result falls back to defaultValue, then to false; the other
            // lookups end at 0 or an empty string.
            return KMP.options?.controlDelegate?.boolForKey(key,defaultValue)?:(defaultValue?:false)
        }
        fun integerForKey(key:String,defaultValue:Int?):Int{
            return KMP.options?.controlDelegate?.integerForKey(key,defaultValue)?:(defaultValue?:0)
        }
        fun objectForKey(key:String,defaultValue:String?): String {
            return KMP.options?.controlDelegate?.objectForKey(key,defaultValue)?:(defaultValue?:"")
        }
        fun stringForKey(key:String,defaultValue:String?): String {
            return KMP.options?.controlDelegate?.stringForKey(key,defaultValue)?:(defaultValue?:"")
        }
    }
}
