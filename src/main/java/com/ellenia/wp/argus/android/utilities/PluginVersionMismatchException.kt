/*
 * Plain Exception subclass that carries only the given message.
 */
package com.ellenia.wp.argus.android.utilities

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 插件版本不匹配异常
 */
internal class PluginVersionMismatchException(message: String) : Exception(message) {
    init {
        AppMethodBeat.i(1420986448)
        AppMethodBeat.o(1420986448)
    }
}
