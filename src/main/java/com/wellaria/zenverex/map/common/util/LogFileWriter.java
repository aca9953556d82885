/*
 * Appends log lines to one text file per day under the app's external files directory. write only
 * hands a LogWriteTask to a single-thread executor, so file work happens off the caller's thread
 * and tasks run one at a time in submission order. Nothing is queued while enabled is false or
 * before AppContextHolder holds an Application.
 */
package com.wellaria.zenverex.map.common.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志写入文件
 * <p/>
 * 将日志存储到本地文件中，按照天的维度，区分放到多个文件中存储。
 */
@SuppressWarnings("unused")
public class LogFileWriter {
    // 应用外部文件目录，日志目录位于其下
    public static String logDirectory;
    public static boolean enabled = true;
    /**
     * Created lazily by write and replaced when found shut down.
     */
    public static ExecutorService executor;

    public static void write(String TAG, String content) {
        AppMethodBeat.i(565036306);
        Application application = AppContextHolder.getApplication();
        if (application == null) {
            AppMethodBeat.o(565036306);
            return;
        }
        if (enabled) {
            // The class lock makes the check-and-create atomic, so concurrent first calls share
            // one executor and their tasks stay in one queue.
            synchronized (LogFileWriter.class) {
                if (executor == null || executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.execute(new LogWriteTask(TAG, content, getLogDirectory(application)));
            }
        }
        AppMethodBeat.o(565036306);
    }

    /**
     * Caches the external files directory path on first use, then returns its "MapSDK_LOG"
     * subdirectory; the directory itself is created later by the task.
     */
    public static String getLogDirectory(Context context) {
        AppMethodBeat.i(4782610);
        if (TextUtils.isEmpty(logDirectory)) {
            logDirectory = context.getExternalFilesDir("").getAbsolutePath();
        }
        String logDir = logDirectory + File.separator + "MapSDK_LOG";
        AppMethodBeat.o(4782610);
        return logDir;
    }

    public static class LogWriteTask implements Runnable {

        public SimpleDateFormat dateFormat;
        public final String tag;
        public final String message;
        public final String directory;
        public SimpleDateFormat timeFormat;

        public LogWriteTask(String tag, String message, String directory) {
            AppMethodBeat.i(1129728138);
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            this.tag = tag;
            this.message = message;
            this.directory = directory;
            timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            AppMethodBeat.o(1129728138);
        }

        @Override
        public void run() {
            AppMethodBeat.i(4816755);
            if (directory == null) {
                AppMethodBeat.o(4816755);
                return;
            }

            if (message == null) {
                AppMethodBeat.o(4816755);
                return;
            }

            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Date and time are taken when the task runs, not when write was called, so a line
            // queued just before midnight can land in the next day's file.
            File logFile = new File(dir, dateFormat.format(new Date()) + "-log.txt");

            // Opened in append mode; each line is "<time>::<tag>::<message>" plus a newline,
            // encoded with the platform default charset.
            try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(logFile, true))) {
                outputStream.write(timeFormat.format(new Date()).concat("::").concat(tag).concat("::").concat(message)
                        .concat("\n").getBytes());
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(4816755);
        }
    }
}
