/*
 * Top-level helpers, exposed to Java as the class Utils, that read the app label, version code and
 * version name, and compute a file's MD5 and size. Package data always comes through
 * getPackageInfo or HllPrivacyManager.getPackageInfo. Most failures are caught and turned into
 * defaults instead of exceptions: "" for the MD5 and version name, -1 for the version code, and 0
 * for the size.
 */
@file:JvmName("Utils")

package com.wellaria.zenverex.camera.smart.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

/*
 * 包名、版本号等工具类
 */

/**
 * 获取app名字
 *
 * @param context 上下文
 * @return app名字
 */
fun getAppName(context: Context?): String {
    var label: CharSequence? = null
    if (context != null) {
        val packageManager: PackageManager? = context.getPackageManager()
        if (packageManager != null) {
            val packageInfo: PackageInfo? = getPackageInfo(context)
            if (packageInfo != null) {
                val applicationInfo: PackageItemInfo? = packageInfo.applicationInfo
                if (applicationInfo != null) {
                    label = applicationInfo.loadLabel(packageManager)
                }
            }
        }
    }
    // Concatenating a null label gives the four-character string "null", not an empty string,
    // whenever any lookup above fails.
    return "" + label
}

/**
 * 获取文件的md5指纹
 *
 * @param file 文件
 * @return String
 */
fun getFileMD5(file: File): String? {
    // A missing file or a directory gives "", the same as a read failure, so callers should treat
    // "" as meaning no digest.
    if (!file.isFile) {
        return ""
    }
    var digest: MessageDigest? = null
    var `in`: FileInputStream? = null
    val buffer = ByteArray(1024)
    var len: Int
    try {
        digest = MessageDigest.getInstance("MD5")
        `in` = FileInputStream(file)
        // Reads in 1 KB chunks. also assigns the count to len before the comparison, and -1 marks
        // the end of the file.
        while ((`in`.read(buffer, 0, 1024).also { len = it }) != -1) {
            digest.update(buffer, 0, len)
        }
        `in`.close()
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            `in`?.close()
        } catch (ignored: IOException) {
        }
        return ""
    }
    // Leading zeros are kept, so the hex digest is always 32 characters.
    return String.format("%032x", BigInteger(1, digest.digest()))
}

/**
 * 取得文件大小
 *
 * @param file 文件
 * @return long 文件大小
 * @throws IOException
 */
@Throws(IOException::class)
fun getFileSize(file: File): Long {
    // Returns 0 when the file is missing or an exception is caught. Only an IOException from close
    // in finally can reach the caller.
    var size: Long = 0
    var fis: FileInputStream? = null
    try {
        if (!file.exists()) {
            file.createNewFile()
            Log.e("获取文件大小", "文件不存在!")
        } else {
            fis = FileInputStream(file)
            // The size comes from the file length, so files over Int.MAX_VALUE bytes are reported fully.
            size = file.length()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (fis != null) {
            fis.close()
        }
    }
    return size
}

/**
 * 包信息
 *
 * @param context 上下文
 * @return PackageInfo
 */
private fun getPackageInfo(context: Context?): PackageInfo? {
    // Returns null for a null context, a null PackageManager or NameNotFoundException. Other
    // exceptions propagate to the caller.
    var pi: PackageInfo? = null
    try {
        if (context != null) {
            val pm: PackageManager? = context.getPackageManager()
            if (pm != null) {
                pi = HllPrivacyManager.getPackageInfo(pm, context.getPackageName(), 0)
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return pi
}

/**
 * 获取当前app的版本号
 * @param context 上下文
 */
fun getVersionCode(context: Context): Long {
    // -1 means the lookup failed. From Android P onward, longVersionCode also carries
    // versionCodeMajor in its upper 32 bits, while older releases only provide the int
    // versionCode.
    var versionCode: Long = -1
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val manager: PackageManager = context.getPackageManager()
        try {
            val info: PackageInfo =
                HllPrivacyManager.getPackageInfo(manager, context.getPackageName(), 0)
            versionCode = info.versionCode.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val manager: PackageManager = context.getPackageManager()
        try {
            val info: PackageInfo =
                HllPrivacyManager.getPackageInfo(manager, context.getPackageName(), 0)
            versionCode = info.longVersionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return versionCode
}

/**
 * 获取app的版本名
 * @param context 上下文
 * @return 版本名
 */
fun getVersionName(context: Context): String {
    var version = ""
    try {
        val pi: PackageInfo? = context.getPackageManager()
            ?.let { HllPrivacyManager.getPackageInfo(it, context.getPackageName(), 0) }
        // A null versionName becomes "", so callers always receive a non-null string.
        version = pi?.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}
