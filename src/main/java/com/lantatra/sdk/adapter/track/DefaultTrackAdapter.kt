/*
 * Implements each ITrackAdapter report by only writing a short text through LogUtils, and wraps
 * every method body in a matching AppMethodBeat i/o call pair.
 */
package com.lantatra.sdk.adapter.track

import com.lantatra.sdk.utils.LogUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class DefaultTrackAdapter : ITrackAdapter {

    override fun reportCounter(
        name: String,
        labelMap: Map<String, String>?,
        extra: String?
    ) {
        AppMethodBeat.i(4507706)
        LogUtils.log("$name:$labelMap")
        AppMethodBeat.o(4507706)
    }

    override fun reportExceptionWithJSName(jsName: String, withKey: String, withErrorParams: String) {
        AppMethodBeat.i(123711283)
        // withKey is left out of the logged line.
        LogUtils.log("$jsName:${withErrorParams}")
        AppMethodBeat.o(123711283)
    }

    override fun reportKeyName(eventName: String, withTimeValue: Float) {
        AppMethodBeat.i(397401840)
        LogUtils.log("$eventName:${withTimeValue}")
        AppMethodBeat.o(397401840)
    }

    override fun reportThrowable(e: Throwable) {
        AppMethodBeat.i(4487563)
        // A throwable whose message is null logs the text "null", because toString is called on
        // the nullable message.
        LogUtils.log(e.message.toString())
        AppMethodBeat.o(4487563)
    }
}
