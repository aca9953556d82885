package com.wellaria.zenverex.im.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Puts a picture into the phone's gallery.
 */
public final class GalleyUtils {
    private GalleyUtils() {
    }

    /** Adds a copy of the picture file to the gallery's pictures; throws when the gallery takes none. */
    public static void saveImage(Context context, File file) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new FileNotFoundException("the gallery took no picture for " + file);
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new FileNotFoundException("no stream for " + uri);
            }
            Files.copy(file.toPath(), out);
        }
    }
}
