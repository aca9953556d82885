/*
 * Holds typed references to the views of the order promotion info layout, so callers reach each
 * child without looking it up by id. The static inflate overloads build a new tree from
 * R.layout.view_order_promotion_info, and the bind overloads wrap a tree that already exists. Both
 * routes end in ViewDataBinding, which creates a concrete subclass that passes the found views
 * into the constructor. The forms without a component argument supply DataBindingUtil's default
 * component, and the forms with one forward it unchanged. Every field is final and set once, so a
 * binding stays tied to the tree it was made for.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.CouponCountdownView;
import com.wellaria.zenverex.common.customview.drawableText.NoSpaceTextView;
import com.wellaria.zenverex.common.customview.rclayout.RCConstraintLayout;

public abstract class ViewOrderPromotionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final RCConstraintLayout clRoot;

  @NonNull
  public final View clickTask;

  @NonNull
  public final CouponCountdownView couponCountdownView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTextUnit;

  @NonNull
  public final Group groupNewGuestPriceMax;

  @NonNull
  public final ImageView ivNewGuestPrice;

  @NonNull
  public final ImageView ivNewGuestPriceMaxLeft;

  @NonNull
  public final ImageView ivNewGuestPriceMaxRight;

  @NonNull
  public final ImageView ivOrderCouponsIcon;

  @NonNull
  public final ImageView ivOrderCouponsIconNew;

  @NonNull
  public final ImageView ivOrderTaskIcon;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivZhe;

  @NonNull
  public final Layer layerNewGuest;

  @NonNull
  public final Layer layerOrderCoupons;

  @NonNull
  public final Layer layerOrderTask;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final FrameLayout rcframelayout;

  @NonNull
  public final ImageView taskArrow;

  @NonNull
  public final TextView tvNewGuestEnd;

  @NonNull
  public final TextView tvNewGuestEndDay;

  @NonNull
  public final TextView tvNewGuestEndDayTxt;

  @NonNull
  public final TextView tvNewGuestEndHour;

  @NonNull
  public final TextView tvNewGuestEndHourTxt;

  @NonNull
  public final NoSpaceTextView tvNewGuestPriceDiscount;

  @NonNull
  public final NoSpaceTextView tvNewGuestPriceMaxMinus;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewSpaceEnd;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field in this fixed order. Many parameters share a type
   * (ImageView, TextView, Layer), so a subclass that swaps two of them still compiles but wires
   * the wrong view into a field.
   */
  public ViewOrderPromotionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, RCConstraintLayout clRoot, View clickTask,
      CouponCountdownView couponCountdownView, TextView couponText, TextView couponTextUnit,
      Group groupNewGuestPriceMax, ImageView ivNewGuestPrice, ImageView ivNewGuestPriceMaxLeft,
      ImageView ivNewGuestPriceMaxRight, ImageView ivOrderCouponsIcon,
      ImageView ivOrderCouponsIconNew, ImageView ivOrderTaskIcon, ImageView ivShadow,
      ImageView ivZhe, Layer layerNewGuest, Layer layerOrderCoupons, Layer layerOrderTask,
      LinearLayout llCouponPrice, FrameLayout rcframelayout, ImageView taskArrow,
      TextView tvNewGuestEnd, TextView tvNewGuestEndDay, TextView tvNewGuestEndDayTxt,
      TextView tvNewGuestEndHour, TextView tvNewGuestEndHourTxt,
      NoSpaceTextView tvNewGuestPriceDiscount, NoSpaceTextView tvNewGuestPriceMaxMinus,
      TextView tvTask, View viewPlaceholder, View viewSpaceEnd) {
    // The base class is initialised before any field is set, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clRoot = clRoot;
    this.clickTask = clickTask;
    this.couponCountdownView = couponCountdownView;
    this.couponText = couponText;
    this.couponTextUnit = couponTextUnit;
    this.groupNewGuestPriceMax = groupNewGuestPriceMax;
    this.ivNewGuestPrice = ivNewGuestPrice;
    this.ivNewGuestPriceMaxLeft = ivNewGuestPriceMaxLeft;
    this.ivNewGuestPriceMaxRight = ivNewGuestPriceMaxRight;
    this.ivOrderCouponsIcon = ivOrderCouponsIcon;
    this.ivOrderCouponsIconNew = ivOrderCouponsIconNew;
    this.ivOrderTaskIcon = ivOrderTaskIcon;
    this.ivShadow = ivShadow;
    this.ivZhe = ivZhe;
    this.layerNewGuest = layerNewGuest;
    this.layerOrderCoupons = layerOrderCoupons;
    this.layerOrderTask = layerOrderTask;
    this.llCouponPrice = llCouponPrice;
    this.rcframelayout = rcframelayout;
    this.taskArrow = taskArrow;
    this.tvNewGuestEnd = tvNewGuestEnd;
    this.tvNewGuestEndDay = tvNewGuestEndDay;
    this.tvNewGuestEndDayTxt = tvNewGuestEndDayTxt;
    this.tvNewGuestEndHour = tvNewGuestEndHour;
    this.tvNewGuestEndHourTxt = tvNewGuestEndHourTxt;
    this.tvNewGuestPriceDiscount = tvNewGuestPriceDiscount;
    this.tvNewGuestPriceMaxMinus = tvNewGuestPriceMaxMinus;
    this.tvTask = tvTask;
    this.viewPlaceholder = viewPlaceholder;
    this.viewSpaceEnd = viewSpaceEnd;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload, so
   * every inflate path that takes a parent goes through one call.
   */
  @NonNull
  public static ViewOrderPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding.inflateInternal. Under LayoutInflater's usual
   * rules, root supplies layout params, and it also becomes the parent when attachToRoot is true.
   * The component object is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ViewOrderPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderPromotionInfoBinding>inflateInternal(inflater, R.layout.view_order_promotion_info, root, attachToRoot, component);
  }

  /**
   * The no-parent form; it reuses the two-argument overload below with the default component.
   */
  @NonNull
  public static ViewOrderPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. The returned root is therefore detached and has
   * no parent-derived layout params until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static ViewOrderPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderPromotionInfoBinding>inflateInternal(inflater, R.layout.view_order_promotion_info, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ViewOrderPromotionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding to build the binding for this layout id over the given view. The cast is
   * needed because the base call returns the general ViewDataBinding type.
   */
  @Deprecated
  public static ViewOrderPromotionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderPromotionInfoBinding)bind(component, view, R.layout.view_order_promotion_info);
  }
}
