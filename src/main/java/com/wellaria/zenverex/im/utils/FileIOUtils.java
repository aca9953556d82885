package com.wellaria.zenverex.im.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text into files (VideoLogUtil's log).
 */
public final class FileIOUtils {
    private FileIOUtils() {
    }

    /**
     * Writes content (UTF-8) to the file at filePath, after what it holds when append is true;
     * makes the file first. False when it can't be written.
     */
    public static boolean writeFileFromString(String filePath, String content, boolean append) {
        if (filePath == null || content == null) {
            return false;
        }
        File file = new File(filePath);
        if (!FileUtils.createOrExistsFile(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
