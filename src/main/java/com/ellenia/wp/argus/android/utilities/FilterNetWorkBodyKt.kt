/*
 * Tests whether a pattern string and a media type share the same type/subtype, ignoring any
 * parameters.
 */
@file:JvmName("FilterNetWorkBodyKt")

package com.ellenia.wp.argus.android.utilities

import com.wp.apm.evilMethod.core.AppMethodBeat
import okhttp3.MediaType

fun String.filterType(mediaType: MediaType): Boolean {
    AppMethodBeat.i(4840965)
    val patternParts = this.split(";")
    val mediaTypeParts = mediaType.toString().split(";")
    // Exact, case-sensitive compare of the text before the first semicolon: application/json;
    // charset=utf-8 matches application/json but not text/json.
    if (patternParts[0] == mediaTypeParts[0]) {
        AppMethodBeat.o(4840965)
        return true
    }
    AppMethodBeat.o(4840965)
    return false
}

fun String.filterTypeString(mediaType: String): Boolean {
    AppMethodBeat.i(4769961)
    val patternParts = this.split(";")
    val mediaTypeParts = mediaType.split(";")
    if (patternParts[0] == mediaTypeParts[0]) {
        AppMethodBeat.o(4769961)
        return true
    }
    AppMethodBeat.o(4769961)
    return false
}
