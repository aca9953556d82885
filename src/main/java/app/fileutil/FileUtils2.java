/*
 * Provides recursive helpers over a directory tree: a depth-first walk that reports each entry to
 * a FileVisitor, and a delete that empties directories bottom-up before removing them.
 * deleteChildren and deleteRecursively call each other, so a directory's children are removed
 * before the directory itself.
 */
package app.fileutil;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

public class FileUtils2 {
    public static void traverse(File file, FileVisitor fileVisitor) {
        AppMethodBeat.i(4481328);
        fileVisitor.enterDirectory(file);
        // listFiles returns null when the file is not a directory or cannot be read, so the walk
        // then only reports enter and exit for it.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    traverse(child, fileVisitor);
                } else {
                    fileVisitor.visitFile(child);
                }
            }
        }
        fileVisitor.exitDirectory(file);
        AppMethodBeat.o(4481328);
    }

    public static boolean deleteChildren(File file) {
        boolean allDeleted;
        AppMethodBeat.i(1510452602);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            allDeleted = true;
            for (File child : listFiles) {
                // The &= operator does not short-circuit, so every child is still tried after a
                // failure; the result is true only if all deletions succeeded.
                allDeleted &= deleteRecursively(child);
            }
        } else {
            allDeleted = true;
        }
        AppMethodBeat.o(1510452602);
        return allDeleted;
    }

    public static boolean deleteRecursively(File file) {
        AppMethodBeat.i(4506048);
        if (file.isDirectory()) {
            // The result here is not checked, because a directory that still has children makes
            // the delete below fail and return false.
            deleteChildren(file);
        }
        boolean delete = file.delete();
        AppMethodBeat.o(4506048);
        return delete;
    }
}
