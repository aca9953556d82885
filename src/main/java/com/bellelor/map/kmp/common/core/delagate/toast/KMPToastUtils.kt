/*
 * Forwards toast requests to the delegate set in KMP.options; when options or the delegate is
 * null, nothing is shown.
 */
package com.bellelor.map.kmp.common.core.delagate.toast

import com.bellelor.map.kmp.common.core.KMP
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPToastUtils {

    companion object {
        //type 0 短 1 长
        fun showToast(message: String, showTime: Int) {
            AppMethodBeat.i(4439660)
            KMP.options?.toastDelegate?.showToast(message, showTime)
            AppMethodBeat.o(4439660)
        }
    }

}
