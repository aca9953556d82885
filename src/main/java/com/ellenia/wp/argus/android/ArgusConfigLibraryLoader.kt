/*
 * Loads a native library by name through System.loadLibrary, with the call placed between
 * AppMethodBeat calls that share one numeric id.
 */
package com.ellenia.wp.argus.android

import com.wp.apm.evilMethod.core.AppMethodBeat

class ArgusConfigLibraryLoader : Argus.LibraryLoader {
    override fun loadLibrary(libName: String) {
        AppMethodBeat.i(4336368)
        System.loadLibrary(libName)
        AppMethodBeat.o(4336368)
    }
}
