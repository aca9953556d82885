/*
 * Attaches the four views of the preferred-driver screen to the activity's fields by resource ID
 * and clears them on unbind. A missing view makes construction fail, and a second unbind throws
 * because the target is already null.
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

public class PreferredDriversActivity_ViewBinding<T extends PreferredDriversActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PreferredDriversActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.preferredList = Utils.findRequiredViewAsType(source, R.id.preferredList, "field 'preferredList'", ListView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", Button.class);
    // spitemsV is bound from R.id.ll_none, the empty-state layout shown when there are no drivers.
    target.spitemsV = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'spitemsV'", LinearLayout.class);
    target.preferredV = Utils.findRequiredViewAsType(source, R.id.preferredV, "field 'preferredV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preferredList = null;
    target.okBtn = null;
    target.spitemsV = null;
    target.preferredV = null;

    this.target = null;
  }
}
