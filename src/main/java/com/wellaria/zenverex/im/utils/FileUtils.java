package com.wellaria.zenverex.im.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the chat (ImLocationUtil writes the location snapshot with them, the picture
 * preview saves a picture with them).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** False for a null or empty path. */
    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Makes the file and its folders if they are missing; true when the file exists afterwards. */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** False for a null or empty path and for a folder. */
    public static boolean isFile(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /** Copies a file over dest (made with its folders if missing); true when all was copied. */
    public static boolean copy(File src, File dest) {
        if (src == null || !src.isFile() || !createOrExistsFile(dest)) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
