/*
 * Binds ten ExtraPayActivity fields from ViewIds ids and clears the same ten on unbind. Each
 * lookup searches under source and casts to the listed class. If a layout change turned
 * extrapay_charge into a plain TextView, construction would throw an IllegalStateException naming
 * 'extrapay_charge' rather than failing later.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife's binding for ExtraPayActivity's @BindView fields (its numbers are the ids
 * extrapay_charge, extrapay_confirm, extrapay_tax, extrapay_tip, extrapay_total, rv_list,
 * rv_layout, taxlayout, tiplayout and oneprice_tv).
 */
public class ExtraPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  public ExtraPayActivity target;

  @UiThread
  public ExtraPayActivity_ViewBinding(ExtraPayActivity target, View source) {
    this.target = target;
    target.extrapay_confirm = Utils.findRequiredViewAsType(source, ViewIds.extrapay_confirm, "field 'extrapay_confirm'", TextView.class);
    // The only field bound as an EditText; the other text fields accept any TextView, an EditText
    // included.
    target.extrapay_charge = Utils.findRequiredViewAsType(source, ViewIds.extrapay_charge, "field 'extrapay_charge'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, ViewIds.rv_list, "field 'rvList'", RecyclerView.class);
    target.extrapay_tax = Utils.findRequiredViewAsType(source, ViewIds.extrapay_tax, "field 'extrapay_tax'", TextView.class);
    target.extrapay_total = Utils.findRequiredViewAsType(source, ViewIds.extrapay_total, "field 'extrapay_total'", TextView.class);
    target.extrapay_tip = Utils.findRequiredViewAsType(source, ViewIds.extrapay_tip, "field 'extrapay_tip'", TextView.class);
    // taxlayout and tiplayout must be RelativeLayouts, and rv_layout must be a LinearLayout.
    // Changing a container class in the layout XML needs the same change here.
    target.taxlayout = Utils.findRequiredViewAsType(source, ViewIds.taxlayout, "field 'taxlayout'", RelativeLayout.class);
    target.tiplayout = Utils.findRequiredViewAsType(source, ViewIds.tiplayout, "field 'tiplayout'", RelativeLayout.class);
    target.rv_layout = Utils.findRequiredViewAsType(source, ViewIds.rv_layout, "field 'rv_layout'", LinearLayout.class);
    target.oneprice_tv = Utils.findRequiredViewAsType(source, ViewIds.oneprice_tv, "field 'oneprice_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraPayActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields that the constructor set, so none of the bound views stays
    // referenced.
    target.extrapay_confirm = null;
    target.extrapay_charge = null;
    target.rvList = null;
    target.extrapay_tax = null;
    target.extrapay_total = null;
    target.extrapay_tip = null;
    target.taxlayout = null;
    target.tiplayout = null;
    target.rv_layout = null;
    target.oneprice_tv = null;
  }
}
