/*
 * Builds threads for executors, naming each with a fixed prefix and a per-factory running counter.
 */
package com.ellenia.wp.argus.android.utilities

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class ArgusThreadFactory(private val threadName: String) : ThreadFactory {

    private val index: AtomicInteger

    init {
        AppMethodBeat.i(4485596)
        index = AtomicInteger()
        AppMethodBeat.o(4485596)
    }

    override fun newThread(r: Runnable?): Thread {
        AppMethodBeat.i(4605388)
        // getAndIncrement is atomic, so for threadName io concurrent calls get distinct names
        // Argus-io-0, Argus-io-1, and so on.
        return Thread(r, "Argus-$threadName-${index.getAndIncrement()}").also {
            AppMethodBeat.o(4605388)
        }
    }
}
