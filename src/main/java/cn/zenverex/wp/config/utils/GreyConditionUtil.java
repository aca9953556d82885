/*
 * Decides whether the running app matches a grey-release condition string. multiCondition splits
 * the string on "&" and requires every part to match. singleCondition picks one rule by the first
 * keyword it finds as a substring, in a fixed order: network type, hash-based percentage buckets,
 * OS, app or SDK version comparison, device brand, and app code. If no keyword is found, it treats
 * the part as a key-operator-value rule. That rule is checked against the environment's city, user
 * and push ids, or against the caller's union map. Environment values come from MarsConfigEnv,
 * NetUtil and DeviceUtil.
 */
package cn.zenverex.wp.config.utils;

import android.text.TextUtils;

import cn.zenverex.wp.config.core.MarsConfigEnv;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GreyConditionUtil {

    /**
     * Keywords and operators are matched as substrings of a condition; the IN_ keys are compared
     * against the key part of a key-operator-value rule.
     */
    private static final String APP_CODE = "APP_CODE";
    private static final String BIZ_CITY = "IN_BIZ_CITY";
    private static final String NETWORK = "NETWORK";
    private static final String CELLUAR = "Celluar";
    private static final String OS_VERSION = "OS_VERSION";
    private static final String APP_VERSION = "APP_VERSION";
    private static final String LOC_CITY = "IN_LOC_CITY";
    private static final String PUSH_ID = "IN_PUSH_ID";
    private static final String USER_ID = "IN_USER_ID";
    private static final String OTHER_DEVICE = "other";
    private static final String FIXED_PROBABILITY = "FIXED_PROBABILITY";
    private static final String PERCENTAGE = "PERCENTAGE";
    private static final String DEVICE_BRAND = "DEVICE_BRAND";
    private static final String SDK_VERSION = "SDK_VERSION";
    private static final String AND_SYMBOL = "&";
    private static final String UNEQUAL = "!=";
    private static final String EQUAL = "==";

    /**
     * Parts are checked in order and the first failing part ends the check, so later parts are not
     * evaluated; for "APP_VERSION:>=5.2&NETWORK:WIFI" both the version rule and the network rule
     * must pass. The condition must not be null here, because contains is called on it before
     * singleCondition's null check.
     */
    public static boolean multiCondition(MarsConfigEnv marsConfigEnv, String condition,
                                         HashMap<String, String> union) {
        boolean match;
        if (condition.contains(AND_SYMBOL)) {
            String[] c = condition.split(AND_SYMBOL);
            for (String tempCondition : c) {
                if (!singleCondition(marsConfigEnv, tempCondition, union)) {
                    return false;
                }
            }
            match = true;
        } else {
            match = singleCondition(marsConfigEnv, condition, union);
        }
        return match;
    }

    /**
     * The first keyword present, in the order below, decides the rule, so a custom key that
     * happens to contain NETWORK is handled as a network rule. Returns false for a null
     * environment or condition.
     */
    private static boolean singleCondition(MarsConfigEnv marsConfigEnv, String condition,
                                           HashMap<String, String> union) {
        if (marsConfigEnv == null || condition == null) {
            return false;
        }
        if (condition.contains(NETWORK)) {
            // Celluar matches any net type except "WIFI", including a null type, but only when the
            // environment has a context.
            if (marsConfigEnv.getContext() != null && condition.contains(CELLUAR) && !"WIFI".equals(
                    NetUtil.getNetType())) {
                return true;
            }
            // Otherwise the condition text must contain the current net type, e.g. "NETWORK:WIFI"
            // passes while the net type is "WIFI".
            if (NetUtil.getNetType() != null && condition.contains(NetUtil.getNetType())) {
                return true;
            }
            return false;
        } else if (condition.contains(PERCENTAGE)) {
            // The rule is skipped only when all three values are empty. The bucket below mixes the
            // app version with the device id, so the same device can land in a different bucket
            // after an app update.
            if (TextUtils.isEmpty(marsConfigEnv.getDeviceId())
                    && TextUtils.isEmpty(marsConfigEnv.getAppVersion())
                    && TextUtils.isEmpty(marsConfigEnv.getSdkVersion())) {
                return false;
            }
            int hash = (marsConfigEnv.getAppVersion() + marsConfigEnv.getDeviceId()).hashCode();
            // The bucket is in 0..999, and a negative hash is made positive first, e.g. -1234567
            // becomes 1234567 and lands in bucket 567.
            int scalePre = (hash < 0 ? Math.abs(hash) : hash) % 1000;
            // skip the keyword and the separator that follows it
            String percentage = condition.substring(PERCENTAGE.length() + 1).trim();
            double scale = 0;
            try {
                scale = Double.parseDouble(percentage);
            } catch (Exception e) {

            }
            // A value above 1 is capped so the threshold is 1000 and every bucket passes; text
            // that fails to parse leaves scale at 0.
            if (scale > 1) {
                scale = 1;
            }
            // With "PERCENTAGE:0.3" the threshold is 300, so buckets 0 through 300 pass.
            if (scalePre <= (int) (1000 * scale)) {
                return true;
            } else {
                return false;
            }
        } else if (condition.contains(FIXED_PROBABILITY)) {
            if (TextUtils.isEmpty(marsConfigEnv.getDeviceId())) {
                return false;
            }
            // Only the device id is hashed, so a device keeps its bucket across app versions;
            // parsing, capping and threshold work as in the PERCENTAGE branch.
            int hash = marsConfigEnv.getDeviceId().hashCode();
            int scalePre = (hash < 0 ? Math.abs(hash) : hash) % 1000;
            // skip the keyword and the separator that follows it
            String percentage = condition.substring(FIXED_PROBABILITY.length() + 1).trim();
            double scale = 0;
            try {
                scale = Double.parseDouble(percentage);
            } catch (Exception e) {

            }
            if (scale > 1) {
                scale = 1;
            }
            if (scalePre <= (int) (1000 * scale)) {
                return true;
            } else {
                return false;
            }
        } else if (condition.contains(OS_VERSION) || condition.contains(APP_VERSION)
                || condition.contains(SDK_VERSION)) {
            String version = "";
            String type = "";
            // If several version keywords appear, OS_VERSION wins, then APP_VERSION, then
            // SDK_VERSION.
            if (condition.contains(OS_VERSION)) {
                version = DeviceUtil.getOSVersion();
                type = OS_VERSION;
            } else if (condition.contains(APP_VERSION)) {
                version = letterVFilter(marsConfigEnv.getAppVersion());
                type = APP_VERSION;
            } else if (condition.contains(SDK_VERSION)) {
                version = letterVFilter(marsConfigEnv.getSdkVersion());
                type = SDK_VERSION;
            }
            String regex = "\\d+";
            Pattern pattern = Pattern.compile(regex);
            // The value runs from the first digit to the end. The operator is whatever lies
            // between the value and the keyword plus one separator character. For
            // "APP_VERSION:>=5.2.0", which is 19 characters long, the value is "5.2.0", symbolSize
            // is 19 - 11 - 1 - 5 = 2, and the symbol is ">=". This slicing holds only when the
            // keyword starts the condition.
            Matcher matcher = pattern.matcher(condition);
            matcher.find();
            String value = condition.substring(condition.indexOf(matcher.group(0)));
            int symbolSize = condition.length() - type.length() - 1 - value.length();
            String symbol = condition.substring(type.length() + 1,
                    type.length() + 1 + symbolSize).trim();
            return meetCondition(version, value, symbol);
        } else if (condition.contains(DEVICE_BRAND)) {
            // The whole condition is lower-cased before the device brand is searched for in it.
            condition = condition.toLowerCase();
            if (TextUtils.isEmpty(condition)) {
                return false;
            }
            boolean has = condition.contains(DeviceUtil.getDeviceBrand());
            // A condition containing "==" passes when the brand appears in it; any other form,
            // such as "!=", passes only when the brand does not appear.
            if (condition.contains(EQUAL) == has) {
                return true;
            } else {
                return false;
            }
        } else if (condition.contains(APP_CODE)) {
            // Passes when the app id appears anywhere in the condition text, so one rule can list
            // several app codes.
            if (!TextUtils.isEmpty(marsConfigEnv.getAppId()) && condition.contains(
                    marsConfigEnv.getAppId())) {
                return true;
            } else {
                return false;
            }
        } else {
            return filterSelfDefinedConditionConfig(condition, marsConfigEnv, union);
        }

    }


    /**
     * An "!=" rule compares the strings exactly, not numerically, so "5.2" against "5.2.0" passes
     * although compareVersion calls them equal; an empty version never passes it. Other operators
     * go through compareVersion, whose result 2 matches no operator and gives false, as does an
     * unknown operator.
     */
    private static boolean meetCondition(String version, String value, String symbol) {
        if (UNEQUAL.equals(symbol)) {
            if (TextUtils.isEmpty(version) || version.equals(value)) {
                return false;
            } else {
                return true;
            }
        }
        if (compareVersion(version, value) == 0) {
            if (symbol.equals(EQUAL) || symbol.equals(">=") || symbol.equals("<=")) {
                return true;
            }
        } else if (compareVersion(version, value) == 1) {
            if (symbol.equals(">=") || symbol.equals(">")) {
                return true;
            }
        } else if (compareVersion(version, value) == -1) {
            if (symbol.equals("<=") || symbol.equals("<")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every v and V anywhere in the string, not only a leading one, so "v5.2" compares as
     * "5.2"; null or empty becomes "".
     */
    private static String letterVFilter(String version) {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        if (version.contains("v")) {
            version = version.replace("v", "");
        }
        if (version.contains("V")) {
            version = version.replace("V", "");
        }
        return version;
    }

    /**
     * Returns -1, 0 or 1, or 2 when the versions cannot be compared. A "-" counts as ".", so
     * "5.2-1" equals "5.2.1". Trailing zero segments are ignored, so "5.2" equals "5.2.0". An
     * empty version or a non-numeric segment in the shared prefix makes the result 2. In the
     * longer tail, a non-numeric segment counts as greater.
     */
    private static int compareVersion(String version1, String version2) {
        // Identical strings return 0 at once, even when they are not numeric.
        if (version1.equals(version2)) {
            return 0;
        }
        if (version1.contains("-")) {
            version1 = version1.replaceAll("\\-", ".");
        }
        if (version2.contains("-")) {
            version2 = version2.replaceAll("\\-", ".");
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int diff = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        try {
            // Walks the shared prefix until a segment differs. Segments compare as integers, so
            // "5.10" against "5.9" gives 10 - 9 = 1 and returns 1. A non-numeric segment here
            // throws, and the outer catch returns 2.
            while (index < minLen && (diff =
                    Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]))
                    == 0) {
                index++;
            }
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
            for (int i = index; i < version1Array.length; i++) {
                int part;
                try {
                    part = Integer.parseInt(version1Array[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                }
                if (part > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                int part;
                try {
                    part = Integer.parseInt(version2Array[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
                if (part > 0) {
                    return -1;
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Operators are tested as substrings of the whole condition in this order, so "!=" is checked
     * before "==" and "!()" is kept out of the "()" case. An empty compare value, condition value
     * or condition gives false.
     */
    private static boolean meetConfigCondition(String compareValue, String conditionValue,
                                               String condition) {
        if (TextUtils.isEmpty(compareValue) || TextUtils.isEmpty(conditionValue)
                || TextUtils.isEmpty(condition)) {
            return false;
        }

        if (condition.contains("!=")) {
            return !compareValue.equals(conditionValue);
        } else if (condition.contains("==")) {
            return compareValue.equals(conditionValue);
        } else if (condition.contains("()") && !condition.contains("!()")) {
            return compareValue.contains(conditionValue);
        } else if (condition.contains("!()")) {
            return !compareValue.contains(conditionValue);
        } else if (condition.contains("[]") || condition.contains("![]")) {
            String rangeList[] = conditionValue.split(",");
            if (rangeList.length > 1) {
                float fValue = Float.parseFloat(compareValue);
                float min = Float.parseFloat(rangeList[0]);
                float max = Float.parseFloat(rangeList[1]);
                if (!condition.contains("![]")) {
                    return (min <= fValue) && (fValue <= max);
                } else {
                    return (min > fValue) || (fValue > max);
                }
            }
        }
        return false;
    }

    /**
     * 增加自定义过滤条件
     **/
    private static boolean filterSelfDefinedConditionConfig(String condition,
                                                            MarsConfigEnv marsConfigEnv,
                                                            HashMap<String, String> union) {
        if (TextUtils.isEmpty(condition)) {
            return false;
        }
        try {
            condition = condition.trim();
            String[] split = condition.split(
                    "!=|==|\\(\\)|!\\(\\)|\\[\\]|!\\[\\]");//按操作符拆分 比如==, !=, (), !(), [], ![]
            // Exactly two parts are required, so text with no operator or with two operators
            // fails. "IN_USER_ID:==123" splits into "IN_USER_ID:" and "123", and the colon is then
            // removed from the key.
            if (split.length == 2) {
                String firstStep = split[0];
                if (TextUtils.isEmpty(firstStep)) {
                    return false;
                }
                firstStep = firstStep.replace(":", "");
                if (TextUtils.isEmpty(firstStep)) {
                    return false;
                }
                // Built-in keys match case-insensitively and take precedence over the union map.
                // City names on both sides drop the character 市, so a name with it and one without
                // it compare equal.
                if (marsConfigEnv != null) {
                    if (LOC_CITY.equalsIgnoreCase(firstStep)) {
                        return meetConfigCondition(
                                removeChineseCity(marsConfigEnv.getLocCityName()),
                                removeChineseCity(split[1]), condition);
                    } else if (BIZ_CITY.equalsIgnoreCase(firstStep)) {
                        return meetConfigCondition(
                                removeChineseCity(marsConfigEnv.getBizCityName()),
                                removeChineseCity(split[1]), condition);
                    } else if (USER_ID.equalsIgnoreCase(firstStep)) {
                        return meetConfigCondition(marsConfigEnv.getUserId(), split[1], condition);
                    } else if (PUSH_ID.equalsIgnoreCase(firstStep)) {
                        return meetConfigCondition(marsConfigEnv.getPushId(), split[1], condition);
                    }
                }
                // Any other key is looked up in union by its exact text; a missing key gives
                // false.
                if (union != null && union.containsKey(firstStep)) {
                    return meetConfigCondition(union.get(firstStep), split[1], condition);
                }
            }
        } catch (Exception e) {

        }
        // An exception while parsing, such as a bad range bound, also ends here as false.
        return false;
    }

    /**
     * Returns null for null, which meetConfigCondition treats as empty and so fails.
     */
    private static String removeChineseCity(String cityName) {
        if (cityName != null) {
            return cityName.replace("市", "");
        }
        return null;
    }
}
