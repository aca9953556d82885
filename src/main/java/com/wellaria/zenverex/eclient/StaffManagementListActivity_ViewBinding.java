/*
 * Connects StaffManagementListActivity's five view fields to views in its layout, looked up by
 * resource id, and can later clear them. The constructor assigns each field from the source view,
 * and unbind sets the fields and its own target reference back to null. The fields can only be
 * used after construction and must not be used after unbind.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;

public class StaffManagementListActivity_ViewBinding<T extends StaffManagementListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StaffManagementListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_staff, "field 'mListView'", ListViewAddFooter.class);
    target.btnAddStaff = Utils.findRequiredViewAsType(source, R.id.btn_add_staff, "field 'btnAddStaff'", Button.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mSearch'", EditText.class);
    target.mClearSearchIcon = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'mClearSearchIcon'", ImageView.class);
    target.mNoStaff = Utils.findRequiredViewAsType(source, R.id.layout_noStaff, "field 'mNoStaff'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.btnAddStaff = null;
    target.mSearch = null;
    target.mClearSearchIcon = null;
    target.mNoStaff = null;

    // Clearing target is what marks these bindings as released.
    this.target = null;
  }
}
