package com.lantatra.sdk.exception

/**
 * Thrown for a page bundle uri of a scheme that the SDK reads no source from.
 */
class URIUnsupportedException(message: String) : RuntimeException(message)
