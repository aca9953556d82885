package com.wellaria.zenverex.im.utils;

import android.content.Context;

import com.wellaria.zenverex.im.tuikit.TUIKit;

import java.io.File;

/**
 * Where the chat kit keeps its files: downloaded voice messages go to record/download/ and the
 * pictures of image messages to image/download/ in the app's files folder (the system's temporary
 * folder before the kit is inited).
 */
public final class TUIKitConstants {
    public static final String RECORD_DOWNLOAD_DIR = dir("record/download/");
    public static final String IMAGE_DOWNLOAD_DIR = dir("image/download/");

    private TUIKitConstants() {
    }

    private static String dir(String name) {
        Context context = TUIKit.getAppContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
