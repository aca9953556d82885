package com.lantatra.jsruntime.v8.debugger

import runtime.V8Executor

import android.content.Context
import android.os.HandlerThread

import com.wp.apm.evilMethod.core.AppMethodBeat

object V8Debugger {

    // Currently a no-op: the debugger is not attached.
    fun init(context: Context, v8Executor: V8Executor, handlerThread: HandlerThread) {
        // All three arguments are ignored; only the paired i/o markers run.
        AppMethodBeat.i(1212999179)
        AppMethodBeat.o(1212999179)
    }
}
