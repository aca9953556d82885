/*
 * Keeps the crash SDK's directories, which init sets once, and does the file work on them: it
 * creates record and caught-exception files, lists caught files, folders and zips, deletes whole
 * trees, appends text and trims old records. Each operation reads the paths that init stored.
 * Until init runs, the listings come back empty and trimming does nothing. Trimming groups records
 * by their kind suffix, sorts each group by modification time and deletes from the oldest end.
 */
package welnolor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The crash SDK's files: crash records ("tombstone_*" in the log dir), caught-exception files and
 * their zips. checkLogs keeps only the newest records of each kind, up to its limit.
 */
public class CrashFileManager {
    private static final CrashFileManager instance = new CrashFileManager();

    /**
     * The paths and the per-kind limits below stay null and 0 until init assigns them.
     */
    private String caughtExpDir;
    private String caughtZipDir;
    private String logDir;
    private int javaLogCountMax;
    private int nativeLogCountMax;
    private int rnLogCountMax;
    private int anrLogCountMax;

    public static CrashFileManager getInstance() {
        return instance;
    }

    /**
     * The placeholder count, size and maintain delay are accepted for the native handler's
     * placeholder files, which this process does not keep.
     */
    public void init(String caughtExpDir, String caughtZipDir, String logDir, int javaLogCountMax,
                     int nativeLogCountMax, int rnLogCountMax, int anrLogCountMax,
                     int placeholderCountMax, int placeholderSizeKb, int logFileMaintainDelayMs) {
        this.caughtExpDir = caughtExpDir;
        this.caughtZipDir = caughtZipDir;
        this.logDir = logDir;
        this.javaLogCountMax = javaLogCountMax;
        this.nativeLogCountMax = nativeLogCountMax;
        this.rnLogCountMax = rnLogCountMax;
        this.anrLogCountMax = anrLogCountMax;
        // The directories are made up front, and a failure here is not reported.
        mkdirs(caughtExpDir);
        mkdirs(caughtZipDir);
        mkdirs(logDir);
    }

    private static void mkdirs(String dir) {
        if (dir != null) {
            new File(dir).mkdirs();
        }
    }

    /**
     * A file that already exists is returned as it is, not emptied. Missing parent directories are
     * made first, so a nested path works.
     */
    public File createLogFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + path);
        }
        return file;
    }

    /** A new file in the caught-exception dir, or null when it cannot be made. */
    public File createCaughtFile(String fileName) {
        try {
            return createLogFile(caughtExpDir + "/" + fileName);
        } catch (Exception e) {
            // Any error, including the IOException from createLogFile, is logged and turned into
            // null.
            HadesCrash.logger.e("HadesCrash", "createCaughtFile failed: " + fileName, e);
            return null;
        }
    }

    public String getCaughtFileDir() {
        return caughtExpDir;
    }

    public String getCaughtZipDir() {
        return caughtZipDir;
    }

    public File[] getCaughtFiles() {
        return list(caughtExpDir, false);
    }

    public File[] getCaughtDirs() {
        return list(caughtExpDir, true);
    }

    public File[] getCaughtZipFiles() {
        return list(caughtZipDir, false);
    }

    /**
     * dirs picks directories when true and plain files when false. A null dir, or a listing that
     * fails, gives an empty array rather than null.
     */
    private static File[] list(String dir, boolean dirs) {
        if (dir == null) {
            return new File[0];
        }
        File[] files = new File(dir).listFiles(file -> file.isDirectory() == dirs);
        return files == null ? new File[0] : files;
    }

    /**
     * Deletes depth-first, children before their parent. A null or missing file counts as already
     * deleted. The result reflects only the top file's own delete, not whether each child went.
     */
    public boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public boolean appendText(String path, String text) {
        // Opened in append mode, so earlier text is kept and text is added at the end as UTF-8.
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            HadesCrash.logger.e("HadesCrash", "appendText failed: " + path, e);
            return false;
        }
    }

    /** Deletes the oldest crash records of each kind beyond its limit. */
    public void checkLogs() {
        // The rn and rnAbort kinds share rnLogCountMax, but each suffix is trimmed as its own
        // group.
        trim(".java.welnoLor", javaLogCountMax);
        trim(".native.welnoLor", nativeLogCountMax);
        trim(".anr.welnoLor", anrLogCountMax);
        trim(".rn.welnoLor", rnLogCountMax);
        trim(".rnAbort.welnoLor", rnLogCountMax);
    }

    private void trim(final String suffix, int max) {
        if (logDir == null) {
            return;
        }
        // Only names that start with "tombstone_" and end with this kind's suffix are counted.
        File[] files = new File(logDir).listFiles((dir, name) -> name.startsWith("tombstone_") && name.endsWith(suffix));
        if (files == null || files.length <= max) {
            return;
        }
        // Oldest first. With 7 files and a max of 5, the loop deletes the files at indexes 0 and 1
        // and keeps the newest 5.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - max; i++) {
            deleteFile(files[i]);
        }
    }
}
