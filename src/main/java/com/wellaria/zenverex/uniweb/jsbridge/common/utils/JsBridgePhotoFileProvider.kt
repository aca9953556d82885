package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shares the bridge's photo and video files (under the cache's "jsbridge" folder) with the
 * camera and other apps.
 */
class JsBridgePhotoFileProvider : FileProvider() {

    companion object {
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 2

        @JvmStatic
        fun authority(context: Context): String = context.packageName + ".jsbridge.fileprovider"

        @JvmStatic
        fun getUriForFile(context: Context, file: File): Uri = getUriForFile(context, authority(context), file)

        /**
         * A new, not yet written file for a photo (type 1) or a video (type 2); null for another type
         * or when the folder can not be made.
         */
        @JvmStatic
        fun generateOutputMediaFile(context: Context, type: Int): File? {
            val dir = File(context.cacheDir, "jsbridge")
            if (!dir.exists() && !dir.mkdirs()) {
                return null
            }
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            return when (type) {
                MEDIA_TYPE_IMAGE -> File(dir, "IMG_$stamp.jpg")
                MEDIA_TYPE_VIDEO -> File(dir, "VID_$stamp.mp4")
                else -> null
            }
        }
    }
}
