/*
 * Checks by pattern whether a string looks like a phone number: either a 0 followed by 9 to 11
 * digits, or a 1 followed by exactly 10 digits.
 */
package com.wellaria.zenverex.map.common.util;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import java.util.regex.Pattern;

/**
 * 手机号相关
 *
 */
public final class PhoneUtils2 {

    public static final SimpleArrayMap<String, String> phoneCache = new SimpleArrayMap<>();

    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            // The pattern is compiled on every call. For example, "10000000000" (11 digits
            // starting with 1) matches, but "1000000000" (10 digits) does not. Null or empty input
            // is rejected before matching.
            return Pattern.matches("^([0][0-9]{9,11}|[1][0-9]{10})$", phone);
        }
    }
}
