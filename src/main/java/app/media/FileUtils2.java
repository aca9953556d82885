/*
 * Wraps java.io.File length, existence and path-to-File calls in overridable instance methods.
 */
package app.media;

import java.io.File;

public class FileUtils2 {
    public long getFileLength(File file) { return file.length(); }

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }
}
