package com.wellaria.zenverex.im.chat.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.HllLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The old chat screen's files: a new file for a photo to be taken, and the path of a picked file.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    public enum FileType {
        IMG
    }

    /** A new, empty file in the app's picture folder; null when it can't be made. */
    public static File getTempFile(FileType type) {
        File dir = new File(ZenverexUtils.getContext().getExternalCacheDir() != null
                ? ZenverexUtils.getContext().getExternalCacheDir() : ZenverexUtils.getContext().getCacheDir(), "chat");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            return File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            HllLog.e(TAG, "temp file: " + e);
            return null;
        }
    }

    /**
     * The path of a picked file: a file uri's own, a media item's data column, else a copy of the
     * content in the app's cache.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            HllLog.e(TAG, "media path: " + e);
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            HllLog.e(TAG, "copy picked file: " + e);
            // No partial copy is left; the caller finds no file at the path and tells so.
            copy.delete();
        }
        return copy.getPath();
    }
}
