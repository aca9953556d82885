package com.wellaria.zenverex.common;

import com.wellaria.zenverex.common.log.HllLog;

/**
 * The start hook of the automated UI test agent (AutoTestJob). The agent is a separate tool that
 * is not part of this program, so there is nothing to start: the call is only logged.
 */
public final class AutoTestHelper {
    private static final String TAG = "AutoTestHelper";

    private AutoTestHelper() {
    }

    public static void startInit() {
        HllLog.i(TAG, "no auto test agent in this build");
    }
}
