/*
 * Exposes one bridge call, hide, under module name keyboard; it dismisses the soft keyboard only
 * when the host's context is an Activity and otherwise does nothing.
 */
package com.lantatra.sdk.module;

import bridge.BridgeModuleName;
import bridge.BridgeMethod;

import pldhost.PldHost;

import android.app.Activity;

import com.lantatra.sdk.utils.ActivityKtxKt;

@BridgeModuleName(name = "keyboard")
public class PLDKeyboardModule extends PLDBridgeModule {

    public PLDKeyboardModule(PldHost host) {
        super(host);
    }

    @BridgeMethod
    public void hide() {
        if (host.getContext() instanceof Activity) {
            ActivityKtxKt.hideKeyboard(((Activity) host.getContext()));
        }
    }
}
