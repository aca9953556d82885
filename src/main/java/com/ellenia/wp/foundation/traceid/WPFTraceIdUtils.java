package com.ellenia.wp.foundation.traceid;

import java.util.UUID;

/**
 * A fresh id for each request trace.
 */
public class WPFTraceIdUtils {
    public static String next() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
