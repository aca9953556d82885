package com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Texts of the waiting-fee views.
 */
public final class WaitingFeeUtils {
    private WaitingFeeUtils() {
    }

    /** Seconds as minutes and seconds: 125 gives "2分5秒", 40 gives "40秒". */
    public static String formatMinSecTime(long seconds) {
        long minutes = seconds / 60;
        long rest = seconds % 60;
        return minutes > 0 ? minutes + "分" + rest + "秒" : rest + "秒";
    }

    /** Minutes with one decimal only when they are not whole: 5.0 gives "5", 5.25 gives "5.3". */
    public static String formatTimeWithDecimalOrNot(float minutes) {
        BigDecimal value = new BigDecimal(Float.toString(minutes)).setScale(1, RoundingMode.HALF_UP);
        return value.stripTrailingZeros().toPlainString();
    }
}
