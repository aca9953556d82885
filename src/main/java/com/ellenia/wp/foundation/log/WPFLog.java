package com.ellenia.wp.foundation.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.log.impl.ArgusILogger;

/**
 * The wpf log
 */
public class WPFLog {

  /**
   * Volatile so that double-checked locking in getInstance publishes a fully built instance.
   */
  private static volatile WPFLog wpfLog = null;
  FoundationHelper foundationHelper = new FoundationHelper();

  private WPFLog() {}

  public static WPFLog getInstance() {
    if (wpfLog == null) {
      synchronized (WPFLog.class) {
        if (wpfLog == null) {
          wpfLog = new WPFLog();
        }
      }
    }
    return wpfLog;
  }

  /**
   * output level for log
   */
  public void log(boolean consoleOnly, @NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel logLevel, @NonNull String msg, @Nullable Object... obj) {
    // Every method here becomes a no-op if foundationHelper has been set to null.
    if (null != foundationHelper) {
      foundationHelper.log(consoleOnly, tag, logType, logLevel, msg, obj);
    }
  }

  /**
   * only console crash stack Trace SDK inner use
   */
  public void printErrStackTrace(@NonNull String tag, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    if (null != foundationHelper) {
      // Always console only with type NONE, so nothing reaches Argus through this method.
      foundationHelper.printErrStackTrace(true, tag, WPFLogType.NONE, e, msg, obj);
    }
  }

  /**
   * output both offline crash stack Trace for log
   */
  public void printOfflineErrStackTrace(@NonNull String tag, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    if (null != foundationHelper) {
      // Goes to the console and to Argus as OFFLINE at ERROR level.
      foundationHelper.printErrStackTrace(tag, WPFLogType.OFFLINE, e, msg, obj);
    }
  }

  /**
   * output both online crash stack Trace for log
   */
  public void printOnlineErrStackTrace(@NonNull String tag, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    if (null != foundationHelper) {
      // Goes to the console and to Argus as ONLINE at ERROR level.
      foundationHelper.printErrStackTrace(tag, WPFLogType.ONLINE, e, msg, obj);
    }
  }

  /**
   * query task then upload argus offline log
   */
  public void queryTaskThenUploadOfflineLog() {
    if (null != foundationHelper) {
      // Does nothing when no Argus logger is set.
      foundationHelper.queryTaskThenUploadOfflineLog();
    }
  }

  /**
   * remove argus bridge
   */
  public void removeArgusBridge() {
    if (null != foundationHelper) {
      // After this, Argus-bound logs are dropped silently, while console output continues.
      foundationHelper.removeBridge();
    }
  }

  /**
   * set argus logger
   */
  public void setArgusBridge(@NonNull ArgusILogger argusILogger) {
    if (null != foundationHelper) {
      // Replaces any logger already set; the helper's sinks are static, so the change is global.
      foundationHelper.setArgusBridge(argusILogger);
    }
  }

  /**
   * output both console and argus log for log。
   *
   * @param logType server logType
   * @param level   level ## Log.v, Log.d,Log.i, Log.w, Log.e
   * @param msg     msg to Log
   * @param obj     obj is replace msg' values
   */
  public void log(@NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel level, @NonNull String msg, @Nullable Object... obj) {
    // Equivalent to the flag form with consoleOnly false.
    log(false, tag, logType, level, msg, obj);
  }

  /**
   * only console output Log.d for log。
   *
   * @param msg msg to Log
   * @param obj obj is replace msg' values
   */
  public void d(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    // The short methods d, e, i, v and w never reach Argus; use the offline or online variants for
    // that.
    onlyConsoleLog(tag, WPFLogLevel.DEBUG, msg, obj);
  }

  /**
   * only console output Log.e for log。
   *
   * @param msg msg to Log
   * @param obj obj is replace msg' values
   */
  public void e(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    onlyConsoleLog(tag, WPFLogLevel.ERROR, msg, obj);
  }

  /**
   * only console output Log.i for log。
   *
   * @param msg msg to Log
   * @param obj obj is replace msg' values
   */
  public void i(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    onlyConsoleLog(tag, WPFLogLevel.INFO, msg, obj);
  }

  /**
   * output both console and offline log for log。
   *
   * @param level   level ##  Log.v, Log.d,Log.i, Log.w, Log.e
   * @param msg     msg to Log
   * @param obj     obj is replace msg' values
   */
  public void logOffline(@NonNull String tag, @NonNull WPFLogLevel level, @NonNull String msg, @Nullable Object... obj) {
    // All offline variants funnel here, so they share one path to the console and Argus.
    log(tag, WPFLogType.OFFLINE, level, msg, obj);
  }

