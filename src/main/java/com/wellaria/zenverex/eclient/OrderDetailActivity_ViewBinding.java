/*
 * Binds the views of an order-detail screen into fields of the target activity and clears them
 * again on unbind. The bound views include a Baidu map view and a ripple view. The constructor
 * reads each view from source by resource id in one pass, and unbind nulls the same fields. Once
 * the target reference is cleared, a further unbind call is refused.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.customview.ScaleRelativeLayout;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Null once unbound. That null is what unbind checks.
   */
  protected T target;

  /**
   * Main thread only. An id missing from source, or a found view of the wrong class, makes the
   * required lookup throw with the quoted field name. Fields later in the list are then left
   * unassigned.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    target.mOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mOrderStatue'", TextView.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", LinearLayout.class);
    target.mSubmitPay = Utils.findRequiredViewAsType(source, R.id.btn_submit_pay, "field 'mSubmitPay'", Button.class);
    target.layout_submit_pay = Utils.findRequiredViewAsType(source, R.id.layout_submit_pay, "field 'layout_submit_pay'", LinearLayout.class);
    target.mOrderCostHint = Utils.findRequiredViewAsType(source, R.id.tv_order_cost_hint, "field 'mOrderCostHint'", TextView.class);
    // Untyped lookup, so the placeholder field receives a plain View.
    target.mPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'mPlaceholder'");
    target.layout_again_order = Utils.findRequiredViewAsType(source, R.id.layout_again_order, "field 'layout_again_order'", LinearLayout.class);
    target.btn_again_order = Utils.findRequiredViewAsType(source, R.id.btn_again_order, "field 'btn_again_order'", Button.class);
    // The step-two binding also binds the cause_ll and tv_cause ids under the same field names.
    target.cause_ll = Utils.findRequiredViewAsType(source, R.id.cause_ll, "field 'cause_ll'", LinearLayout.class);
    target.tv_cause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tv_cause'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ScaleRelativeLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'aMapView'", MapView.class);
    target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'rippleBackground'", RippleBackground.class);
  }

  /**
   * Any override must call this. The target is read and cleared before the fields are nulled, so a
   * repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order.
    target.scrollView = null;
    target.mOrderStatue = null;
    target.bg_layout = null;
    target.mSubmitPay = null;
    target.layout_submit_pay = null;
    target.mOrderCostHint = null;
    target.mPlaceholder = null;
    target.layout_again_order = null;
    target.btn_again_order = null;
    target.cause_ll = null;
    target.tv_cause = null;
    target.rl = null;
    target.cl = null;
    target.aMapView = null;
    target.rippleBackground = null;
  }
}
