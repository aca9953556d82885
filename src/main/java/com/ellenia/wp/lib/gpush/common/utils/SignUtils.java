/*
 * Builds a request signature from a parameter map. Keys are sorted and each one is concatenated
 * with its value, then the string is hashed with MD5 and rendered as uppercase hex. buildSign is
 * the public entry, and md5 and byte2hex are its two steps, run in that order.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignUtils {


    public static String buildSign(Map<String, ?> params) {
        AppMethodBeat.i(4838115);
        // Sorting the keys makes the signature independent of the map's iteration order; for
        // example, {b=2, a=1} becomes "a1b2" before hashing. Values are appended as strings, so a
        // null value contributes "null".
        Set<String> keySet = params.keySet();
        List<String> paramsList = new ArrayList<>(keySet);
        Collections.sort(paramsList);
        StringBuilder stringBuilder = new StringBuilder();
        for (String paramString : paramsList) {
            stringBuilder.append(paramString);
            stringBuilder.append(params.get(paramString));
        }
        String sign = md5(stringBuilder.toString());
        AppMethodBeat.o(4838115);
        return sign;
    }

    private static String md5(String value) {
        AppMethodBeat.i(4462920);
        String s = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII values hash according to
            // that charset. Any failure is rethrown as an unchecked RuntimeException.
            byte[] clearBytes = digest.digest(value.getBytes());
            String md5 = byte2hex(clearBytes);
            s = md5;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            AppMethodBeat.o(4462920);
            throw exception;
        }
        AppMethodBeat.o(4462920);
        return s;
    }


    private static String byte2hex(byte[] bytes) {
        AppMethodBeat.i(4624647);
        StringBuilder sb = new StringBuilder();
        String tmp = null;
        for (byte aByte : bytes) {
            // Masking with 0xFF turns the signed byte into 0 to 255, and a single hex digit gets a
            // leading zero, so each byte yields two characters. For example, -1 becomes "FF" and
            // 10 becomes "0A", so a 16-byte MD5 digest gives 32 characters.
            tmp = Integer.toHexString(aByte & 0XFF);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp.toUpperCase());
        }
        String result = sb.toString();
        AppMethodBeat.o(4624647);
        return result;
    }


}
