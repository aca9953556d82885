/*
 * Builds request signatures and helper strings for network calls: MD5 and HMAC-SHA1 digests,
 * Base64 output, URL query parsing and decoding, and a time-based id. The lalaSign overloads sort
 * the parameter names, place each name and value between two copies of the secret, and return the
 * uppercase MD5 hex of that string. lalaSign2 instead removes three reserved keys, joins the
 * sorted pairs through getSignData and hashes the result with getSign. getSecurityHeader parses
 * the URL's query with getQueryParameterMap, which decodes each part with urlDecode, and passes
 * that map with the headers to OblaVexManager.
 */
package com.wellaria.zenverex.lannovo.utils;

import android.util.Base64;

import com.zenverex.oblavex.OblaVexManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class LannoVoSignUtils {
    /**
     * Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks, so callers that
     * need one line must strip them, as appSign does.
     */
    public static String Base64Encode(byte[] data) {
        AppMethodBeat.i(4453494);
        String encodeToString = Base64.encodeToString(data, 0);
        AppMethodBeat.o(4453494);
        return encodeToString;
    }

    /**
     * The key bytes use the platform default charset. The result is the 20-byte HMAC-SHA1 tag. An
     * empty key makes SecretKeySpec throw.
     */
    public static byte[] HmacSha1(byte[] bArr, String str) throws Exception {
        AppMethodBeat.i(4495628);
        Mac instance = Mac.getInstance("HmacSHA1");
        instance.init(new SecretKeySpec(str.getBytes(), "HmacSHA1"));
        byte[] doFinal = instance.doFinal(bArr);
        AppMethodBeat.o(4495628);
        return doFinal;
    }

    /**
     * Signs "a=%s&b=%d&c=%d&d=%d", where b takes j2 and c takes j. For example, with str "k", j 1,
     * j2 2 and nonce 7 the text is "a=k&b=2&c=1&d=7". The output is Base64 of the 20-byte MAC
     * followed by that plaintext. It returns null on any exception.
     */
    public static String appSign(String str, String str2, long j, long j2) {
        AppMethodBeat.i(4451269);
        try {
            Random random = new Random();
            // The random nonce makes two calls with the same arguments give different signatures.
            int abs = Math.abs(random.nextInt());
            String format = String.format("a=%s&b=%d&c=%d&d=%d", str, Long.valueOf(j2), Long.valueOf(j), Integer.valueOf(abs));
            byte[] bytes = format.getBytes();
            byte[] HmacSha1 = HmacSha1(format, str2);
            byte[] bArr = new byte[(HmacSha1.length + bytes.length)];
            System.arraycopy(HmacSha1, 0, bArr, 0, HmacSha1.length);
            System.arraycopy(bytes, 0, bArr, HmacSha1.length, bytes.length);
            // Removes the whitespace and line breaks that DEFAULT Base64 inserts, so the signature
            // fits on a single line.
            String replaceAll = Base64Encode(bArr).replaceAll("[\\s*\t\n\r]", "");
            AppMethodBeat.o(4451269);
            return replaceAll;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4451269);
            return null;
        }
    }

    public static String encodeToMD5(String str) {
        AppMethodBeat.i(4758226);
        String encodeToMD5 = encodeToMD5(str.getBytes(StandardCharsets.UTF_8));
        AppMethodBeat.o(4758226);
        return encodeToMD5;
    }

    /**
     * Turns a URL's query into decoded name/value pairs. For example, "x?a=1&b" gives {a:"1",
     * b:null}. A null or empty URL gives an empty map.
     */
    public static HashMap<String, String> getQueryParameterMap(String url) {
        int ePos;
        AppMethodBeat.i(4603174);
        HashMap<String, String> params = new HashMap<>();
        if (LannoVoUtils.isNullOrEmpty(url)) {
            AppMethodBeat.o(4603174);
            return params;
        }
        // When there is no '?', indexOf returns -1, so substring(0) treats the whole string as the
        // query.
        String queryString = url.substring(url.indexOf("?") + 1);
        if (queryString.trim().length() > 0) {
            for (String queryParameter : queryString.split("&")) {
                // 61 is '='. A part that starts with '=' has no name and is rejected.
                int ePos2 = queryParameter.indexOf(61);
                if (ePos2 == 0) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("invalid query parameter: " + queryParameter);
                    AppMethodBeat.o(4603174);
                    throw illegalArgumentException;
                }
                String key = ePos2 > 0 ? queryParameter.substring(0, ePos2) : queryParameter;
                if (ePos2 > 0) {
                    ePos = ePos2 + 1;
                } else {
                    ePos = 0;
                }

                if (key.trim().length() == 0) {
                    IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("query parameters must have a name");
                    AppMethodBeat.o(4603174);
                    throw illegalArgumentException2;
                }
                // A part without '=' maps to a null value. A repeated name keeps its last value.
                params.put(urlDecode(key), urlDecode(ePos == 0 ? null : queryParameter.substring(ePos)));
            }
        }
        AppMethodBeat.o(4603174);
        return params;
    }

    public static HashMap<String, String> getSecurityHeader(String url, HashMap<String, String> headerMap) {
        AppMethodBeat.i(4519389);
        // Passes the decoded query map along with the caller's headers and returns whatever map
        // OblaVexManager gives back.
        HashMap<String, String> onHttpRequest = OblaVexManager.onHttpRequest(url, getQueryParameterMap(url), headerMap);
        AppMethodBeat.o(4519389);
        return onHttpRequest;
    }

    /**
     * Hashes password + "&" + name and returns 32 uppercase hex digits. It returns "" if MD5 is
     * unavailable.
     */
    private static String getSign(String name, String password) {
        String str;
        AppMethodBeat.i(295233675);
        String str2 = password + "&" + name;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : instance.digest(str2.getBytes(StandardCharsets.UTF_8))) {
                int i = b & 255;
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            str = sb.toString().toUpperCase();
        } catch (Exception e) {
            str = "";
        }
        AppMethodBeat.o(295233675);
        return str;
    }

    /**
     * Sorts the keys and appends each key directly followed by its value, with '&' between pairs
     * and no '='. For example, {b:"2", a:"1"} gives "a1&b2". A null value is appended as "null",
     * and an empty map gives "".
     */
    private static String getSignData(Map<String, String> paramsMap) {
        AppMethodBeat.i(1462717769);
        StringBuilder sb = new StringBuilder();
        List<String> newSignKeyList = new ArrayList<>(paramsMap.keySet());
        Collections.sort(newSignKeyList);
        for (int i = 0; i < newSignKeyList.size(); i++) {
            String str = newSignKeyList.get(i);
            String value = paramsMap.get(str);
            sb.append((i == 0 || sb.length() == 0) ? "" : "&");
            sb.append(str);
            sb.append(value);
        }
        String sb2 = sb.toString();
        AppMethodBeat.o(1462717769);
        return sb2;
    }

    /**
     * Returns 32 digits: a 15-digit yyMMddHHmmssSSS timestamp, "1000000", then 10 random digits.
     */
    public static String getStartUuid() {
        AppMethodBeat.i(4481077);
        StringBuilder sb = new StringBuilder();
        int j = 0;
        while (j < 10) {
            sb.append((int) (Math.random() * 10.0d));
            // The random part must not start with a zero
            if (sb.toString().equals("0")) {
                // Decrementing j cancels the increment below, so a rejected leading zero does not
                // use up one of the ten digits.
                sb = new StringBuilder();
                j--;
            }
            j++;
        }
        String str = LannoVoUtils.formatDateToStr(new Date(System.currentTimeMillis()), "yyMMddHHmmssSSS") + "1000000" + sb.toString();
        AppMethodBeat.o(4481077);
        return str;
    }

    /**
     * Works like the Map overload but takes keys from a JSONObject and reads each value as a
     * string. For example, secret "s" and {b:"2", a:"1"} hash "sa1b2s".
     */
    public static String lalaSign(JSONObject jsonObject, String lalaAppSecret) throws Exception {
        AppMethodBeat.i(4827750);
        ArrayList arrayList = new ArrayList();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            arrayList.add(keys.next());
        }
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder(lalaAppSecret);
        Iterator<String> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            sb.append(next);
            sb.append(jsonObject.getString(next));
        }
        sb.append(lalaAppSecret);
        String upperCase = encodeToMD5(sb.toString()).toUpperCase();
        AppMethodBeat.o(4827750);
        return upperCase;
    }

    /**
     * Works on a copy, so the caller's map keeps appKey, apiVersion and sign. getSign receives the
     * secret as name, so the hashed text is signData + "&" + secret. For example, {a:"1", b:"2",
     * sign:"x"} hashes "a1&b2&" + secret.
     */
    public static String lalaSign2(Map<String, String> params, String lalaAppSecret) {
        AppMethodBeat.i(1707957536);
        Map<String, String> newParams = new HashMap<>(params);
        newParams.remove("appKey");
        newParams.remove("apiVersion");
        newParams.remove("sign");
        String sign = getSign(lalaAppSecret, getSignData(newParams));
        AppMethodBeat.o(1707957536);
        return sign;
    }

    /**
     * Keeps '+' literal rather than turning it into a space.
     */
    public static String urlDecode(String encoded) {
        AppMethodBeat.i(230762425);
        String urlDecode = urlDecode(encoded, true);
        AppMethodBeat.o(230762425);
        return urlDecode;
    }

    /**
     * Returns 32 lowercase hex digits, padding single-digit bytes with '0'. If MD5 fails, digest
     * stays empty and the result is "".
     */
    public static String encodeToMD5(byte[] bArr) {
        AppMethodBeat.i(4610211);
        byte[] digest = new byte[0];
        try {
            digest = MessageDigest.getInstance("MD5").digest(bArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int i = b & 255;
            if (i < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(i));
        }
        String sb2 = sb.toString();
        AppMethodBeat.o(4610211);
        return sb2;
    }

    /**
     * A null input returns null. A malformed '%' escape makes URLDecoder throw
     * IllegalArgumentException, which is not caught. For example, "a+b%20c" decodes to "a+b c"
     * when the flag is true and to "a b c" when it is false.
     */
    public static String urlDecode(String s, boolean plusAsExpected) {
        AppMethodBeat.i(1972350167);
        if (s == null) {
            AppMethodBeat.o(1972350167);
            return null;
        }
        try {
            // Keep a literal '+' instead of decoding it to a space
            if (plusAsExpected) {
                s = s.replace("+", "%2B");
            }
            String decode = URLDecoder.decode(s, "UTF-8");
            AppMethodBeat.o(1972350167);
            return decode;
        } catch (UnsupportedEncodingException e) {
            RuntimeException runtimeException = new RuntimeException("UTF-8 encoding isn't supported on this system", e);
            AppMethodBeat.o(1972350167);
            throw runtimeException;
        }
    }

    /**
     * Converts data with the platform default charset before computing the MAC.
     */
    public static byte[] HmacSha1(String data, String key) throws Exception {
        AppMethodBeat.i(4820729);
        byte[] hmacSha1 = HmacSha1(data.getBytes(), key);
        AppMethodBeat.o(4820729);
        return hmacSha1;
    }

    /**
     * Sorts names in natural String order, which is case-sensitive, so "B" comes before "a". A
     * null value is appended as "null".
     */
    public static String lalaSign(Map<String, String> paramsMap, String lalaAppSecret) throws Exception {
        AppMethodBeat.i(1491180486);
        List<String> newSignKeyList = new ArrayList<>(paramsMap.keySet());
        Collections.sort(newSignKeyList);
        StringBuilder sb = new StringBuilder(lalaAppSecret);
        for (String key : newSignKeyList) {
            sb.append(key);
            sb.append(paramsMap.get(key));
        }
        sb.append(lalaAppSecret);
        String upperCase = encodeToMD5(sb.toString()).toUpperCase();
        AppMethodBeat.o(1491180486);
        return upperCase;
    }
}
