/*
 * Process-wide IUniLog facade that forwards every call to a delegate installed with setUniLog.
 * Callers reach the single instance through getInstance(), which reads it from SingletonHolder.
 * While no delegate is set, the reporting methods return a fresh EmptyArgusLogBehavior and the two
 * void log methods do nothing. Once a delegate is set, whatever it returns, null included, is
 * passed back unchanged. Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o
 * using its own id, on every return path.
 */
package com.ellenia.wp.foundation.unilog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

public class WPFUniLog implements IUniLog {
    /**
     * Reading SingletonHolder.instance triggers that class's initialisation on the first call. The
     * JVM runs its static block once, so all callers share one object without explicit locking.
     */
    public static WPFUniLog getInstance() {
        AppMethodBeat.i(4819987);
        WPFUniLog instance = SingletonHolder.instance;
        AppMethodBeat.o(4819987);
        return instance;
    }

    public IUniLog getUniLog() {
        return uniLog;
    }

    /**
     * Replaces the delegate for all later calls; passing null switches every method back to the
     * fallback path.
     */
    public void setUniLog(IUniLog uniLog) {
        this.uniLog = uniLog;
    }

    /**
     * Null until setUniLog is called; every method checks it before delegating.
     */
    private IUniLog uniLog;

    /**
     * Private, so outside code obtains the object through getInstance().
     */
    private WPFUniLog() {
    }

    /**
     * Example: before setUniLog, customError(e) returns a new EmptyArgusLogBehavior, and calling
     * online() on it only writes "EmptyArgusLogBehavior.online() executed" to the offline log.
     * After setUniLog(x), it returns x.customError(e) as is.
     */
    @Override
    public IArgusLogBehavior2 customError(Throwable error) {
        AppMethodBeat.i(4351536);
        if (uniLog != null){
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.customError(error);
            // Closes the bracket on the early-return path too; without it, this path would leave
            // the i call unmatched.
            AppMethodBeat.o(4351536);
            return argusLogBehavior2;
        }

        // A new object per call; it holds no state, so nothing is shared between callers.
        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(4351536);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 monitorBizCode(@NonNull String suiteName, @NonNull String planTitle, @NonNull String planTag, @NonNull String title, @Nullable String planDetails) {
        AppMethodBeat.i(82729572);
        if (uniLog != null){
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.monitorBizCode(suiteName, planTitle, planTag, title, planDetails);
            AppMethodBeat.o(82729572);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(82729572);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 monitorCounter(@NonNull String name, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String threshold) {
        AppMethodBeat.i(39588538);
        if (uniLog != null){
            // value may be any Float and tags may be null; both reach the delegate unchecked.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.monitorCounter(name, value, tags, threshold);
            AppMethodBeat.o(39588538);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(39588538);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 monitorSummary(@NonNull String name, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String threshold) {
        AppMethodBeat.i(1863635280);
        if (uniLog != null){
            // Same shape as monitorCounter; the arguments are forwarded in the interface's order.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.monitorSummary(name, value, tags, threshold);
            AppMethodBeat.o(1863635280);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(1863635280);
        return emptyArgusLogBehavior;
    }

    @Override
    public void offline(@NonNull String logTag, String logMessage, @NonNull UniLogLevel level) {
        AppMethodBeat.i(1064812177);
        // With no delegate the message is dropped: unlike the reporting methods, there is no
        // fallback object to log it.
        if (uniLog != null){
            uniLog.offline(logTag, logMessage, level);
        }

        AppMethodBeat.o(1064812177);
    }

    @Override
    public void online(@NonNull String logTag, String logMessage, @NonNull UniLogLevel level) {
        AppMethodBeat.i(4631426);
        // Same as offline: nothing is logged until a delegate is set.
        if (uniLog != null){
            uniLog.online(logTag, logMessage, level);
        }

        AppMethodBeat.o(4631426);
    }

    @Override
    public IArgusLogBehavior2 radar(@NonNull String tag, @NonNull String message) {
        AppMethodBeat.i(4444911);
        if (uniLog != null){
            // This overload calls the delegate's two-argument radar directly rather than the
            // three-argument one with a null threshold.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.radar(tag, message);
            AppMethodBeat.o(4444911);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(4444911);
        return emptyArgusLogBehavior;
    }


    @Override
    public IArgusLogBehavior2 customError(Throwable error, boolean inMainThread) {
        AppMethodBeat.i(975138766);
        if (uniLog != null) {
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.customError(error, inMainThread);
            AppMethodBeat.o(975138766);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(975138766);
        return emptyArgusLogBehavior;
    }

    /**
     * The result can be null only when the delegate returns null; the local fallback never is.
     */
    @Nullable
    @Override
    public IArgusLogBehavior2 radar(@NonNull String tag, @NonNull String message, @Nullable String threshold) {
        AppMethodBeat.i(1112958469);
        if (uniLog != null) {
            IArgusLogBehavior2 argusLogBehavior2=uniLog.radar(tag, message, threshold);
            AppMethodBeat.o(1112958469);
            return argusLogBehavior2;
        }
        EmptyArgusLogBehavior emptyArgusLogBehavior= new EmptyArgusLogBehavior();
        AppMethodBeat.o(1112958469);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 customError(Throwable error, Thread thread, boolean interrupted) {
        AppMethodBeat.i(4874329);
        if (uniLog != null) {
            // thread and interrupted are passed through unchanged; nothing here inspects them.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.customError(error, thread, interrupted);
            AppMethodBeat.o(4874329);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(4874329);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 customError(Throwable ex, IExpSignature iExpSignature, String gitCommitHash) {
        AppMethodBeat.i(4865448);
        if (uniLog != null) {
            // iExpSignature and gitCommitHash are passed through; this class never calls
            // genSignatureForGrouping itself.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.customError(ex, iExpSignature, gitCommitHash);
            AppMethodBeat.o(4865448);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(4865448);
        return emptyArgusLogBehavior;
    }

    @Override
    public IArgusLogBehavior2 customError(String tag, String msg, IExpSignature iExpSignature, String gitCommitHash) {
        AppMethodBeat.i(4361073);
        if (uniLog != null) {
            // A string tag and message replace the Throwable in this overload; the delegate
            // receives them unchanged.
            IArgusLogBehavior2 argusLogBehavior2 = uniLog.customError(tag, msg, iExpSignature, gitCommitHash);
            AppMethodBeat.o(4361073);
            return argusLogBehavior2;
        }

        EmptyArgusLogBehavior emptyArgusLogBehavior = new EmptyArgusLogBehavior();
        AppMethodBeat.o(4361073);
        return emptyArgusLogBehavior;
    }

    /**
     * Its static block runs on first access to instance, which getInstance() performs, so the
     * WPFUniLog is built only when first requested.
     */
    public static  class SingletonHolder {
        private static final WPFUniLog instance;
        static {
            AppMethodBeat.i(4844602);
            instance = new WPFUniLog();
            AppMethodBeat.o(4844602);
        }
        /**
         * Never instantiated; the holder exists only for its static field.
         */
        private SingletonHolder() {
        }

    }

}
