/*
 * Routes crash reports and user-data requests to one of four registered ICrashCallback fields,
 * picked by an integer type code. It also writes extra data into a crash log before asking the
 * upload manager to send it. getUserData and dispatchCrash use the same mapping: 1 goes to
 * nativeCallback, 2 to anrCallback, 20 to javaCallback, and 49 or 50 to rnCallback. The setters
 * can be called at any time, and a callback that is still null is skipped.
 */
package welnolor;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import welnolor.callback.ICrashCallback;
import welnolor.upload.UploadDataUtil;
import welnolor.upload.UploadManager;
import welnolor.upload.beans.CrashBean;

import java.io.RandomAccessFile;

import thread.task.TaskMarker;

public class CrashCallbackDispatcher implements TaskMarker {

    public ICrashCallback rnCallback;
    public ICrashCallback anrCallback;
    public ICrashCallback javaCallback;
    public ICrashCallback nativeCallback;

    public void setRnCallback(ICrashCallback rnCallback) {
        this.rnCallback = rnCallback;
    }

    public void setAnrCallback(ICrashCallback anrCallback) {
        this.anrCallback = anrCallback;
    }

    public void setJavaCallback(ICrashCallback javaCallback) {
        this.javaCallback = javaCallback;
    }

    public void setNativeCallback(ICrashCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    /**
     * Opens logPath in "rws" mode, so each write reaches storage synchronously and the file is
     * created if absent. It hands the file, this dispatcher and the remaining arguments to
     * UploadDataUtil for appending, then uploads logPath with crashInfo. Any exception marks the
     * upload as failed through CrashLogUtil and prints the trace, and if it is thrown before the
     * upload call, no upload is attempted.
     */
    public <T, R> void appendAndUpload(int type,
                                       String logPath,
                                       String crashInfo,
                                       T message,
                                       R localPath,
                                       boolean uploadNow,
                                       int reportType, int flags) {
        AppMethodBeat.i(4827334);
        try {
            RandomAccessFile logFile = new RandomAccessFile(logPath, "rws");
            UploadDataUtil.INSTANCE.appendDynamicData(logFile, this, type, message, localPath, uploadNow, reportType, flags);
            UploadManager.Companion.uploadCrash(logPath, crashInfo);
        } catch (Exception e) {
            CrashLogUtil.markUploadFailed();
            e.printStackTrace();
        }
        AppMethodBeat.o(4827334);

    }


    /**
     * Returns the mapped callback's appendUserData result, or an empty string when the type has no
     * mapping or its callback is null. For example, type 49 with rnCallback set returns
     * rnCallback.appendUserData(49).
     */
    public String getUserData(int type) {
        AppMethodBeat.i(1539629354);

        if (1 == type) {
            if (null != nativeCallback) {
                String appendUserData = nativeCallback.appendUserData(type);
                AppMethodBeat.o(1539629354);
                return appendUserData;
            }
        } else if (2 == type) {
            if (null != anrCallback) {
                String appendUserData = anrCallback.appendUserData(type);
                AppMethodBeat.o(1539629354);
                return appendUserData;
            }
        } else if (20 == type) {
            if (null != javaCallback) {
                String appendUserData = javaCallback.appendUserData(type);
                AppMethodBeat.o(1539629354);
                return appendUserData;
            }
        } else if (50 == type || 49 == type) {
            if (null != rnCallback) {
                String appendUserData = rnCallback.appendUserData(type);
                AppMethodBeat.o(1539629354);
                return appendUserData;
            }
        }

        AppMethodBeat.o(1539629354);
        return "";
    }


    public void dispatchCrash(int type, CrashBean crashBean) {
        AppMethodBeat.i(406537625);
        if (1 == type) {
            if (null != nativeCallback) {
                nativeCallback.onCrash(type, crashBean);
            }
        } else if (2 == type) {
            if (null != anrCallback) {
                anrCallback.onCrash(type, crashBean);
            }
        } else if (20 == type) {
            if (null != javaCallback) {
                javaCallback.onCrash(type, crashBean);
            }
        } else if (50 == type || 49 == type) {
            if (null != rnCallback) {
                rnCallback.onCrash(type, crashBean);
            }
        }
        AppMethodBeat.o(406537625);
    }
}
