/*
 * Writes to logcat at debug, info or error level. When more than one content is passed, the first
 * is the tag and the rest are joined with spaces; a single content is logged under the default
 * tag. eTag takes the tag explicitly and joins all contents.
 */
package com.wellaria.zenverex.im.utils;

import android.util.Log;

/**
 * Debug log of the IM module: the first of several contents is the tag, the rest the message.
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "HllIm";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(contents), message(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(contents), message(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(contents), message(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, join(contents, 0));
    }

    public static void logCurrentThreadName(String prefix) {
        Log.i(DEFAULT_TAG, prefix + Thread.currentThread().getName());
    }

    private static String tag(Object[] contents) {
        // For example, ("Chat", "sent", 3) gives tag "Chat", while a single argument ("sent")
        // falls back to "HllIm".
        return contents != null && contents.length > 1 ? String.valueOf(contents[0]) : DEFAULT_TAG;
    }

    private static String message(Object[] contents) {
        if (contents == null || contents.length == 0) {
            return "";
        }
        // The message skips index 0 only when that index was used as the tag.
        return join(contents, contents.length > 1 ? 1 : 0);
    }

    private static String join(Object[] contents, int from) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; contents != null && i < contents.length; i++) {
            if (i > from) {
                builder.append(' ');
            }
            // A null element is written as "null" by StringBuilder.
            builder.append(contents[i]);
        }
        return builder.toString();
    }
}
