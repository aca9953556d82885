/*
 * Callbacks that FileUtils2.traverse calls for files and directory boundaries.
 */
package app.fileutil;

import java.io.File;

public interface FileVisitor {
    void visitFile(File file);
    void enterDirectory(File file);
    void exitDirectory(File file);
}
