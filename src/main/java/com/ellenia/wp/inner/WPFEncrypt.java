/*
 * Shared static holder for an EncryptKey instance and a long value.
 */
package com.ellenia.wp.inner;

import orderNo.EncryptKey;

public class WPFEncrypt {
    public static final String TAG = "WPFEncrypt";
    // 加密对象
    public static EncryptKey encryptor;
    public static long encryptTime;
}
