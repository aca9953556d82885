/*
 * Produces a signature by sorting a parameter map's keys, joining each key with its value, and
 * hashing the result with MD5 into uppercase hex. buildSign calls md5, which calls byte2hex.
 */
package com.ellenia.wp.lib.mqtt.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 签名工具
 */
public class SignUtils {

    public static String buildSign(Map<String, ?> params) {
        AppMethodBeat.i(4823636, "com.ellenia.wp.lib.mqtt.utils.SignUtils.buildSign");
        Set<String> set = params.keySet();
        List<String> keys = new ArrayList<String>(set);

        // Sorting makes the signature independent of map iteration order. Keys and values are
        // joined with no separator, so {"b":2,"a":"x"} becomes "axb2" before hashing, and a null
        // value is appended as "null".
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();

        for (String key : keys) {
            query.append(key);
            query.append(params.get(key));
        }

        String sign = md5(query.toString());

        AppMethodBeat.o(4823636, "com.ellenia.wp.lib.mqtt.utils.SignUtils.buildSign (Ljava.util.Map;)Ljava.lang.String;");
        return sign;
    }

    public static String md5(String text) {
        AppMethodBeat.i(4775431, "com.ellenia.wp.lib.mqtt.utils.SignUtils.md5");
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset. A checked failure is rethrown below as an unchecked
            // RuntimeException.
            String retStr = byte2hex(msgDigest.digest(text.getBytes()));

            AppMethodBeat.o(4775431, "com.ellenia.wp.lib.mqtt.utils.SignUtils.md5 (Ljava.lang.String;)Ljava.lang.String;");
            return retStr;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(4775431, "com.ellenia.wp.lib.mqtt.utils.SignUtils.md5 (Ljava.lang.String;)Ljava.lang.String;");
            throw runtimeException;
        }
    }

    public static String byte2hex(byte[] bcd) {
        AppMethodBeat.i(804516689, "com.ellenia.wp.lib.mqtt.utils.SignUtils.byte2hex");
        StringBuilder stringBuilder = new StringBuilder();
        for (byte bt : bcd) {
            // Masking with 0xFF keeps negative bytes positive, so byte -1 becomes "ff" and then
            // "FF". Single-digit values are zero-padded, so 10 becomes "0A". That gives two
            // characters per byte, or 32 for an MD5 digest.
            String hex = Integer.toHexString(bt & 0xFF);
            if (hex.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hex.toUpperCase());
        }

        String hexString = stringBuilder.toString();
        AppMethodBeat.o(804516689, "com.ellenia.wp.lib.mqtt.utils.SignUtils.byte2hex ([B)Ljava.lang.String;");
        return hexString;
    }
}
