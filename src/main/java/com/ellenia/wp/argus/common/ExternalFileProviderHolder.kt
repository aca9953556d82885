package com.ellenia.wp.argus.common

import java.util.concurrent.ConcurrentHashMap

/**
 * The providers of log files that are not Argus's own, by the log type that a task names.
 */
object ExternalFileProviderHolder {
    val providerForTypes: MutableMap<String, ExternalFileProvider> = ConcurrentHashMap()
}
