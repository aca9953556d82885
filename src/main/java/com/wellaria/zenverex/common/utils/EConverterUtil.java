/*
 * Converts values for display and calculation. It covers dp to pixels via screen density, fen and
 * yuan amounts via BigDecimal division with half-up rounding, meters to km or m text, timestamps
 * to date strings, and arrays or lists to lists or comma-joined text. Most converters are static.
 * The dp/px, distance and list helpers are instance methods, reached through the lazily created
 * singleton. Several fen-to-yuan variants share one trailing-zero trim: a two-decimal result such
 * as "3.50" becomes "3.5", and "3.00" becomes "3".
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EConverterUtil {
    private static EConverterUtil instance;

    private EConverterUtil() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static EConverterUtil getInstance() {
        AppMethodBeat.i(453604553);
        if (instance == null) {
            instance = new EConverterUtil();
        }
        EConverterUtil eConverterUtil = instance;
        AppMethodBeat.o(453604553);
        return eConverterUtil;
    }

    private int getScreenDpi(Context context) {
        AppMethodBeat.i(1649655991);
        int i = context.getResources().getDisplayMetrics().densityDpi;
        AppMethodBeat.o(1649655991);
        return i;
    }

    public int dpToPx(Context context, int dp) {
        AppMethodBeat.i(1907787327);
        int dpi = getScreenDpi(context);
        // Integer division truncates: 10 dp at 420 dpi gives 4200 / 160 = 26.25, so 26 px. Context
        // must be non-null.
        int px = (dp * dpi) / 160;
        AppMethodBeat.o(1907787327);
        return px;
    }

    public int pxToDp(Context context, int px) {
        AppMethodBeat.i(4840448);
        // Also truncates: 26 px at 420 dpi gives 4160 / 420 ≈ 9.9, so 9 dp.
        int dpi = (px * 160) / getScreenDpi(context);
        AppMethodBeat.o(4840448);
        return dpi;
    }

    // 金额转成逗号隔开的表示方式
    public static String addComma(double price) {
        AppMethodBeat.i(4838355);
        // Groups thousands and always shows two decimals. For example 1234567.891 becomes
        // "1,234,567.89". Separators follow the default locale, and DecimalFormat's default
        // HALF_EVEN rounding turns 0.125 into "0.12".
        DecimalFormat formatter = new DecimalFormat(",##0.00");
        String result = formatter.format(price);
        AppMethodBeat.o(4838355);
        return result;
    }

    public static String addComma2(double price) {
        AppMethodBeat.i(1414570930);
        DecimalFormat df = new DecimalFormat(",##0.00");
        String returnValue = df.format(price);
        // 仅当两位小数均为0时去掉小数部分
        if (returnValue.endsWith("0")) {
            String trimmed = returnValue.substring(0, returnValue.length() - 1);
            if (trimmed.endsWith("0")) {
                // Cutting two more characters from "1,234.0" removes ".0", giving "1,234".
                // "1,234.50" stops at the first check because "1,234.5" does not end in 0, so
                // unlike the fen2Yuan methods it keeps both decimals.
                returnValue = trimmed.substring(0, trimmed.length() - 2);
            }
        }
        AppMethodBeat.o(1414570930);
        return returnValue;
    }


    public String lengthInMeter2FriendlyStr(int len, String kmStr, String mStr) {
        AppMethodBeat.i(375108748);
        // -1 means no distance and yields "NA" followed by the meter unit.
        if (len == -1) {
            String notAvailable = "NA" + mStr;
            AppMethodBeat.o(375108748);
            return notAvailable;
        }
        int km = len / 1000;
        int m = len % 1000;
        NumberFormat nf = NumberFormat.getInstance();
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setMaximumFractionDigits(1);
        // Under 1000 m the whole meters are shown, so 850 becomes "850" plus mStr. Otherwise the
        // value becomes kilometers with at most one decimal, rounded half-up: 2360 becomes "2.4"
        // plus kmStr and 2000 becomes "2". The separators come from the default locale.
        String distanceStr = (km == 0) ? m + mStr : nf.format(km + m / 1000.0) + kmStr;
        AppMethodBeat.o(375108748);
        return distanceStr;
    }

    /**
     * 向上取整
     *
     * @param d     确定的浮点数
     * @param scale 保留小数点后n位
     */
    public static double getCeil(double d, int scale) {
        AppMethodBeat.i(4442287);
        BigDecimal value = new BigDecimal(String.valueOf(d));
        // String.valueOf keeps the decimal digits as printed. Dividing by one at the given scale
        // with ROUND_CEILING rounds toward positive infinity: 1.231 at scale 2 gives 1.24, and
        // -1.239 gives -1.23.
        BigDecimal multiplyValue = value.divide(BigDecimal.ONE, scale, BigDecimal.ROUND_CEILING);
        double doubleValue = multiplyValue.doubleValue();
        AppMethodBeat.o(4442287);
        return doubleValue;
    }

    public static int yuan2fen(double yuan) {
        // Math.round absorbs floating-point error in yuan * 100, so 12.3 yuan gives 1230. The long
        // result is then cast to int.
        return (int) Math.round(yuan * 100);
    }

    public static int yuan2fen(String yuanStr) {
        AppMethodBeat.i(4830726);
        // Yields 0 when EStringUtil.isNumeric rejects the string. Otherwise Integer.parseInt must
        // accept it, or NumberFormatException escapes; "12" gives 1200.
        int yuan = EStringUtil.isNumeric(yuanStr) ? Integer.parseInt(yuanStr) : 0;
        int i = yuan * 100;
        AppMethodBeat.o(4830726);
        return i;
    }

    public static double fen2Yuan(double fen) {
        AppMethodBeat.i(4442278);
        // new BigDecimal(double) takes fen's exact binary value before dividing by 100 at scale 2,
        // half-up. For example 150 gives "1.50", trimmed to "1.5" and parsed to 1.5, and 100 gives
        // "1.00", then "1.0", then "1".
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        if (yuanStr.endsWith("0")) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0")) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        double result = Double.parseDouble(yuanStr);
        AppMethodBeat.o(4442278);
        return result;
    }

    public static double fen2Yuan(String fen) {
        AppMethodBeat.i(4834670);
        // null or "" gives 0. Any other text must parse with Double.parseDouble before the numeric
        // overload handles it, so "250" gives 2.5.
        if (fen == null || "".equals(fen)) {
            AppMethodBeat.o(4834670);
            return 0;
        }
        double yuan = fen2Yuan(Double.parseDouble(fen));
        AppMethodBeat.o(4834670);
        return yuan;
    }


    public static String fen2Yuan(long fen) {
        AppMethodBeat.i(332359798);
        // Whole fen divide exactly: 12345 gives "123.45", 12340 gives "123.4", and -500 gives
        // "-5".
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        if (yuanStr.endsWith("0")) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0")) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        AppMethodBeat.o(332359798);
        return yuanStr;
    }

    public static String fenLong2Yuan(long fen) {
        AppMethodBeat.i(4807561);
        // Same steps and output as fen2Yuan(long).
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        if (yuanStr.endsWith("0")) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0")) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        AppMethodBeat.o(4807561);
        return yuanStr;
    }

    public static String fenLong2Yuan2(long fen, int rate) {
        AppMethodBeat.i(4825194);
        // rate acts as an extra divisor: 1000 fen with rate 2 gives "5.00", then "5". A rate of 0
        // makes BigDecimal.divide throw ArithmeticException.
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100 * rate), 2, RoundingMode.HALF_UP)
                .toString();
        // 仅当两位小数均为0时去掉小数部分
        if (yuanStr.endsWith("0")) {
            String trimmed = yuanStr.substring(0, yuanStr.length() - 1);
            if (trimmed.endsWith("0")) {
                yuanStr = trimmed.substring(0, trimmed.length() - 2);
            }
        }
        AppMethodBeat.o(4825194);
        return yuanStr;
    }

    public static String timeStamp2Date(long timeStamp, String format) {
        AppMethodBeat.i(4607370);
        // A null or empty pattern falls back to the full date-time pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Uses the device's default locale and time zone. A new formatter each call means no
        // SimpleDateFormat state is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String dateStr = sdf.format(new Date(timeStamp));
        AppMethodBeat.o(4607370);
        return dateStr;
    }


    public static String fen2YuanShow0(long fen) {
        AppMethodBeat.i(4614996);
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        // Zero fen gives "0.00", then "0.0", then "0", so zero still shows as a digit.
        if (yuanStr.endsWith("0") && yuanStr.length() > 1) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0") && yuanStr.length() > 1) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        AppMethodBeat.o(4614996);
        return yuanStr;
    }


    public static String fen2Yuan(int fen) {
        AppMethodBeat.i(4833500);
        // The int overload follows the same steps: 1999 gives "19.99" and 2000 gives "20".
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        if (yuanStr.endsWith("0")) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0")) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        AppMethodBeat.o(4833500);
        return yuanStr;
    }


    public static String sFen2Yuan(String sfen) {
        AppMethodBeat.i(4784517);
        // Input that EStringUtil.isNumeric rejects gives "" instead of a number. Accepted input is
        // parsed as a double, so "250" gives "2.5".
        if (EStringUtil.isNumeric(sfen)) {
            String yuanStr = fen2YuanNo0(Double.parseDouble(sfen));
            AppMethodBeat.o(4784517);
            return yuanStr;
        } else {
            AppMethodBeat.o(4784517);
            return "";
        }

    }


    public static String fen2YuanNo0(double fen) {
        AppMethodBeat.i(4457171);
        // Same division and trim as fen2Yuan(double), but returns the trimmed string: 199 gives
        // "1.99" and 300 gives "3".
        String yuanStr = new BigDecimal(fen)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString();
        if (yuanStr.endsWith("0")) {
            yuanStr = yuanStr.substring(0, yuanStr.length() - 1);
            if (yuanStr.endsWith("0")) {
                yuanStr = yuanStr.substring(0, yuanStr.length() - 2);
            }
        }
        AppMethodBeat.o(4457171);
        return yuanStr;
    }

    public static String priceFormat(double num) {
        AppMethodBeat.i(4470473);
        // Always two decimals, no grouping, half-up: 3 gives "3.00" and 2.5 gives "2.50".
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String returnStr = df.format(num);
        AppMethodBeat.o(4470473);
        return returnStr;
    }

    public static String stripTrailingZeros(float number) {
        AppMethodBeat.i(1635170);
        // The float is widened to double and kept at its exact binary value, then trailing zeros
        // are removed. So 2.5f gives "2.5" and 2.0f gives "2", while whole values ending in zero
        // use exponent form, as 100f gives "1E+2".
        String num2 = (new BigDecimal(number)).stripTrailingZeros().toString();
        AppMethodBeat.o(1635170);
        return num2;

    }

    public static String millisecondToSecond(long millisecond) {
        AppMethodBeat.i(4501433);
        // BigDecimal.valueOf goes through Double.toString, so 1250 ms becomes 1.25 and rounds
        // half-up to "1.3". setScale fixes one decimal, so 1000 ms gives "1.0".
        double millisecond2 = millisecond / 1000.0;
        BigDecimal bigDecimal = BigDecimal.valueOf(millisecond2);
        String result = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
        AppMethodBeat.o(4501433);
        return result;
    }

    public ArrayList<String> strArray2StrList(String[] strArray) {
        AppMethodBeat.i(4497252);
        ArrayList<String> strList;

        strList = new ArrayList<String>();
        // Copies in array order, null elements included. A null array throws NullPointerException
        // from the for-each.
        for (String str : strArray) {
            strList.add(str);
        }
        AppMethodBeat.o(4497252);
        return strList;
    }

    public String strList2CSV(ArrayList<String> strList) {
        AppMethodBeat.i(665350599);
        String returnStr = "";
        if (strList != null) {
            int i = 0;
            for (String str : strList) {
                // Adds a comma after every element except the last, tracked by i: ["a","b","c"]
                // gives "a,b,c". An empty or null list gives "". Null elements print as "null",
                // and commas inside elements are kept as they are.
                returnStr += str + (i == strList.size() - 1 ? "" : ",");
                i++;
            }
        }
        AppMethodBeat.o(665350599);
        return returnStr;
    }

    public static long convertYuanToFen(String yuanStr) {
        AppMethodBeat.i(1650219);
        // Only strings that EStringUtil.isNumeric accepts are converted. Every character other
        // than digits and '.' is then dropped, and rounding gives the nearest fen, so "12.34"
        // becomes 1234. All other input yields 0.
        if (EStringUtil.isNumeric(yuanStr)) {
            yuanStr = yuanStr.replaceAll("[^\\d.]", ""); // 正则表达式
            double yuan = Double.parseDouble(yuanStr);
            long fen = Math.round(yuan * 100);  // 四舍五入并返回长整型
            AppMethodBeat.o(1650219);
            return fen;
        }
        AppMethodBeat.o(1650219);
        return 0;
    }

    public static String doubleTrans(double num) {
        AppMethodBeat.i(310469255);
        // Math.round returns a long. When it equals num, the value is whole and printed without
        // ".0": 3.0 gives "3" and 3.5 gives "3.5".
        if (Math.round(num) - num == 0) {
            String doubleTrans = String.valueOf((long) num);
            AppMethodBeat.o(310469255);
            return doubleTrans;
        } else {
            String doubleTrans = String.valueOf(num);
            AppMethodBeat.o(310469255);
            return doubleTrans;
        }
    }
}
