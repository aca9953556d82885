/*
 * Static entry point of a crash-reporting kit. init resolves app identity (app id, version,
 * revision, channel, user fid, city, upload URL, log dir) from the parameters, the context and
 * Foundation user data. It then sets up the file manager and, per InitParameters flags, the Java,
 * native/ANR and RN handlers, and marks the kit initialized. Delayed messages on a main-looper
 * handler then register a broadcast receiver, check logs and start uploads. The reporting methods
 * return early until initialized is true, and env and user fid changes reach NativeHandler only
 * after init.
 */
package welnolor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.basic.data.WPFUserData;

import welnolor.callback.ICrashCallback;
import welnolor.caughtexp.CaughtExpHandler;
import welnolor.caughtexp.interfaces.IExpSignature;
import welnolor.emulator.EmulatorChecker;
import welnolor.receivers.HadesBroadcastReceiver;
import welnolor.upload.UploadManager;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import thread.task.TaskMarker;

import thread.pool2.HadesThreadPool;

public final class HadesCrash {

  /**
   * Set by init to the application context, or to the passed context itself when
   * getApplicationContext returns null; getEnv and registerBroadcast read it.
   */
  public static Context appContext;

  /**
   * Null until init runs; init creates it before any argument check, so even a failed init can log
   * through it.
   */
  public static ILogger logger;
  /**
   * Set true near the end of init. After that, every init call returns 0 at once, so parameters
   * passed to a second init are ignored.
   */
  private static boolean initialized = false;
  /**
   * Resolved in init from Foundation's app id, then the package name, then "unknown", so after
   * init it is never empty.
   */
  public static String appId = null;
  private static String appVersion = null;
  /**
   * Stays -1 until init fills it from the parameters or the package version code.
   */
  private static int appRevision = -1;
  private static String appChannel = null;
  private static String logDir = null;
  /**
   * Holds the format template until init runs String.format on it with the env suffix, and the
   * final URL afterwards.
   */
  private static String uploadUrl;
  private static String city;
  private static boolean forceUp2PreInDebugApp;
  public static boolean enableLog;
  /**
   * One dispatcher shared by the Java, native, ANR and RN handlers. The InitParameters callback
   * setters write into it the moment they are called.
   */
  public static CrashCallbackDispatcher defaultCallback = new CrashCallbackDispatcher();

  /**
   * Captured when the class is first loaded, not when init runs.
   */
  public static final long bootTime = SystemClock.elapsedRealtime();
  public static String nativeLibDir = null;
  /**
   * Starts as "" rather than null, so the equals checks in getUserFid and setUserFid never see
   * null here.
   */
  private static String userFid = "";
  /**
   * Suffix form of the environment: "" for production, "-pre" or "-stg" otherwise.
   */
  private static String env = "";
  /**
   * Stays true unless init finds, with the ANR handler enabled, a process name that is empty or
   * differs from the package name.
   */
  private static boolean isMainProcess = true;
  /**
   * Created lazily by getHandler and kept for the life of the process.
   */
  private static Handler mHandler = null;

  /**
   * Message codes the handler switches on. sendMsg uses them to keep at most one pending message
   * per kind.
   */
  private static final int UPLOAD_CRASH_FILE_MSG = 1001;
  private static final int UPLOAD_CAUGHT_EXP_ZIPS_MSG = 1002;
  private static final int INIT_DELAYED_TASK_MSG = 1003;
  /**
   * Public default delays in milliseconds. afterInitActions falls back to them when a configured
   * delay is out of range.
   */
  public static final int UPLOAD_FILE_MSG_DELAYED_TIME = 10000;
  public static final int UPLOAD_CAUGHT_EXP_ZIPS_DELAYED_TIME = 15000;
  private static final int INIT_TASK_DELAYED_TIME = 5000;

  private HadesCrash() {

  }

  public static String getAppChannel() {
    return appChannel;
  }

  public static String getAppId() {
    return appId;
  }

  public static int getAppRevision() {
    return appRevision;
  }

  public static String getAppVersion() {
    return appVersion;
  }

  /**
   * Prefers the live biz city name from Foundation and caches it. When that is empty, returns the
   * value last cached by init, setCity or an earlier call, which may still be null.
   */
  public static String getCity() {
    String tmpCityId = Foundation.getWPFUserData().getBizCityName();
    if (!TextUtils.isEmpty(tmpCityId)) {
      city = tmpCityId;
    }
    return city;
  }

  public static String getDeviceId() {
    return Foundation.getWPFUserData().getDeviceId();
  }

