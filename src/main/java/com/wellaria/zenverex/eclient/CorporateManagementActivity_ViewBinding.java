/*
 * Assigns the two TextViews of CorporateManagementActivity by looking them up by id in the source
 * view, and clears them on unbind. The quoted field names only appear in ButterKnife's error if a
 * view is missing or of the wrong type.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CorporateManagementActivity_ViewBinding<T extends CorporateManagementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CorporateManagementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDivisionManagement = Utils.findRequiredViewAsType(source, R.id.tv_division_management, "field 'mDivisionManagement'", TextView.class);
    target.mStaffManagement = Utils.findRequiredViewAsType(source, R.id.tv_staff_management, "field 'mStaffManagement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDivisionManagement = null;
    target.mStaffManagement = null;

    this.target = null;
  }
}
