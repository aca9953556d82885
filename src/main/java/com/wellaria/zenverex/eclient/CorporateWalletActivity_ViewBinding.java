/*
 * Fills the ten @BindView fields of CorporateWalletActivity from the source view by id, each
 * checked against its declared type (Button, LinearLayout or TextView). unbind nulls all ten and
 * then drops the target. Calling it again throws IllegalStateException. Each lookup throws if the
 * id is missing or the view is of another type. The quoted field name appears in that error.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CorporateWalletActivity_ViewBinding<T extends CorporateWalletActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CorporateWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup order does not matter, since each assignment is independent.
    target.btn_charge_money = Utils.findRequiredViewAsType(source, R.id.btn_charge_money, "field 'btn_charge_money'", Button.class);
    target.tv_offline_remittance = Utils.findRequiredViewAsType(source, R.id.tv_offline_remittance, "field 'tv_offline_remittance'", TextView.class);
    target.tv_avl_balance = Utils.findRequiredViewAsType(source, R.id.tv_avl_balance, "field 'tv_avl_balance'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tv_principal'", TextView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.setting_warn = Utils.findRequiredViewAsType(source, R.id.setting_warn, "field 'setting_warn'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.setting_deduction_sorting = Utils.findRequiredViewAsType(source, R.id.setting_deduction_sorting, "field 'setting_deduction_sorting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to views from the bound layout.
    target.btn_charge_money = null;
    target.tv_offline_remittance = null;
    target.tv_avl_balance = null;
    target.tv_balance = null;
    target.tv_principal = null;
    target.tv_present = null;
    target.tv_frozen = null;
    target.setting_warn = null;
    target.ll_coupon = null;
    target.setting_deduction_sorting = null;

    this.target = null;
  }
}
