/*
 * Looks up three views in the source view when constructed and assigns them to the target
 * activity's fields: the department list, the add button and the empty-state layout. unbind nulls
 * those fields and releases the target.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;

public class DivisionManagementListActivity_ViewBinding<T extends DivisionManagementListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DivisionManagementListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails at bind time rather than
    // leaving a null field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_division, "field 'mListView'", ListViewAddFooter.class);
    target.btnAddDivision = Utils.findRequiredViewAsType(source, R.id.btn_add_division, "field 'btnAddDivision'", Button.class);
    target.mNoDepart = Utils.findRequiredViewAsType(source, R.id.layout_noDepart, "field 'mNoDepart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.btnAddDivision = null;
    target.mNoDepart = null;

    this.target = null;
  }
}
