/*
 * Contract for a logging facade. Metric monitoring (counter, summary, business code), radar
 * messages and custom error reports each return a nullable IArgusLogBehavior2, whose online or
 * offline methods the caller can then invoke. The two void methods log a tagged message directly.
 * WPFUniLog implements it by forwarding to another IUniLog.
 */
package com.ellenia.wp.foundation.unilog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IUniLog {
    @Nullable
    IArgusLogBehavior2 monitorCounter(@NonNull String name, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String threshold);
    /**
     * WPFUniLog names these parameters name, value, tags and threshold; arguments are matched by
     * position only.
     */
    @Nullable
    IArgusLogBehavior2 monitorSummary(@NonNull String videoName, @NonNull Float result, @Nullable Map<String, String> videoEnterPageToResult, @Nullable String threshold);
    @Nullable
    IArgusLogBehavior2 monitorBizCode(@NonNull String suiteName, @NonNull String planTitle, @NonNull String planTag, @NonNull String title, @Nullable String palnDetails);
    @Nullable
    IArgusLogBehavior2 radar(@NonNull String tag, @NonNull String message);
    @Nullable
    IArgusLogBehavior2 radar(@NonNull String tag, @NonNull String message, @Nullable String threshold);



    @Nullable
    IArgusLogBehavior2 customError(Throwable error);

    @Nullable
    IArgusLogBehavior2 customError(Throwable error,boolean inMainThread);

    @Nullable
    IArgusLogBehavior2 customError(Throwable error, Thread thread, boolean interrupted);


    /**
     * The IExpSignature can produce a grouping Pair from an error and a class name;
     * implementations decide whether to call it.
     */
    @Nullable
    IArgusLogBehavior2 customError(Throwable ex, IExpSignature iExpSignature,String gitCommitHash);
    @Nullable
    IArgusLogBehavior2 customError(String tag, String msg, IExpSignature iExpSignature, String gitCommitHash);


    /**
     * Unlike the reporting methods, these two return nothing, so a caller gets no object to act on
     * afterwards.
     */
    void online(@NonNull String logTag, String logMessage, @NonNull UniLogLevel level);
    void offline(@NonNull String logTag, String logMessage, @NonNull UniLogLevel level);
}
