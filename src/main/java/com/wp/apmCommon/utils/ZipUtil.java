/*
 * Passes the string and an 8192 buffer size to Foundation's zip helper and returns its string
 * result.
 */
package com.wp.apmCommon.utils;

import com.ellenia.wp.foundation.Foundation;

public class ZipUtil {
    private static final int DEFAULT_BUFFER = 8192;

    public static String zipContent(String content) {
        return Foundation.getWPFZip().zipFile(content, DEFAULT_BUFFER);
    }
}
