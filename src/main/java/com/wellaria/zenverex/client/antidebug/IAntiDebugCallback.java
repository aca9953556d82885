/*
 * Receives the native debug verdict together with any native detection results.
 */
package com.wellaria.zenverex.client.antidebug;

/**
 * AntiDebug Callback
 */
public interface IAntiDebugCallback {
    void onDebug(boolean isdebugc, DetectResult[] detectResults);
}
