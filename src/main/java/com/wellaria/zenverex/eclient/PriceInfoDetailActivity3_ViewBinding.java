/*
 * Connects the activity's three view fields to views in the inflated layout and later disconnects
 * them. The constructor looks up each view by id and type and fails if one is absent. unbind nulls
 * the fields and the target.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceInfoDetailActivity3_ViewBinding<T extends PriceInfoDetailActivity3> implements Unbinder {
  protected T target;

  @UiThread
  public PriceInfoDetailActivity3_ViewBinding(T target, View source) {
    this.target = target;

    target.priceItemsV = Utils.findRequiredViewAsType(source, R.id.priceItemsV, "field 'priceItemsV'", LinearLayout.class);
    target.totalPriceV = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPriceV'", TextView.class);
    target.distanceV = Utils.findRequiredViewAsType(source, R.id.distanceV, "field 'distanceV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceItemsV = null;
    target.totalPriceV = null;
    target.distanceV = null;

    this.target = null;
  }
}
