/*
 * Formats dates through one shared, stateless instance.
 */
package com.ellenia.wp.foundation.basic.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WPFDate {
    private static final WPFDate INSTANCE = new WPFDate();

    public static WPFDate getInstance() {
        return INSTANCE;
    }

    public String dateToStr(Date date, String pattern) {
        // A new formatter is made per call in the device's default locale, so no formatter is
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
