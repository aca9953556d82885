/*
 * ButterKnife binding that fills FeeActivity's webView, progressBar and networkView from the given
 * root view by resource id; each lookup throws if the view is missing or of the wrong type. unbind
 * clears the same three fields and the stored activity, and a second call throws
 * IllegalStateException.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.ViewIds;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FeeActivity_ViewBinding implements Unbinder {
    public FeeActivity activity;

    @UiThread
    public FeeActivity_ViewBinding(FeeActivity target, View source) {
        AppMethodBeat.i(1340703577);
        this.activity = target;
        target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progressBar, "field 'progressBar'", ProgressBar.class);
        target.networkView = Utils.findRequiredView(source, ViewIds.layout_network_error, "field 'networkView'");
        AppMethodBeat.o(1340703577);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(1741057164);
        FeeActivity target = activity;
        // The stored activity doubles as the bound flag: null means unbind already ran.
        if (target == null) {
            IllegalStateException exc = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(1741057164);
            throw exc;
        }
        activity = null;

        target.webView = null;
        target.progressBar = null;
        target.networkView = null;
        AppMethodBeat.o(1741057164);
    }
}
