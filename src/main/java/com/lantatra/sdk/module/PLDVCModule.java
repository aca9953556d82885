/*
 * Registers bridge module vc with two calls: needLayout runs on the JS thread and asks the host to
 * lay out again, while needLayoutAsync, registered by explicit name, writes a debug log.
 */
package com.lantatra.sdk.module;

import bridge.BridgeModuleName;
import bridge.BridgeMethod;

import pldhost.PldHost;

import com.lantatra.sdk.utils.LogUtils;
import com.lantatra.sdk.utils.ThreadMode;

@BridgeModuleName(name = "vc")
public class PLDVCModule extends PLDBridgeModule {

    private final static String TAG = "PLDVCModule";

    public PLDVCModule(PldHost host) {
        super(host);
    }

    @BridgeMethod(thread = ThreadMode.JS)
    public void needLayout() {
        host.requestLayout();
    }

    @BridgeMethod(name = "needLayoutAsync")
    public void needLayoutAsync() {
        LogUtils.debug("nyy","needLayoutAsync");
    }
}
