/*
 * Contract for supplying a size-limited file path by time and type, then receiving its upload
 * outcome.
 */
package com.ellenia.wp.argus.common

interface ExternalFileProvider {
    fun getFilePath(epochSeconds: Long, fileType: String, sizeLimitBytes: Int): String?
    fun onUploadFinished(epochSeconds: Long, fileType: String, success: Boolean, errorMessage: String)
}
