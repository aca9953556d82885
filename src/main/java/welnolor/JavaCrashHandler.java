/*
 * Installs itself as the default uncaught-exception handler on the first init and keeps the
 * handler it replaced; later init calls only refresh the settings. For each exception it builds
 * the record text from CrashLogUtil's header, a thread line, the stack and, optionally, other
 * threads' stacks. It then writes that text to a file whose name encodes the start time, version,
 * process, env, user and crash time, and passes the path to the CrashCallbackDispatcher.
 * reportUserCrash refuses to run before init, because the directory, dispatcher and settings all
 * come from it.
 */
package welnolor;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ellenia.wp.foundation.Foundation;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Catches uncaught Java exceptions: writes a crash record ("tombstone_*.java.welnoLor" in the log
 * dir), hands it to the dispatcher to complete and upload, then passes the exception on to the
 * previous handler when rethrow is set. reportUserCrash records a throwable without a crash.
 */
public class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Written into the record header and passed to the dispatcher with each record.
     */
    static final int CRASH_TYPE_JAVA = 20;
    private static final JavaCrashHandler instance = new JavaCrashHandler();

    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Without this guard, a second init would capture this handler as its own previous handler,
     * and passing an exception on would then loop back here.
     */
    private boolean initialized;
    private int pid;
    private String processName;
    private String appId;
    private String appVersion;
    private String logDir;
    private boolean rethrow;
    private boolean dumpAllThreads;
    private int dumpAllThreadsCountMax;
    private String[] dumpAllThreadsWhiteList;
    private CrashCallbackDispatcher crashReporter;
    private boolean enableSnapshot;
    private int historySlowMsgCount;
    private int pendingMsgCount;

    public static JavaCrashHandler getInstance() {
        return instance;
    }

    /**
     * The logcat line counts and the fd and network dumps are native-side options and are not
     * read here.
     */
    public void init(int pid, String processName, String appId, String appVersion, String logDir,
                     boolean rethrow, int logcatSystemLines, int logcatEventsLines, int logcatMainLines,
                     boolean dumpFds, boolean dumpNetworkInfo, boolean dumpAllThreads,
                     int dumpAllThreadsCountMax, String[] dumpAllThreadsWhiteList,
                     CrashCallbackDispatcher crashReporter, boolean enableSnapshot,
                     int historySlowMsgCount, int pendingMsgCount) {
        this.pid = pid;
        // A null or empty name becomes "unknown", because it is part of the record's file name.
        this.processName = TextUtils.isEmpty(processName) ? "unknown" : processName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.logDir = logDir;
        this.rethrow = rethrow;
        this.dumpAllThreads = dumpAllThreads;
        this.dumpAllThreadsCountMax = dumpAllThreadsCountMax;
        this.dumpAllThreadsWhiteList = dumpAllThreadsWhiteList;
        this.crashReporter = crashReporter;
        this.enableSnapshot = enableSnapshot;
        this.historySlowMsgCount = historySlowMsgCount;
        this.pendingMsgCount = pendingMsgCount;
        if (!initialized) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            initialized = true;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Errors in recording are only logged, so the exception still reaches the previous handler
        // or the process still ends.
        try {
            handleException(thread, throwable);
        } catch (Exception e) {
            HadesCrash.getLogger().e("HadesCrash", "JavaCrashHandler handleException failed", e);
        }
        // With rethrow and a saved handler, that handler decides what happens next. Otherwise the
        // process kills itself, and System.exit(10) follows in case the kill has not taken effect
        // yet.
        if (rethrow && previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Records throwable as a Java crash of thread without ending the app; like every record, it is
     * uploaded at once.
     */
    public void reportUserCrash(Thread thread, Throwable throwable, int crashForce, boolean uploadNow) {
        if (!initialized) {
            HadesCrash.getLogger().e("HadesCrash", "JavaCrashHandler is not init", null);
            return;
        }
        handleException(thread, throwable);
    }

    private void handleException(Thread thread, Throwable throwable) {
        long crashTime = Foundation.getWPFTime().currentTimeMillis();
        long startTime = CrashLogUtil.computeStartTime(crashTime);
        // Runs of 1, 2, 3 and 4 underscores separate the fields, for example
        // "tombstone_920000_2.3.1_com.app__prod___u1____1000000.java.welnoLor". The prefix and
        // suffix match the filter that CrashFileManager.trim uses for Java records.
        String logPath = String.format(Locale.US, "%s/%s_%d_%s__%s___%s____%s_%d%s",
                logDir, "tombstone", startTime, appVersion, processName,
                HadesCrash.getEnv(), HadesCrash.getUserFid(), crashTime, ".java.welnoLor");
        // Blank lines inside the stack text are collapsed before the trim.
        String content = CrashLogUtil.buildLogHeader(startTime, crashTime, CRASH_TYPE_JAVA, appId, appVersion)
                + "pid: " + pid + ", tid: " + Process.myTid() + ", name: " + thread.getName()
                + "  >>> " + processName + " <<<\n\n"
                + "java stacktrace:\n" + Log.getStackTraceString(throwable).replaceAll("\n\\s*\n", "\n").trim() + "\n\n"
                + (dumpAllThreads ? "other threads:\n" + otherThreads(thread) + "\n\n" : "");
        // Keeps the text until the file write succeeds. If writing fails, the dispatcher gets the
        // text itself instead of null.
        String emergency = content;
        try {
            File logFile = CrashFileManager.getInstance().createLogFile(logPath);
            // Mode "rws" writes content and metadata through to storage on each write, so the
            // record is on disk before the process is ended.
            try (RandomAccessFile raf = new RandomAccessFile(logFile, "rws")) {
                raf.write(content.getBytes(StandardCharsets.UTF_8));
                emergency = null;
            }
        } catch (Exception e) {
            HadesCrash.getLogger().e("HadesCrash", "JavaCrashHandler write log file failed", e);
        }
        HadesCrash.logger.i(true, "HadesCrash", "Catch Java Crash logPath = " + logPath);
        crashReporter.appendAndUpload(CRASH_TYPE_JAVA, logPath, emergency, throwable, null,
                enableSnapshot, historySlowMsgCount, pendingMsgCount);
    }

    /** Up to dumpAllThreadsCountMax other threads' stacks, only the white-listed names if any. */
    private String otherThreads(Thread crashed) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            // The crashing thread is skipped because its stack is already in the record.
            if (thread == crashed || !whiteListed(thread.getName())) {
                continue;
            }
            // A max of 0 or less means no limit; with a max of 3, the loop stops after the third
            // thread it dumps.
            if (dumpAllThreadsCountMax > 0 && count >= dumpAllThreadsCountMax) {
                break;
            }
            count++;
            sb.append("\"").append(thread.getName()).append("\" tid=").append(thread.getId()).append('\n');
            for (StackTraceElement element : entry.getValue()) {
                sb.append("    at ").append(element).append('\n');
            }
        }
        return sb.toString().replace("\n\n", "\n").trim();
    }

    private boolean whiteListed(String name) {
        // With no white list, every thread name passes.
        if (dumpAllThreadsWhiteList == null || dumpAllThreadsWhiteList.length == 0) {
            return true;
        }
        for (String regex : dumpAllThreadsWhiteList) {
            // String.matches needs the whole name to match, so "Binder.*" accepts "Binder:123_1"
            // but "Binder" alone does not.
            if (name.matches(regex)) {
                return true;
            }
        }
        return false;
    }
}
