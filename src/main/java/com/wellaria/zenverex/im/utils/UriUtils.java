package com.wellaria.zenverex.im.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wellaria.zenverex.im.tuikit.TUIKit;

import java.io.File;

/**
 * The file behind a uri.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** A file uri's file, or the file that a content uri's provider names in its data column; else null. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!"content".equals(uri.getScheme()) || TUIKit.getAppContext() == null) {
            return null;
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = TUIKit.getAppContext().getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            HllChatLogUtil.printLog("uri2File " + uri + ": " + e);
        }
        return null;
    }
}
