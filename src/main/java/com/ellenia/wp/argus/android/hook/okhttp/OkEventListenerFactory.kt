/*
 * Wraps the factory OkHttp already has so that each call gets a NetMetricsEventListener around the
 * original listener, which is null when there is no original factory.
 */
package com.ellenia.wp.argus.android.hook.okhttp

import com.wp.apm.evilMethod.core.AppMethodBeat
import okhttp3.Call
import okhttp3.EventListener

class OkEventListenerFactory(private val originalFactory: EventListener.Factory?) : EventListener.Factory {

    override fun create(call: Call): EventListener {
        AppMethodBeat.i(4801621)
        val originalEventListener = originalFactory?.create(call)
        // If the original factory already returns a NetMetricsEventListener, it is returned as is,
        // so a listener is never wrapped twice.
        if (originalEventListener is NetMetricsEventListener) {
            AppMethodBeat.o(4801621)
            return originalEventListener
        }
        AppMethodBeat.o(4801621)
        return NetMetricsEventListener(originalEventListener)
    }
}
