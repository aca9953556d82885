/*
 * Connects OrderHomeActivity's many view fields to views inside an inflated layout and releases
 * them. The constructor runs every lookup under source before returning, so any id missing from
 * the layout stops binding with an IllegalStateException. unbind clears the target reference first
 * and then nulls each field it set. Ids come from the order module's R, and several field names
 * differ from their ids, so search by id when changing the layout.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStripVehicle;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.R;

/**
 * ButterKnife's binding for OrderHomeActivity's @BindView fields (activity_order_home_new).
 */
public class OrderHomeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; its null state is what makes a second unbind throw.
   */
  public OrderHomeActivity target;

  @UiThread
  public OrderHomeActivity_ViewBinding(OrderHomeActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType searches only below source and then casts to the given class; the
    // quoted string names the field in the exception message when either step fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_add_address = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'll_add_address'", LinearLayout.class);
    target.ll_general_price = Utils.findRequiredViewAsType(source, R.id.ll_general_price, "field 'll_general_price'", LinearLayout.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tv_price_old'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.img_hit_one_price = Utils.findRequiredViewAsType(source, R.id.img_hit_one_price, "field 'img_hit_one_price'", ImageView.class);
    // Field priceNoCouponTv is bound to id price_in_refund_audit, not to an id matching its name.
    target.priceNoCouponTv = Utils.findRequiredViewAsType(source, R.id.price_in_refund_audit, "field 'priceNoCouponTv'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    target.tv_calculating = Utils.findRequiredViewAsType(source, R.id.tv_calculating, "field 'tv_calculating'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
    target.mAddressRecycler = Utils.findRequiredViewAsType(source, R.id.mAddressRecycler, "field 'mAddressRecycler'", RecyclerView.class);
    // Typed as ViewPager, so any ViewPager subclass used in the layout under this id also passes
    // the cast.
    target.vp_order_shift_vehicle = Utils.findRequiredViewAsType(source, R.id.vp_order_shift_vehicle, "field 'vp_order_shift_vehicle'", ViewPager.class);
    // Must be a PagerSlidingTabStripVehicle or a subclass; nothing here connects it to
    // vp_order_shift_vehicle.
    target.tab_order_vehicle = Utils.findRequiredViewAsType(source, R.id.tab_order_vehicle, "field 'tab_order_vehicle'", PagerSlidingTabStripVehicle.class);
    target.image_more_vehicle = Utils.findRequiredViewAsType(source, R.id.image_more_vehicle, "field 'image_more_vehicle'", ImageView.class);
    target.title_vehicle = Utils.findRequiredViewAsType(source, R.id.title_vehicle, "field 'title_vehicle'", TextView.class);
    target.labels_vehicle_standard = Utils.findRequiredViewAsType(source, R.id.labels_vehicle_standard, "field 'labels_vehicle_standard'", LabelsView.class);
    // Field btnOrderCarWarning uses id btn_order_car_warning and must be a TextView.
    target.btnOrderCarWarning = Utils.findRequiredViewAsType(source, R.id.btn_order_car_warning, "field 'btnOrderCarWarning'", TextView.class);
    // A NestedScrollView is required here, so a plain ScrollView under this id in the layout would
    // fail the cast.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ll_popwind_shade = Utils.findRequiredViewAsType(source, R.id.ll_popwind_shade, "field 'll_popwind_shade'", LinearLayout.class);
    target.ll_vehicle_view = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_view, "field 'll_vehicle_view'", LinearLayout.class);
    // Bound as a plain View with no cast, so the widget type behind ll_vehicle_standard can change
    // freely.
    target.ll_vehicle_standard = Utils.findRequiredView(source, R.id.ll_vehicle_standard, "field 'll_vehicle_standard'");
    target.btn_order_now = Utils.findRequiredViewAsType(source, R.id.btn_order_now, "field 'btn_order_now'", TextView.class);
    target.img_add_address = Utils.findRequiredViewAsType(source, R.id.img_add_address, "field 'img_add_address'", ImageView.class);
    target.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    target.top_tab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'top_tab'", RelativeLayout.class);
    // Both arrows are plain Views too; only their presence under source is checked.
    target.img_vehicle_left_arrow = Utils.findRequiredView(source, R.id.img_vehicle_left_arrow, "field 'img_vehicle_left_arrow'");
    target.img_vehicle_right_arrow = Utils.findRequiredView(source, R.id.img_vehicle_right_arrow, "field 'img_vehicle_right_arrow'");
    // two_btn_cl comes from view_two_btn, and one_btn_ll below comes from view_one_btn; the layout
    // ids, not the names, decide what is found.
    target.two_btn_cl = Utils.findRequiredViewAsType(source, R.id.view_two_btn, "field 'two_btn_cl'", ConstraintLayout.class);
    target.finalPriceLeft = Utils.findRequiredViewAsType(source, R.id.final_price_left, "field 'finalPriceLeft'", TextView.class);
    target.finalPriceRight = Utils.findRequiredViewAsType(source, R.id.final_price_right, "field 'finalPriceRight'", TextView.class);
    target.price_info_left = Utils.findRequiredViewAsType(source, R.id.price_info_left, "field 'price_info_left'", TextView.class);
    target.price_info_right = Utils.findRequiredViewAsType(source, R.id.price_info_right, "field 'price_info_right'", TextView.class);
    target.hourLeftTv = Utils.findRequiredViewAsType(source, R.id.hour_left, "field 'hourLeftTv'", TextView.class);
    target.hourRightTv = Utils.findRequiredViewAsType(source, R.id.hour_right, "field 'hourRightTv'", TextView.class);
    target.one_btn_ll = Utils.findRequiredViewAsType(source, R.id.view_one_btn, "field 'one_btn_ll'", LinearLayout.class);
    target.one_price_tips = Utils.findRequiredViewAsType(source, R.id.one_price_tips, "field 'one_price_tips'", TextView.class);
    // one_btn_view is one_price_btn_left and tow_btn_view is one_price_btn_right, both
    // LinearLayouts.
    target.one_btn_view = Utils.findRequiredViewAsType(source, R.id.one_price_btn_left, "field 'one_btn_view'", LinearLayout.class);
    target.one_price_more_left = Utils.findRequiredViewAsType(source, R.id.one_price_more_left, "field 'one_price_more_left'", ImageView.class);
    target.tow_btn_view = Utils.findRequiredViewAsType(source, R.id.one_price_btn_right, "field 'tow_btn_view'", LinearLayout.class);
    target.one_price_more_right = Utils.findRequiredViewAsType(source, R.id.one_price_more_right, "field 'one_price_more_right'", ImageView.class);
    // btn_two_order_now and btn_order_now are both typed as TextViews, not Buttons.
    target.btn_two_order_now = Utils.findRequiredViewAsType(source, R.id.btn_two_order_now, "field 'btn_two_order_now'", TextView.class);
    // Another untyped lookup; callers get a View and must cast it themselves if they need more.
    target.ll_order_reservation = Utils.findRequiredView(source, R.id.ll_order_reservation, "field 'll_order_reservation'");
    // Field rl_title is a RelativeLayout found under id ll_title, so that id must name a
    // RelativeLayout or a subclass in the layout.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHomeActivity target = this.target;
    // Refuses a repeated unbind; since target is nulled on the next line, a second call always
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, and the fields are then nulled through the local copy.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added above needs a matching line
    // here, or the activity keeps holding that view.
    target.iv_back = null;
    target.ll_add_address = null;
    target.ll_general_price = null;
    target.tv_price_old = null;
    target.tv_coupon_price = null;
    target.img_hit_one_price = null;
    target.priceNoCouponTv = null;
    target.tv_final_price = null;
    target.tv_calculating = null;
    target.mAddressRecycler = null;
    target.vp_order_shift_vehicle = null;
    target.tab_order_vehicle = null;
    target.image_more_vehicle = null;
    target.title_vehicle = null;
    target.labels_vehicle_standard = null;
    target.btnOrderCarWarning = null;
    target.scrollview = null;
    target.ll_popwind_shade = null;
    target.ll_vehicle_view = null;
    target.ll_vehicle_standard = null;
    target.btn_order_now = null;
    target.img_add_address = null;
    target.tv_add_address = null;
    target.top_tab = null;
    target.img_vehicle_left_arrow = null;
    target.img_vehicle_right_arrow = null;
    target.two_btn_cl = null;
    target.finalPriceLeft = null;
    target.finalPriceRight = null;
    target.price_info_left = null;
    target.price_info_right = null;
    target.hourLeftTv = null;
    target.hourRightTv = null;
    target.one_btn_ll = null;
    target.one_price_tips = null;
    target.one_btn_view = null;
    target.one_price_more_left = null;
    target.tow_btn_view = null;
    target.one_price_more_right = null;
    target.btn_two_order_now = null;
    target.ll_order_reservation = null;
    target.rl_title = null;
  }
}
