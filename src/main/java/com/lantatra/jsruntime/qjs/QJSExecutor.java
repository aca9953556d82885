/*
 * Bridges the JSExecutor API to a native script engine loaded from two shared libraries. The
 * constructor gets a native handle from nativeInit, and every later operation passes that handle
 * and its own arguments to a static native method, so the handle binds all calls to one engine
 * instance. The libraries are loaded once, in the static initializer, before any constructor can
 * run. release() does not clear the handle field.
 */
package com.lantatra.jsruntime.qjs;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lantatra.jsruntime.common.JSExecutor;
import com.lantatra.jsruntime.common.JSRuntimeException;
import com.lantatra.jsruntime.common.JavaFunction;
import com.lantatra.jsruntime.common.PLDNativeArray;
import com.lantatra.jsruntime.common.jsvalue.JSValue;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 轻量级QJS引擎调用
 *
 */
public class QJSExecutor extends JSExecutor {
    // 初始化handle
    public long handle;

    /**
     * A JSRuntimeException from nativeInit propagates out of the constructor, so no executor is
     * created and no handle is stored.
     */
    public QJSExecutor() throws JSRuntimeException {
        AppMethodBeat.i(4532306);
        handle = nativeInit();
        AppMethodBeat.o(4532306);
    }

    // load the native runtime libraries
    static {
        AppMethodBeat.i(4464417);
        // qjs_runtime is loaded before qjs. If either library is missing, class initialization
        // fails with UnsatisfiedLinkError and no executor can be built.
        System.loadLibrary("qjs_runtime");
        System.loadLibrary("qjs");
        AppMethodBeat.o(4464417);
    }

    @Override
    public void unprotectJSObj(@NonNull String varName) {
        AppMethodBeat.i(1385933560);
        // TextUtils.isEmpty also catches null, so null or empty names return early and never reach
        // native code, even though the parameter is marked @NonNull.
        if (TextUtils.isEmpty(varName)) {
            AppMethodBeat.o(1385933560);
            return;
        }
        nativeUnprotectJSObj(handle, varName);
        AppMethodBeat.o(1385933560);
    }

    @Override
    public void protectJSObj(@NonNull String varName) {
        AppMethodBeat.i(1508976662);
        // Uses the same guard as unprotectJSObj: a null or empty name returns here without calling
        // native code.
        if (TextUtils.isEmpty(varName)) {
            AppMethodBeat.o(1508976662);
            return;
        }
        nativeProtectJSObj(handle, varName);
        AppMethodBeat.o(1508976662);
    }

    @Override
    public void registerFunc(String functionName, JavaFunction function) {
        AppMethodBeat.i(746589655);
        // Unlike the protect methods, this one does not check functionName, so null or empty names
        // are passed to native code as given.
        nativeRegisterFunc(handle, functionName, function);
        AppMethodBeat.o(746589655);
    }

    @Override
    public void gc() {
        AppMethodBeat.i(997023934);
        nativeGc(handle);
        AppMethodBeat.o(997023934);
    }

    @Override
    public void release() {
        AppMethodBeat.i(984634818);
        // handle keeps its old value after this call.
        nativeRelease(handle);
        AppMethodBeat.o(984634818);
    }

    private static native JSValue nativeCallJavaScriptFunc(long handle, String varObjName, String functionName, PLDNativeArray args) throws JSRuntimeException;

    private static native long nativeInit() throws JSRuntimeException;

    private static native String nativeEvaluateStringScript(long handle, String script, String sourceName) throws JSRuntimeException;

    private static native void nativeEvaluateVoidScript(long handle, String script, String sourceName) throws JSRuntimeException;

    private static native void nativeGc(long handle);

    private static native void nativeProtectJSObj(long handle, @NonNull String varName);

    private static native void nativeRegisterFunc(long handle, String functionName, JavaFunction function);

    private static native void nativeRelease(long handle);

    private static native void nativeUnprotectJSObj(long handle, @NonNull String varName);

    @Override
    public JSValue callJavaScriptFunc(String varObjName, String functionName, PLDNativeArray args) throws JSRuntimeException {
        AppMethodBeat.i(4559218);
        // args is passed through unchanged; which JSValue subclass comes back is decided by the
        // native side.
        JSValue nativeCallJavaScriptFunc = nativeCallJavaScriptFunc(handle, varObjName, functionName, args);
        AppMethodBeat.o(4559218);
        return nativeCallJavaScriptFunc;
    }

    @Override
    public void createKVObject(String varObjName, String varObjKVData) throws JSRuntimeException {
        AppMethodBeat.i(4555632);
        // Given varObjName cfg and varObjKVData {"a":1}, this builds the script var cfg = {"a":1}.
        // The data is inserted as raw script text, so it must be a valid JS expression, and no
        // semicolon is added.
        StringBuilder createObjCode = new StringBuilder();
        createObjCode.append("var ");
        createObjCode.append(varObjName);
        createObjCode.append(" = ");
        createObjCode.append(varObjKVData);
        // varObjName is also passed as the sourceName argument.
        nativeEvaluateVoidScript(handle, createObjCode.toString(), varObjName);
        AppMethodBeat.o(4555632);
    }

    @Override
    public String evaluateStringScript(String script, String sourceName) throws JSRuntimeException {
        AppMethodBeat.i(4374853);
        // The returned string comes straight from native evaluation; engine errors reach the
        // caller as JSRuntimeException.
        String nativeEvaluateStringScript = nativeEvaluateStringScript(handle, script, sourceName);
        AppMethodBeat.o(4374853);
        return nativeEvaluateStringScript;
    }

    @Override
    public void evaluateVoidScript(String script, String sourceName) throws JSRuntimeException {
        AppMethodBeat.i(4481079);
        // The script runs only for its effects; no value is returned to Java.
        nativeEvaluateVoidScript(handle, script, sourceName);
        AppMethodBeat.o(4481079);
    }
}
