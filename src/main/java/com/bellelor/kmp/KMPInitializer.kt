/*
 * Builds one KMPOptions object, fills its eleven delegate slots with new implementations, and
 * passes it to KMP.setOptions so the KMP core uses these delegates. Callers reach init through the
 * companion object, with no branching or checks. Matching AppMethodBeat.i and AppMethodBeat.o
 * calls with the same number wrap each body.
 */
package com.bellelor.kmp

import com.bellelor.kmp.base.route.KMPRouterDelegateImpl
import com.bellelor.kmp.common.delagate.KMPBaseDelegateImpl
import com.bellelor.kmp.common.delagate.KMPLocationDelegateImpl
import com.bellelor.kmp.common.delagate.KMPStorageDelegateImpl
import com.bellelor.kmp.common.delagate.KMPTimeDelegateImpl
import com.bellelor.kmp.common.delagate.ToastDelegateImpl
import com.bellelor.kmp.common.delagate.analy.KMPAnalyzeDelegateImpl
import com.bellelor.kmp.common.delagate.control.KMPControlDelegateImpl
import com.bellelor.kmp.common.delagate.log.KMPLogDelegateImpl
import com.bellelor.kmp.common.delagate.net.KMPNetDelegateImpl
import com.bellelor.kmp.common.delagate.phone.KMPPhoneDelegateImpl
import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.KMPOptions
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPInitializer {
    companion object {
        /**
         * Each call creates new instances of every delegate and a new options object, and nothing
         * here stops it from being called more than once.
         */
        fun init() {
            AppMethodBeat.i(2130729840)
            val options = KMPOptions()
            options.analyzeDelegate = KMPAnalyzeDelegateImpl()
            options.controlDelegate = KMPControlDelegateImpl()
            options.logDelegate = KMPLogDelegateImpl()
            options.phoneDelegate = KMPPhoneDelegateImpl()
            options.routerDelegate = KMPRouterDelegateImpl()
            options.netDelegate = KMPNetDelegateImpl()
            options.storageDelegate = KMPStorageDelegateImpl()
            options.timeDelegate = KMPTimeDelegateImpl()
            options.baseDelegate = KMPBaseDelegateImpl()
            options.locationDelegate = KMPLocationDelegateImpl()
            options.toastDelegate = ToastDelegateImpl()
            // The options are handed over only after every delegate field is assigned, so KMP
            // receives a fully filled object.
            KMP.setOptions(options)
            AppMethodBeat.o(2130729840)
        }

        /**
         * Runs once, when the companion object is first loaded, and does nothing besides the
         * paired markers.
         */
        init {
            AppMethodBeat.i(4623060)
            AppMethodBeat.o(4623060)
        }
    }
}
