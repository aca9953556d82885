/*
 * Static string helpers: blank and "null" checks, lenient number and boolean parsing that fall
 * back to defaults, date parsing against two fixed patterns, masking and width-limited truncation
 * for display, placeholder filling and joining, and format checks for e-mail, phone numbers and
 * passwords. Every method is static, and the only shared state is the compiled patterns and date
 * formatters in static fields, so no call order is needed. Many checks are guarded by isEmpty,
 * isNumeric gates stringToInt, and getStrLen, getChCount and isChCharacter share one regEx, so the
 * width walk in subStrByLen agrees with the total from getStrLen.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.im.utils.ObjectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class EStringUtil {

    /**
     * Used with matches(), so the whole input must fit: word characters, then "@", then a domain
     * with at least one dot.
     */
    private final static Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * Full timestamp layout read by toDate, so isToday(String) only accepts strings in this shape.
     */
    private final static SimpleDateFormat dateFormater = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * Day-only layout; isToday formats both dates with it and compares the text, so the time of
     * day is ignored and the default time zone decides the day.
     */
    private final static SimpleDateFormat dateFormater2 = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * Optional leading minus, digits, then an optional dot with optional digits: "-3", "3." and
     * "3.25" pass, while ".5", "+3" and "1e3" fail.
     */
    private static Pattern numberPattern = Pattern.compile("^-?\\d+(\\.\\d*)?$");


    /**
     * Masks part of a string with mask and keeps the first start characters. When r is false, the
     * last startOffset characters are masked: "abcdefgh", start 2, startOffset 3, mask "*" gives
     * "abcde***". When r is true, a random run inside the part after start is masked.
     * Random.nextInt needs a positive bound, so r requires phone.length() - start to be at least
     * 2.
     */
    public static String encryptionStr(int start, String phone, boolean r, int startOffset, String mask) {
        int length = phone.length();
        int needEncryptionLength = length - start;
        String phone_end = phone.substring(start, phone.length());
        String phone_start = phone.substring(0, start);
        Random random = new Random();

        int r_length = 0;
        int r_start = 0;
        String result = "";
        String r_result = "";
        if (r) {
            // r_length falls in 1..needEncryptionLength-1 and r_start in
            // 0..needEncryptionLength-1, both counted from the end of the kept prefix.
            r_length = random.nextInt(needEncryptionLength - 1) + 1;
            r_start = random.nextInt(needEncryptionLength);
            // When the run would reach or pass the end, the string is cut at the run start and
            // mask is appended while it is shorter than the original, which fills the tail.
            if ((needEncryptionLength - r_start) <= r_length) {
                r_start = r_start + phone_start.length();
                phone = phone.substring(0, r_start);
                for (int i = 0; i < r_length; i++) {
                    if (phone.length() < needEncryptionLength + start) {
                        phone += mask;
                    }
                }
                return phone;
            } else {
                // Middle case, e.g. "abcdefgh", start 2, r_start 1, r_length 2: "c" + "**" +
                // "fgh", giving "abc**fgh".
                r_result = phone_end.substring(0, r_start);
                for (int i = 0; i < r_length; i++) {
                    // The test compares the prefix length with the full length, so it does not
                    // change inside the loop; when it holds, all r_length masks are added.
                    if (phone_start.length() < needEncryptionLength + start) {
                        r_result += mask;
                    }
                }
                r_result += phone_end.substring(r_start + r_length, needEncryptionLength);
                result = (phone_start + r_result);
            }
        } else {
            r_result = phone.substring(phone_start.length(), length - startOffset);
            result = phone_start + r_result;
            for (int i = 0; i < startOffset; i++) {
                result += mask;
            }

        }

        return result;
    }

    /**
     * Looks up a resource id by name and type in the app's own package. Resources.getIdentifier
     * returns 0 when nothing matches, and any exception also gives 0.
     */
    public static int res2ResId(Context context, String type, String res) {
        try {
            return context.getResources().getIdentifier(res, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Blank check: null, "" or a string made only of spaces, tabs, CR and LF counts as empty.
     * Other whitespace, such as the no-break space, counts as content.
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str))
            return true;
        for (int i = 0; i < str.length(); i++) {
            if (' ' != str.charAt(i) && '\t' != str.charAt(i)
                    && '\r' != str.charAt(i) && '\n' != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }


    public static boolean isEmptyNull(String str) {
        // Like isEmpty, but the literal text "null" in any letter case also counts as empty.
        if (str == null || "".equals(str) || "null".equals(str.toLowerCase()))
            return true;
        for (int i = 0; i < str.length(); i++) {
            if (' ' != str.charAt(i) && '\t' != str.charAt(i)
                    && '\r' != str.charAt(i) && '\n' != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Goes through double so decimal text is accepted, and the cast truncates toward zero: "-12.7"
     * gives -12. Text that isNumeric rejects gives 0.
     */
    public static int stringToInt(String intstr) {
        if (isNumeric(intstr)) {
            return (int) Double.parseDouble(intstr);
        } else {
            return 0;
        }
    }

    public static boolean isEmail(String str) {
        if (EStringUtil.isEmpty(str)) {
            return false;
        }
        return emailer.matcher(str).matches();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case and false for null or anything
     * else.
     */
    public static boolean toBool(String b) {
        try {
            return Boolean.parseBoolean(b);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Char values of the space characters that isSpace accepts: 32 is the ASCII space and 12288
     * the ideographic space.
     */
    private static final int SPACE_160 = 160;
    private static final int SPACE_32 = 32;
    private static final int SPACE_8195 = 8195;
    private static final int SPACE_8197 = 8197;
    private static final int SPACE_8194 = 8194;
    private static final int SPACE_8201 = 8201;
    private static final int SPACE_12288 = 12288;

    public static boolean isSpace(char ch) {
        return (ch == SPACE_32 || ch == SPACE_12288 ||
                (ch == SPACE_160) || (ch == SPACE_8194)
                || (ch == SPACE_8195) || (ch == SPACE_8197)
                || (ch == SPACE_8201));
    }

    /**
     * Strips the listed Unicode spaces from both ends, then String.trim removes any remaining
     * control characters and ASCII spaces at the ends. Null or "" is returned unchanged.
     */
    public static String trim(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] cs = str.toCharArray();
        int start = 0;
        int end = cs.length;
        while (start < end && isSpace(cs[start])) {
            start++;
        }
        while (start < end && isSpace(cs[end - 1])) {
            end--;
        }

        // substring runs only when something was stripped, so an untouched string keeps its
        // instance.
        if (start > 0 || end < cs.length) {
            str = str.substring(start, end);
        }
        return str.trim();
    }

    /**
     * False as soon as any argument is null or trims to ""; with no arguments it returns true.
     */
    public static boolean isValidate(String... str) {
        for (int i = 0; i < str.length; i++) {
            String tmp = str[i];
            if (tmp == null || "".equals(tmp.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将字符串str的空字符变为""
     *
     * @param str 输入的字符串
     * @return 返回输入的字符串，如果为空字符串的话变为""
     */
    public static String dealNullString(String str) {

        if (EStringUtil.isEmpty(str)) {
            str = "";
        }

        return str;
    }

    /**
     * 是否为整数型字符串；
     */
    public static boolean isIntegerNumeric(String mString) {
        // Digits only, with no sign or decimal point; blank input is rejected before the pattern,
        // because [0-9]* would match "".
        if (EStringUtil.isEmpty(mString)) return false;

        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(mString).matches();
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) return false;
        return numberPattern.matcher(str).matches();
    }

    /**
     * 字符串转日期
     */
    public static Date toDate(String date) {
        Date d = null;
        try {
            // Returns null for text that does not fit dateFormater.
            d = dateFormater.parse(date);
        } catch (ParseException e) {
            d = null;
        }
        return d;
    }

    /**
     * 判断日期是否为"今天"
     */
    public static boolean isToday(String date) {
        Date d = toDate(date);
        Date today = new Date();
        boolean flag = d != null
                && dateFormater2.format(today).equals(dateFormater2.format(d));
        return flag;
    }

    /**
     * 判断日期是否为"今天"
     */
    public static boolean isToday(Date date) {
        Date today = new Date();
        boolean flag = date != null
                && dateFormater2.format(today).equals(dateFormater2.format(date));
        return flag;
    }

    /**
     * Any parse failure, null included, leaves the default 0.
     */
    public static double toDouble(String str) {
        double s = 0;
        try {
            s = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return s;
    }

    public static long toLong(String b) {
        long r;
        try {
            r = Long.parseLong(b);
        } catch (Exception e) {
            r = 0;
        }
        return r;
    }

    /**
     * Works through toString, so Integer 5 or "5" give 5, while "5.0" or Long values out of int
     * range fall back to 0.
     */
    public static int toInt(Object b) {
        if (b == null) {
            return 0;
        }
        return toInt(b.toString(), 0);
    }

    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }
        return defValue;
    }


    // 判断一个字符是Ascill字符还是其它字符（如汉，日，韩文字符）
    private static boolean isChCharacter(String str) {
        // True only for a single character in the CJK ideograph range or one of the fullwidth
        // parentheses, which subStrByLen counts as two columns.
        if (str == null || str.length() == 0) {
            return false;
        }

        if (str.length() > 1) {
            return false;
        }

        return Pattern.matches(regEx, str);
    }

    private static String regEx = "[\\u4e00-\\u9fff\\uFF08\\uFF09]";

    /**
     * Counts every character in the string that matches regEx, which getStrLen adds as the extra
     * column for those characters.
     */
    public static int getChCount(String str) {
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        int c = 0;
        while (m.find()) ++c;
        return c;
    }

    /**
     * True for a non-null list with at least one element.
     */
    public static boolean isValidate(ArrayList<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * 将一个字符串按照给定的最大长度进行截取，截取之后后面加上"..."
     */
    public static String subStrByLen(String str, int maxLen) {
        if (str == null || str.length() == 0) {
            return "";
        }

        int strLen = getStrLen(str);
        if (strLen > maxLen) {
            StringBuilder sb = new StringBuilder();
            int tempLen = 0;
            char tempChar;
            String tempCharStr;
            for (int i = 0; tempLen <= maxLen && i < str.length(); i++) {
                tempChar = str.charAt(i);
                tempCharStr = String.valueOf(tempChar);
                if (isChCharacter(tempCharStr)) {
                    tempLen += 2;
                } else {
                    tempLen += 1;
                }

                if (tempLen > maxLen) {
                    return sb.toString() + "...";
                } else {
                    sb.append(tempChar);
                }
            }

            return sb.toString() + "...";
        } else {
            return str;
        }
    }

    /**
     * 获取str字符串的长度,中文字符作为2个长度，英文字符作为1个长度
     *
     * @param str 输入的字符串
     * @return 返回字符串的长度
     */
    public static int getStrLen(String str) {
        int len = 0;
        if (str != null && str.length() != 0) {
            len = str.length() + getChCount(str);
        }

        return len;
    }

    /**
     * Bad patterns or mismatched arguments give "" rather than an exception.
     */
    public static String format(String str, Object... args) {
        try {
            return String.format(str, args);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Checks length only; pn must not be null.
     */
    public static boolean isPhoneNum(String pn) {
        if (pn.length() < 7)
            return false;
        return true;
    }

    public static boolean isContactPhone(String pn) {
        if (isEmpty(pn)) {
            return false;
        }
        // Accepts 11 digits starting with 1, or 0 followed by 9 to 11 digits.
        if (pn.matches("^1\\d{10}$")) {
            return true;
        }
        if (pn.matches("^0\\d{9,11}$")) {
            return true;
        }
        return false;
    }

    /**
     * Single-argument form; Java picks it over the varargs overload for one String.
     */
    public static boolean isValidate(String str) {
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        return true;
    }

    /**
     * Empty list entries are skipped and the last character of the result is dropped, so one
     * trailing separator is removed when separator is a single character.
     */
    public static String list2String(List<String> list, String separator) {
        if (ObjectUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : list) {
            if (ObjectUtils.isNotEmpty(s)) {
                stringBuilder.append(s).append(separator);
            }
        }
        if (ObjectUtils.isNotEmpty(stringBuilder)) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public static String safeString(String str) {
        // Maps null or "" to ""; blank text is kept.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Only the hint gets the span, so typed text keeps the view's text size. AbsoluteSizeSpan with
     * dip true reads sizeSp as density-independent pixels.
     */
    public static void setHintSizeSp(EditText editText, String hint, int sizeSp) {
        SpannableString s = new SpannableString(hint);
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(sizeSp, true);
        s.setSpan(textSize, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(s);
    }

    /**
     * 将{0}，{1}，{2}，等替换为arg里面的内容，中间使用逗号分割
     */
    public static String replaceStr(String str, String arg) {
        if (arg == null) {
            return str;
        }
        String argTmp = arg.trim();
        if ("".equals(argTmp)) {
            return str;
        }
        // Only the whole arg is trimmed, so "A, B" fills the second placeholder with " B".
        String args[] = argTmp.split(",");
        int argsLen = args.length;
        Pattern pattern = Pattern.compile("\\{\\d\\}");
        Matcher matcher = pattern.matcher(str);
        int pa = 0;
        while (matcher.find()) {
            if (pa >= argsLen) {
                break;
            }
            str = str.replace(matcher.group(0), args[pa]);
            pa++;
        }
        return str;
    }

    /**
     * Appends the city suffix from string resources unless it already occurs anywhere in str.
     */
    public static String addCityToLastIndex(String str) {
        int index = str.lastIndexOf(ZenverexUtils.getContext().getString(R.string.common_str_city));
        if (index == -1) {
            str += ZenverexUtils.getContext().getString(R.string.common_str_city);
        }
        return str;
    }

    public static String formatCity(String string) {
        if (isEmpty(string)) {
            return "";
        }
        // Cuts at the last occurrence of the suffix, so anything after it is dropped as well.
        int lastIndex = string.lastIndexOf(ZenverexUtils.getContext().getString(R.string.common_str_city));
        if (lastIndex != -1) {
            return string.substring(0, lastIndex);
        }
        return string;
    }

    /**
     * @param baseStr   原文本
     * @param addendStr 追加的文本
     */
    public static String concat(String baseStr, String addendStr) {
        if (baseStr == null) {
            baseStr = "";
        }
        if (addendStr == null) {
            addendStr = "";
        }
        // Joins with two spaces, then trims, so a null or empty side leaves no padding: (null,
        // "x") gives "x".
        baseStr += "  " + addendStr;

        return baseStr.trim();
    }

    /**
     * 将[start, end)区间内的字符替换为"*"
     */
    public static String getStarString(String baseStr, int start, int end) {
        if (EStringUtil.isEmpty(baseStr)) return baseStr;
        if (start >= baseStr.length() || start < 0) {
            return baseStr;
        }
        if (end > baseStr.length() || end < 0) {
            return baseStr;
        }
        if (start >= end) {
            return baseStr;
        }
        String blank = "";
        for (int i = start; i < end; i++) {
            blank += "*";
        }
        baseStr = baseStr.substring(0, start) + blank + baseStr.substring(end, baseStr.length());
        return baseStr;
    }

    /**
     * 保留前max个字符（逗号不计数），超出部分去掉并追加"等"
     */
    @Nullable
    public static String getStrFixText(String str, int max) {
        // For example, "a,b,c" with max 2 gives "a,b等", because the comma is copied but not
        // counted. A string that ends just as max is reached gets no suffix, and null or blank
        // input is returned as is.
        if (!isEmpty(str)) {
            StringBuilder sb = new StringBuilder();
            int strLength = 0;
            int index = 0;
            while (index < str.length()) {
                char c = str.charAt(index);
                if (strLength < max) {
                    sb.append(c);
                    if (!(c == ',' || c == '，')) {
                        strLength++;
                    }
                } else {
                    // Guards the empty builder when max is 0 or less, where the result becomes
                    // just "等".
                    if (sb.length() - 1 >= 0) {
                        if (sb.charAt(sb.length() - 1) == ',' || sb.charAt(sb.length() - 1) == '，') {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                    }
                    sb.append("等");
                    break;
                }
                index++;
            }

            if (strLength >= max) {
                str = sb.toString();
            }
        }
        return str;
    }

    public static List<String> string2List(String imgStr) {
        if (ObjectUtils.isEmpty(imgStr)) {
            return new ArrayList<>();
        }
        // String.split drops trailing empty parts, and the copy into ArrayList makes the
        // fixed-size Arrays.asList list resizable.
        return new ArrayList<>(Arrays.asList(imgStr.split("/")));
    }

    public static boolean isChinese(String str) {
        // One or more CJK ideographs and nothing else, so "" is false.
        String regex = "^[\\u4e00-\\u9fff]+$";
        return Pattern.matches(regex, str);

    }

    /**
     * Letters only, and since the quantifier is *, "" returns true.
     */
    public static boolean isEnglish(String str) {
        //校验是否为英文单词
        Boolean flag = str.matches("^[a-zA-Z]*");
        return flag;

    }

    /**
     * Joins with the platform line separator; when baseStr is empty the result is addendStr, or ""
     * if that is null.
     */
    public static String concatLines(String baseStr, String addendStr) {
        if (TextUtils.isEmpty(baseStr)) {
            if (addendStr != null) {
                return addendStr;
            }
            return "";
        }
        if (TextUtils.isEmpty(addendStr)) {
            return baseStr;
        }
        baseStr += System.getProperty("line.separator") + addendStr;

        return baseStr;
    }

    public static String concat(String... strings) {
        return concat(true, strings);
    }

    /**
     * 多个字符串拼接
     *
     * @param withSpace 是否带空格
     * @param strings   src string array.
     * @return result
     */
    public static String concat(boolean withSpace, String... strings) {
        // Null and "" entries are skipped, each kept entry is trimmed, and a single space goes
        // between entries only when withSpace is true.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (!TextUtils.isEmpty(strings[i])) {
                if (withSpace && sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(strings[i].trim());
            }
        }
        return sb.toString();
    }

    /**
     * 生成固定长度的随机数
     */
    public static String createRandom(int length) {
        // Each position is an independent digit 0-9, so leading zeros can occur; a length of 0 or
        // less gives "".
        Random random = new Random();
        String result = "";
        for (int i = 0; i < length; i++) {
            result += random.nextInt(10);
        }
        return result;
    }

    /**
     * 密码格式
     *
     * @param password
     * @return true 为合法的密码  false不合法的密码
     */
    public static boolean isPasswordValid(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        int length = password.length();
        // 密码长度8-32位
        if (length < 8 || length > 32) {
            return false;
        }
        int typeCount = 0;
        //大小字母、数字、特殊字符这4个中必须包含其中3种
        // 密码中至少包含一个小写字母
        if (password.matches(".*[a-z].*")) {
            typeCount++;
        }
        // 密码中至少包含一个大写字母
        if (password.matches(".*[A-Z].*")) {
            typeCount++;
        }
        // 密码中至少包含一个数字
        if (password.matches(".*[0-9].*")) {
            typeCount++;
        }
        // 密码中至少包含一个特殊字符
        if (password.matches(".*[^a-zA-Z0-9].*")) {
            typeCount++;
        }

        return typeCount >= 3;
    }
}
