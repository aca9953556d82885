/*
 * Computes the MD5 digest of a byte array and returns it as a 32-character lowercase hex string,
 * or null if hashing throws.
 */
package com.wellaria.zenverex.common.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.MessageDigest;

public class MD5 {

    private MD5() {
    }

    public static String getMessageDigest(byte[] buffer) {
        AppMethodBeat.i(1580706901);
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            // Each digest byte becomes two hex characters, so the 16 MD5 bytes fill 32 slots.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // High nibble first: byte 0xAB widens to 0xFFFFFFAB, >>> 4 then & 0xf gives 0xA,
                // so 'a' then 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            String message = new String(str);
            AppMethodBeat.o(1580706901);
            return message;
        } catch (Exception e) {
            AppMethodBeat.o(1580706901);
            return null;
        }
    }
}
