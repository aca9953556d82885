/*
 * Binds DistributionOrderDetailActivity's views by id from a source view into its fields, and
 * clears them again on unbind. The constructor fills every field at once, and unbind nulls the
 * same fields in the same order. One binding serves one bind and one unbind.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_distribution.R2;

import hll.design.HllDesignButton;

/**
 * ButterKnife's binding for DistributionOrderDetailActivity's @BindView fields, as its annotation
 * processor writes it (no file held it).
 */
public class DistributionOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set while the bindings are live; unbind uses null here to mark that they were cleared.
   */
  public DistributionOrderDetailActivity target;

  /**
   * Ids come from R2, the library module's constant copy of R, because ButterKnife needs constant
   * ids inside a library module.
   */
  @UiThread
  public DistributionOrderDetailActivity_ViewBinding(DistributionOrderDetailActivity target, View source) {
    this.target = target;
    // Looks up the id under source and casts it to the given class, throwing if the view is absent
    // or of another type. The quoted field name only labels that error.
    target.flMap = Utils.findRequiredViewAsType(source, R2.id.fl_map, "field 'flMap'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R2.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.btn_send_all_driver = Utils.findRequiredViewAsType(source, R2.id.btn_send_all_driver, "field 'btn_send_all_driver'", Button.class);
    target.ll_send_all_driver = Utils.findRequiredViewAsType(source, R2.id.ll_send_all_driver, "field 'll_send_all_driver'", LinearLayout.class);
    target.ll_call_driver = Utils.findRequiredViewAsType(source, R2.id.ll_call_driver, "field 'll_call_driver'", LinearLayout.class);
    target.tv_call_driver = Utils.findRequiredViewAsType(source, R2.id.tv_call_driver, "field 'tv_call_driver'", TextView.class);
    target.ll_order_detail = Utils.findRequiredViewAsType(source, R2.id.ll_order_detail, "field 'll_order_detail'", LinearLayout.class);
    target.layout_submit_pay = Utils.findRequiredViewAsType(source, R2.id.layout_submit_pay, "field 'layout_submit_pay'", LinearLayout.class);
    target.btn_submit_pay = Utils.findRequiredViewAsType(source, R2.id.btn_submit_pay, "field 'btn_submit_pay'", Button.class);
    target.btn_cost_question = Utils.findRequiredViewAsType(source, R2.id.btn_cost_question, "field 'btn_cost_question'", Button.class);
    target.llOrderConfirm = Utils.findRequiredViewAsType(source, R2.id.llOrderConfirm, "field 'llOrderConfirm'", LinearLayout.class);
    // Both confirm and reject are the design library's button type, so a layout that uses a plain
    // Button for these ids fails here.
    target.hllBtnConfirm = Utils.findRequiredViewAsType(source, R2.id.hllBtnConfirm, "field 'hllBtnConfirm'", HllDesignButton.class);
    target.hllBtnReject = Utils.findRequiredViewAsType(source, R2.id.hllBtnReject, "field 'hllBtnReject'", HllDesignButton.class);
    // Fetched as a plain View with no cast, so any view type under this id is accepted.
    target.view_placeholder = Utils.findRequiredView(source, R2.id.view_placeholder, "field 'view_placeholder'");
  }

  /**
   * Must run before the activity lets go of its views; the CallSuper mark makes any subclass that
   * overrides this still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DistributionOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws, so this method runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as spent even if a later step fails.
    this.target = null;

    // Nulling each field releases the views from the activity, and the field list matches the
    // constructor's one to one.
    target.flMap = null;
    target.scrollView = null;
    target.btn_send_all_driver = null;
    target.ll_send_all_driver = null;
    target.ll_call_driver = null;
    target.tv_call_driver = null;
    target.ll_order_detail = null;
    target.layout_submit_pay = null;
    target.btn_submit_pay = null;
    target.btn_cost_question = null;
    target.llOrderConfirm = null;
    target.hllBtnConfirm = null;
    target.hllBtnReject = null;
    target.view_placeholder = null;
  }
}
