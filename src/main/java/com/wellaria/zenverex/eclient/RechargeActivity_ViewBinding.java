/*
 * Assigns RechargeActivity's ten view fields from a root view and sets them back to null on
 * unbind.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;

/**
 * Generic over T, so a subclass of RechargeActivity can use this binding too.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RechargeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
    target.image_wechat_check = Utils.findRequiredViewAsType(source, R.id.image_wechat_check, "field 'image_wechat_check'", ImageView.class);
    target.wechat_ll = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    target.alipay_ll = Utils.findRequiredViewAsType(source, R.id.alipay_ll, "field 'alipay_ll'", LinearLayout.class);
    target.image_alipay_check = Utils.findRequiredViewAsType(source, R.id.image_alipay_check, "field 'image_alipay_check'", ImageView.class);
    target.tv_presentation = Utils.findRequiredViewAsType(source, R.id.tv_presentation, "field 'tv_presentation'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.charge_money_ll = Utils.findRequiredViewAsType(source, R.id.charge_money_ll, "field 'charge_money_ll'", LinearLayout.class);
    target.tips_ll = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tips_ll'", LinearLayout.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;
    target.image_wechat_check = null;
    target.wechat_ll = null;
    target.alipay_ll = null;
    target.image_alipay_check = null;
    target.tv_presentation = null;
    target.tv_tips = null;
    target.charge_money_ll = null;
    target.tips_ll = null;
    target.tips_tv = null;

    this.target = null;
  }
}
