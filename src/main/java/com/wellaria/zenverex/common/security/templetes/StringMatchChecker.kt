/*
 * Base for checks that pass when a string supplied by a subclass equals a fixed expected string.
 * isSafe calls getCurrentString and returns false on null. Otherwise it compares the MD5 hex
 * digests of both strings, so the verdict rests on equal digests rather than a direct string
 * compare. The encryptionMD5 overloads turn text or bytes into 32-character lowercase hex, and
 * subclasses also use them to hash raw data.
 */
package com.wellaria.zenverex.common.security.templetes

import com.wellaria.zenverex.common.security.ISecChecker

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class StringMatchChecker(private val strToMatch: String) : ISecChecker {
    @Throws(NoSuchAlgorithmException::class)
    private fun encryptionMD5(byteStr: () -> ByteArray): String {
        val md5StrBuff = StringBuffer()
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.reset()
        //使用指定的字节更新摘要
        messageDigest.update(byteStr.invoke())
        //获得密文
        val byteArray = messageDigest.digest()
        //把密文转换成十六进制的字符串形式
        for (i in byteArray.indices) {
            if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            }
        }
        return md5StrBuff.toString()
    }


    @Throws(NoSuchAlgorithmException::class)
    override fun isSafe(): Boolean {
        val currentString = this.getCurrentString()
        return if (currentString != null) {
            // Both sides are hashed the same way, so equal strings always give equal digests; a
            // null current string fails without any hashing.
            this.encryptionMD5(this.strToMatch) ==
                    this.encryptionMD5(currentString)
        } else false
    }


    /***
     * MD5加码 生成32位md5码
     * @param str 待加密字符串
     * @return 32
     */
    @Throws(NoSuchAlgorithmException::class)
    fun encryptionMD5(str: String): String {
        val md5StrBuff = StringBuffer()
        val messageDigest = MessageDigest.getInstance("MD5")
        //使用指定的字节更新摘要
        messageDigest.reset()
        // Text is hashed as UTF-8 bytes, so the digest does not depend on the platform's default
        // charset.
        messageDigest.update(str.toByteArray(charset("UTF-8")))
        //获得密文
        val byteArray = messageDigest.digest()
        //把密文转换成十六进制的字符串形式
        for (i in byteArray.indices) {
            // Masking with 0xFF makes negative bytes positive, and one-digit results get a leading
            // zero: byte 10 gives a and is written 0a, while byte -1 gives ff.
            if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            }
        }
        return md5StrBuff.toString()
    }


    /***
     * MD5加码 生成32位md5码
     * @param strByte 待加密byte
     * @return 32
     */
    @Throws(NoSuchAlgorithmException::class)
    fun encryptionMD5(strByte: ByteArray): String {
        val md5StrBuff = StringBuffer()
        val messageDigest = MessageDigest.getInstance("MD5")
        //使用指定的字节更新摘要
        messageDigest.reset()
        // AndroidSignChecker calls this on certificate bytes; the 16 digest bytes become 32 hex
        // characters.
        messageDigest.update(strByte)
        //获得密文
        val byteArray = messageDigest.digest()
        //把密文转换成十六进制的字符串形式
        for (i in byteArray.indices) {
            if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
            }
        }

        //32位的加密
        return md5StrBuff.toString()
    }

    /**
     * Returns the value to compare; returning null makes isSafe return false.
     */
    abstract fun getCurrentString(): String?

    override fun name(): String {
        return "StringMatchChecker"
    }
}
