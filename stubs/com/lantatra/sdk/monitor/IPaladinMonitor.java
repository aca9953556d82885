/*
 * Stand-in for the Paladin engine's monitor type (its core is not in the tree): where the engine's
 * logs and caught throwables go.
 */
package com.lantatra.sdk.monitor;

public interface IPaladinMonitor {
    void onLog(int type, String message);

    void onThrowable(Throwable e);
}
