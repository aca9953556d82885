/*
 * Assigns twenty-eight views found under a root view to CorporateWalletActivity's fields and nulls
 * the same fields in unbind. The one-argument constructor supplies the activity's own window as
 * that root, and the two-argument one does the lookups. Several fields are read from ids with
 * other names, so renaming a layout id means editing the lookup here, not the field.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding of CorporateWalletActivity's @BindView fields. findRequiredViewAsType fails at bind time if
 * the layout lacks a view or it has another type.
 */
public class CorporateWalletActivity_ViewBinding implements Unbinder {
  /**
   * Private here, unlike the other bindings in this package; it holds the activity until unbind,
   * and once it is null a repeat unbind throws.
   */
  private CorporateWalletActivity target;

  @UiThread
  public CorporateWalletActivity_ViewBinding(CorporateWalletActivity target) {
    // The window's decor view is the top of the whole hierarchy, so every id in the activity's
    // content can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporateWalletActivity_ViewBinding(CorporateWalletActivity target, View source) {
    this.target = target;
    // Views are named by fully qualified android.widget types because this file imports only View.
    target.tv_avl_balance = Utils.findRequiredViewAsType(source, R.id.tv_avl_balance, "field 'tv_avl_balance'", android.widget.TextView.class);
    target.tv_principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tv_principal'", android.widget.TextView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", android.widget.TextView.class);
    target.tv_month_apply_for_label = Utils.findRequiredViewAsType(source, R.id.tv_month_apply_for_label, "field 'tv_month_apply_for_label'", android.widget.TextView.class);
    // The field name and id differ here: ll_month_apply_for reads epwalletsheet_1, which must be a
    // LinearLayout.
    target.ll_month_apply_for = Utils.findRequiredViewAsType(source, R.id.epwalletsheet_1, "field 'll_month_apply_for'", android.widget.LinearLayout.class);
    target.ll_margin_management = Utils.findRequiredViewAsType(source, R.id.ll_margin_management, "field 'll_margin_management'", android.widget.LinearLayout.class);
    target.tv_margin_management = Utils.findRequiredViewAsType(source, R.id.tv_margin_management, "field 'tv_margin_management'", android.widget.TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", android.widget.TextView.class);
    target.tv_enterprise_name = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tv_enterprise_name'", android.widget.TextView.class);
    target.ll_residue_repayment = Utils.findRequiredViewAsType(source, R.id.ll_residue_repayment, "field 'll_residue_repayment'", android.widget.LinearLayout.class);
    target.ll_credit_fen_layout = Utils.findRequiredViewAsType(source, R.id.ll_credit_fen_layout, "field 'll_credit_fen_layout'", android.widget.LinearLayout.class);
    target.tv_avl_credit_fen = Utils.findRequiredViewAsType(source, R.id.tv_avl_credit_fen, "field 'tv_avl_credit_fen'", android.widget.TextView.class);
    target.tv_confirm_credit_fen = Utils.findRequiredViewAsType(source, R.id.tv_confirm_credit_fen, "field 'tv_confirm_credit_fen'", android.widget.TextView.class);
    target.tv_credit_fen = Utils.findRequiredViewAsType(source, R.id.tv_credit_fen, "field 'tv_credit_fen'", android.widget.TextView.class);
    target.tv_used_credit_fen = Utils.findRequiredViewAsType(source, R.id.tv_used_credit_fen, "field 'tv_used_credit_fen'", android.widget.TextView.class);
    // btn_charge_money reads wallet_recharge, and btn_query_bill two lines down reads
    // epwalletsheet_2; both must be Buttons.
    target.btn_charge_money = Utils.findRequiredViewAsType(source, R.id.wallet_recharge, "field 'btn_charge_money'", android.widget.Button.class);
    target.btn_query_bill = Utils.findRequiredViewAsType(source, R.id.epwalletsheet_2, "field 'btn_query_bill'", android.widget.Button.class);
    target.finance_account_info = Utils.findRequiredViewAsType(source, R.id.finance_account_info, "field 'finance_account_info'", android.widget.Button.class);
    // These three RelativeLayout fields come from the wallet_consumption_order,
    // wallet_transaction_record and wallet_warning ids, in that order.
    target.rl_pay_sort_type = Utils.findRequiredViewAsType(source, R.id.wallet_consumption_order, "field 'rl_pay_sort_type'", android.widget.RelativeLayout.class);
    target.rl_credit_account = Utils.findRequiredViewAsType(source, R.id.wallet_transaction_record, "field 'rl_credit_account'", android.widget.RelativeLayout.class);
    target.rl_warnMoney = Utils.findRequiredViewAsType(source, R.id.wallet_warning, "field 'rl_warnMoney'", android.widget.RelativeLayout.class);
    target.rl_view_overdue = Utils.findRequiredViewAsType(source, R.id.rl_view_overdue, "field 'rl_view_overdue'", android.widget.RelativeLayout.class);
    // Both explain layouts come from ids named wallet_arrears_monthly and wallet_arrears_recharge.
    target.llayout_confirm_credit_fen_explain = Utils.findRequiredViewAsType(source, R.id.wallet_arrears_monthly, "field 'llayout_confirm_credit_fen_explain'", android.widget.LinearLayout.class);
    target.llayout_frozen_explain = Utils.findRequiredViewAsType(source, R.id.wallet_arrears_recharge, "field 'llayout_frozen_explain'", android.widget.LinearLayout.class);
    // image_confirm_credit_fen_explain and image_frozen_explain are looked up as LinearLayout, so
    // the layout must declare LinearLayouts under those ids, while image_overdue and
    // image_credit_freeze must be ImageViews.
    target.image_confirm_credit_fen_explain = Utils.findRequiredViewAsType(source, R.id.image_confirm_credit_fen_explain, "field 'image_confirm_credit_fen_explain'", android.widget.LinearLayout.class);
    target.image_frozen_explain = Utils.findRequiredViewAsType(source, R.id.image_frozen_explain, "field 'image_frozen_explain'", android.widget.LinearLayout.class);
    target.image_overdue = Utils.findRequiredViewAsType(source, R.id.image_overdue, "field 'image_overdue'", android.widget.ImageView.class);
    target.image_credit_freeze = Utils.findRequiredViewAsType(source, R.id.image_credit_freeze, "field 'image_credit_freeze'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporateWalletActivity target = this.target;
    // Throws when unbind runs after the target was already cleared; the local copy keeps the
    // activity reachable while the fields below are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views; a field added to the constructor
    // must be added here too, or its view stays referenced.
    target.tv_avl_balance = null;
    target.tv_principal = null;
    target.tv_present = null;
    target.tv_month_apply_for_label = null;
    target.ll_month_apply_for = null;
    target.ll_margin_management = null;
    target.tv_margin_management = null;
    target.tv_frozen = null;
    target.tv_enterprise_name = null;
    target.ll_residue_repayment = null;
    target.ll_credit_fen_layout = null;
    target.tv_avl_credit_fen = null;
    target.tv_confirm_credit_fen = null;
    target.tv_credit_fen = null;
    target.tv_used_credit_fen = null;
    target.btn_charge_money = null;
    target.btn_query_bill = null;
    target.finance_account_info = null;
    target.rl_pay_sort_type = null;
    target.rl_credit_account = null;
    target.rl_warnMoney = null;
    target.rl_view_overdue = null;
    target.llayout_confirm_credit_fen_explain = null;
    target.llayout_frozen_explain = null;
    target.image_confirm_credit_fen_explain = null;
    target.image_frozen_explain = null;
    target.image_overdue = null;
    target.image_credit_freeze = null;
  }
}
