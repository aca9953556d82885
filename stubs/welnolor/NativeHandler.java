package welnolor;

import android.content.Context;

/**
 * Stand-in for the crash SDK's native handler: native crash and ANR capture run in a native
 * library (signal handlers, trace dumps) that this build does not have. init reports that the
 * library could not be loaded (LOAD_LIBRARY_FAILED) and captures nothing; env, user id and the
 * time offset are kept for when it is asked.
 */
public class NativeHandler {
    public static final int LOAD_LIBRARY_FAILED = -2;
    private static final NativeHandler instance = new NativeHandler();

    private volatile String env = "";
    private volatile String userFid = "";
    private volatile long time;

    public static NativeHandler getInstance() {
        return instance;
    }

    public int init(Context context, LibLoader libLoader, String nativeSavePath, String appId,
                    String appVersion, String logDir, boolean enableNativeCrashHandler,
                    boolean nativeRethrow, int nativeLogcatSystemLines, int nativeLogcatEventsLines,
                    int nativeLogcatMainLines, boolean nativeDumpElfHash, boolean nativeDumpMap,
                    boolean nativeDumpFds, boolean nativeDumpNetworkInfo, boolean nativeDumpAllThreads,
                    int nativeDumpAllThreadsCountMax, String[] nativeDumpAllThreadsWhiteList,
                    CrashCallbackDispatcher nativeCallback, boolean enableAnrHandler, boolean anrRethrow,
                    boolean anrCheckProcessState, int anrLogcatSystemLines, int anrLogcatEventsLines,
                    int anrLogcatMainLines, boolean anrDumpFds, boolean anrDumpNetworkInfo,
                    CrashCallbackDispatcher anrCallback, boolean enableNativeSnapshot,
                    boolean enableAnrSnapshot, int historySlowMsgCount, int pendingMsgCount) {
        HadesCrash.getLogger().i("HadesCrash", "native crash and ANR capture need the native library, which is not here");
        return LOAD_LIBRARY_FAILED;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setUserFid(String userFid) {
        this.userFid = userFid;
    }

    public void onTimeUpdated(long time) {
        this.time = time;
    }

    /** Without the native library no native crash can be raised: only logged. */
    public void simulateCrash(boolean signalHandlerLoop) {
        HadesCrash.getLogger().i("HadesCrash", "simulateCrash: no native library");
    }
}
