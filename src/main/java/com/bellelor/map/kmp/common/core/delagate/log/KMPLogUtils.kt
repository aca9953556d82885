/*
 * Passes info, warn and error messages, plus onLineLog and offlineLog calls, to the log delegate
 * in KMP.options. Every call is silently dropped while the options or the delegate are null.
 */
package com.bellelor.map.kmp.common.core.delagate.log

import com.bellelor.map.kmp.common.core.KMP

class KMPLogUtils {

    companion object {

        fun info(tag:String,msg:String){
            KMP.options?.logDelegate?.info(tag, msg)
        }
        fun warn(tag: String, msg: String) {
            KMP.options?.logDelegate?.warn(tag, msg)
        }
        fun error(tag: String, msg: String) {
            KMP.options?.logDelegate?.error(tag, msg)
        }
        fun onLineLog(tag: String, message: String) {
            KMP.options?.logDelegate?.onLineLog(tag, message)

        }
        fun offlineLog(tag: String, message: String) {
            KMP.options?.logDelegate?.offlineLog(tag, message)
        }
    }
}
