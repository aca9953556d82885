/*
 * Looks up the views of an order-entry screen in an inflated layout and stores each one in a field
 * of the target activity, then clears them again on unbind. The constructor finds every view by
 * resource id in one pass over source. unbind nulls the same set of fields. The target reference
 * is the only state the two share: the constructor sets it, and the first unbind clears it, after
 * which the binding is spent.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.customview.MyGridView;
import com.wellaria.zenverex.customview.PagerSlidingTabStrip2;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus;

public class Order1Activity_ViewBinding<T extends Order1Activity> implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null after unbind, and unbind uses that null to
   * detect a second call. It is protected so a subclass binding can reach it.
   */
  protected T target;

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException naming the
   * quoted field if its id is not in source, so a layout that lacks any of these ids fails here.
   * Fields assigned before the failing lookup stay set. The AsType lookups also fail if the view
   * found is not of the given class.
   */
  @UiThread
  public Order1Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'iv_back'", ImageView.class);
    target.seStPt = Utils.findRequiredViewAsType(source, R.id.seStPtOF, "field 'seStPt'", SuperEditTextPlus.class);
    target.nextDest = Utils.findRequiredViewAsType(source, R.id.nextDestOF, "field 'nextDest'", SuperEditTextPlus.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.llAddrOF, "field 'llAddr'", LinearLayout.class);
    target.vanTypeTab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'vanTypeTab'", PagerSlidingTabStrip2.class);
    // An untyped lookup like this returns a plain View with no cast, so the matching field only
    // has to accept View.
    target.vanTypeView = Utils.findRequiredView(source, R.id.vanTypeView, "field 'vanTypeView'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_vehicles, "field 'mGridView'", MyGridView.class);
    target.imagExplain = Utils.findRequiredViewAsType(source, R.id.image_explain, "field 'imagExplain'", ImageView.class);
    target.layoutExplain = Utils.findRequiredViewAsType(source, R.id.layout_explain, "field 'layoutExplain'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.lIndicator = Utils.findRequiredView(source, R.id.lIndicator, "field 'lIndicator'");
    target.rIndicator = Utils.findRequiredView(source, R.id.rIndicator, "field 'rIndicator'");
    target.vanStandardMainV = Utils.findRequiredView(source, R.id.vanStandardMainV, "field 'vanStandardMainV'");
    // This lookup and the next five bind the price-bar ids and field names that the step-two
    // binding also uses, so both layouts have to keep these ids.
    target.tvCalculating = Utils.findRequiredViewAsType(source, R.id.tvCalculatingOF, "field 'tvCalculating'", TextView.class);
    target.tvPriceV = Utils.findRequiredView(source, R.id.tvPriceOFV, "field 'tvPriceV'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottomOF, "field 'llBottom'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llPriceDetail = Utils.findRequiredViewAsType(source, R.id.llPriceDetailOF, "field 'llPriceDetail'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceOF, "field 'tvPrice'", TextView.class);
    target.priceSlogan = Utils.findRequiredViewAsType(source, R.id.priceSlogan, "field 'priceSlogan'", TextView.class);
    target.vehicleWeight = Utils.findRequiredViewAsType(source, R.id.vehicleWeight, "field 'vehicleWeight'", TextView.class);
    target.vehicleSize = Utils.findRequiredViewAsType(source, R.id.vehicleSize, "field 'vehicleSize'", TextView.class);
    target.vehicleVolume = Utils.findRequiredViewAsType(source, R.id.vehicleVolume, "field 'vehicleVolume'", TextView.class);
    target.llPlaceOrder = Utils.findRequiredViewAsType(source, R.id.llPlaceOrderOF, "field 'llPlaceOrder'", LinearLayout.class);
    target.llMakeAppointment = Utils.findRequiredView(source, R.id.llMakeAppointmentOF, "field 'llMakeAppointment'");
  }

  /**
   * CallSuper means any subclass that overrides this must call it. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent, so a repeat call hits
    // the check above.
    this.target = null;

    // Nulls every field the constructor set, so the views are no longer held through the activity
    // object.
    target.iv_back = null;
    target.seStPt = null;
    target.nextDest = null;
    target.llAddr = null;
    target.vanTypeTab = null;
    target.vanTypeView = null;
    target.scrollview = null;
    target.mGridView = null;
    target.imagExplain = null;
    target.layoutExplain = null;
    target.pager = null;
    target.lIndicator = null;
    target.rIndicator = null;
    target.vanStandardMainV = null;
    target.tvCalculating = null;
    target.tvPriceV = null;
    target.llBottom = null;
    target.tvDetail = null;
    target.llPriceDetail = null;
    target.tvPrice = null;
    target.priceSlogan = null;
    target.vehicleWeight = null;
    target.vehicleSize = null;
    target.vehicleVolume = null;
    target.llPlaceOrder = null;
    target.llMakeAppointment = null;
  }
}
