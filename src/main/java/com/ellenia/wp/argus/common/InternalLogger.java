/*
 * Sink contract that InternalLog writes through, with one plain and one throwable-taking method
 * for each level from verbose to error. InternalLog calls the throwable form only when it holds a
 * non-null throwable, though the parameter allows null.
 */
package com.ellenia.wp.argus.common;

import androidx.annotation.Nullable;

interface InternalLogger {
    void logV(String tag, String msg);

    void logD(String tag, String msg);

    void logI(String tag, String msg);

    void logW(String tag, String msg);

    void logE(String tag, String msg);

    void logV(String tag, String msg,
              @Nullable Throwable throwable);

    void logD(String tag, String msg,
              @Nullable Throwable throwable);

    void logI(String tag, String msg,
              @Nullable Throwable throwable);

    void logW(String tag, String msg,
              @Nullable Throwable throwable);

    void logE(String tag, String msg,
              @Nullable Throwable throwable);
}
