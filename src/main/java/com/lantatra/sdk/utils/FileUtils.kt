package com.lantatra.sdk.utils

import java.io.File

/**
 * File helpers of the SDK.
 */
object FileUtils {
    /**
     * A page bundle's source from a file; "" when the file can't be read.
     */
    @JvmStatic
    fun readFile(path: String): String {
        return try {
            File(path).readText()
        } catch (e: Exception) {
            LogUtils.error("readFile $path: $e")
            ""
        }
    }
}
