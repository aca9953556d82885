/*
 * Returns a thread's stack trace by one of two routes, chosen by a process-wide flag that init
 * sets. With the flag on, it asks StackTraceUtil for the stack through the native-assisted path
 * and falls back to an empty array on any exception. With the flag off, it uses
 * Thread.getStackTrace. Each call logs which route was taken.
 */
package com.wp.safe

import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat

class ApmNativeModule {
    companion object {

        /**
         * Defaults to false, so the standard Thread.getStackTrace route is used until init(true)
         * is called.
         */
        private var enableStackTrace = false

        init {
            AppMethodBeat.i(4491456)
            AppMethodBeat.o(4491456)
        }

        fun init(enableStackTrace: Boolean) {
            AppMethodBeat.i(832233142)
            Companion.enableStackTrace = enableStackTrace
            AppMethodBeat.o(832233142)
        }

        fun getStackTrace(thread: Thread): Array<StackTraceElement> {
            AppMethodBeat.i(4607860)
            if (enableStackTrace) {
                Foundation.getLog().onlineW("HadesApm.Native", "getThreadStack by getStackTraceSafety()")

                val result: Array<StackTraceElement>
                result = try {
                    StackTraceUtil.getStackTraceSafety(thread);
                } catch (e: Exception) {
                    // An empty array stands for failure here, so callers must handle a zero-length
                    // stack.
                    arrayOf()
                }
                AppMethodBeat.o(4607860)
                return result
            } else {
                Foundation.getLog().onlineW("HadesApm.Native", "getThreadStack by thread.stackTrace")

                val stackTrace: Array<StackTraceElement> = thread.getStackTrace()
                AppMethodBeat.o(4607860)
                return stackTrace
            }
        }

    }
}
