/*
 * Connects MineFragment's view fields to the views under the root view that the caller passes in,
 * one lookup per field in a fixed order, and clears every one of them in unbind. The constructor
 * stores the fragment as target before any lookup, and unbind uses that reference both to reach
 * the fields and to tell whether the binding is still live. There is no one-argument form, so the
 * caller must supply the inflated root, on the main thread.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_setting.R;

/**
 * ButterKnife's binding of MineFragment's @BindView fields (the old mine tab, layout fragment_mine).
 * findRequiredViewAsType fails at bind time if the layout lacks a view or it has another type.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the views have been released.
   */
  private MineFragment target;

  /**
   * The ids come from the module_setting module's own R class, so source must hold views carrying
   * those ids.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // Assigned before the lookups, so if one of them throws, target and the fields already set
    // stay filled while the later fields stay unchanged.
    this.target = target;
    // CircleImageView from the common module is checked like the framework classes: a view of
    // another class under mine_head_portrait makes the bind throw IllegalStateException naming
    // circleImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.mine_head_portrait, "field 'circleImageView'", com.wellaria.zenverex.common.customview.CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", android.widget.TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", android.widget.TextView.class);
    target.ll_role_administrator = Utils.findRequiredViewAsType(source, R.id.ll_role_administrator, "field 'll_role_administrator'", android.widget.LinearLayout.class);
    target.ll_administrator = Utils.findRequiredViewAsType(source, R.id.ll_administrator, "field 'll_administrator'", android.widget.LinearLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", android.widget.RelativeLayout.class);
    target.ll_role_employees = Utils.findRequiredViewAsType(source, R.id.ll_role_employees, "field 'll_role_employees'", android.widget.LinearLayout.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", android.widget.TextView.class);
    // From here on, several fields take other names than their ids: mine_wallet fills
    // ll_corporateWallet, mine_stuff_and_department fills ll_departmentAndPersonnel and
    // mine_recharg fills ll_topUp. Search by id, not by field, when tracing a view from the
    // layout.
    target.ll_corporateWallet = Utils.findRequiredViewAsType(source, R.id.mine_wallet, "field 'll_corporateWallet'", android.widget.LinearLayout.class);
    target.ll_departmentAndPersonnel = Utils.findRequiredViewAsType(source, R.id.mine_stuff_and_department, "field 'll_departmentAndPersonnel'", android.widget.LinearLayout.class);
    target.mine_str_security_center = Utils.findRequiredViewAsType(source, R.id.mine_str_security_center, "field 'mine_str_security_center'", android.widget.RelativeLayout.class);
    target.ll_topUp = Utils.findRequiredViewAsType(source, R.id.mine_recharg, "field 'll_topUp'", android.widget.LinearLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.mine_invoice, "field 'll_invoice'", android.widget.LinearLayout.class);
    // mine_coupon, mine_address, mine_my_driver, mine_customer_service and mine_setting map to rl_
    // fields, so these five rows must be RelativeLayouts in the layout.
    target.rl_my_coupon = Utils.findRequiredViewAsType(source, R.id.mine_coupon, "field 'rl_my_coupon'", android.widget.RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.mine_address, "field 'rl_address'", android.widget.RelativeLayout.class);
    target.rl_my_drivers = Utils.findRequiredViewAsType(source, R.id.mine_my_driver, "field 'rl_my_drivers'", android.widget.RelativeLayout.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.mine_customer_service, "field 'rl_service'", android.widget.RelativeLayout.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'rl_setting'", android.widget.RelativeLayout.class);
    // Most text fields below share their ids' names; each must be a TextView, so replacing one in
    // the layout with another widget class breaks the bind.
    target.tv_lines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tv_lines'", android.widget.TextView.class);
    target.tv_employees_completeTheSingular = Utils.findRequiredViewAsType(source, R.id.tv_employees_completeTheSingular, "field 'tv_employees_completeTheSingular'", android.widget.TextView.class);
    target.tv_monthSpending = Utils.findRequiredViewAsType(source, R.id.tv_monthSpending, "field 'tv_monthSpending'", android.widget.TextView.class);
    target.tv_completeTheSingular = Utils.findRequiredViewAsType(source, R.id.tv_completeTheSingular, "field 'tv_completeTheSingular'", android.widget.TextView.class);
    target.tv_corporateWallet = Utils.findRequiredViewAsType(source, R.id.tv_corporateWallet, "field 'tv_corporateWallet'", android.widget.TextView.class);
    target.tv_departmentAndPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_departmentAndPersonnel, "field 'tv_departmentAndPersonnel'", android.widget.TextView.class);
    target.tv_topUp = Utils.findRequiredViewAsType(source, R.id.tv_topUp, "field 'tv_topUp'", android.widget.TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", android.widget.TextView.class);
    target.tv_availableCoupons = Utils.findRequiredViewAsType(source, R.id.tv_availableCoupons, "field 'tv_availableCoupons'", android.widget.TextView.class);
    target.update_redpoint = Utils.findRequiredViewAsType(source, R.id.update_redpoint, "field 'update_redpoint'", android.widget.TextView.class);
    target.rl_personage_coupon = Utils.findRequiredViewAsType(source, R.id.rl_personage_coupon, "field 'rl_personage_coupon'", android.widget.RelativeLayout.class);
    target.rl_invoice_reimbursement = Utils.findRequiredViewAsType(source, R.id.rl_invoice_reimbursement, "field 'rl_invoice_reimbursement'", android.widget.RelativeLayout.class);
    // mine_stuff_transactions and mine_stuff_available_balance fill fields named after them, while
    // mine_transactions on a later line fills ll_completeTheSingular, so the similar ids are not
    // interchangeable.
    target.ll_mine_stuff_transactions = Utils.findRequiredViewAsType(source, R.id.mine_stuff_transactions, "field 'll_mine_stuff_transactions'", android.widget.LinearLayout.class);
    target.ll_mine_stuff_available_balance = Utils.findRequiredViewAsType(source, R.id.mine_stuff_available_balance, "field 'll_mine_stuff_available_balance'", android.widget.LinearLayout.class);
    target.mine_company_expenditure_label = Utils.findRequiredViewAsType(source, R.id.mine_company_expenditure_label, "field 'mine_company_expenditure_label'", android.widget.TextView.class);
    target.mine_transactions_label = Utils.findRequiredViewAsType(source, R.id.mine_transactions_label, "field 'mine_transactions_label'", android.widget.TextView.class);
    target.btn_add_enterprise = Utils.findRequiredViewAsType(source, R.id.btn_add_enterprise, "field 'btn_add_enterprise'", android.widget.Button.class);
    // findRequiredView does no cast, so layout_create_enterprise, declared as View, accepts any
    // widget class; it still throws if the id is missing.
    target.layout_create_enterprise = Utils.findRequiredView(source, R.id.layout_create_enterprise, "field 'layout_create_enterprise'");
    target.btn_create_corporate = Utils.findRequiredViewAsType(source, R.id.btn_create_corporate, "field 'btn_create_corporate'", android.widget.Button.class);
    // These three rows bind by ids that differ from their fields: mine_available_coupon,
    // mine_company_expenditure and mine_transactions.
    target.ll_availableCoupons = Utils.findRequiredViewAsType(source, R.id.mine_available_coupon, "field 'll_availableCoupons'", android.widget.LinearLayout.class);
    target.ll_monthSpending = Utils.findRequiredViewAsType(source, R.id.mine_company_expenditure, "field 'll_monthSpending'", android.widget.LinearLayout.class);
    target.ll_completeTheSingular = Utils.findRequiredViewAsType(source, R.id.mine_transactions, "field 'll_completeTheSingular'", android.widget.LinearLayout.class);
    target.user_guide = Utils.findRequiredViewAsType(source, R.id.user_guide, "field 'user_guide'", android.widget.RelativeLayout.class);
    target.tv_ep_authentication = Utils.findRequiredViewAsType(source, R.id.tv_ep_authentication, "field 'tv_ep_authentication'", android.widget.TextView.class);
    target.rl_ep_authentication = Utils.findRequiredViewAsType(source, R.id.rl_ep_authentication, "field 'rl_ep_authentication'", android.widget.RelativeLayout.class);
    // mine_department_head fills rl_department_head; the remaining lookups use ids matching their
    // fields, with rlFeedback and rlCreditMarket taking the camel-case form of rl_feedback and
    // rl_credit_market.
    target.rl_department_head = Utils.findRequiredViewAsType(source, R.id.mine_department_head, "field 'rl_department_head'", android.widget.RelativeLayout.class);
    target.rl_ep_relation = Utils.findRequiredViewAsType(source, R.id.rl_ep_relation, "field 'rl_ep_relation'", android.widget.RelativeLayout.class);
    target.tv_ep_relation_not_confirmed_note = Utils.findRequiredViewAsType(source, R.id.tv_ep_relation_not_confirmed_note, "field 'tv_ep_relation_not_confirmed_note'", android.widget.TextView.class);
    target.rl_ep_custom_project = Utils.findRequiredViewAsType(source, R.id.rl_ep_custom_project, "field 'rl_ep_custom_project'", android.widget.RelativeLayout.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", android.widget.RelativeLayout.class);
    target.rlCreditMarket = Utils.findRequiredViewAsType(source, R.id.rl_credit_market, "field 'rlCreditMarket'", android.widget.RelativeLayout.class);
    // The last lookup; a field added to the fragment with @BindView needs its own line here and a
    // matching clear in unbind.
    target.img_market_right_tips = Utils.findRequiredViewAsType(source, R.id.img_market_right_tips, "field 'img_market_right_tips'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the fields below are cleared through it even after this.target
    // is set to null.
    MineFragment target = this.target;
    // The first call finds target set and continues; any later call sees null and throws without
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, which is what makes the check above reject a repeat
    // call.
    this.target = null;

    // Clears all fifty fields in the order they were bound, so the fragment, which can outlive its
    // view, keeps no reference to the old view tree.
    target.circleImageView = null;
    target.tv_name = null;
    target.tv_role = null;
    target.ll_role_administrator = null;
    target.ll_administrator = null;
    target.rl_bg = null;
    target.ll_role_employees = null;
    target.tv_department = null;
    target.ll_corporateWallet = null;
    target.ll_departmentAndPersonnel = null;
    target.mine_str_security_center = null;
    target.ll_topUp = null;
    target.ll_invoice = null;
    target.rl_my_coupon = null;
    target.rl_address = null;
    target.rl_my_drivers = null;
    target.rl_service = null;
    target.rl_setting = null;
    target.tv_lines = null;
    target.tv_employees_completeTheSingular = null;
    target.tv_monthSpending = null;
    target.tv_completeTheSingular = null;
    target.tv_corporateWallet = null;
    target.tv_departmentAndPersonnel = null;
    target.tv_topUp = null;
    target.tv_invoice = null;
    target.tv_availableCoupons = null;
    target.update_redpoint = null;
    target.rl_personage_coupon = null;
    target.rl_invoice_reimbursement = null;
    target.ll_mine_stuff_transactions = null;
    target.ll_mine_stuff_available_balance = null;
    target.mine_company_expenditure_label = null;
    target.mine_transactions_label = null;
    target.btn_add_enterprise = null;
    // Cleared like the typed fields, although it was bound without a cast.
    target.layout_create_enterprise = null;
    target.btn_create_corporate = null;
    target.ll_availableCoupons = null;
    target.ll_monthSpending = null;
    target.ll_completeTheSingular = null;
    target.user_guide = null;
    target.tv_ep_authentication = null;
    target.rl_ep_authentication = null;
    target.rl_department_head = null;
    target.rl_ep_relation = null;
    target.tv_ep_relation_not_confirmed_note = null;
    target.rl_ep_custom_project = null;
    target.rlFeedback = null;
    target.rlCreditMarket = null;
    // After this line, target has already been dropped, so the binding cannot be used again.
    target.img_market_right_tips = null;
  }
}
