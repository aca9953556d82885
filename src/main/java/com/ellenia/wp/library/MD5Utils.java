/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, two for each of the 16 digest
 * bytes.
 */
package com.ellenia.wp.library;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class MD5Utils {

    public MD5Utils() {
    }


    public static String toMd5(String s) {
        AppMethodBeat.i(4475269);
        byte[] digest;
        try {
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding, and a null s throws NullPointerException.
            digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
        } catch (NoSuchAlgorithmException e) {
            RuntimeException runtimeException = new RuntimeException("NoSuchAlgorithmException", e);
            AppMethodBeat.o(4475269);
            throw runtimeException;
        }
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns the signed byte into 0..255 (-1 becomes 255, "ff"). Values below 16
            // get a leading 0 (10 becomes "0a"), so each byte gives exactly two digits.
            int v = b & 0xFF;
            if (v < 16) {
                builder.append(0);
            }
            builder.append(Integer.toHexString(v));
        }
        String md5 = builder.toString();
        AppMethodBeat.o(4475269);
        return md5;
    }
}
