/*
 * Groups static string helpers: AES decryption of Base64 text, encryption through CryptoUtil
 * returned as Base64 with or without URL encoding, RSA decryption with a public key, MD5 and
 * HMAC-SHA1 hex digests, a sorted key=value string built from a map plus a query string, and a log
 * of device build fields. Class initialization loads the JNIEncrypt native library that the native
 * methods a, b and c depend on; genSignature forwards to a. Most helpers swallow failures and
 * return an empty string, so callers must treat "" as failure.
 */
package com.ellenia.wp;

import crypto.base.core.util.CryptoUtil;
import crypto.base.core.util.RsaKeyUtil;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UDEncryptUtil {
    /**
     * Set to false at class initialization; ll8 sets it to true once the Foundation class loads,
     * and only rechecks while it is still false.
     */
    public static boolean hasFoundation;

    static {
        AppMethodBeat.i(4780964, "com.ellenia.wp.UDEncryptUtil.<clinit>");
        try {
            // A load failure is logged and not rethrown, so the class still initializes; a later
            // call to a native method would then throw UnsatisfiedLinkError.
            System.loadLibrary("JNIEncrypt");
        } catch (Throwable th) {
            CryptoUtil.log("System.loadLibrary(JNIEncrypt) throws " + th.getMessage());
        }
        hasFoundation = false;
        AppMethodBeat.o(4780964, "com.ellenia.wp.UDEncryptUtil.<clinit> ()V");
    }

    /**
     * Decrypts Base64 text with AES in ECB mode; any failure, including a bad key length or bad
     * padding, returns "".
     */
    public static String ll0(String encrypted, String key) {
        AppMethodBeat.i(4825890, "com.ellenia.wp.UDEncryptUtil.ll0");
        String result = "";
        try {
            // getBytes uses the platform default charset, and AES needs the result to be 16, 24 or
            // 32 bytes, or init throws into the catch below.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 0 is DEFAULT.
            instance.init(2, secretKeySpec);
            result = new String(instance.doFinal(Base64.decode(encrypted, 0)));
        } catch (Exception ignored) {
        }
        AppMethodBeat.o(4825890, "com.ellenia.wp.UDEncryptUtil.ll0 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return result;
    }

    /**
     * Encrypts through CryptoUtil, Base64-encodes, then URL-encodes; an empty input, a null cipher
     * result or an empty Base64 string each return "".
     */
    public static String ll1(String originStr, String secretKey) {
        AppMethodBeat.i(4820874, "com.ellenia.wp.UDEncryptUtil.ll1");
        if (TextUtils.isEmpty(originStr) || TextUtils.isEmpty(secretKey)) {
            AppMethodBeat.o(4820874, "com.ellenia.wp.UDEncryptUtil.ll1 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
        byte[] encryptedBytes = CryptoUtil.encrypt(originStr, secretKey);
        if (encryptedBytes == null) {
            AppMethodBeat.o(4820874, "com.ellenia.wp.UDEncryptUtil.ll1 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
        String str = "";
        try {
            // Flag 2 is NO_WRAP, so the output holds no line breaks.
            str = Base64.encodeToString(encryptedBytes, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4820874, "com.ellenia.wp.UDEncryptUtil.ll1 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
        String urlEncoded;
        try {
            // Makes the Base64 safe in a query string, e.g. "ab+c/d==" becomes "ab%2Bc%2Fd%3D%3D".
            urlEncoded = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            urlEncoded = "";
        }
        AppMethodBeat.o(4820874, "com.ellenia.wp.UDEncryptUtil.ll1 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return urlEncoded;
    }

    /**
     * Same steps as ll1 but returns the Base64 text without URL encoding, or "" on any failure.
     */
    public static String ll2(String originStr, String secretKey) {
        AppMethodBeat.i(4571434, "com.ellenia.wp.UDEncryptUtil.ll2");
        if (TextUtils.isEmpty(originStr) || TextUtils.isEmpty(secretKey)) {
            AppMethodBeat.o(4571434, "com.ellenia.wp.UDEncryptUtil.ll2 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
        byte[] encryptedBytes = CryptoUtil.encrypt(originStr, secretKey);
        if (encryptedBytes == null) {
            AppMethodBeat.o(4571434, "com.ellenia.wp.UDEncryptUtil.ll2 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
        String str = "";
        try {
            str = Base64.encodeToString(encryptedBytes, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        AppMethodBeat.o(4571434, "com.ellenia.wp.UDEncryptUtil.ll2 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return str;
    }

    /**
     * Decrypts NO_WRAP Base64 text with an RSA public key under PKCS1 padding, so it reads data
     * produced with the matching private key.
     */
    public static String ll3(String encrypted, String key) {
        AppMethodBeat.i(28715248, "com.ellenia.wp.UDEncryptUtil.ll3");
        byte[] decryptedBytes = null;
        try {
            byte[] cipherText;
            try {
                cipherText = Base64.decode(encrypted.getBytes("UTF-8"), 2);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                cipherText = null;
            }
            // RsaKeyUtil parses the key string; any exception it throws reaches the outer catch
            // and yields "".
            PublicKey rsaPublicKeyFromPem = RsaKeyUtil.getPublicKey(key);
            try {
                Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                instance.init(2, rsaPublicKeyFromPem);
                decryptedBytes = instance.doFinal(cipherText);
            } catch (Exception e2) {
            }
            // If decryption failed, decryptedBytes is still null, so this constructor throws and
            // the outer catch returns "".
            encrypted = new String(decryptedBytes);
            AppMethodBeat.o(28715248, "com.ellenia.wp.UDEncryptUtil.ll3 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return encrypted;
        } catch (Exception e3) {
            e3.printStackTrace();
            AppMethodBeat.o(28715248, "com.ellenia.wp.UDEncryptUtil.ll3 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return "";
        }
    }

    public static native String a(Object context, String path, String method, String action, String contentType);

    public static native void b(Object context, String osVer, String deviceId);

    public static native String c(String str, String key);

    /**
     * Passes the arguments unchanged to native a, with the contentType flag turned into "1" or
     * "0", and returns its result as is.
     */
    public static String genSignature(Context context, String path, String method, String action, boolean contentType) {
        AppMethodBeat.i(4786855, "com.ellenia.wp.UDEncryptUtil.genSignature");
        String signature = a(context, path, method, action, contentType ? "1" : "0");
        AppMethodBeat.o(4786855, "com.ellenia.wp.UDEncryptUtil.genSignature (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Z)Ljava.lang.String;");
        return signature;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, or "" on failure.
     */
    public static String ll4(String str) {
        String result;
        AppMethodBeat.i(4836394, "com.ellenia.wp.UDEncryptUtil.ll4");
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Pads single-digit bytes so each byte takes two characters, e.g. 0x0a gives "0a"
                // and not "a".
                if (Integer.toHexString(digest[i] & 255).length() == 1) {
                    buffer.append("0");
                    buffer.append(Integer.toHexString(digest[i] & 255));
                } else {
                    buffer.append(Integer.toHexString(digest[i] & 255));
                }
            }
            result = buffer.toString();
        } catch (Exception e) {
            result = "";
        }
        AppMethodBeat.o(4836394, "com.ellenia.wp.UDEncryptUtil.ll4 (Ljava.lang.String;)Ljava.lang.String;");
        return result;
    }

    /**
     * Merges "k=v&..." pairs into the caller's map, then joins all entries sorted by key, e.g. map
     * {t=5} with "b=2&a=1&c" gives "a=1&b=2&t=5".
     */
    public static String ll5(HashMap<String, String> signatureMap, String paramString) {
        AppMethodBeat.i(1032741025, "com.ellenia.wp.UDEncryptUtil.ll5");
        String[] split = paramString.split("&");
        int length = split.length;
        int i = 0;
        while (i < length) {
            int eq = split[i].indexOf("=");
            // A piece with no '=' gets an empty key and is skipped; the value is everything after
            // the first '='.
            String key = eq < 0 ? "" : split[i].substring(0, eq);
            String value = split[i].substring(eq + 1);
            if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                // Mutates the passed map: a parsed pair replaces a map entry with the same key.
                signatureMap.put(key, value);
            }
            i++;
        }
        ArrayList<String> arrayList = new ArrayList<>(signatureMap.keySet());
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(arrayList);
        StringBuffer stringBuffer = new StringBuffer();
        for (String name : arrayList) {
            stringBuffer.append(name);
            stringBuffer.append("=");
            stringBuffer.append(signatureMap.get(name));
            stringBuffer.append("&");
        }
        // Drops the trailing '&'; the map must end up with at least one entry, since an empty
        // buffer gives substring(0, -1), which throws.
        String result = stringBuffer.substring(0, stringBuffer.length() - 1);
        AppMethodBeat.o(1032741025, "com.ellenia.wp.UDEncryptUtil.ll5 (Ljava.util.HashMap;Ljava.lang.String;)Ljava.lang.String;");
        return result;
    }

    /**
     * Signs the text with HMAC-SHA1 and returns the MAC as hex via CryptoUtil.toHex, or "" when
     * the algorithm or key is rejected.
     */
    public static String ll6(String strTobeSigned, String signKey) {
        AppMethodBeat.i(4508616, "com.ellenia.wp.UDEncryptUtil.ll6");
        try {
            // Both key and text bytes use the platform default charset, so non-ASCII input can
            // sign differently across devices.
            SecretKeySpec secretKeySpec = new SecretKeySpec(signKey.getBytes(), "HmacSHA1");
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(secretKeySpec);
            strTobeSigned = CryptoUtil.toHex(instance.doFinal(strTobeSigned.getBytes()), false);
            AppMethodBeat.o(4508616, "com.ellenia.wp.UDEncryptUtil.ll6 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
            return strTobeSigned;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e2) {
            e2.printStackTrace();
        }
        AppMethodBeat.o(4508616, "com.ellenia.wp.UDEncryptUtil.ll6 (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return "";
    }

    /**
     * condition is a regular expression and replaceStr treats '$' and '\' specially, so literal
     * text containing them must be quoted first.
     */
    public static String ll7(String condition, String originStr, String replaceStr) {
        AppMethodBeat.i(4547749, "com.ellenia.wp.UDEncryptUtil.ll7");
        String replaceFirst = originStr.replaceFirst(condition, replaceStr);
        AppMethodBeat.o(4547749, "com.ellenia.wp.UDEncryptUtil.ll7 (Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return replaceFirst;
    }

    /**
     * Logs manufacturer, brand, device, model, product and fingerprint, through Foundation's
     * online error log when that class loads, else through CryptoUtil.log.
     */
    public static void ll8() {
        AppMethodBeat.i(4622088, "com.ellenia.wp.UDEncryptUtil.ll8");
        String str = "fingerprint:" + Build.FINGERPRINT + "; " + "manufacturer:" + Build.MANUFACTURER + "; " + "brand:" + Build.BRAND + "; " + "device:" + Build.DEVICE + "; " + "model:" + Build.MODEL + "; " + "product:" + Build.PRODUCT;
        if (!hasFoundation) {
            try {
                // Throws ClassNotFoundException when the class is absent; the catch leaves the
                // flag false so the next call tries again.
                Class.forName("com.ellenia.wp.foundation.Foundation");
                hasFoundation = true;
            } catch (Exception e) {
                hasFoundation = false;
            }
        }
        if (hasFoundation) {
            Foundation.getLog().onlineE("UDEncryptUtil", "IsEmulator -> %s", str);
        } else {
            CryptoUtil.log(str);
        }
        AppMethodBeat.o(4622088, "com.ellenia.wp.UDEncryptUtil.ll8 ()V");
    }
}
