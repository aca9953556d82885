/*
 * Connects SettingActivity's view fields to the views found under a root view, either the window's
 * decor view or one the caller passes, and clears them in unbind. The two constructors share one
 * path: the one-argument form only picks the decor view as the root and delegates. unbind works
 * off the target reference the constructor stored.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding of SettingActivity's @BindView fields. findRequiredViewAsType fails at bind time if
 * the layout lacks a view or it has another type.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound: set by the constructor, then read and nulled by unbind, so null
   * means the views are already released.
   */
  private SettingActivity target;

  /**
   * Searches the activity's whole window, so it must run after the activity's layout is set;
   * called earlier, the lookups find no views and throw.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;
    // Field names do not follow the ids: setting_logout fills btn_logout and setting_agreement
    // fills rl_clause, so a renamed id or field needs its change here as well as in the layout or
    // activity.
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.setting_logout, "field 'btn_logout'", android.widget.Button.class);
    target.rl_clause = Utils.findRequiredViewAsType(source, R.id.setting_agreement, "field 'rl_clause'", android.widget.RelativeLayout.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.setting_about_zenverex, "field 'rl_about'", android.widget.RelativeLayout.class);
    target.rl_standard = Utils.findRequiredViewAsType(source, R.id.setting_charges, "field 'rl_standard'", android.widget.RelativeLayout.class);
    // Both switches have the same class, hll.design.HllDesignSwitch: actionbarswitch goes to
    // switchView, and actionbarswitch1, lower down, goes to switch_relevance_launch, so swapping
    // these ids swaps which field controls which switch.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.actionbarswitch, "field 'switchView'", hll.design.HllDesignSwitch.class);
    target.ll_setting_exit_euser_by_employes = Utils.findRequiredViewAsType(source, R.id.ll_setting_exit_euser_by_employes, "field 'll_setting_exit_euser_by_employes'", android.widget.LinearLayout.class);
    target.rl_order_cancel_rule = Utils.findRequiredViewAsType(source, R.id.setting_order_cancel_rule, "field 'rl_order_cancel_rule'", android.widget.RelativeLayout.class);
    target.ll_cancellation_of_business = Utils.findRequiredViewAsType(source, R.id.ll_cancellation_of_business, "field 'll_cancellation_of_business'", android.widget.LinearLayout.class);
    target.tv_voice_tips = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tv_voice_tips'", android.widget.TextView.class);
    target.tv_setting_exit_euser_name = Utils.findRequiredViewAsType(source, R.id.tv_setting_exit_euser_name, "field 'tv_setting_exit_euser_name'", android.widget.TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", android.widget.TextView.class);
    target.rl_custom_agreement = Utils.findRequiredViewAsType(source, R.id.setting_custom_agreement, "field 'rl_custom_agreement'", android.widget.RelativeLayout.class);
    target.mRlEmergencyContact = Utils.findRequiredViewAsType(source, R.id.rl_emergency_contact, "field 'mRlEmergencyContact'", android.widget.RelativeLayout.class);
    target.ll_create_corporate = Utils.findRequiredViewAsType(source, R.id.ll_create_corporate, "field 'll_create_corporate'", android.widget.LinearLayout.class);
    target.ll_my_account = Utils.findRequiredViewAsType(source, R.id.ll_my_account, "field 'll_my_account'", android.widget.LinearLayout.class);
    target.ll_my_privacy = Utils.findRequiredViewAsType(source, R.id.ll_my_privacy, "field 'll_my_privacy'", android.widget.LinearLayout.class);
    target.tv_add_emergency_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_emergency_contact, "field 'tv_add_emergency_contact'", android.widget.TextView.class);
    target.iv_add_emergency_contact = Utils.findRequiredViewAsType(source, R.id.iv_add_emergency_contact, "field 'iv_add_emergency_contact'", android.widget.ImageView.class);
    target.red_dot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'red_dot'", android.widget.ImageView.class);
    target.switch_relevance_launch = Utils.findRequiredViewAsType(source, R.id.actionbarswitch1, "field 'switch_relevance_launch'", hll.design.HllDesignSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeat call stops at the check above: unbind followed by
    // unbind throws on the second call and changes nothing else.
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.btn_logout = null;
    target.rl_clause = null;
    target.rl_about = null;
    target.rl_standard = null;
    target.switchView = null;
    target.ll_setting_exit_euser_by_employes = null;
    target.rl_order_cancel_rule = null;
    target.ll_cancellation_of_business = null;
    target.tv_voice_tips = null;
    target.tv_setting_exit_euser_name = null;
    target.tv_version = null;
    target.rl_custom_agreement = null;
    target.mRlEmergencyContact = null;
    target.ll_create_corporate = null;
    target.ll_my_account = null;
    target.ll_my_privacy = null;
    target.tv_add_emergency_contact = null;
    target.iv_add_emergency_contact = null;
    target.red_dot = null;
    target.switch_relevance_launch = null;
  }
}
