package com.wellaria.zenverex.common.utils;

/** Hides the middle of a phone number for display: 13812345678 becomes 138****5678. */
public class PhoneMaskUtil {

    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
