package welnolor;

import android.annotation.SuppressLint;
import android.os.Process;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

@SuppressLint("StaticFieldLeak")
public class RnCrashHandler {
    public static final RnCrashHandler instance;

    static {
        AppMethodBeat.i(4369749);
        instance = new RnCrashHandler();
        AppMethodBeat.o(4369749);
    }

    public boolean initialized = false;
    public int pid;
    public String processName;
    public String appVersion;
    public String versionName;
    public String logDir;
    public CrashCallbackDispatcher crashReporter;
    public boolean uploadNow;
    public int reportType;
    public int flags;

    public static RnCrashHandler getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Before init, this only logs an error and returns, so nothing is written or uploaded.
     */
    public void handleRnException(int type, String message, String localPath, String stackTrace) {
        AppMethodBeat.i(4333202);

        if (!isInitialized()) {
            HadesCrash.getLogger().e("HadesCrash", "RNCrashHandler is not init", null);
            AppMethodBeat.o(4333202);
            return;
        }

        // Every type other than 50 is folded into 49. Type 49 picks the ".rnAbort.welnoLor" suffix
        // and type 50 picks ".rn.welnoLor".
        if (50 != type) {
            type = 49;
        }

        HadesCrash.getLogger().d("HadesCrash", "handleRNException crashReason:" + message);

        long currentTimeMillis = Foundation.getWPFTime().currentTimeMillis();
        String logPath = "";
        File logFile = null;
        try {
            // For example, logDir "/d", start 1700, versionName "vn", process "app", env "e", fid
            // "42", time 1800 and type 49 give
            // "/d/tombstone_1700_vn__app___e____42_1800.rnAbort.welnoLor". The runs of 2, 3 and 4
            // underscores keep the fields apart. The name starts with "tombstone_", which is the
            // prefix CrashFileUtil filters on.
            logPath = String.format(Locale.US, "%s/%s_%d_%s__%s___%s____%s_%d%s",
                    logDir,
                    "tombstone",
                    CrashLogUtil.computeStartTime(currentTimeMillis),
                    versionName,
                    processName,
                    HadesCrash.getEnv(),
                    HadesCrash.getUserFid(),
                    currentTimeMillis,
                    type == 49 ? ".rnAbort.welnoLor" : ".rn.welnoLor");
            logFile = CrashFileManager.getInstance().createLogFile(logPath);
        } catch (Exception e) {
            HadesCrash.getLogger().e("HadesCrash", "RNCrashHandler createLogFile failed", e);
        }
        String emergency = null;
        try {
            emergency = buildCrashContent(currentTimeMillis, stackTrace, Thread.currentThread(), type);
        } catch (Exception e) {
            HadesCrash.getLogger().e("HadesCrash", "RNCrashHandler getEmergency failed", e);
        }
        // the content is handed to the upload only when it could not be written to the log file
        String crashInfo = emergency;
        if (logFile != null) {

            // Mode "rws" writes content and metadata synchronously, so the data reaches storage
            // even if the process dies right after.
            try (RandomAccessFile raf = new RandomAccessFile(logFile, "rws")) {
                if (emergency != null) {
                    raf.write(emergency.getBytes(StandardCharsets.UTF_8));
                }
                // This is reached even when emergency is null, so a file that opened successfully
                // always clears crashInfo.
                crashInfo = null;

            } catch (Exception e) {
                HadesCrash.getLogger().e("HadesCrash", "JavaCrashHandler write log file failed", e);
            }
        }

        HadesCrash.logger.i(true, "HadesCrash", "Catch Java Crash logPath = " + logPath);

        // logPath is passed even when file creation failed. The dispatcher then handles any
        // failure to open it.
        crashReporter.appendAndUpload(type, logPath, crashInfo, message, localPath, uploadNow, reportType, flags);
        AppMethodBeat.o(4333202);
    }


    /**
     * appVer carries the crash time in milliseconds and logPath carries the RN stack trace text.
     */
    public final String buildCrashContent(long appVer, String logPath, Thread thread, int type) {
        AppMethodBeat.i(4496285);
        StringBuilder sb = new StringBuilder();

        sb.append(CrashLogUtil.buildLogHeader(CrashLogUtil.computeStartTime(appVer), appVer, type, this.appVersion, this.versionName));
        sb.append("pid: ").append(pid).append(", ").append("tid: ").append(Process.myTid()).append(", ").append("name: ").append(thread.getName()).append("  >>> ").append(processName).append(" <<<\n\n");
        sb.append("rn stacktrace:\n").append(logPath);
        sb.append("\n");

        String sb2 = sb.toString();
        AppMethodBeat.o(4496285);
        return sb2;
    }


    /**
     * init this crash handler.
     *
     * @param pid           current pid
     * @param processName   current process name
     * @param appVersion    app version
     * @param logDir        dir of log file
     * @param crashReporter dispatcher that appends data to the log and uploads it
     */
    public void init(int pid, String processName, String appVersion, String version, String logDir, CrashCallbackDispatcher crashReporter, boolean uploadNow, int reportType, int flags) {
        AppMethodBeat.i(4551912);
        this.pid = pid;
        // A null or empty process name is stored as "unknown", so the file name and header never
        // hold an empty process field.
        this.processName = TextUtils.isEmpty(processName) ? "unknown" : processName;
        this.appVersion = appVersion;
        this.versionName = version;
        this.logDir = logDir;
        this.crashReporter = crashReporter;
        this.uploadNow = uploadNow;
        this.reportType = reportType;
        this.flags = flags;
        // This is set after every field is assigned. Calling init again overwrites the earlier
        // configuration.
        this.initialized = true;
        HadesCrash.getLogger().d("HadesCrash", "RNCrashHandler init done");
        AppMethodBeat.o(4551912);
    }
}
