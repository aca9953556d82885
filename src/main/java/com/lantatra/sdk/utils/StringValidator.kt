package com.lantatra.sdk.utils

/**
 * Checks the strings that name a page bundle.
 */
object StringValidator {
    /**
     * Throws IllegalArgumentException for a blank string.
     */
    @JvmStatic
    fun validate(value: String?) {
        require(!value.isNullOrBlank()) { "the string is empty." }
    }
}
