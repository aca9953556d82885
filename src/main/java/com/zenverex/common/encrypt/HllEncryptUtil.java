/*
 * Bundles string crypto helpers used around requests: AES and RSA decryption of Base64 text,
 * Base64 and URL-encoded forms of a CryptoHelper signature, MD5 and HMAC-SHA1 hex digests, a
 * key-sorted query string, and first-match regex replacement. A static block loads the JNIEncrypt
 * native library, which backs the four native methods and genSignature. Most helpers report
 * failure by returning an empty string instead of throwing.
 */
package com.zenverex.common.encrypt;

import lib.encrypt.core.common.util.CryptoHelper;
import lib.encrypt.core.common.util.KeyHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HllEncryptUtil {
    static {
        try {
            // A load failure is only logged, so the class still initialises; calls to the native
            // methods would then throw UnsatisfiedLinkError.
            System.loadLibrary("JNIEncrypt");
        } catch (Throwable th) {
            CryptoHelper.log("System.loadLibrary(JNIEncrypt) throws " + th.getMessage());
        }
    }

    // AES/ECB decryption of Base64 input; returns "" on any failure
    public static String ll0(String clientInfo, String secretKeyStr) {
        String encryptedData = "";
        try {
            // The key string's platform-charset bytes must be 16, 24 or 32 long; any other length
            // makes init fail and the result stays "".
            SecretKeySpec secretKey = new SecretKeySpec(secretKeyStr.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // The plaintext bytes are turned back into text with the platform default charset.
            encryptedData = new String(cipher.doFinal(Base64.decode(clientInfo, Base64.DEFAULT)));
        } catch (Exception ex) {
        }
        return encryptedData;
    }

    // Signs the input, Base64-encodes it and URL-encodes the result
    public static String ll1(String key, String urlProtect) {
        byte[] hashBytes;
        String base64Hash = "";
        String sign = "";
        // Empty or null inputs, a null signature and an empty encoding all short-circuit to "".
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(urlProtect)) {
            return "";
        }
        hashBytes = CryptoHelper.sign(key, urlProtect);
        if (hashBytes == null) {
            return "";
        }
        try {
            // NO_WRAP keeps the Base64 on one line, so no newline ends up in the encoded value.
            base64Hash = Base64.encodeToString(hashBytes, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (TextUtils.isEmpty(base64Hash)) {
            return "";
        }
        try {
            // URL encoding makes the value query-safe, e.g. "ab+/c=" becomes "ab%2B%2Fc%3D".
            sign = URLEncoder.encode(base64Hash, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return sign;
    }

    // Signs the input and Base64-encodes it
    public static String ll2(String key, String urlProtect) {
        byte[] hashBytes;
        String base64Hash = "";
        String sign = "";
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(urlProtect)) {
            return "";
        }
        hashBytes = CryptoHelper.sign(key, urlProtect);
        if (hashBytes == null) {
            return "";
        }
        try {
            base64Hash = Base64.encodeToString(hashBytes, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Unlike ll1 the raw Base64 is returned, so '+', '/' and '=' stay unescaped.
        if (!TextUtils.isEmpty(base64Hash)) {
            sign = base64Hash;
        }
        return sign;
    }

    // RSA decryption of Base64 input with a public key
    public static String ll3(String l3String, String secretKey) {
        byte[] l3Bytes = null;
        byte[] desBytes;

        try {
            byte[] bytes = null;
            try {
                bytes = l3String.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            // The input's UTF-8 bytes are Base64-decoded into the RSA ciphertext.
            l3Bytes = Base64.decode(bytes, Base64.NO_WRAP);
            // Decrypting with a public key recovers data encrypted with the matching private key.
            PublicKey publicKey = KeyHelper.getPublicKey(secretKey);
            Cipher cipher;
            try {
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                desBytes = cipher.doFinal(l3Bytes);
            } catch (Exception e) {
                // With desBytes left null, the String constructor throws and the outer catch makes
                // the result "".
                desBytes = null;
            }
            return new String(desBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static native String a(Object secretIdSecretKey, String variablePart, String clientInfo, String apiUrl, String rsaKeyFormat);

    public static native void b(Object secretIdSecretKey, String secretId, String secretKey);

    public static native void c(String str);

    public static native String d(String input);

    public static String genSignature(Context context, String clientInfo, String sharedKey, String variablePart, boolean rsaKeyFormat) {
        // The boolean reaches the native a as the string "1" or "0", and the Context goes in as
        // its first Object argument.
        String signature = a(context, clientInfo, sharedKey, variablePart, rsaKeyFormat ? "1" : "0");
        return signature;
    }

    // Lowercase hex MD5 of the UTF-8 bytes
    public static String ll4(String s) {
        String str = s;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e1) {
            return "";
        } catch (UnsupportedEncodingException e1) {
            return "";
        }
        byte bObj[] = messageDigest.digest();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < bObj.length; i++) {
            // Pads single-digit bytes so each byte gives two hex chars: 0x0a gives "0a", so the
            // 16-byte digest always gives 32 chars.
            if (Integer.toHexString(0xFF & bObj[i]).length() == 1)
                buf.append("0").append(Integer.toHexString(0xFF & bObj[i]));
            else
                buf.append(Integer.toHexString(0xFF & bObj[i]));
        }
        str = buf.toString();
        return str;
    }

    // Merges the query parameters into the map and joins all entries sorted by key
    public static String ll5(HashMap<String, String> params, String url) {
        // The caller's map is changed in place, so parsed query values overwrite entries with the
        // same key.
        HashMap localHashMap = params;
        String urlIn = url;
        String[] querys = urlIn.split("&");
        for (String str : querys) {
            // Each &-separated segment needs an '='; without one indexOf returns -1 and substring
            // throws.
            String paramsName = str.substring(0, str.indexOf("="));
            String paramsVaule = str.substring(str.indexOf("=") + 1);
            // Segments with an empty name or value, such as "c=", are dropped.
            if (!TextUtils.isEmpty(paramsName) && !TextUtils.isEmpty(paramsVaule)) {
                localHashMap.put(paramsName, paramsVaule);
            }
        }
        List<String> emp = new ArrayList();
        for (Object key : localHashMap.keySet()) {
            emp.add((String) key);
        }
        // Sorting keys makes the output independent of HashMap order: map {b=2} with url "a=1&c="
        // gives "a=1&b=2".
        Collections.sort(emp);
        StringBuffer buf = new StringBuffer();
        for (String key : emp) {
            buf.append(key).append("=").append((String) localHashMap.get(key)).append("&");
        }
        // Drops the trailing '&'.
        return buf.substring(0, buf.length() - 1);
    }

    public static String ll6(String data, String key) {
        try {
            // Key and data bytes use the platform default charset.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            return CryptoHelper.toHexString(mac.doFinal(data.getBytes()), false);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
            return "";
        } catch (InvalidKeyException e1) {
            e1.printStackTrace();
            return "";
        }
    }

    public static String ll7(String regStr, String str, String newStr) {
        // regStr is a regular expression and '$' or '\' in newStr are special: ll7("\\d+",
        // "a12b3", "#") gives "a#b3".
        return str.replaceFirst(regStr, newStr);
    }
}
