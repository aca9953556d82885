/*
 * Holds the process-wide IPerformanceStorage. registerImpl must run before impl is read, or the
 * lateinit access throws.
 */
package com.ellenia.wp.argus.android.performance

import android.content.Context
import com.wp.apm.evilMethod.core.AppMethodBeat

internal object PerformanceStorage {
    @Volatile
    lateinit var impl: IPerformanceStorage

    fun registerImpl(context: Context) {
        AppMethodBeat.i(4781271)
        impl = PerformanceStorageSpImpl(context)
        AppMethodBeat.o(4781271)
    }
}
