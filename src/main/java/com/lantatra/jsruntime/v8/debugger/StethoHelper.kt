package com.lantatra.jsruntime.v8.debugger

import android.content.Context

import com.wp.apm.evilMethod.core.AppMethodBeat

object StethoHelper {

    // Currently a no-op: the debugger is not attached.
    @JvmStatic
    fun initializeDebugger(context: Context) {
        // The i and o calls share one number and must stay paired.
        AppMethodBeat.i(493571741)
        AppMethodBeat.o(493571741)
    }
}
