/*
 * Fans each log call out to two sinks held in static fields: a ConsoleLogger that writes to
 * logcat, and an ArgusBridge that forwards to an optional ArgusILogger. The console always
 * receives the message, and the bridge receives it unless consoleOnly is true. The overloads
 * without consoleOnly pass false. Upload, removal and installation calls go straight to the shared
 * bridge.
 */
package com.ellenia.wp.foundation.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.log.impl.ArgusILogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class FoundationHelper {

  /**
   * Both sinks are static, so every FoundationHelper instance shares them; a logger installed
   * through one instance is used by all of them.
   */
  private static final ConsoleLogger consoleLog = new ConsoleLogger();
  private static final ArgusBridge argusBridge = new ArgusBridge();

  /**
   * log to console and argus
   */
  public void log(@NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel logLevel, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(1420530842);
    log(false, tag, logType, logLevel, msg, obj);
    AppMethodBeat.o(1420530842);
  }

  public void printErrStackTrace(@NonNull String tag, @NonNull WPFLogType logType, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(858372625);
    printErrStackTrace(false, tag, logType, e, msg, obj);
    AppMethodBeat.o(858372625);
  }

  /**
   * upload argus log
   */
  public void queryTaskThenUploadOfflineLog() {
    AppMethodBeat.i(1491539);
    // Does nothing when no Argus logger is installed, because the bridge checks for null.
    argusBridge.queryTaskThenUploadOfflineLog();
    AppMethodBeat.o(1491539);
  }

  public void removeBridge() {
    AppMethodBeat.i(1931650361);
    argusBridge.removeLogger();
    AppMethodBeat.o(1931650361);
  }

  public void setArgusBridge(@NonNull ArgusILogger argusILogger) {
    AppMethodBeat.i(4532912);
    argusBridge.setLogger(argusILogger);
    AppMethodBeat.o(4532912);
  }

  /**
   * log to console, and to argus unless consoleOnly is set
   */
  public void log(boolean consoleOnly, @NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel logLevel, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(1844973066);
    // The console is written first. When console logging is on, a malformed format string makes
    // String.format throw there, before the Argus write is reached.
    consoleLog.log(tag, logType, logLevel, msg, obj);
    if (!consoleOnly) {
      argusBridge.log(tag, logType, logLevel, msg, obj);
    }
    AppMethodBeat.o(1844973066);
  }

  public void printErrStackTrace(boolean consoleOnly, @NonNull String tag, @NonNull WPFLogType logType, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(4546650);
    consoleLog.printErrStackTrace(tag, logType, e, msg, obj);
    if (!consoleOnly) {
      // The bridge logs the trace at ERROR whatever logType is passed; logType only selects the
      // Argus channel.
      argusBridge.printErrStackTrace(tag, logType, e, msg, obj);
    }
    AppMethodBeat.o(4546650);
  }
}
