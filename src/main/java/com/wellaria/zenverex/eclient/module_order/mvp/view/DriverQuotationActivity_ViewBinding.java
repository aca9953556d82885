/*
 * Binds DriverQuotationActivity's four view fields by their R2 ids and clears them on unbind. Each
 * lookup fails at once with an IllegalStateException naming the field if the view is missing or of
 * the wrong type.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.module_order.R2;

/**
 * ButterKnife's binding for DriverQuotationActivity's @BindView fields, as its annotation
 * processor writes it (no file held it).
 */
public class DriverQuotationActivity_ViewBinding implements Unbinder {
  public DriverQuotationActivity target;

  @UiThread
  public DriverQuotationActivity_ViewBinding(DriverQuotationActivity target, View source) {
    this.target = target;
    target.listView = Utils.findRequiredViewAsType(source, R2.id.lv_driver_quotation, "field 'listView'", LoadingListView.class);
    // networkView is a plain View lookup, so no type check applies to it.
    target.networkView = Utils.findRequiredView(source, R2.id.network_view, "field 'networkView'");
    target.llEmpty = Utils.findRequiredViewAsType(source, R2.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tv_top_price_tips = Utils.findRequiredViewAsType(source, R2.id.tv_top_price_tips, "field 'tv_top_price_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverQuotationActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so a repeat call stops
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.networkView = null;
    target.llEmpty = null;
    target.tv_top_price_tips = null;
  }
}
