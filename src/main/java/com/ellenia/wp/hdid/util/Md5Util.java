/*
 * Streams input through an MD5 digest in 8 KB chunks and returns the 16-byte result as 32
 * lower-case hex digits.
 */
package com.ellenia.wp.hdid.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class Md5Util {
    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static String getMD5(InputStream inputStream) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // The checked lookup failure is rethrown as IOException, so callers handle one
            // exception type.
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x keeps leading zeros, so byte 0x05 gives 05, not 5.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
