/*
 * Checks and normalizes contact data. It tests whether a string has mobile-number shape, trims
 * contact names to letters, digits and CJK ideographs capped at 10 characters, and reduces phone
 * strings to at most 11 digits after dropping a leading 86 country code. The methods are
 * independent and keep no state.
 */
package com.wellaria.zenverex.common.utils;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EConstaceResultRestrainUtil {
    /**
     * 手机号规则
     */
    public static boolean checkNumberWithRegex(String numberStr) {
        AppMethodBeat.i(4617361);
        // Pattern.matches requires the whole string to match. So a 1 followed by exactly ten
        // digits passes, while twelve digits, spaces or a "+86" prefix fail.
        String regex = "^1[\\d]{10}";
        boolean b = Pattern.matches(regex, numberStr);
        AppMethodBeat.o(4617361);
        return b;
    }

    public static String contactNameFormat(String oldName) {
        AppMethodBeat.i(4460725);
        if (TextUtils.isEmpty(oldName)) {
            AppMethodBeat.o(4460725);
            return "";
        }

        // Keeps ASCII letters, digits and the CJK range U+4E00–U+9FA5. Everything else is removed,
        // including spaces and punctuation.
        oldName = oldName.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
        if (TextUtils.isEmpty(oldName)) {
            AppMethodBeat.o(4460725);
            return "";
        }
        //联系人去除特殊字符后最多保留10个字符

        char[] chars = oldName.toCharArray();
        // The loop ends with deleteEmptyNum equal to the smaller of the length and 10. A
        // 14-character cleaned name keeps its first 10 characters, and a 6-character name is
        // returned whole.
        int deleteEmptyNum = 0;
        int charNumber = 0;   // 表示字符个数

        int length = chars.length;
        for (int i = 0; i < length; i++) {
            if (charNumber >= 10) {
                break;
            }
            charNumber++;
            deleteEmptyNum = i + 1;
        }

        String result = oldName.substring(0, deleteEmptyNum);
        AppMethodBeat.o(4460725);
        return result;
    }

    public static String phoneNumberFormat(String oldPhone) {
        AppMethodBeat.i(4571019);
        // The prefix is removed before any other cleanup. For example "+86 123-4567" becomes "
        // 123-4567" here and "1234567" after the digit filter.
        if (oldPhone.startsWith("+86")) {
            oldPhone = oldPhone.substring(3);
        } else if (oldPhone.startsWith("86")) {
            oldPhone = oldPhone.substring(2);
        }

        Pattern compile = Pattern.compile("[^0-9]");
        Matcher matcher = compile.matcher(oldPhone);
        String trim = matcher.replaceAll("").trim();

        // Keeps the first 11 digits; shorter results pass through unchanged.
        String substring = trim.length() > 11 ? trim.substring(0, 11) : trim;
        AppMethodBeat.o(4571019);
        return substring;
    }
}
