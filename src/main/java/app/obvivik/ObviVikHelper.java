/*
 * Gates dump requests and forwards them to ObviVikManager.INSTANCE, using static settings that
 * configure sets. dumpAndUpload checks the switch, the count cap, the main process and free space
 * in that order, counts the dump, then runs it on the ApmCore executor if called on the main
 * looper thread, else inline. dumpAndUploadUnlimited applies only the last two checks and leaves
 * the count alone.
 */
package app.obvivik;

import log.LogHelper;

import apm.ApmCore;

import android.content.Context;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.AppInfo;
import com.wp.dump.manager.ObviVikManager;
import com.wp.dump.utils.DumpFileUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class ObviVikHelper {
    /**
     * Defaults to false, so dumpAndUpload returns early until configure gets 1 as its first
     * argument.
     */
    public static boolean dumpEnabled;
    /**
     * With the default 0, canDump always fails, so limited dumps need configure first.
     */
    public static int maxDumpTimes;
    /**
     * Passed unchanged as the third argument of every manager dumpAndUpload call; 204800 is 200 *
     * 1024.
     */
    public static int dumpSize;
    /**
     * Byte threshold for isFileTooLarge; 209715200 is 200 * 1024 * 1024.
     */
    public static int fileSizeLimit;
    /**
     * Never reset here, and dumpAndUploadUnlimited does not change it.
     */
    public static final AtomicInteger dumpCount;

    static {
        AppMethodBeat.i(4585924);
        dumpEnabled = false;
        maxDumpTimes = 0;
        dumpSize = 204800;
        fileSizeLimit = 209715200;
        dumpCount = new AtomicInteger();
        AppMethodBeat.o(4585924);
    }

    public static boolean dumpFile(File file) {
        AppMethodBeat.i(4772131);
        boolean justDump = ObviVikManager.INSTANCE.justDump(file);
        AppMethodBeat.o(4772131);
        return justDump;
    }

    /**
     * Null or empty files give false; otherwise the result is true once the length reaches the
     * limit. For example, with a limit of 100, a length of 100 gives true and 99 gives false.
     */
    public static synchronized boolean isFileTooLarge(File file) {
        boolean z = true;
        synchronized (ObviVikHelper.class) {
            AppMethodBeat.i(4440079);
            if (file == null || file.length() == 0) {
                AppMethodBeat.o(4440079);
                z = false;
            } else {
                if (file.length() < ((long) fileSizeLimit)) {
                    z = false;
                }
                AppMethodBeat.o(4440079);
            }
        }
        return z;
    }

    public static String dumpNow() throws IOException {
        AppMethodBeat.i(1669630);
        String justDump = ObviVikManager.INSTANCE.justDump();
        AppMethodBeat.o(1669630);
        return justDump;
    }

    public static synchronized void dumpAndUpload(Context context, String str, int i) {
        synchronized (ObviVikHelper.class) {
            AppMethodBeat.i(1273839065);
            if (!dumpEnabled) {
                LogHelper.error("HadesApm.ObviVikModule", " dumpAndUpload() mDumpSwitch is close, just return");
                AppMethodBeat.o(1273839065);
            } else if (!canDump()) {
                LogHelper.error("HadesApm.ObviVikModule", " dump time is not enough, curDumpCount :" + dumpCount.get() + " is less than mDumpMaxTimes :" + maxDumpTimes);
                AppMethodBeat.o(1273839065);
            } else if (!AppInfo.isMainProcess(context)) {
                LogHelper.error("HadesApm.ObviVikModule", " dumpAndUpload() is not Main Process, just return");
                AppMethodBeat.o(1273839065);
            } else if (!DumpFileUtil.isSpaceEnough()) {
                LogHelper.error("HadesApm.ObviVikModule", " space is not enough just return ");
                AppMethodBeat.o(1273839065);
            } else {
                // The dump is counted before dispatch, so with maxDumpTimes 2 a third call is
                // refused even if earlier dumps failed or are still queued.
                dumpCount.getAndIncrement();
                // keep the dump off the main thread
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    ApmCore.getInstance().getExecutor().execute(()-> dumpAndUploadMain(str, i));
                } else {
                    // Runs synchronously while the class lock is held, so other synchronized
                    // callers wait for it.
                    ObviVikManager.INSTANCE.dumpAndUpload(str, i, dumpSize);
                }
                AppMethodBeat.o(1273839065);
            }
        }
    }

    /**
     * Reads dumpSize when the executor task runs, so a configure call in between changes the value
     * used.
     */
    public static void dumpAndUploadMain(String str, int i) {
        AppMethodBeat.i(4470670);
        ObviVikManager.INSTANCE.dumpAndUpload(str, i, dumpSize);
        AppMethodBeat.o(4470670);
    }

    /**
     * Only a first argument of exactly 1 enables limited dumps. No value is validated, so a cap of
     * zero or below refuses every limited dump.
     */
    public static void configure(int i, int i2, int i3, int i4) {
        dumpEnabled = i == 1;
        maxDumpTimes = i2;
        dumpSize = i3;
        fileSizeLimit = i4;
    }

    public static synchronized void dumpAndUploadUnlimited(Context context, String str, int i) {
        synchronized (ObviVikHelper.class) {
            AppMethodBeat.i(1639645607);
            if (!AppInfo.isMainProcess(context)) {
                LogHelper.error("HadesApm.ObviVikModule", " dumpAndUploadWithoutSimplingLimit() is not Main Process, just return");
                AppMethodBeat.o(1639645607);
            } else if (!DumpFileUtil.isSpaceEnough()) {
                LogHelper.error("HadesApm.ObviVikModule", "dumpAndUploadWithoutSimplingLimit() space is not enough just return ");
                AppMethodBeat.o(1639645607);
            } else {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    ApmCore.getInstance().getExecutor().execute(()-> dumpAndUploadNoLimit(str, i));
                } else {
                    ObviVikManager.INSTANCE.dumpAndUpload(str, i, dumpSize);
                }
                AppMethodBeat.o(1639645607);
            }
        }
    }

    public static void dumpAndUploadNoLimit(String str, int i) {
        AppMethodBeat.i(4827888);
        ObviVikManager.INSTANCE.dumpAndUpload(str, i, dumpSize);
        AppMethodBeat.o(4827888);
    }

    /**
     * For example, maxDumpTimes 3 lets counts 0, 1 and 2 pass and refuses 3.
     */
    public static boolean canDump() {
        AppMethodBeat.i(4478512);
        boolean z;
        if (dumpCount.get() < maxDumpTimes) {
            z = true;
        } else {
            z = false;
        }
        AppMethodBeat.o(4478512);
        return z;
    }

    public static void setDumpListener(ObviVikManager.IDumpListener iDumpListener) {
        AppMethodBeat.i(4522542);
        ObviVikManager.INSTANCE.setDumpListener(iDumpListener);
        AppMethodBeat.o(4522542);
    }
}
