/*
 * Holds a shared date-time pattern and builds text with one colored range.
 */
package com.wellaria.zenverex.shipment.track.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtils {

    public static final String PATTERN_COMMON = "yyyy-MM-dd HH:mm:ss";


    public static SpannableStringBuilder setTextColorIndex(String content, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // start and end must lie within content, with start not past end. The exclusive-inclusive
        // flag makes text inserted later at end take the color too.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

}
