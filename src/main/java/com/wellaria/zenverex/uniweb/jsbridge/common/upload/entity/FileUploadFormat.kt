/*
 * Lint-checked string constants that select the upload strategy. Because retention is SOURCE,
 * values read from JSON are not checked at runtime.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity

import androidx.annotation.StringDef

@StringDef(FileUploadFormat.UIMG, FileUploadFormat.LUNA)
@Retention(AnnotationRetention.SOURCE)
annotation class FileUploadFormat {
    companion object {
        const val UIMG = "1"
        const val LUNA = "2"
    }
}
