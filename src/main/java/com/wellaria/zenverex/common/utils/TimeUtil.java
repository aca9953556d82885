/*
 * Formats millisecond timestamps and Date objects as text with SimpleDateFormat, using the default
 * locale and time zone. Every non-empty pattern passed in overwrites the instance's defaultFormat,
 * so a later call with a null or empty pattern reuses the last pattern given, not the initial one.
 */
package com.wellaria.zenverex.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>数据转换工具</p>
 */

public class TimeUtil {

    private String defaultFormat = "yyy:MM:dd HH mm ss";

    public String Long2DataFormat(long timeStamp, @NonNull String dataFormat){
        // Zero and negative timestamps give an empty string instead of a formatted epoch.
        if (timeStamp <= 0){
            return "";
        }else {
            Date date = new Date(timeStamp);
            return date2DataFormat(date,dataFormat);
        }
    }

    public String date2DataFormat(@NonNull Date date, @Nullable String dataFormat){
        if (!TextUtils.isEmpty(dataFormat))
            defaultFormat = dataFormat;
        // A new formatter is built for each call.
        return new SimpleDateFormat(defaultFormat).format(date);
    }

    public String string2DataFormat( @NonNull String string, @NonNull String dataFormat){
        // Non-numeric text makes parseLong throw NumberFormatException before any check.
        long timeStamp = Long.parseLong(string);
        if (timeStamp <= 0){
            return "";
        }else {
            Date date = new Date(timeStamp);
            return date2DataFormat(date,dataFormat);
        }
    }
}
