@file:JvmName("UrlWildcardsBundleKt")

package com.ellenia.wp.argus.android.filter

/**
 * Splits a query string on '&' into its non-blank name/value pairs.
 */
internal fun String.toQueryNamesAndValues(): Set<String> {
    // "a=1&&b=2&" gives {"a=1", "b=2"}; blank tokens are dropped and duplicates collapse.
    return split('&')
        .filter { it.trim().isNotEmpty() }
        .toSet()
}

/**
 * Converts url wildcards to a bundle of query names and values and prefix regex.
 */
internal fun String.toUrlWildcardsBundle(): UrlWildcardsBundle {
    val separatorIndex = indexOfFirst { it == '?' }
    val prefix = if (separatorIndex == -1) this else this.substring(0, separatorIndex)
    val query = if (separatorIndex == this.length - 1) null else this.substring(separatorIndex + 1, this.length)

    val prefixRegex = prefix
        .takeIf { it.isNotEmpty() }
        ?.wildcardsToRegex()
    // Only patterns containing '?' check the query; without one, any query is accepted.
    if (separatorIndex != -1) {
        return UrlWildcardsBundle(prefixRegex, query?.toQueryNamesAndValues())
    }
    return UrlWildcardsBundle(prefixRegex, null)
}

/**
 * Turns a wildcard pattern ('*' matches any run of non-space characters) into a case-insensitive regex,
 * or null when the pattern is blank.
 */
internal fun String.wildcardsToRegex(): Regex? {
    if (trim().isEmpty()) {
        return null
    }
    return Regex(
        replace(".", "\\.")
            .replace("?", "\\?")
            .replace("/", "\\/")
            .replace("*", "[^ ]*"),
        RegexOption.IGNORE_CASE
    )
}
