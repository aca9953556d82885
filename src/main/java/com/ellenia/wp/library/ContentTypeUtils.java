/*
 * A static table from a MIME type to an extension without its dot, filled once when the class
 * loads.
 */
package com.ellenia.wp.library;

import java.util.HashMap;
import java.util.Map;

/**
 * File extensions by Content-Type, for naming downloaded files.
 */
class ContentTypeUtils {
    /**
     * Lookups are exact string matches, so a value such as "text/plain; charset=utf-8" or an
     * upper-case type finds no entry.
     */
    static final Map<String, String> contentTypes = new HashMap<>();

    static {
        contentTypes.put("application/vnd.android.package-archive", "apk");
        contentTypes.put("application/zip", "zip");
        // Both zip types map to the same extension.
        contentTypes.put("application/x-zip-compressed", "zip");
        contentTypes.put("application/json", "json");
        contentTypes.put("application/pdf", "pdf");
        contentTypes.put("application/x-x509-ca-cert", "cer");
        contentTypes.put("application/x-pem-file", "pem");
        contentTypes.put("text/plain", "txt");
        contentTypes.put("text/html", "html");
        contentTypes.put("image/png", "png");
        contentTypes.put("image/jpeg", "jpg");
        contentTypes.put("image/gif", "gif");
        contentTypes.put("image/webp", "webp");
        contentTypes.put("audio/mpeg", "mp3");
        contentTypes.put("video/mp4", "mp4");
    }
}
