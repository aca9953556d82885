/*
 * Accepts only files whose extension is exactly json or zip, so a directory listing with this
 * filter yields just those log files; the match is case-sensitive.
 */
package com.ellenia.wp.argus.common

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.File
import java.io.FileFilter

object NetLogFileFilter : FileFilter {

    init {
        AppMethodBeat.i(1006513747)
        AppMethodBeat.o(1006513747)
    }

    override fun accept(file: File): Boolean {
        AppMethodBeat.i(1828288578)
        val result = "json" == file.extension || "zip" == file.extension
        AppMethodBeat.o(1828288578)
        return result
    }
}
