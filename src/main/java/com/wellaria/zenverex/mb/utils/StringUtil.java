/*
 * Formats distances in metres and durations in seconds into short Chinese labels, with a floor of
 * one unit for small inputs.
 */
package com.wellaria.zenverex.mb.utils;

import apiconfig.ApiConfig;

import java.util.Locale;

public class StringUtil {
    public static String formatDistance(int distance) {
        StringBuilder distanceStr = new StringBuilder();
        if (distance < 1000) {
            distanceStr.append(Math.max(1, distance));
            distanceStr.append("米");
        } else {
            // For example, 1234 gives 1.234, which is rounded to 1.2 and shown as 1.2公里. 25600
            // takes the else branch and shows 26公里. The decimal mark follows the default locale.
            double value = distance / 1000d;
            if (value >= 1 && value < 20) {
                value = Math.round(value * 10) / 10d;
                distanceStr.append(String.format(Locale.getDefault(), "%.1f公里", value));
            } else {
                distanceStr.append(Math.round(value));
                distanceStr.append("公里");
            }
        }
        return distanceStr.toString();
    }

    public static String formatTime(int time) {
        int hour = time / 3600;
        int second = time - hour * 3600;
        int minute = second / 60;
        int rest = second - minute * 60;
        // Partial minutes round up: 3661 s gives 1 h 1 min 1 s, so 1时2分. 3599 s reaches 60 minutes
        // and carries to 1时.
        if (rest > 0) {
            minute++;
        }
        if (minute >= 60) {
            hour = hour + 1;
            minute = 0;
        }
        StringBuffer formatTime = new StringBuffer();
        if (hour > 0) {
            if (ApiConfig.getInstance().getAppSource() == 11) {
                formatTime.append(hour);
                formatTime.append("小时");
            } else {
                formatTime.append(hour);
                formatTime.append("时");
            }


            if (minute > 0) {
                formatTime.append(minute);
                formatTime.append("分");
            }
        }
        // With no hours this shows at least 1分钟, so 0 s prints 1分钟. An input of -60 or lower gives
        // a negative minute and an empty result.
        if (minute >= 0 && hour == 0) {
            formatTime.append(Math.max(1, minute));
            formatTime.append("分钟");
        }
        return formatTime.toString();
    }
}
