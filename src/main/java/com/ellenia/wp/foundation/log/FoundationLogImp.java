package com.ellenia.wp.foundation.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementations get the raw msg and args and do their own formatting.
 */
interface FoundationLogImp {
  /**
   * output level for log
   */
  void log(@NonNull String tag, @NonNull WPFLogType logType, @NonNull WPFLogLevel level, @NonNull String msg, @Nullable Object... obj);

  /**
   * output crash stack Trace for log
   */
  void printErrStackTrace(@NonNull String tag, @NonNull WPFLogType logType, @NonNull Throwable e, @NonNull String msg, @Nullable Object... obj);

}
