/*
 * Singleton holding one public character array; its initializer only records markers.
 */
package com.ellenia.wp.hdid.util

import com.wp.apm.evilMethod.core.AppMethodBeat

object TmUtil {
    val hxx = charArrayOf('.', 'h', 'l', 'l')

    init {
        AppMethodBeat.i(4828201)
        AppMethodBeat.o(4828201)
    }
}
