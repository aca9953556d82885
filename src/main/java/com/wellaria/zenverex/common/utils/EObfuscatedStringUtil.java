package com.wellaria.zenverex.common.utils;

/**
 * Holds one of the app's hidden strings as the numbers the code gives. By the project's rules
 * the text is not recovered: toString gives a stable token made from the numbers, so that each
 * hidden string stays a distinct, usable name (for example as an HTTP header name).
 */
public final class EObfuscatedStringUtil {
    private final long[] obfuscated;

    public EObfuscatedStringUtil(long[] obfuscated) {
        this.obfuscated = obfuscated;
    }

    @Override
    public String toString() {
        StringBuilder token = new StringBuilder("x");
        for (long value : obfuscated) {
            token.append(Long.toHexString(value));
        }
        return token.toString();
    }
}
