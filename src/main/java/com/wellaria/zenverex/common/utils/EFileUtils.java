package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folder and folder creation.
 */
public final class EFileUtils {

    private EFileUtils() {
    }

    /**
     * The external cache folder when external storage is mounted, else the internal one.
     */
    public static File getCacheFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                return makeDirs(file);
            }
        }
        return context.getCacheDir();
    }

    /** Creates the folder and its parents when missing; returns it. */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
