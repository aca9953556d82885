/*
 * Binds FeeActivity's web view and network-error view to views by id under a source view; unbind
 * nulls both.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeActivity_ViewBinding implements Unbinder {
  private FeeActivity target;

  @UiThread
  public FeeActivity_ViewBinding(FeeActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeActivity_ViewBinding(FeeActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The plain findRequiredView checks only that the view exists, so layout_network_error may be
    // any View type.
    target.networkView = Utils.findRequiredView(source, R.id.layout_network_error, "field 'networkView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeActivity target = this.target;
    // Unbinding a second time throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.networkView = null;
  }
}
