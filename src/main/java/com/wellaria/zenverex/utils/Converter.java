/*
 * Groups small conversions: dp and px by screen density, string arrays to lists and comma-joined
 * text, meters to km text, ceiling rounding, and fen to yuan. Density, list and distance helpers
 * are instance methods reached through getInstance. Rounding and most currency helpers are static.
 * The methods share no state besides the singleton itself.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 
 * 
 * 单位转换工具类
 * 
 */
public class Converter {

    private static Converter instance = null;
    
    public static Converter getInstance() {
        
        if (instance == null)
            instance = new Converter();
        
        return instance;
    }
    
    private Converter() {
        
    }
    
    private int getScreenDpi(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dm.densityDpi;
    }
    
    public int dpToPx(Context ctx, int dp) {
        // Integer math multiplies first, so truncation happens once. 10 dp at 240 dpi gives 2400 /
        // 160 = 15 px, and pxToDp reverses it: 15 * 160 / 240 = 10.
        return dp * getScreenDpi(ctx) / 160;
    }
    
    public int pxToDp(Context ctx, int px) {
        return px * 160 / getScreenDpi(ctx);
    }
    
    public ArrayList<String> strArray2StrList(String[] strArray) {
        ArrayList<String> result = new ArrayList<String>();
        
        for (String str : strArray) {
            result.add(str);
        }
        
        return result;
    }
    
    public String strList2CSV(ArrayList<String> strList) {
        String result = "";
        if (strList != null) {
            int i = 0;
            for (String str : strList) {
                // The index check leaves the comma off the last item, so ["a","b"] gives "a,b". A
                // null or empty list gives "".
                result += str  + (i == strList.size() - 1 ? "" : ",");
                i++;
            }
        }
        
        return result;
    }
    
	public String lengthInMeter2FriendlyStr(int lengthInMeter, String kmUnit, String meterUnit) {
        // Only -1 is treated as unknown, and it is shown with the meter unit.
        if (lengthInMeter == -1) {
            return "NA" + meterUnit;
        }

        int km = lengthInMeter / 1000;
        int meter = lengthInMeter % 1000;
        NumberFormat format = NumberFormat.getInstance(); 
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setMaximumFractionDigits(1);
        // Below 1000 the whole meters print with meterUnit, e.g. "850". From 1000 up the value
        // shows in km to one decimal with HALF_UP, so 1250 becomes 1.25 and then "1.3".
        // NumberFormat.getInstance follows the default locale, so separators vary.
        String result = km == 0 ? meter + meterUnit : format.format(km + meter / 1000.0) + kmUnit;
        
        return result;
    }
    
	/**
	 * 向上取整，保留roundScale位小数
	 */
    public static double getCeil(double value, int roundScale) {
        // String.valueOf builds the BigDecimal from the decimal text rather than the double's
        // binary expansion, so ceiling does not round up stray tail digits. ROUND_CEILING goes
        // toward positive infinity: (2.301, 2) gives 2.31, and (-2.301, 2) gives -2.3.
        BigDecimal b = new BigDecimal(String.valueOf(value));
        double result = b.divide(BigDecimal.ONE, roundScale, BigDecimal.ROUND_CEILING).doubleValue();
        return result;
    }

    /**
     * 将分（int）转换 成元（String 保留两位小数 转 小数点后无有效的0。）
     * @param pointFen
     * @return
     */
    public static String fen2Yuan(int pointFen){
        String yuan = "";
        double pointYuan = pointFen/(100.0);
        // Locale.US keeps '.' as the separator the trimming relies on. 150 fen gives "1.50" then
        // "1.5". 100 gives "1.00", then "1.0", then dropping two characters removes the zero and
        // the dot, giving "1". 105 stays "1.05".
        yuan = String.format(Locale.US,"%.2f",pointYuan);
        if(yuan.endsWith("0")){
            yuan = yuan.substring(0,yuan.length()-1);
            if(yuan.endsWith("0")){
                yuan = yuan.substring(0,yuan.length()-2);
            }
        }
        return yuan;
    }

    /**
     * 将分（double）转换 成元（double 保留两位小数 转 小数点后无有效的0。）
     * @param pointFen
     * @return
     */
    public static double fen2Yuan(double pointFen){
        String yuan = "";
        double pointYuan = pointFen/(100.0);
        // Formatting rounds to two places, e.g. 123.6 fen gives "1.24". The trimming below only
        // changes the text, because "1.5" and "1.50" parse to the same double.
        yuan = String.format(Locale.US,"%.2f",pointYuan);
        if(yuan.endsWith("0")){
            yuan = yuan.substring(0,yuan.length()-1);
            if(yuan.endsWith("0")){
                yuan = yuan.substring(0,yuan.length()-2);
            }
        }
        return Double.parseDouble(yuan);
    }
    /**
     * 将元（int）转换 成分
     * @param pointYuan
     * @return
     */
    public  int yuan2fen(int pointYuan){
        int fen = 0;
        // This is plain int multiplication, so inputs beyond Integer.MAX_VALUE / 100 wrap around.
        fen = pointYuan * 100;
        return fen;
    }

    /**
     * 价格格式化，精确到分。在格式化的时候向下取整精确到分
     *
     * @param price 基准价格
     */
    public static String priceFormat(double price) {
        DecimalFormat df = new DecimalFormat("0.00");
        // FLOOR rounds toward negative infinity: 3.999 gives "3.99" and -1.001 gives "-1.01". The
        // decimal separator follows the default locale.
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(price);
    }

    /**
     * 浮点型去掉小数点后边无效的0
     * @param d
     * @return
     */
    public static String doubleTrans(double d) {
          // The difference is zero only for whole values, so 5.0 prints "5" and 5.5 prints "5.5".
          if (Math.round(d)-d == 0) {
             return String.valueOf((long)d);
          }
          return String.valueOf(d);
    }
}
