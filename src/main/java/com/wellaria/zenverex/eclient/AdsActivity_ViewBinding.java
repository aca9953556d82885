/*
 * Finds AdsActivity's three bound views in the source view and assigns them to the target's public
 * fields. If an id is missing or has the wrong type, the lookup fails. unbind nulls those fields
 * and drops the target reference.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdsActivity_ViewBinding<T extends AdsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AdsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image_home_close = Utils.findRequiredViewAsType(source, R.id.image_home_close, "field 'image_home_close'", ImageView.class);
    target.image_home_ad = Utils.findRequiredViewAsType(source, R.id.image_home_ad, "field 'image_home_ad'", ImageView.class);
    target.ads_layout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'ads_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_home_close = null;
    target.image_home_ad = null;
    target.ads_layout = null;

    this.target = null;
  }
}
