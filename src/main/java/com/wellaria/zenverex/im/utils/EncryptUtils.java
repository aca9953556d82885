/*
 * Builds an RSA public key from X.509-encoded bytes and encrypts the data with the given cipher
 * transformation. The result comes back as upper-case hex, and every failure yields an empty
 * string instead of an exception.
 */
package com.wellaria.zenverex.im.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with an X.509 public key, as a hex string.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encryptRSA2HexString(byte[] data, byte[] publicKey, int keySize, String transformation) {
        if (data == null || publicKey == null || publicKey.length == 0) {
            // Null data, or a null or empty key, returns "" without trying to encrypt.
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return toHex(cipher.doFinal(data));
        } catch (Exception e) {
            // Key parsing, unknown transformations and data too long for the key all end here and
            // are logged.
            LogUtils.e("EncryptUtils", "rsa keySize " + keySize + " failed: " + e);
            return "";
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two digits, high nibble first; for example, 0xA5 gives 'a' then
            // '5', which is upper-cased to "A5".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString().toUpperCase();
    }
}
