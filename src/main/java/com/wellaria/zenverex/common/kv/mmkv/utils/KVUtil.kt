/*
 * Moves SharedPreferences data into MMKV once per store name, and builds the names and hex strings
 * used for the key-value stores. checkAndImportSp2MMKV keeps a per-name flag in KVManager's result
 * store, so a migration that has succeeded does not run again. getUserKVName takes the token, user
 * id and environment from the default store and combines them with an MD5 hex of the user id to
 * name a per-user, per-environment store.
 */
package com.wellaria.zenverex.common.kv.mmkv.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.kv.mmkv.impls.MMKVImpl
import java.io.File
import java.security.MessageDigest
import java.util.Locale

object KVUtil {
    fun checkAndImportSp2MMKV(
        importFromSp: Boolean,
        context: Application,
        name: String,
        mode: Int,
        kv: MMKVImpl
    ) {
        //判断 开关、判断是否增量同步过、
        if (importFromSp && !KVManager.getSpData2MMKVResultKV()
                .get(name, false)
        ) {
            val sharedPreferences = context.getSharedPreferences(name, mode)
            val start = System.currentTimeMillis()
            if (sharedPreferences != null) {
                val spAll = sharedPreferences.all
                if (spAll.isNotEmpty()) {
                    //迁移数据的耗时，该方法内部做了迁移，但没删数据，所以删除 SP 的数据
                    kv.mmkv.importFromSharedPreferences(sharedPreferences)
                    // Marking before clearing means a later call never imports this name again,
                    // even if the clear below does not go through.
                    KVManager.getSpData2MMKVResultKV().put(name, true)
                    val cost = System.currentTimeMillis() - start
                    sharedPreferences.edit().clear().commit()
                }
            }

        }
    }

    fun isMMKVFileExist(context: Context?, name: String): Boolean {
        if (context == null || TextUtils.isEmpty(name)) {
            // A null context or an empty name is reported as existing.
            return true // 默认存在
        }
        val file = File(context.filesDir.absolutePath + "/mmkv/" + name)
        return file.exists()
    }

    fun byte2hex(bytes: () -> ByteArray): String {
        // 一个byte为8位，可用两个十六进制位标识
        val byteArray = bytes()
        val buf = StringBuilder()
        var temp: Int
        byteArray.forEach {
            // Masking gives the unsigned value. For example, byte -1 becomes 255 and is written
            // "FF", while byte 10 becomes "a" and is padded to "0A".
            temp = it.toInt() and 0xFF
            // 负数按无符号值输出，最多两位十六进制
            val hexString = Integer.toHexString(temp)
            if (hexString.length == 1) {
                // 如果是一位的话，补0
                buf.append("0")
            }
            buf.append(hexString.uppercase(Locale.getDefault()))
        }
        return buf.toString()
    }

    fun getUserKVName(): String? {
        val token = KVManager.getDefaultKV().get("TOKEN", "")
        var driverId = KVManager.getDefaultKV().get("USER_ID", "")
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(driverId)) {
            // Returns the empty string, not null, when either the token or the user id is missing.
            return ""
        }
        val environment = KVManager.getDefaultKV().get("environment", "pre")
        val prefsName = StringBuilder()
        // For example, environment "pre" (the default when unset) gives "MDCMr_env_user_pre_"
        // followed by the MD5 hex of the user id.
        prefsName.append("MDCMr_env_user_").append(environment).append("_")

        driverId = encodeToMD5 { driverId }

        prefsName.append(driverId)
        return prefsName.toString()
    }

    /**
     * 对字符串系进行md5加密
     * @param message String
     * @return String
     */
    fun encodeToMD5(message: () -> String): String {
        val text = message()
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val hashBytes: ByteArray = messageDigest.digest(text.toByteArray())
            //converting bytes to Hex
            val buf = StringBuilder()
            var temp: Int
            for (b in hashBytes) {
                temp = b.toInt()
                val hexString = Integer.toHexString(temp)
                if (hexString.length == 1) {
                    //如果是一位的话，补0
                    buf.append("0")
                }
                buf.append(hexString.uppercase(Locale.getDefault()))
            }
            return buf.toString()
        } catch (ex: Exception) {
        }
        // If MessageDigest throws, the input text is returned unchanged instead of a hash.
        return text
    }
}
