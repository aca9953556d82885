/*
 * Caches SimpleDateFormat instances per thread and per pattern, and formats epoch milliseconds
 * with a given format.
 */
package com.wellaria.zenverex.im.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date formatting for the chat and message lists. SimpleDateFormat is not thread-safe, so each
 * thread keeps its own instance per pattern.
 */
public final class TimeUtils {

    /**
     * Each thread gets its own empty map on first use, so a cached format is never shared between
     * threads. Entries last as long as the thread does.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                protected Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>();
                }
            };

    private TimeUtils() {
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = SDF_THREAD_LOCAL.get();
        SimpleDateFormat format = formats.get(pattern);
        // The first request for a pattern on a thread builds the format with the locale current
        // then; later locale changes do not reach the cached instance.
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format;
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
