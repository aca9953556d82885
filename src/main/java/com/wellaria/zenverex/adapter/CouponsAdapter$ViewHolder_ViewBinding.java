/*
 * Fills the five TextView fields of a CouponsAdapter.ViewHolder by looking up their ids in a row
 * view, and sets them back to null on unbind.
 */
package com.wellaria.zenverex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

public class CouponsAdapter$ViewHolder_ViewBinding<T extends CouponsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null means the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public CouponsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name is used in that message.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvExp_time = Utils.findRequiredViewAsType(source, R.id.tv_exp_time, "field 'tvExp_time'", TextView.class);
    target.tvPre_val = Utils.findRequiredViewAsType(source, R.id.tv_pre_val, "field 'tvPre_val'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCouponName = null;
    target.tvVehicle = null;
    target.tvCityName = null;
    target.tvExp_time = null;
    target.tvPre_val = null;

    this.target = null;
  }
}
