/*
 * Wraps Android's Base64 for UTF-8 strings; a null input gives an empty array.
 */
package com.wellaria.zenverex.im.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line wrap) of strings and bytes.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static byte[] base64Encode(String input) {
        // NO_WRAP keeps the output on one line with no line breaks.
        return input == null ? new byte[0] : Base64.encode(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        // DEFAULT decoding accepts line breaks; malformed input throws IllegalArgumentException.
        return input == null ? new byte[0] : Base64.decode(input, Base64.DEFAULT);
    }
}
