package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Puts a picture into the phone's gallery, as the app's other savers do (common's EImageUtil).
 */
public final class GalleyUtils {
    private GalleyUtils() {
    }

    /** Inserts the picture file into the gallery's pictures and has the gallery scan it. */
    public static void saveImage(Context context, File file) throws FileNotFoundException {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
