/*
 * Matches a URL against an optional prefix regex, which is applied to the text before the first
 * '?', and an optional set of query pairs that must all be present.
 */
package com.ellenia.wp.argus.android.filter

class UrlWildcardsBundle(
    private val prefixRegex: Regex?,
    private val queryNamesAndValues: Set<String>?,
) {

    fun matches(input: String): Boolean {
        val separatorIndex = input.indexOfFirst { it == '?' }
        val prefix = if (separatorIndex == -1) input else input.substring(0, separatorIndex)
        val query = if (separatorIndex == input.length - 1) null else input.substring(separatorIndex + 1, input.length)

        if (prefixRegex != null && !prefixRegex.matches(prefix)) {
            return false
        }
        if (queryNamesAndValues != null) {
            val urlQueryNamesAndValues = query?.toQueryNamesAndValues()
            // Every required pair must appear among the URL's pairs, so {"a=1"} matches
            // "x?a=1&b=2" but not "x?b=2".
            return query != null && queryNamesAndValues.all { urlQueryNamesAndValues!!.contains(it) }
        }
        return true
    }
}
