/*
 * Returns a new random UUID string on each call.
 */
package com.wp.apmCommon.utils;

import java.util.UUID;

public class UuidUtil {

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
