/*
 * Deletes files and folders recursively, renames a file within its folder, and unpacks a zip
 * archive into a folder, using java.io and java.util.zip. The methods share no state and can be
 * called in any order.
 */
package com.ellenia.offline.webview.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils2 {

    /**
     * Deletes the file, or the folder with all it holds. True when nothing is left of it.
     */
    public static boolean deleteFile(File file) {
        // A null or missing file counts as already deleted, so the result is true.
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so only folders recurse. Children go first because a
        // folder can only be deleted once it is empty. Their own results are ignored, but any
        // child left behind makes the final delete return false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static void delete(File file) {
        deleteFile(file);
    }

    /**
     * Gives the file a new name in the same folder.
     */
    public static boolean rename(File file, String newName) {
        return file != null && file.exists() && file.renameTo(new File(file.getParentFile(), newName));
    }

    /**
     * Unpacks the zip into destDir.
     */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        // Canonical paths resolve ".." and links. An entry such as ../a therefore resolves outside
        // destDir, fails the check below and stops the unzip with an IOException; files already
        // written stay.
        String destPath = dest.getCanonicalPath();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Zip entry outside destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created here because a file entry can come without its folder entry.
                // An existing file at that path is overwritten.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry.
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
