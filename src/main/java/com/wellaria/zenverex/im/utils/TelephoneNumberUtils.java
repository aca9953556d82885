package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone numbers in chat text: finding them, cleaning them for dialling and masking them.
 */
public final class TelephoneNumberUtils {
    /**
     * A mainland mobile number (may be written with spaces or dashes) or a landline with area code.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d[\\s-]?\\d{4}[\\s-]?\\d{4}|0\\d{2,3}-?\\d{7,8}");

    private TelephoneNumberUtils() {
    }

    /**
     * The numbers in text, in order, as written.
     */
    public static List<String> readTelNumByPattern(String text) {
        List<String> numbers = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return numbers;
        }
        Matcher matcher = PHONE.matcher(text);
        while (matcher.find()) {
            numbers.add(matcher.group());
        }
        return numbers;
    }

    /**
     * The number with everything but digits removed.
     */
    public static String doWithTelNum(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    /**
     * An 11-digit number with its middle four digits hidden (138****1234); others as they are.
     */
    public static String getPrivacyPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
