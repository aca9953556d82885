package com.ellenia.wp.foundation.oss

import okhttp3.OkHttpClient

/**
 * Uploads content or files to object storage through a signed URL, and resolves download URLs.
 * Each call returns null on failure.
 */
interface IUploader {

    /**
     * The type names the signing path segment; DEFAULT has none.
     */
    enum class UploadType(val type: String) {
        DEFAULT(""),
        SDK("sdk")
    }

    fun syncUploadContent(localContents: ByteArray, remoteFileName: String, uploadType: UploadType, okHttpClient: OkHttpClient?, signHost: String?): String?

    fun syncUploadFile(localFilePath: String, remoteFileName: String, uploadType: UploadType, okHttpClient: OkHttpClient?, signHost: String?): String?

    fun syncGetDownloadUrl(objectKey: String): String?

    fun syncGetDownloadUrl(objectKey: String, downloadHost: String?, okHttpClient: OkHttpClient?): String?

    fun syncUploadContent(localContents: ByteArray, remoteFileName: String, okHttpClient: OkHttpClient?): String?

    fun syncUploadFile(localFilePath: String, remoteFileName: String, okHttpClient: OkHttpClient?): String?
}
