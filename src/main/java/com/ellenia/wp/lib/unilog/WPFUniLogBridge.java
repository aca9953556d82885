/*
 * Implements the foundation IUniLog interface by forwarding each call to UniLog's static methods,
 * and UniLog.init installs it into Foundation. Most methods pass their arguments through
 * unchanged. The two overloads that take a grouping-signature factory wrap it in the welnolor
 * interface that UniLog expects. Return values come straight from UniLog, so radar calls give back
 * the RadarBehavior and its before-init caching rules apply.
 */
package com.ellenia.wp.lib.unilog;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;
import com.ellenia.wp.foundation.unilog.IExpSignature;
import com.ellenia.wp.foundation.unilog.IUniLog;
import com.ellenia.wp.foundation.unilog.UniLogLevel;

import java.util.Map;

public class WPFUniLogBridge implements IUniLog {

    @Override
    public void online(@NonNull String logTag, String logMessage, @NonNull UniLogLevel logLevel) {
        // No return value; any exception thrown in UniLog or Argus reaches the caller.
        UniLog.online(logTag, logMessage, logLevel);
    }

    @Override
    public void offline(@NonNull String logTag, String logMessage, @NonNull UniLogLevel logLevel) {
        UniLog.offline(logTag, logMessage, logLevel);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 customError(Throwable error) {
        return UniLog.customError(error);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 customError(Throwable error, final IExpSignature signatureGenFactoryImpl, String feature) {
        // The foundation and welnolor IExpSignature types differ, so a wrapper adapts one to the
        // other. A null factory still gives a non-null wrapper that returns null for each grouping
        // request.
        return UniLog.customError(error, new welnolor.caughtexp.interfaces.IExpSignature() {
            @Nullable
            @Override
            public Pair<String, String> genSignatureForGrouping(Object object, @NonNull String message) {
                // The null check runs on each grouping request, not when the wrapper is built.
                if (signatureGenFactoryImpl != null) {
                    return signatureGenFactoryImpl.genSignatureForGrouping(object, message);
                }
                return null;
            }
        }, feature);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 customError(String errorTag, String desc, final IExpSignature signatureGenFactoryImpl, String feature) {
        // Same adaptation as the throwable overload: a null factory yields a wrapper that returns
        // null.
        return UniLog.customError(errorTag, desc, new welnolor.caughtexp.interfaces.IExpSignature() {
            @Nullable
            @Override
            public Pair<String, String> genSignatureForGrouping(Object object, @NonNull String message) {
                if (signatureGenFactoryImpl != null) {
                    return signatureGenFactoryImpl.genSignatureForGrouping(object, message);
                }
                return null;
            }
        }, feature);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 customError(Throwable error, boolean isInSafeMode) {
        // Safe-mode and thread overloads need no adaptation and pass through directly.
        return UniLog.customError(error, isInSafeMode);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 customError(Throwable error, Thread thread, boolean isInSafeMode) {
        return UniLog.customError(error, thread, isInSafeMode);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 monitorSummary(@NonNull String key, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String feature) {
        // The Float value is passed on unboxed by UniLog's callee, so a null value reaches
        // ArgusMonitorBehavior as is.
        return UniLog.monitorSummary(key, value, tags, feature);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 monitorCounter(@NonNull String key, @NonNull Float value, @Nullable Map<String, String> tags, @Nullable String feature) {
        return UniLog.monitorCounter(key, value, tags, feature);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 monitorBizCode(@NonNull String module, @NonNull String interfaceName, @NonNull String errorCode, @NonNull String errorMsg, @Nullable String feature) {
        return UniLog.monitorBizCode(module, interfaceName, errorCode, errorMsg, feature);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 radar(@NonNull String bizScene, @NonNull String bizDes) {
        // Each call makes a new radar event, and only that instance's once-only guard applies to
        // it.
        return UniLog.radar(bizScene, bizDes);
    }

    @Nullable
    @Override
    public IArgusLogBehavior2 radar(@NonNull String bizScene, @NonNull String bizDes, @Nullable String extra) {
        return UniLog.radar(bizScene, bizDes, extra);
    }
}
