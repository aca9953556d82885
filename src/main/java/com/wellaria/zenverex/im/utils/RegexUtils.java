package com.wellaria.zenverex.im.utils;

import java.util.regex.Pattern;

/**
 * Plain checks of user input.
 */
public final class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^[1]\\d{10}$");

    private RegexUtils() {
    }

    /**
     * An 11-digit mainland mobile number that starts with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
