package com.wellaria.zenverex.faceid;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app signature of a Face++ request: the text "a=apiKey&b=expireTime&c=currentTime&d=random"
 * signed with HMAC-SHA1 under the secret, the signature followed by the text, in Base64 (no line
 * breaks). Times are epoch seconds.
 */
public final class GenerateSign {
    private static final SecureRandom RANDOM = new SecureRandom();

    private GenerateSign() {
    }

    public static String appSign(String apiKey, String secret, long currentTime, long expireTime) {
        try {
            int random = Math.abs(RANDOM.nextInt());
            String raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currentTime + "&d=" + random;
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] signature = mac.doFinal(raw.getBytes(StandardCharsets.UTF_8));
            byte[] rawBytes = raw.getBytes(StandardCharsets.UTF_8);
            byte[] all = new byte[signature.length + rawBytes.length];
            System.arraycopy(signature, 0, all, 0, signature.length);
            System.arraycopy(rawBytes, 0, all, signature.length, rawBytes.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
