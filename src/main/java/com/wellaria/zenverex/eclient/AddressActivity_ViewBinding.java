/*
 * Finds AddressActivity's three bound views in the source view and assigns them to the target's
 * fields. If an id is missing or has the wrong type, the lookup fails. unbind nulls those fields
 * and drops the target reference.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 常用地址
 */

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.routeList = Utils.findRequiredViewAsType(source, R.id.routeList, "field 'routeList'", ListView.class);
    target.noRouteV = Utils.findRequiredViewAsType(source, R.id.noRouteV, "field 'noRouteV'", LinearLayout.class);
    target.addRoute = Utils.findRequiredViewAsType(source, R.id.add_route, "field 'addRoute'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.routeList = null;
    target.noRouteV = null;
    target.addRoute = null;

    this.target = null;
  }
}
