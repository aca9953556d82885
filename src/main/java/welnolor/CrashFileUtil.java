/*
 * Lists, sorts and deletes crash log files in the directory given by HadesCrash.getLogDir(), and
 * appends titled text sections to a log file. getCrashLogFiles passes five suffixes to
 * listLogFiles, which filters names with acceptCrashFile, orders them with compareFileNames and
 * then removes ".trace.welnoLor" files through deleteLogFiles and matchesTombstoneSuffix. Both
 * filters admit only names beginning with "tombstone_". Deleting and appending go through the
 * CrashFileManager singleton.
 */
package welnolor;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.Arrays;

public class CrashFileUtil {

    public static File[] getCrashLogFiles() {
        AppMethodBeat.i(4852042);
        File[] listLogFiles = listLogFiles(new String[]{".java.welnoLor", ".native.welnoLor", ".anr.welnoLor", ".rn.welnoLor", ".rnAbort.welnoLor"});
        AppMethodBeat.o(4852042);
        return listLogFiles;
    }

    /**
     * Returns an empty array, never null, when the directory is unset, missing, not a directory,
     * or cannot be listed.
     */
    public static File[] listLogFiles(final String[] suffixes) {
        AppMethodBeat.i(4805024);
        String logDir = HadesCrash.getLogDir();
        if (logDir == null) {
            File[] fileArr = new File[0];
            AppMethodBeat.o(4805024);
            return fileArr;
        }
        File file = new File(logDir);
        if (!file.exists() || !file.isDirectory()) {
            File[] fileArr2 = new File[0];
            AppMethodBeat.o(4805024);
            return fileArr2;
        }
        File[] listFiles = file.listFiles((dir, name) -> CrashFileUtil.acceptCrashFile(suffixes, dir, name));
        if (listFiles == null) {
            File[] fileArr3 = new File[0];
            AppMethodBeat.o(4805024);
            return fileArr3;
        }
        // Orders by String.compareTo on the full file name, which compares characters rather than
        // numbers: "tombstone_1000" sorts before "tombstone_999".
        Arrays.sort(listFiles, (file1, file2) -> CrashFileUtil.compareFileNames(file1, file2));
        // Runs as a side effect of every successful listing and removes stray ".trace.welnoLor"
        // files. Its result is ignored, and it is skipped when the listing returns early.
        deleteLogFiles(new String[]{".trace.welnoLor"});
        AppMethodBeat.o(4805024);
        return listFiles;
    }

    public static boolean deleteLogFile(String path) {
        AppMethodBeat.i(4846697);
        boolean deleted = CrashFileManager.getInstance().deleteFile(new File(path));
        AppMethodBeat.o(4846697);
        return deleted;
    }

    /**
     * Returns false for an empty path or title or a null content, but empty content is still
     * written. Title "logcat" with content "x" appends a blank line, "logcat:", "x" and another
     * blank line.
     */
    public static boolean appendSection(String path, String title, String content) {
        AppMethodBeat.i(4505872);
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(title) || content == null) {
            AppMethodBeat.o(4505872);
            return false;
        }
        boolean appended = CrashFileManager.getInstance().appendText(path, "\n\n" + title + ":\n" + content + "\n\n");
        AppMethodBeat.o(4505872);
        return appended;
    }

    /**
     * Returns true only when every matching file is deleted, which includes the case where none
     * match. It returns false when the directory is unavailable or cannot be listed. One failed
     * delete does not stop the loop.
     */
    public static boolean deleteLogFiles(final String[] suffixes) {
        AppMethodBeat.i(4341348);
        String logDir = HadesCrash.getLogDir();
        if (logDir == null) {
            AppMethodBeat.o(4341348);
            return false;
        }
        File file = new File(logDir);
        if (!file.exists() || !file.isDirectory()) {
            AppMethodBeat.o(4341348);
            return false;
        }
        File[] listFiles = file.listFiles((dir, name) -> CrashFileUtil.matchesTombstoneSuffix(suffixes, dir, name));
        if (listFiles == null) {
            AppMethodBeat.o(4341348);
            return false;
        }
        boolean allDeleted = true;
        for (File logFile : listFiles) {
            if (!CrashFileManager.getInstance().deleteFile(logFile)) {
                allDeleted = false;
            }
        }
        AppMethodBeat.o(4341348);
        return allDeleted;
    }

    /**
     * Matches suffixes case-insensitively and accepts on the first suffix that matches. An
     * ".anr.welnoLor" name is accepted only if the time TombstoneParser reads from the name
     * differs from CrashLogUtil.getStartTime() by more than 5000 ms.
     */
    public static boolean acceptCrashFile(String[] suffixes, File file, String fileName) {
        AppMethodBeat.i(4821570);
        if (!fileName.startsWith("tombstone_")) {
            AppMethodBeat.o(4821570);
            return false;
        }
        for (String suffix : suffixes) {
            if (fileName.toLowerCase().endsWith(suffix.toLowerCase())) {
                if (suffix.equals(".anr.welnoLor")) {
                    // With a start time of 10000, a file time of 7000 gives a difference of 3000
                    // and is rejected, while 4000 gives 6000 and is accepted.
                    long startTimeByFileName = TombstoneParser.getStartTimeByFileName(fileName);
                    long startTime = CrashLogUtil.getStartTime();
                    HadesCrash.logger.i("HadesCrash", "startTime :" + startTime + ", anrTime:" + startTimeByFileName + ", diff:" + (startTime - startTimeByFileName));
                    // an ANR file only counts when it does not belong to the current start
                    boolean expired = Math.abs(startTime - startTimeByFileName) > 5000L;
                    AppMethodBeat.o(4821570);
                    return expired;
                }
                AppMethodBeat.o(4821570);
                return true;
            }
        }
        AppMethodBeat.o(4821570);
        return false;
    }

    /**
     * Unlike acceptCrashFile, this compares suffixes case-sensitively and applies no time check.
     */
    public static boolean matchesTombstoneSuffix(String[] suffixes, File file, String fileName) {
        AppMethodBeat.i(574764890);
        if (!fileName.startsWith("tombstone_")) {
            AppMethodBeat.o(574764890);
            return false;
        }
        for (String endsWith : suffixes) {
            if (fileName.endsWith(endsWith)) {
                AppMethodBeat.o(574764890);
                return true;
            }
        }
        AppMethodBeat.o(574764890);
        return false;
    }

    public static int compareFileNames(File file, File file2) {
        AppMethodBeat.i(4460056);
        int compareTo = file.getName().compareTo(file2.getName());
        AppMethodBeat.o(4460056);
        return compareTo;
    }
}
