/*
 * Builds the _t and _sign values for an IM request. The signed string is the method, the path,
 * each parameter as key=value in key order, and then the time; the sign is its lowercase hex MD5.
 */
package com.wellaria.zenverex.im.encrypt;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs an IM request: the MD5 of method, host and path, the sorted parameters and the time in
 * seconds, sent with the time as _t and _sign.
 */
public final class EncryptHelper {

    private EncryptHelper() {
    }

    public static Map<String, Object> genSignature2(Context context, String method, String path,
                                                    Map<String, String> params, String time) {
        StringBuilder builder = new StringBuilder().append(method).append(path);
        if (params != null) {
            // The TreeMap sorts keys, so callers may pass parameters in any order; for example,
            // method POST, path /api, {b=2, a=1} and time 100 give POST/apia=1b=2100.
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                builder.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        builder.append(time);
        Map<String, Object> signature = new HashMap<>();
        signature.put("_t", time);
        signature.put("_sign", md5(builder.toString()));
        return signature;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
