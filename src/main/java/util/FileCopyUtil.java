/*
 * Copies data: copyStream uses Okio on streams, and the Uri-to-path lookup and the path-to-path
 * copy are left to the picture library's PictureFileUtils.
 */
package util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class FileCopyUtil {

    private FileCopyUtil() {
    }

    /**
     * Writes all of source to out and closes source; false when reading or writing fails.
     */
    public static boolean copyStream(BufferedSource source, OutputStream out) {
        try {
            // The sink is flushed but never closed, so out stays open and the caller still owns
            // it.
            BufferedSink sink = Okio.buffer(Okio.sink(out));
            sink.writeAll(source);
            sink.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // source is closed on success and on failure, and an error while closing it is
            // dropped.
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return PictureFileUtils.getPath(context, uri);
    }

    public static void copyFile(String sourcePath, String targetPath) {
        PictureFileUtils.copyFile(sourcePath, targetPath);
    }
}
