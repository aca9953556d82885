/*
 * Connects the fields of SelectSpReqItemAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up the check box, description text and extra-charge layout by id and casts
 * them to their types, and unbind clears those fields again.
 */
package com.wellaria.zenverex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

public class SelectSpReqItemAdapter$ViewHolder_ViewBinding<T extends SelectSpReqItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectSpReqItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with that id is missing or has another type; the
    // quoted field name only labels that error.
    target.isSpCheckV = Utils.findRequiredViewAsType(source, R.id.isSpCheckV, "field 'isSpCheckV'", CheckBox.class);
    target.sp_destv = Utils.findRequiredViewAsType(source, R.id.sp_destv, "field 'sp_destv'", TextView.class);
    target.extra_charge_layout = Utils.findRequiredViewAsType(source, R.id.extra_charge_layout, "field 'extra_charge_layout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.isSpCheckV = null;
    target.sp_destv = null;
    target.extra_charge_layout = null;

    this.target = null;
  }
}
