package com.ellenia.wp.foundation.innerlog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * All internal messages share one tag and go out as offline logs, so they can be filtered
 * together.
 */
public class InnerLogger {
  private static final String INNER_TAG = "Foundation_Inner_Log";

  /**
   * inner log e, written as an offline ERROR log
   */
  public static void e(@NonNull String msg, @Nullable Object... args) {
    AppMethodBeat.i(4828498);
    Foundation.getLog().offlineE(INNER_TAG, msg, args);
    AppMethodBeat.o(4828498);
  }

  /**
   * inner log i, written as an offline INFO log
   */
  public static void i(@NonNull String msg, @Nullable Object... args) {
    AppMethodBeat.i(4811358);
    Foundation.getLog().offlineI(INNER_TAG, msg, args);
    AppMethodBeat.o(4811358);

  }
}
