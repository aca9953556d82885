package com.wellaria.zenverex.common.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the app's protected fields: {@link #decryptData} opens the Base64 AES/ECB texts that
 * ENeedAbandonedUtil.aesEncrypt makes (phone numbers), {@link #encrypt} seals a value with
 * AES/CBC under a key and IV and gives Base64 text.
 */
public final class AesHelper {

    private static final AesHelper INSTANCE = new AesHelper();

    private AesHelper() {
    }

    public static AesHelper getInstance() {
        return INSTANCE;
    }

    /** Decrypts Base64 AES/ECB/PKCS5Padding text with the key's bytes. */
    public static String decryptData(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Encrypts data in the given charset with AES/CBC/PKCS5Padding; Base64 text without line breaks. */
    public String encrypt(String data, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"),
                new IvParameterSpec(iv.getBytes(charset)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(charset)), Base64.NO_WRAP);
    }
}
