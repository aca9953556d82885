/*
 * Binds the activity's list view and empty-state layout to its fields and clears them again. The
 * constructor looks up both views by id in the given source view; ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets both
 * fields and the kept target to null, so a second call finds no target and throws.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDriversActivity_ViewBinding<T extends MyDriversActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyDriversActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listSticky = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'listSticky'", ListView.class);
    target.llFavorEmpty = Utils.findRequiredViewAsType(source, R.id.ll_favor_empty, "field 'llFavorEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSticky = null;
    target.llFavorEmpty = null;

    this.target = null;
  }
}
