/*
 * Forwards formatted log lines to a pluggable ArgusILogger and does nothing while none is set.
 * setLogger installs the target and removeLogger clears it. Every other call checks for null first
 * and returns early. Messages go through String.format only when arguments are given, and stack
 * traces are appended after two spaces at ERROR level.
 */
package com.ellenia.wp.foundation.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.log.impl.ArgusILogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class ArgusBridge implements FoundationLogImp {
  private ArgusILogger mArgusILogger;

  @Override
  public void log(@NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel logLevel, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(2116938031);
    if (mArgusILogger == null) {
      // The early return still calls the matching o, so each i stays paired.
      AppMethodBeat.o(2116938031);
      return;
    }
    // With no args, msg passes through untouched, so a literal % is not read as a format
    // specifier. With args, for example msg "id=%d" and 7, the value is "id=7".
    String value = (null == obj || obj.length == 0) ? msg : String.format(msg, obj);
    mArgusILogger.log(logType, logLevel, tag, value);
    AppMethodBeat.o(2116938031);
  }

  @Override
  public void printErrStackTrace(@NonNull String tag, @NonNull WPFLogType logType, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(2143336305);
    if (mArgusILogger == null) {
      AppMethodBeat.o(2143336305);
      return;
    }
    String value = (null == obj || obj.length == 0) ? msg : String.format(msg, obj);
    // The stack trace is always logged at ERROR, separated from the message by two spaces.
    mArgusILogger.log(logType, WPFLogLevel.ERROR, tag, value + "  " + Log.getStackTraceString(e));
    AppMethodBeat.o(2143336305);
  }

  /**
   * upload argus log
   */
  public void queryTaskThenUploadOfflineLog() {
    AppMethodBeat.i(4478152);
    if (mArgusILogger == null) {
      AppMethodBeat.o(4478152);
      return;
    }
    mArgusILogger.queryTaskThenUploadOfflineLog();
    AppMethodBeat.o(4478152);
  }

  public void removeLogger() {
    if (mArgusILogger != null) {
      mArgusILogger = null;
    }
  }

  public void setLogger(@NonNull ArgusILogger argusILogger) {
    this.mArgusILogger = argusILogger;
  }
}
