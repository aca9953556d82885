package com.ellenia.wp.hdid.util;

/**
 * Hex text of numbers.
 */
public class HexUtil {
    /**
     * The 16 lower-case hex digits of the value, zero-padded.
     */
    public static String long2Hex(long value) {
        return String.format("%016x", value);
    }
}