  /**
   * output both console and online log for log。
   *
   * @param level   level ## Log.v, Log.d,Log.i, Log.w, Log.e
   * @param msg     msg to Log
   * @param obj     obj is replace msg' values
   */
  public void logOnline(@NonNull String tag, @NonNull WPFLogLevel level, @NonNull String msg, @Nullable Object... obj) {
    // All online variants funnel here, so they share one path to the console and Argus.
    log(tag, WPFLogType.ONLINE, level, msg, obj);
  }

  /**
   * output both console and offline log for log。
   * argus offline log is `DEBUG` level。
   *
   * @param msg for Log.d msg
   * @param obj obj is replace msg' values
   */
  public void offlineD(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOffline(tag, WPFLogLevel.DEBUG, msg, obj);
  }

  /**
   * output both console and offline log for log。
   * argus offline log is `ERROR` level。
   *
   * @param msg for Log.e msg
   * @param obj obj is replace msg' values
   */
  public void offlineE(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOffline(tag, WPFLogLevel.ERROR, msg, obj);
  }

  /**
   * output both console and offline log for log。
   * argus offline log is `INFO` level。
   *
   * @param msg for Log.i msg
   * @param obj obj is replace msg' values
   */
  public void offlineI(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOffline(tag, WPFLogLevel.INFO, msg, obj);
  }

  /**
   * output both console and offline log for log。
   * argus offline log is `VERBOSE` level。
   *
   * @param msg for Log.v msg
   * @param obj obj is replace msg' values
   */
  public void offlineV(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOffline(tag, WPFLogLevel.VERBOSE, msg, obj);
  }

  /**
   * output both console and offline log for log。
   * argus offline log is `WARN` level。
   *
   * @param msg for Log.w msg
   * @param obj obj is replace msg' values
   */
  public void offlineW(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOffline(tag, WPFLogLevel.WARN, msg, obj);
  }

  /**
   * output both console and online log for log。
   * argus online log is `DEBUG` level。
   *
   * @param msg for Log.d msg
   * @param obj obj is replace msg' values
   */
  public void onlineD(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOnline(tag, WPFLogLevel.DEBUG, msg, obj);
  }

  /**
   * output both console and online log for log。
   * argus online log is `ERROR` level。
   *
   * @param msg for Log.e msg
   * @param obj obj is replace msg' values
   */
  public void onlineE(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOnline(tag, WPFLogLevel.ERROR, msg, obj);
  }

  /**
   * output both console and online log for log。
   * argus online log is `INFO` level。
   *
   * @param msg for Log.i msg
   * @param obj obj is replace msg' values
   */
  public void onlineI(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOnline(tag, WPFLogLevel.INFO, msg, obj);
  }

  /**
   * output both console and online log for log。
   * argus online log is `VERBOSE` level。
   *
   * @param msg for Log.v msg
   * @param obj obj is replace msg' values
   */
  public void onlineV(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOnline(tag, WPFLogLevel.VERBOSE, msg, obj);
  }

  /**
   * output both console and online log for log。
   * argus online log is `WARN` level。
   *
   * @param msg for Log.w msg
   * @param obj obj is replace msg' values
   */
  public void onlineW(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    logOnline(tag, WPFLogLevel.WARN, msg, obj);
  }

  /**
   * output only console log for log。
   *
   * @param level level ## Log.v, Log.d,Log.i, Log.w, Log.e
   * @param msg   msg to Log
   * @param obj   obj is replace msg' values
   */
  public void onlyConsoleLog(@NonNull String tag, @NonNull WPFLogLevel level, @NonNull String msg, @Nullable Object... obj) {
    // Type NONE plus consoleOnly true, so Argus never sees these messages even when a logger is
    // set.
    log(true, tag, WPFLogType.NONE, level, msg, obj);
  }

  /**
   * only console output Log.v for log。
   *
   * @param msg msg to Log
   * @param obj obj is replace msg' values
   */
  public void v(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    onlyConsoleLog(tag, WPFLogLevel.VERBOSE, msg, obj);
  }

  /**
   * only console output Log.w for log。
   *
   * @param msg msg to Log
   * @param obj obj is replace msg' values
   */
  public void w(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
    onlyConsoleLog(tag, WPFLogLevel.WARN, msg, obj);
  }
}
