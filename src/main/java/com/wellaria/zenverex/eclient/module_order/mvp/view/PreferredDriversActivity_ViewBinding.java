/*
 * Binds PreferredDriversActivity's view fields by id under a given root and nulls them on unbind.
 * Every lookup is required and typed, so a missing id or a mismatched widget class throws
 * IllegalStateException during construction. unbind clears the target first and so throws if
 * called twice.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.R;

/**
 * ButterKnife's binding for PreferredDriversActivity's @BindView fields.
 */
public class PreferredDriversActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind.
   */
  public PreferredDriversActivity target;

  @UiThread
  public PreferredDriversActivity_ViewBinding(PreferredDriversActivity target, View source) {
    this.target = target;
    target.favouritedriver_add = Utils.findRequiredViewAsType(source, R.id.favouritedriver_add, "field 'favouritedriver_add'", TextView.class);
    // favouritedriver_confirm must be a Button, while the add control above only needs to be a
    // TextView.
    target.favouritedriver_confirm = Utils.findRequiredViewAsType(source, R.id.favouritedriver_confirm, "field 'favouritedriver_confirm'", Button.class);
    // Typed as ListView, so a RecyclerView under this id would fail the cast.
    target.preferredList = Utils.findRequiredViewAsType(source, R.id.preferredList, "field 'preferredList'", ListView.class);
    target.preferredV = Utils.findRequiredViewAsType(source, R.id.preferredV, "field 'preferredV'", LinearLayout.class);
    target.spitemsV = Utils.findRequiredViewAsType(source, R.id.spitemsV, "field 'spitemsV'", LinearLayout.class);
    target.tv_driver_tips = Utils.findRequiredViewAsType(source, R.id.tv_driver_tips, "field 'tv_driver_tips'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_max_sel_count, "field 'tv_max_sel_count'", TextView.class);
    // The last lookup; a new bound field needs both a line here and a nulling line in unbind.
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.llSelectAll, "field 'llSelectAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferredDriversActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the guard above trips on any later call.
    this.target = null;

    target.favouritedriver_add = null;
    target.favouritedriver_confirm = null;
    target.preferredList = null;
    target.preferredV = null;
    target.spitemsV = null;
    target.tv_driver_tips = null;
    target.tv_max = null;
    target.tv_max_sel_count = null;
    target.llSelectAll = null;
  }
}
