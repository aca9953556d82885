/*
 * Binds the list, the OK button, the empty-state view and the item container of the
 * special-requirement screen into a SelectSpReqItemActivity, and clears them again on unbind.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectSpReqItemActivity_ViewBinding<T extends SelectSpReqItemActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectSpReqItemActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.spreqList = Utils.findRequiredViewAsType(source, R.id.spreqList, "field 'spreqList'", ListView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", Button.class);
    // These two fields are plain View, so only the lookup is required and no type cast is applied.
    target.ll_none = Utils.findRequiredView(source, R.id.ll_none, "field 'll_none'");
    target.spitemsV = Utils.findRequiredView(source, R.id.spitemsV, "field 'spitemsV'");
  }

  /**
   * Clearing twice throws, because target is null after the first call.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spreqList = null;
    target.okBtn = null;
    target.ll_none = null;
    target.spitemsV = null;

    this.target = null;
  }
}
