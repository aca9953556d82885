/*
 * One upload mechanism, which FileUploadManager starts with uploadFile and stops with
 * cancelUpload.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.api

import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadRequest

interface IFileUploadStrategy {
    fun uploadFile(uploadRequest: FileUploadRequest)
    fun cancelUpload()
}
