/*
 * Binds the views of the second order step into fields of the target activity and clears them on
 * unbind. These include text inputs, clear icons, a date-time row, an agreement icon and a price
 * bar. The constructor looks up each view by resource id in source once, top to bottom, and unbind
 * nulls the same fields. The target reference is the only state: the constructor sets it, the
 * first unbind clears it, and any later unbind throws.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderStep2Activity_ViewBinding<T extends OrderStep2Activity> implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards.
   */
  protected T target;

  /**
   * Call on the main thread with a source that contains every id below. A missing id, or a view
   * whose class differs from the one given, throws IllegalStateException naming the quoted field.
   * Fields bound before that point keep their values.
   */
  @UiThread
  public OrderStep2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.spMain = Utils.findRequiredViewAsType(source, R.id.spMain, "field 'spMain'", LinearLayout.class);
    target.spMainDetail = Utils.findRequiredViewAsType(source, R.id.spMainDetail, "field 'spMainDetail'", TextView.class);
    // ediRemarkV and ediRemark are separate ids. The first is bound untyped as a View, the second
    // as a TextView.
    target.ediRemarkV = Utils.findRequiredView(source, R.id.ediRemarkV, "field 'ediRemarkV'");
    target.ediRemark = Utils.findRequiredViewAsType(source, R.id.ediRemark, "field 'ediRemark'", TextView.class);
    // These six price-bar lookups use the same ids and field names as the first order screen's
    // binding. A change to that bar in one layout has to be matched in the other.
    target.tvCalculating = Utils.findRequiredViewAsType(source, R.id.tvCalculatingOF, "field 'tvCalculating'", TextView.class);
    target.tvPriceV = Utils.findRequiredView(source, R.id.tvPriceOFV, "field 'tvPriceV'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottomOF, "field 'llBottom'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llPriceDetail = Utils.findRequiredViewAsType(source, R.id.llPriceDetailOF, "field 'llPriceDetail'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceOF, "field 'tvPrice'", TextView.class);
    // Name and phone are bound as EditText, so the views at these ids must be EditText or a
    // subclass of it.
    target.ediName = Utils.findRequiredViewAsType(source, R.id.ediNameOfOCI, "field 'ediName'", EditText.class);
    target.ediPhoneNo = Utils.findRequiredViewAsType(source, R.id.ediPhoneNoOfOCI, "field 'ediPhoneNo'", EditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clearName, "field 'clearName'", ImageView.class);
    target.clearPhoneNo = Utils.findRequiredViewAsType(source, R.id.clearPhoneNo, "field 'clearPhoneNo'", ImageView.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.llDateTime, "field 'llDateTime'", LinearLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDatetimeOfOCI, "field 'tvDateTime'", TextView.class);
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
    // The field name differs from the id: fleetSwitchView is read from tvMydrivers, so searching
    // the layout for the field name will not find it.
    target.fleetSwitchView = Utils.findRequiredViewAsType(source, R.id.tvMydrivers, "field 'fleetSwitchView'", TextView.class);
    target.isMydriversTitle = Utils.findRequiredViewAsType(source, R.id.isMydriversTitle, "field 'isMydriversTitle'", TextView.class);
    target.fleetSetViewOfOSI = Utils.findRequiredViewAsType(source, R.id.fleetSetViewOfOSI, "field 'fleetSetViewOfOSI'", LinearLayout.class);
    target.priceTip = Utils.findRequiredViewAsType(source, R.id.priceTip, "field 'priceTip'", TextView.class);
    target.agreement_iv = Utils.findRequiredViewAsType(source, R.id.agreement_iv, "field 'agreement_iv'", ImageView.class);
    target.agreement_tips = Utils.findRequiredViewAsType(source, R.id.agreement_tips, "field 'agreement_tips'", TextView.class);
    target.cause_ll = Utils.findRequiredViewAsType(source, R.id.cause_ll, "field 'cause_ll'", LinearLayout.class);
    target.tv_cause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tv_cause'", TextView.class);
  }

  /**
   * Any override must call super. Reading and clearing target first means a second call finds null
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no reference to
    // these views.
    target.spMain = null;
    target.spMainDetail = null;
    target.ediRemarkV = null;
    target.ediRemark = null;
    target.tvCalculating = null;
    target.tvPriceV = null;
    target.llBottom = null;
    target.tvDetail = null;
    target.llPriceDetail = null;
    target.tvPrice = null;
    target.ediName = null;
    target.ediPhoneNo = null;
    target.clearName = null;
    target.clearPhoneNo = null;
    target.llDateTime = null;
    target.tvDateTime = null;
    target.contact_layout = null;
    target.btnNext = null;
    target.fleetSwitchView = null;
    target.isMydriversTitle = null;
    target.fleetSetViewOfOSI = null;
    target.priceTip = null;
    target.agreement_iv = null;
    target.agreement_tips = null;
    target.cause_ll = null;
    target.tv_cause = null;
  }
}
