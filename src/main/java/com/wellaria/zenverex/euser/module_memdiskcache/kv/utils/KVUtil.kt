/*
 * Provides helpers for the key-value layer: building the per-user store name from login data,
 * importing a SharedPreferences file into an MMKV store once, hashing strings to uppercase hex
 * MD5, and checking for an MMKV file on disk. getUserKVName reads the token, user ID and
 * environment through KVManager and hashes the user ID with encodeToMD5, which in turn uses
 * byte2hex. checkAndImportSp2MMKV records each imported name in KVManager's result store, so later
 * calls with that name return early.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.kv.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager
import com.wellaria.zenverex.euser.module_memdiskcache.kv.constant.KVConstant
import com.wellaria.zenverex.euser.module_memdiskcache.kv.impls.MMKVImpl
import java.io.File
import java.security.MessageDigest
import java.util.Locale

object KVUtil {
    // byte数组转成16进制
    fun byte2hex(bytes: () -> ByteArray): String {
        val local = bytes.invoke()
        val stringBuilder = StringBuilder()
        for (b in local) {
            var s = Integer.toHexString(b.toInt())
            // Pads single-digit results, e.g. byte 10 gives a, which becomes 0A.
            if (s.length == 1) {
                stringBuilder.append("0")
            }
            s = s.uppercase(Locale.getDefault())
            stringBuilder.append(s)
        }
        return stringBuilder.toString()
    }

    fun getUserKVName(): String? {
        val token = KVManager.getDefaultKV().get(KVConstant.KEYS.LOGIN_KEY, "")
        var userID = KVManager.getDefaultKV().get(KVConstant.KEYS.LOGIN_ID, "")
        // Without both a token and a user ID, no user store name is built and an empty string is
        // returned.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userID)) {
            return ""
        }
        val env = KVManager.getDefaultKV().get(KVConstant.KEYS.ENV, KVConstant.VALUES.DEFAULT_ENV)
        // E.g. env pre gives MDCMr_env_user_pre_, followed by the MD5 hex of the user ID.
        val name = "${KVConstant.PARAMS.FILE_NAME_ENV_USER_PREFIX}${env}_"
        userID = encodeToMD5 { userID }
        return "$name$userID"
    }

    fun checkAndImportSp2MMKV(importFromSp: Boolean, context: Application, name: String, mode: Int, kv: MMKVImpl) {
        if (!importFromSp) {
            return
        }
        // 如果之前有同步到mmkv的操作，就不需要在执行sp->mmkv的操作了
        if (KVManager.getSpData2MMKVResultKV().get(name, false)) {
            return
        }
        val sp = context.getSharedPreferences(name, mode)
        System.currentTimeMillis()
        // Only a non-empty preferences file is imported and marked done; an empty one leaves no
        // mark, so it is checked again on the next call.
        if (sp != null && sp.all.isNotEmpty()) {
            // 导入sp数据到mmkv
            kv.mmkv.importFromSharedPreferences(sp)
            KVManager.getSpData2MMKVResultKV().put(name, true)
            System.currentTimeMillis()
            // 同步完成，清空旧SP数据
            sp.edit().clear().commit()
        }
    }

    /**
     * 字符串md5
     * @param message 字符串
     * @return md5字符串
     */
    fun encodeToMD5(message: () -> String): String {
        val source = message.invoke()
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val md5Bytes = messageDigest.digest(source.toByteArray())
            byte2hex { md5Bytes }
        } catch (e: Exception) {
            // If the MD5 digest cannot be obtained, the input is returned unhashed.
            source
        }
    }

    fun isMMKVFileExist(context: Context?, name: String) : Boolean {
        if (context != null && !TextUtils.isEmpty(name)) {
            // The file is looked up in the mmkv directory inside the app's files directory.
            val mmkvFile = File(context.filesDir.absolutePath + "/mmkv/" + name)
             return mmkvFile.exists()
        } else {
            return true
        }
    }
}
