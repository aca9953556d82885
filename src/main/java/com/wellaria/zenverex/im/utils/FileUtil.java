package com.wellaria.zenverex.im.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Paths of the chat's pictures as the image loader takes them.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** A path that already is a uri ("content://", "file://") parsed, a file path as a file uri; null for none. */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}
