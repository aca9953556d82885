package com.ellenia.wp.lib.gpush.common.utils;

import java.util.UUID;

/**
 * Random ids for a device whose ANDROID_ID can't be read.
 */
public class UUIDUtil {

    /**
     * A random UUID without its dashes, cut to 20 characters.
     */
    public static String get20UUID() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }
}
