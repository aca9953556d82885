/*
 * Looks up the coupon list view in the given source view and stores it in the target activity's
 * listView field. unbind later clears that field and drops the held activity.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;

public class CouponsListActivity_ViewBinding<T extends CouponsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_coupons, "field 'listView'", com.wellaria.zenverex.customview.LoadingListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
