package com.wellaria.zenverex.im.encrypt;

import android.text.TextUtils;

import com.wellaria.zenverex.im.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5, hex) of the phone numbers the server sends and of the chat ids that stand for a
 * phone number. The chat cloud knows a user by the plain id; the app and its server by the
 * encrypted one. The key is the setting im.aes.key (16 characters).
 */
public final class AESUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    private static SecretKeySpec key() {
        String key = System.getProperty("im.aes.key", "hll-im-local-key");
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), 0, 16, "AES");
    }

    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return plain;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] bytes = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            LogUtils.e("AESUtils", "encrypt failed " + e);
            return plain;
        }
    }

    /**
     * Text that is no hex cipher text (already plain) comes back as it is.
     */
    public static String decrypt(String hex) {
        if (TextUtils.isEmpty(hex) || hex.length() % 32 != 0 || !hex.matches("[0-9a-fA-F]+")) {
            return hex;
        }
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return hex;
        }
    }

    /**
     * A chat id made of a phone number (11 digits, maybe after a biz type prefix such as "b_").
     */
    public static boolean isPhoneImId(String imId) {
        if (TextUtils.isEmpty(imId)) {
            return false;
        }
        String tail = imId.contains("_") ? imId.substring(imId.lastIndexOf('_') + 1) : imId;
        return tail.matches("1\\d{10}");
    }

    public static String encryptImId(String imId) {
        return isPhoneImId(imId) ? encrypt(imId) : imId;
    }

    public static String decryptImId(String imId) {
        return decrypt(imId);
    }

    public static List<String> decryptImIdList(List<String> imIds) {
        List<String> list = new ArrayList<>();
        if (imIds != null) {
            for (String imId : imIds) {
                list.add(decryptImId(imId));
            }
        }
        return list;
    }
}
