/*
 * Writes log lines to Android logcat, mapping each WPFLogLevel to the matching Log method, but
 * only while WPFConstant.enableConsoleLog is true. When it is false, nothing is formatted or
 * written. The log type is accepted but not used here.
 */
package com.ellenia.wp.foundation.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.constant.WPFConstant;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class ConsoleLogger implements FoundationLogImp {

  @Override
  public void log(@NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel logLevel, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(2135376902);
    if (WPFConstant.enableConsoleLog) {
      // Formatting happens only after the flag check, so disabled logging makes no String.format
      // call.
      String value = (null == obj || obj.length == 0) ? msg : String.format(msg, obj);
      // Any level without a case here prints nothing.
      switch (logLevel) {
        case VERBOSE:
          Log.v(tag, value);
          break;
        case DEBUG:
          Log.d(tag, value);
          break;
        case INFO:
          Log.i(tag, value);
          break;
        case WARN:
          Log.w(tag, value);
          break;
        case ERROR:
          Log.e(tag, value);
          break;
      }
    }
    AppMethodBeat.o(2135376902);
  }

  @Override
  public void printErrStackTrace(@NonNull String tag, @NonNull WPFLogType logType, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj) {
    AppMethodBeat.i(4824250);
    if (WPFConstant.enableConsoleLog) {
      String value = (null == obj || obj.length == 0) ? msg : String.format(msg, obj);
      // Stack traces always go to Log.e, with the trace appended after two spaces.
      Log.e(tag, value + "  " + Log.getStackTraceString(e));
    }
    AppMethodBeat.o(4824250);
  }
}
