/*
 * Builds OSS signature-upload and download URLs from a host template whose %s slot receives an
 * environment suffix. The host comes from the caller or, when none is given, from user data after
 * a format check that blanks malformed values. The env from user data then decides the suffix.
 */
package com.ellenia.wp.foundation.oss

import android.content.ContentValues.TAG
import android.text.TextUtils
import com.ellenia.wp.foundation.Foundation

object UploadConstant {
    const val APP_TYPE = 1

    private const val HTTP_PREFIX = "http://"
    private const val HTTPS_PREFIX = "https://"
    private const val PLACEHOLDER_PATTERN = "%s"
    private const val UPLOAD_PATH = "/api/hades/common/oss%s/signature"
    private const val DOWNLOAD_PATH = "/open-api/dynamic/download"


    private fun checkHostInValid(ossHost: String): Boolean {
        if ((ossHost.startsWith(HTTP_PREFIX) || ossHost.startsWith(HTTPS_PREFIX))
            && ossHost.contains((PLACEHOLDER_PATTERN))
        ) {
            return false
        }
        Foundation.getLog().e(
            TAG, "ossHost error,it must start with${HTTP_PREFIX}or$HTTPS_PREFIX " +
                    "and contain$PLACEHOLDER_PATTERN"
        )
        return true
    }

    private fun getOssDownloadHost(): String {
        var ossDownloadHost = Foundation.getWPFUserData().ossDownloadHost
        // A blanked host formats to an empty string, which leaves only the path as the URL.
        if (!TextUtils.isEmpty(ossDownloadHost) && checkHostInValid(ossDownloadHost)) {
            ossDownloadHost = ""
        }
        return ossDownloadHost
    }

    private fun getOssUploadHost(): String {
        var ossUploadHost = Foundation.getWPFUserData().ossUploadHost
        if (!TextUtils.isEmpty(ossUploadHost) && checkHostInValid(ossUploadHost)) {
            ossUploadHost = ""
        }
        return ossUploadHost
    }

    fun geUploadUrl(host: String?, type: String): String? {
        val env: String? = Foundation.getWPFUserData().env
        // A missing env, or one containing prd, gives no suffix; env test puts -test into the
        // host.
        val isPrdEnv = Foundation.isEmpty(env) || env!!.contains("prd")
        // A type of img or /img gives /api/hades/common/oss/img/signature; an empty type gives
        // /api/hades/common/oss/signature.
        val urlPath: String? = String.format(
            UPLOAD_PATH, if (type.isEmpty()) "" else if (type.startsWith("/")) type else "/$type"
        )
        // A caller-supplied host skips the format check.
        val hostUrl = if (TextUtils.isEmpty(host)) getOssUploadHost() else host
        return String.format(hostUrl!!, if (isPrdEnv) "" else "-$env") + urlPath
    }

    fun getDownloadUrl(host: String?): String? {
        val env: String? = Foundation.getWPFUserData().env
        val isPrdEnv = Foundation.isEmpty(env) || env!!.contains("prd")
        val hostUrl = if (TextUtils.isEmpty(host)) getOssDownloadHost() else host
        return String.format(hostUrl!!, if (isPrdEnv) "" else "-$env") + DOWNLOAD_PATH
    }
}