  /**
   * Maps Foundation's env to a suffix: "stg" gives "-stg", "pre" gives "-pre", "prd" gives "".
   * Null or empty gives "", and any other value throws IllegalArgumentException. A debuggable app
   * with forceUp2PreInDebugApp gets "-pre" without touching the cache or native code.
   */
  public static String getEnv() {
    if (forceUp2PreInDebugApp && CrashLogUtil.isDebuggable(
        HadesCrash.appContext)) {
      return "-pre";
    }
    String env = Foundation.getWPFUserData().getEnv();
    if (!TextUtils.isEmpty(env)) {
      if ("pre".equals(env)
          || "stg".equals(env)
          || "prd".equals(env)) {
        env = "prd".equals(env) ? "" : "-" + env;
      } else {
        throw new IllegalArgumentException(
            "env is illegal that set in foundation userData");
      }
    }
    if (env == null) {
      env = "";
    }
    // Before init the suffix is only cached. After init, a changed value is also pushed to the
    // native layer.
    if (HadesCrash.initialized && !HadesCrash.env.equals(env)) {
      NativeHandler.getInstance().setEnv(env);
    }
    // The suffix read from Foundation replaces whatever setEnv stored earlier.
    HadesCrash.env = env;
    return env;
  }

  /**
   * The first call, here or from sendMsg, creates the handler that processes the kit's messages on
   * the main looper. In a process where isMainProcess is false, every message is dropped there.
   */
  public static Handler getHandler() {
    if (mHandler == null) {
      //拿主线程创建的handler,强制在主线程处理
      mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
          // Only the main process acts on messages, so uploads, receiver registration and log
          // checks never run elsewhere.
          if (!isMainProcess) {
            return;
          }
          if (msg.what == UPLOAD_CRASH_FILE_MSG) {
            UploadManager.Companion.uploadCrashFile();
          } else if (msg.what == UPLOAD_CAUGHT_EXP_ZIPS_MSG) {
            CaughtExpHandler.getInstance()
                .uploadCaughtZipsAsync();
          } else if (msg.what == INIT_DELAYED_TASK_MSG) {
            // Runs INIT_TASK_DELAYED_TIME ms after init, as queued by afterInitActions.
            registerBroadcast();
            CrashFileManager.getInstance().checkLogs();
          }
        }
      };
    }
    return mHandler;
  }

  public static String getLogDir() {
    return logDir;
  }

  public static ILogger getLogger() {
    return logger;
  }

  public static String getUploadUrl() {
    return uploadUrl;
  }

  public static String getUserFid() {
    // Foundation's value wins. Null or the literal "null" in any letter case becomes "", which
    // also replaces any id stored by setUserFid.
    String userFidFromBase = Foundation.getWPFUserData().getUserFid();
    if (userFidFromBase == null || "null".equalsIgnoreCase(userFidFromBase)) {
      userFidFromBase = "";
    }
    // The native layer is told only after init and only when the id really changed.
    if (!userFidFromBase.equals(userFid) && initialized) {
      NativeHandler.getInstance().setUserFid(userFidFromBase);
    }
    userFid = userFidFromBase;
    return userFid;
  }

  public static boolean isIsMainProcess() {
    return isMainProcess;
  }

  /**
   * Same as init with a default InitParameters.
   */
  public static int init(final Context context) {
    return init(context, null);
  }

  /**
   * The native handler gets both native and ANR settings, with the one defaultCallback passed in
   * both callback slots. Its return code becomes init's result.
   */
  private static int initNativeHandler(Context context,
      InitParameters params) {

    return NativeHandler.getInstance().init(context, null,
        CrashLogUtil.getNativeSavePath(), appId,
        params.appVersion, params.logDir,
        params.enableNativeCrashHandler, params.nativeRethrow,
        params.nativeLogcatSystemLines, params.nativeLogcatEventsLines,
        params.nativeLogcatMainLines, params.nativeDumpElfHash,
        params.nativeDumpMap, params.nativeDumpFds,
        params.nativeDumpNetworkInfo, params.nativeDumpAllThreads,
        params.nativeDumpAllThreadsCountMax,
        params.nativeDumpAllThreadsWhiteList,
        defaultCallback, params.enableAnrHandler,
        params.anrRethrow, params.anrCheckProcessState,
        params.anrLogcatSystemLines, params.anrLogcatEventsLines,
        params.anrLogcatMainLines, params.anrDumpFds,
        params.anrDumpNetworkInfo, defaultCallback,
        params.enableNativeSnapshot, params.enableAnrSnapshot,
        params.historySlowMsgCount, params.pendingMsgCount);
  }

  public static boolean isEmulator(Context context) {
    // Before init this reports false no matter what the device is.
    if (!HadesCrash.initialized) {
      return false;
    }
    EmulatorChecker emulatorChecker = EmulatorChecker.INSTANCE;
    return emulatorChecker.isRunOnEmulatorByAll(
        context);
  }

  /**
   * Returns 0 if already initialized, -1 for a null context, -4 when building the upload URL
   * throws, and otherwise the native init code. That code is 0 when neither native nor ANR
   * handling is enabled.
   */
  public static synchronized int init(final Context ctx,
      InitParameters params) {
    if (HadesCrash.initialized) {
      return 0;
    }

    if (null == params) {
      params = new InitParameters();
    }

    // The logger is created first so the failure paths below can log.
    logger = new FoundationLogger();

    if (ctx == null) {
      logger.e(
          "HadesCrash",
          "init Hades failed, ctx is null",
          new IllegalArgumentException("ctx is null"));
      return -1;
    }
    Context applicationContext = ctx.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = ctx;
    }
    appContext = applicationContext;
    forceUp2PreInDebugApp = params.forceUp2PreInDebugApp;
    HadesThreadPool.getInstance().setExecutor(params.executorService);

    // An empty URL in the parameters falls back to Foundation's OSS upload host.
    if (!TextUtils.isEmpty(
        params.uploadUrl)) {
      uploadUrl = params.uploadUrl;
    } else {
      uploadUrl =
          Foundation.getWPFUserData().getOssUploadHost();
    }

    // The template's %s gets the env suffix, e.g. "host%s/upload" becomes "host-stg/upload" for
    // stg. A null template, a bad format, or an unknown Foundation env thrown from getEnv all land
    // in the catch.
    try {
      uploadUrl = String.format(uploadUrl, getEnv());
    } catch (Exception e) {
      logger.e("HadesCrash",
          " uploadUrl format exp params.uploadUrl: "
              + params.uploadUrl, e);
      return -4;
    }

    // Foundation's app id takes priority over the package name.
    if (TextUtils.isEmpty(
        Foundation.getWPFUserData().getAppId())) {
      appId = applicationContext.getPackageName();
    } else {
      appId = Foundation.getWPFUserData().getAppId();
    }
    if (TextUtils.isEmpty(appId)) {
      appId = "unknown";
    }

    // Resolved values are written back into params, so the handlers set up below get them rather
    // than the unset defaults.
    if (TextUtils.isEmpty(params.appVersion)) {
      params.appVersion = CrashLogUtil.getAppVersionName(
          applicationContext);
    }
    appVersion = params.appVersion;

    // A revision of 0 or below counts as unset. The default is -1.
    if (params.appRevision <= 0) {
      params.appRevision = CrashLogUtil.getAppVersionCode(
          applicationContext);
    }
    appRevision = params.appRevision;

    if (TextUtils.isEmpty(
        Foundation.getWPFUserData().getChannel())) {
      appChannel = "";
    } else {
      appChannel =
          Foundation.getWPFUserData().getChannel();
    }
    // Called only to cache the user fid. initialized is still false here, so nothing is pushed to
    // native.
    getUserFid();

    if (!TextUtils.isEmpty(
        Foundation.getWPFUserData().getBizCityName())) {
      city = Foundation.getWPFUserData().getBizCityName();
    }

    nativeLibDir =
        applicationContext.getApplicationInfo().nativeLibraryDir;

    // Default log directory is "tombstones" under the app's files dir.
    if (TextUtils.isEmpty(params.logDir)) {
      params.logDir =
          applicationContext.getFilesDir() + "/" + "tombstones";
    }
    logDir = params.logDir;

    int myPid = Process.myPid();
    String procname = null;
    // The process name is looked up only when Java or ANR handling is on. With ANR disabled every
    // process is treated as the main one.
    if (params.enableJavaCrashHandler
        || params.enableAnrHandler) {
      procname = CrashLogUtil.getProcessName(myPid);

      if (params.enableAnrHandler &&
          (TextUtils.isEmpty(procname)
              || !procname.equals(applicationContext
              .getPackageName()))) {
        isMainProcess = false;
      }
    }

    //caught_exp 存放原始异常文件，caught_zip 存放异常文件压缩包。
    String caughtExpDir =
        applicationContext.getFilesDir() + "/caught_exp";
    // Raw caught exceptions and their zipped archives live in separate directories under the files
    // dir.
    String caughtZipDir =
        applicationContext.getFilesDir() + "/caught_zip";
    // Gets the resolved logDir together with the per-type log count limits and the placeholder
    // settings.
    CrashFileManager.getInstance().init(caughtExpDir,
        caughtZipDir, params.logDir,
        params.javaLogCountMax, params.nativeLogCountMax,
        params.rnLogCountMax, params.anrLogCountMax,
        params.placeholderCountMax,
        params.placeholderSizeKb,
        params.logFileMaintainDelayMs);

    //是否初始化java异常捕获
    if (params.enableJavaCrashHandler) {
      JavaCrashHandler.getInstance()
          .init(myPid, procname, appId,
              params.appVersion,
              params.logDir,
              params.javaRethrow,
              params.javaLogcatSystemLines,
              params.javaLogcatEventsLines,
              params.javaLogcatMainLines,
              params.javaDumpFds,
              params.javaDumpNetworkInfo,
              params.javaDumpAllThreads,
              params.javaDumpAllThreadsCountMax,
              params.javaDumpAllThreadsWhiteList,
              defaultCallback,
              params.enableJavaSnapshot,
              params.historySlowMsgCount,
              params.pendingMsgCount);
    }

    boolean anrEnable = params.enableAnrHandler;
    //不在主线程且开启了ANR捕获时，nativeHandler 切到主线程初始化。
    final AtomicInteger retAtomic = new AtomicInteger();
    // Native setup also runs when only ANR handling is enabled, because initNativeHandler carries
    // the ANR settings too.
    if (params.enableNativeCrashHandler || params.enableAnrHandler) {
      // Off the main thread with ANR on, native setup is posted to the main looper. init then
      // returns before that setup has run, so retAtomic is still 0 and the native result is not
      // part of the returned code.
      if (Looper.getMainLooper().getThread() != Thread.currentThread() && anrEnable) {
        final Context nativeContext = applicationContext;
        final InitParameters nativeParams = params;
        new Handler(Looper.getMainLooper()).post(() -> {
          retAtomic.set(initNativeHandler(nativeContext, nativeParams));
        });
      } else {
        retAtomic.set(initNativeHandler(applicationContext, params));
      }
    }

    // The static appVersion and logDir hold the same resolved values as params at this point.
    if (params.enableRNCrashHandler) {
      RnCrashHandler.getInstance().init(
          myPid, procname, appId,
          appVersion,
          logDir, defaultCallback,
          params.enableNativeSnapshot,
          params.historySlowMsgCount,
          params.pendingMsgCount);
    }

    CaughtExpHandler.getInstance()
        .setUseAws(params.useAws);

    // Set before afterInitActions and possibly before a posted native setup has run.
    HadesCrash.initialized = true;
    //初始化完成的一些操作，例如上报，检测日志数量等。
    afterInitActions(
        params.uploadCrashFileDelayedMS,
        params.uploadCaughtFileDelayedMS);

    return retAtomic.get();
  }

  /**
   * Forwards Foundation time updates (a Long) to native code, queues the delayed init task, and
   * schedules both uploads. Out-of-range delays fall back to defaults: a crash delay of 25000 or
   * -1 becomes 10000, and a caught delay of 30001 becomes 15000. 0 and the upper bounds themselves
   * are kept.
   */
  private static void afterInitActions(int crashDelayedTime, int caughtDelayedTime) {
    Foundation.getWPFUserData().addDataChangeCallback(
        (dataType, o) -> {
          if (dataType == WPFUserData.DataType.TIME_UPDATED) {
            NativeHandler.getInstance().onTimeUpdated((Long) o);
          }
        });
    sendMsg(INIT_TASK_DELAYED_TIME, INIT_DELAYED_TASK_MSG);

    if (crashDelayedTime < 0 || crashDelayedTime > 20000) {
      crashDelayedTime = UPLOAD_FILE_MSG_DELAYED_TIME;
    }
    uploadCrashFile(crashDelayedTime);

    if (caughtDelayedTime < 0 || caughtDelayedTime > 30000) {
      caughtDelayedTime = UPLOAD_CAUGHT_EXP_ZIPS_DELAYED_TIME;
    }
    uploadCaughtZips(caughtDelayedTime);
  }

  /**
   * Reached only from handleMessage after its main-process check. It listens for battery and
   * connectivity changes, and for crash broadcasts from other processes in the main process.
   */
  private static void registerBroadcast() {
    HadesBroadcastReceiver hadesBroadcastReceiver = HadesBroadcastReceiver.Companion.getInstance();
    hadesBroadcastReceiver.addFilter(Intent.ACTION_BATTERY_CHANGED)
        .addFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    if (isMainProcess) {
      hadesBroadcastReceiver.addFilter(
          HadesBroadcastReceiver.Companion.getACTION_OTHER_PID_CRASH());
    }

    hadesBroadcastReceiver.register(appContext);
  }

  /**
   * Same as passing false, so the message is not added as append info.
   */
  public static void postCaughtException(Throwable e) {
    postCaughtException(e, false);
  }

  public static void postCaughtException(Throwable throwable, boolean exception) {
    postCaughtException(throwable, Thread.currentThread(),
        exception);
  }

  /**
   * Tags the throwable with module "base", which is the tag the string overload below refuses.
   */
  public static void postCaughtException(Throwable throwable,
      IExpSignature signature, String appendInfo) {
    if (!HadesCrash.initialized) {
      return;
    }
    CaughtExpHandler.getInstance().postCaughtException(
        throwable, "base",
        signature, appendInfo);
  }

  //用于其他模块捕获的异常
  public static void postCaughtException(String stackTrace,
      String module, IExpSignature signature, String appendInfo) {
    if (!HadesCrash.initialized) {
      return;
    }
    // Calls tagged "base" are dropped here. Other modules must use their own tag.
    if ("base".equals(module)) {
      return;
    }
    CaughtExpHandler.getInstance().postCaughtException(
        stackTrace, module, signature, appendInfo);
  }

  /**
   * With alwaysPersist true the exception's message is sent as append info, otherwise "". No
   * signature is passed.
   */
  public static void postCaughtException(final Throwable exception,
      final Thread thread,
      boolean alwaysPersist) {
    if (!HadesCrash.initialized) {
      return;
    }
    if (exception == null) {
      return;
    }
    postCaughtException(exception, null,
        alwaysPersist ? exception.getMessage() : "");
  }

  /**
   * Also returns quietly when the RN handler is not initialized or the map is null.
   */
  public static void reportRNException(HashMap<String, Object> map) {
    if (!HadesCrash.initialized) {
      return;
    }
    if (!RnCrashHandler.getInstance()
        .isInitialized()) {
      return;
    }
    if (null == map) {
      return;
    }
    // Reads "type", "reason", "stack" and "remark". A missing type becomes 50 and missing strings
    // become "". A non-numeric type throws NumberFormatException, which the catch logs. For
    // example, {type:"3", stack:"at a"} is reported as type 3, reason "", remark "", stack "at
    // a\n".
    try {
      Object oType = map.get("type");
      Object oReason = map.get("reason");
      Object oStack = map.get("stack");
      Object oRemark = map.get("remark");
      int type = oType == null ? 50
          : Integer.parseInt(String.valueOf(oType));
      String reason =
          oReason == null ? "" : String.valueOf(oReason);
      String stack =
          oStack == null ? "" : String.valueOf(oStack);
      // Adds a trailing newline only to a non-empty stack. An empty stack stays empty.
      if (!stack.isEmpty() && !stack.endsWith("\n")) {
        stack += "\n";
      }
      String remark =
          oRemark == null ? "" : String.valueOf(oRemark);
      RnCrashHandler.getInstance().handleRnException(type,
          reason, remark, stack);
    } catch (Throwable e) {
      HadesCrash.logger.e("HadesCrash",
          "reportRNException error", e);
    }
  }

  /**
   * getCity replaces this value whenever Foundation has a non-empty biz city name.
   */
  public static void setCity(String cityId) {
    city = cityId;
  }

  public static void setDeviceId(String deviceId) {
    Foundation.getWPFUserData().setDeviceId(deviceId);
  }

  //env可能是 pre/stg ,默认生产环境是""
  public static void setEnv(String env) {
    if (env == null || env.equals(HadesCrash.env)) {
      return;
    }

    if ("pre".equals(env) || "stg".equals(env)) {
      env = "-" + env;
      HadesCrash.env = env;
      if (HadesCrash.initialized) {
        NativeHandler.getInstance().setEnv(env);
      }
    } else {
      throw new IllegalArgumentException("env is illegal");
    }
  }

  public static void setUserFid(String id) {
    // Empty or unchanged ids are ignored. A later getUserFid replaces the stored id with
    // Foundation's value.
    if (TextUtils.isEmpty(id) || id.equals(userFid)) {
      return;
    }
    userFid = id;
    if (HadesCrash.initialized) {
      NativeHandler.getInstance().setUserFid(userFid);
    }
  }

  /**
   * With false, the exception is thrown on the caller's thread. With true, it is thrown on a new
   * thread named "welnoLor_test_java_thread", where the Java crash handler can see it as an uncaught
   * exception.
   */
  public static void testJavaCrash(boolean happenInAnotherThread) throws RuntimeException {
    if (!happenInAnotherThread) {
      throw new RuntimeException(
          "test java exception");
    } else {
      // Throws from run, so the exception escapes uncaught on that thread.
      Thread t = new Thread() {
        @Override
        public void run() {
          throw new RuntimeException(
              "test java exception");
        }
      };
      String threadName = "welnoLor_test_java_thread";
      t.setName(threadName);
      t.start();
    }
  }

  /**
   * Delegates directly to NativeHandler without checking whether init has run.
   */
  public static void testNativeCrash(boolean signalHandlerLoop) {
    NativeHandler.getInstance()
        .simulateCrash(signalHandlerLoop);
  }

  /**
   * Delay is in milliseconds. A call made while an upload of the same kind is still pending has no
   * effect.
   */
  public static void uploadCaughtZips(int delayedTime) {
    sendMsg(delayedTime, UPLOAD_CAUGHT_EXP_ZIPS_MSG);
  }

  public static void uploadCrashFile(int delayedTime) {
    sendMsg(delayedTime, UPLOAD_CRASH_FILE_MSG);
  }

  public static void uploadJavaCrashByUser(Thread thread,
      Throwable throwable) {
    // Does nothing before init or when either argument is null.
    if (!HadesCrash.initialized || null == thread
        || null == throwable) {
      return;
    }
    JavaCrashHandler.getInstance().reportUserCrash(thread,
        throwable, 1, true);
  }

  /**
   * Sends on the handler from getHandler.
   */
  private static void sendMsg(int delayedTime, int what) {
    Handler handler = getHandler();
    // The earlier pending message is kept and the new one dropped. For example, uploadCrashFile(0)
    // while a 10000 ms upload is queued adds nothing, and the queued upload still runs at its
    // original time.
    if (!handler.hasMessages(what)) {
      handler.sendEmptyMessageDelayed(what, delayedTime);
    }
  }

  /**
   * Fluent builder whose package-private fields are read by init. The callback setters act on the
   * static defaultCallback at once rather than on this instance.
   */
  public static class InitParameters {
    LibLoader libLoader;
    /**
     * Passed to HadesThreadPool at the start of init, even when unset.
     */
    ExecutorService executorService;
    boolean useAws = false;
    String uploadUrl;
    /**
     * When true and the app is debuggable, getEnv returns "-pre", which then fills the upload URL
     * template.
     */
    boolean forceUp2PreInDebugApp = false;

    public InitParameters setAnrCallback(
        ICrashCallback callback) {
      defaultCallback.setAnrCallback(callback);
      return this;
    }

    public InitParameters setAnrLogCountMax(int anrLogCountMax) {
      // Clamped to at least 1, e.g. 0 becomes 1. Consumed by CrashFileManager.
      this.anrLogCountMax = Math.max(anrLogCountMax, 1);
      return this;
    }

    public InitParameters setJavaCallback(ICrashCallback callback) {
      defaultCallback.setJavaCallback(callback);
      return this;
    }

    public InitParameters setJavaLogCountMax(int javaLogCountMax) {
      this.javaLogCountMax = Math.max(javaLogCountMax, 1);
      return this;
    }

    public InitParameters setLogFileMaintainDelayMs(int delayMs) {
      // Negative delays become 0.
      logFileMaintainDelayMs = Math.max(delayMs, 0);
      return this;
    }

    public InitParameters setNativeCallback(
        ICrashCallback callback) {
      defaultCallback.setNativeCallback(callback);
      return this;
    }

    public InitParameters setNativeDumpAllThreadsCountMax(
        int nativeDumpAllThreadsCountMax) {
      // Negative values become 0.
      this.nativeDumpAllThreadsCountMax =
          Math.max(nativeDumpAllThreadsCountMax, 0);
      return this;
    }

    public InitParameters setNativeLogCountMax(
        int nativeLogCountMax) {
      this.nativeLogCountMax = Math.max(nativeLogCountMax, 1);
      return this;
    }

    public InitParameters setPlaceholderCountMax(int count) {
      // Negative values become 0. The default is 0.
      placeholderCountMax = Math.max(count, 0);
      return this;
    }

    public InitParameters setPlaceholderSizeKb(int sizeKb) {
      placeholderSizeKb = Math.max(sizeKb, 0);
      return this;
    }

    public InitParameters setRNCallback(
        ICrashCallback callback) {
      defaultCallback.setRnCallback(callback);
      return this;
    }

    /**
     * Null, empty or 0-or-below values here are replaced during init with the package's version
     * name, version code and the default tombstones directory.
     */
    String appVersion = null;
    int appRevision = -1;
    String logDir = null;
    int logFileMaintainDelayMs = 5000;
    int maxActivityCount = 50;
    /**
     * afterInitActions only accepts 0 to 20000 ms for crash files and 0 to 30000 ms for caught
     * zips.
     */
    int uploadCrashFileDelayedMS = UPLOAD_FILE_MSG_DELAYED_TIME;
    int uploadCaughtFileDelayedMS =
        UPLOAD_CAUGHT_EXP_ZIPS_DELAYED_TIME;

    int placeholderCountMax = 0;
    int placeholderSizeKb = 128;

    /**
     * Also decides, together with enableAnrHandler, whether init looks up the process name.
     */
    boolean enableJavaCrashHandler = true;
    boolean javaRethrow = true;
    int javaLogCountMax = 10;
    int javaLogcatSystemLines = 25;
    int javaLogcatEventsLines = 25;
    int javaLogcatMainLines = 100;

    boolean javaDumpFds = false;
    boolean javaDumpNetworkInfo = false;
    boolean javaDumpAllThreads = true;
    int javaDumpAllThreadsCountMax = 8;
    String[] javaDumpAllThreadsWhiteList = null;

    /**
     * Native setup runs when this or enableAnrHandler is true.
     */
    boolean enableNativeCrashHandler = true;
    boolean nativeRethrow = true;
    int nativeLogCountMax = 10;
    int nativeLogcatSystemLines = 25;
    int nativeLogcatEventsLines = 25;
    int nativeLogcatMainLines = 100;

    boolean nativeDumpElfHash = false;
    boolean nativeDumpMap = true;
    boolean nativeDumpFds = false;
    boolean nativeDumpNetworkInfo = false;

    boolean nativeDumpAllThreads = true;
    int nativeDumpAllThreadsCountMax = 10;
    String[] nativeDumpAllThreadsWhiteList = null;

    /**
     * Besides ANR capture, this flag drives the main-process check and moving native setup onto
     * the main thread.
     */
    boolean enableAnrHandler = true;
    boolean anrRethrow = true;
    boolean anrCheckProcessState = true;
    int anrLogCountMax = 10;
    int anrLogcatSystemLines = 100;
    int anrLogcatEventsLines = 100;
    int anrLogcatMainLines = 100;
    boolean anrDumpFds = false;
    boolean anrDumpNetworkInfo = false;
    TaskMarker anrCallback = null;
    boolean enableJavaSnapshot = false;
    boolean enableNativeSnapshot = false;
    boolean enableAnrSnapshot = true;

    /**
     * Passed to the Java, native and RN handlers alike.
     */
    int historySlowMsgCount = 15;
    int pendingMsgCount = 20;

    /**
     * When false, reportRNException returns early because the RN handler is never initialized.
     */
    boolean enableRNCrashHandler = true;
    int rnLogCountMax = 10;

    /**
     * With ANR off, isMainProcess stays true and native setup runs on the calling thread.
     */
    public InitParameters disableAnrCrashHandler() {
      enableAnrHandler = false;
      return this;
    }

    public InitParameters disableJavaCrashHandler() {
      enableJavaCrashHandler = false;
      return this;
    }

    public InitParameters disableNativeCrashHandler() {
      enableNativeCrashHandler = false;
      return this;
    }

    public InitParameters enableAnrCrashHandler() {
      enableAnrHandler = true;
      return this;
    }

    public InitParameters enableJavaCrashHandler() {
      enableJavaCrashHandler = true;
      return this;
    }

    public InitParameters enableNativeCrashHandler() {
      enableNativeCrashHandler = true;
      return this;
    }

    public InitParameters setAnrCheckProcessState(
        boolean anrCheckProcessState) {
      this.anrCheckProcessState = anrCheckProcessState;
      return this;
    }

    public InitParameters setAnrDumpFds(boolean anrDumpFds) {
      this.anrDumpFds = anrDumpFds;
      return this;
    }

    public InitParameters setAnrDumpNetwork(
        boolean anrDumpNetworkInfo) {
      this.anrDumpNetworkInfo = anrDumpNetworkInfo;
      return this;
    }

    public InitParameters setAnrLogcatEventsLines(
        int anrLogcatEventsLines) {
      this.anrLogcatEventsLines = anrLogcatEventsLines;
      return this;
    }

    public InitParameters setAnrLogcatMainLines(
        int anrLogcatMainLines) {
      this.anrLogcatMainLines = anrLogcatMainLines;
      return this;
    }

    public InitParameters setAnrLogcatSystemLines(
        int anrLogcatSystemLines) {
      this.anrLogcatSystemLines = anrLogcatSystemLines;
      return this;
    }

    public InitParameters setAnrRethrow(boolean anrRethrow) {
      this.anrRethrow = anrRethrow;
      return this;
    }

    /**
     * Values of 0 or below are replaced by the package version code during init.
     */
    public InitParameters setAppReVersion(int appReversion) {
      this.appRevision = appReversion;
      return this;
    }

    /**
     * A null or empty version is replaced by the package version name during init.
     */
    public InitParameters setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public InitParameters setEnableAnrSnapshot(
        boolean enable) {
      enableAnrSnapshot = enable;
      return this;
    }

    public InitParameters setEnableJavaSnapshot(
        boolean enable) {
      enableJavaSnapshot = enable;
      return this;
    }

    public InitParameters setEnableNativeSnapshot(
        boolean enable) {
      enableNativeSnapshot = enable;
      return this;
    }

    public InitParameters setEnableRNCrashHandler(
        boolean enable) {
      enableRNCrashHandler = enable;
      return this;
    }

    public InitParameters setExecutorService(
        ExecutorService executorService) {
      this.executorService = executorService;
      return this;
    }

    //为 true 时，debug 包上报到 pre 环境
    public InitParameters setForceUp2PreInDebugApp(
        boolean force) {
      this.forceUp2PreInDebugApp = force;
      return this;
    }

    public InitParameters setHistorySlowMsgCount(
        int historySlowMsgCount) {
      this.historySlowMsgCount = historySlowMsgCount;
      return this;
    }

    public InitParameters setJavaDumpAllThreads(
        boolean javaDumpAllThreads) {
      this.javaDumpAllThreads = javaDumpAllThreads;
      return this;
    }

    public InitParameters setJavaDumpAllThreadsCountMax(
        int javaDumpAllThreadsCountMax) {
      // Negative values become 0.
      this.javaDumpAllThreadsCountMax =
          javaDumpAllThreadsCountMax < 0 ? 0
              : javaDumpAllThreadsCountMax;
      return this;
    }

    public InitParameters setJavaDumpAllThreadsWhiteList(
        String[] javaDumpAllThreadsWhiteList) {
      this.javaDumpAllThreadsWhiteList =
          javaDumpAllThreadsWhiteList;
      return this;
    }

    public InitParameters setJavaDumpFds(
        boolean javaDumpFds) {
      this.javaDumpFds = javaDumpFds;
      return this;
    }

    public InitParameters setJavaDumpNetworkInfo(
        boolean javaDumpNetworkInfo) {
      this.javaDumpNetworkInfo = javaDumpNetworkInfo;
      return this;
    }

    public InitParameters setJavaLogcatEventsLines(
        int javaLogcatEventsLines) {
      this.javaLogcatEventsLines = javaLogcatEventsLines;
      return this;
    }

    public InitParameters setJavaLogcatMainLines(
        int javaLogcatMainLines) {
      this.javaLogcatMainLines = javaLogcatMainLines;
      return this;
    }

    public InitParameters setJavaLogcatSystemLines(
        int javaLogcatSystemLines) {
      this.javaLogcatSystemLines = javaLogcatSystemLines;
      return this;
    }

    public InitParameters setJavaRethrow(boolean javaRethrow) {
      this.javaRethrow = javaRethrow;
      return this;
    }

    public InitParameters setLibLoader(LibLoader loader) {
      return this;
    }

    /**
     * A null or empty directory means "tombstones" under the app's files dir.
     */
    public InitParameters setLogDir(String logDir) {
      this.logDir = logDir;
      return this;
    }

    public InitParameters setMaxActivityCount(
        int maxActivityCount) {
      this.maxActivityCount = maxActivityCount;
      return this;
    }

    public InitParameters setNativeDumpAllThreads(
        boolean nativeDumpAllThreads) {
      this.nativeDumpAllThreads = nativeDumpAllThreads;
      return this;
    }

    public InitParameters setNativeDumpAllThreadsWhiteList(
        String[] nativeDumpAllThreadsWhiteList) {
      this.nativeDumpAllThreadsWhiteList =
          nativeDumpAllThreadsWhiteList;
      return this;
    }

    public InitParameters setNativeDumpElfHash(
        boolean nativeDumpElfHash) {
      this.nativeDumpElfHash = nativeDumpElfHash;
      return this;
    }

    public InitParameters setNativeDumpFds(
        boolean nativeDumpFds) {
      this.nativeDumpFds = nativeDumpFds;
      return this;
    }

    public InitParameters setNativeDumpMap(
        boolean nativeDumpMap) {
      this.nativeDumpMap = nativeDumpMap;
      return this;
    }

    public InitParameters setNativeDumpNetwork(
        boolean nativeDumpNetworkInfo) {
      this.nativeDumpNetworkInfo = nativeDumpNetworkInfo;
      return this;
    }

    public InitParameters setNativeLogcatEventsLines(
        int nativeLogcatEventsLines) {
      this.nativeLogcatEventsLines = nativeLogcatEventsLines;
      return this;
    }

    public InitParameters setNativeLogcatMainLines(
        int nativeLogcatMainLines) {
      this.nativeLogcatMainLines = nativeLogcatMainLines;
      return this;
    }

    public InitParameters setNativeLogcatSystemLines(
        int nativeLogcatSystemLines) {
      this.nativeLogcatSystemLines = nativeLogcatSystemLines;
      return this;
    }

    public InitParameters setNativeRethrow(
        boolean nativeRethrow) {
      this.nativeRethrow = nativeRethrow;
      return this;
    }

    public InitParameters setPendingMsgCount(
        int pendingMsgCount) {
      this.pendingMsgCount = pendingMsgCount;
      return this;
    }

    /**
     * Milliseconds. Values outside 0 to 30000 fall back to UPLOAD_CAUGHT_EXP_ZIPS_DELAYED_TIME.
     */
    public InitParameters setUploadCaughtFileDelayedMS(
        int uploadCaughtFileDelayedMS) {
      this.uploadCaughtFileDelayedMS = uploadCaughtFileDelayedMS;
      return this;
    }

    /**
     * Milliseconds. Values outside 0 to 20000 fall back to UPLOAD_FILE_MSG_DELAYED_TIME.
     */
    public InitParameters setUploadCrashFileDelayedMS(
        int uploadCrashFileDelayedMS) {
      this.uploadCrashFileDelayedMS = uploadCrashFileDelayedMS;
      return this;
    }

    /**
     * Treated as a format template whose %s receives the env suffix. When empty, Foundation's OSS
     * upload host is used instead.
     */
    public InitParameters setUploadUrl(String uploadUrl) {
      this.uploadUrl = uploadUrl;
      return this;
    }

    /**
     * Handed to CaughtExpHandler during init.
     */
    public InitParameters setUseAws(boolean useAws) {
      this.useAws = useAws;
      return this;
    }
  }
}
