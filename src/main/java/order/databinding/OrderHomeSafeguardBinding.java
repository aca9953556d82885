/*
 * Exposes the views of the view_order_home_safeguard layout as final fields and offers two static
 * entry points that bind an already inflated view. bind(View) forwards to the two-argument
 * overload with DataBindingUtil's default component. That overload asks ViewDataBinding to bind
 * the view against the layout id and casts the result; the concrete binding then fills the fields
 * through the constructor. Unlike the other bindings here, it declares no bindable variable.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.R;

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;

public abstract class OrderHomeSafeguardBinding extends ViewDataBinding {
  @NonNull
  public final View ViewSpace;

  @NonNull
  public final View clickSafeguard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RCImageView ivSafeguardRight;

  @NonNull
  public final Layer layerSafeguard;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSafeguardSub1;

  @NonNull
  public final ImageView tvSafeguardSub1Icon;

  @NonNull
  public final TextView tvSafeguardSub2;

  @NonNull
  public final ImageView tvSafeguardSub2Icon;

  @NonNull
  public final TextView tvSafeguardSub3;

  @NonNull
  public final ImageView tvSafeguardSub3Icon;

  @NonNull
  public final TextView tvSafeguardSub4;

  /**
   * Views are positional: five plain View parameters plus several TextViews and ImageViews share
   * types, so the caller's argument order alone decides which view lands in which field.
   */
  public OrderHomeSafeguardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewSpace, View clickSafeguard, ConstraintLayout rootLayout, ImageView ivArrowRight,
      RCImageView ivSafeguardRight, Layer layerSafeguard, View line1, View line2, View line3,
      TextView tvSafeguard, TextView tvSafeguardSub1, ImageView tvSafeguardSub1Icon,
      TextView tvSafeguardSub2, ImageView tvSafeguardSub2Icon, TextView tvSafeguardSub3,
      ImageView tvSafeguardSub3Icon, TextView tvSafeguardSub4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewSpace = ViewSpace;
    this.clickSafeguard = clickSafeguard;
    this.rootLayout = rootLayout;
    this.ivArrowRight = ivArrowRight;
    this.ivSafeguardRight = ivSafeguardRight;
    this.layerSafeguard = layerSafeguard;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvSafeguard = tvSafeguard;
    this.tvSafeguardSub1 = tvSafeguardSub1;
    this.tvSafeguardSub1Icon = tvSafeguardSub1Icon;
    this.tvSafeguardSub2 = tvSafeguardSub2;
    this.tvSafeguardSub2Icon = tvSafeguardSub2Icon;
    this.tvSafeguardSub3 = tvSafeguardSub3;
    this.tvSafeguardSub3Icon = tvSafeguardSub3Icon;
    this.tvSafeguardSub4 = tvSafeguardSub4;
  }

  /**
   * Preferred entry point: the component comes from DataBindingUtil's default, so callers need not
   * supply one.
   */
  public static OrderHomeSafeguardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with a binding component passed as Object.
   */
  @Deprecated
  public static OrderHomeSafeguardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_order_home_safeguard; the layout id tells
    // the binding lookup which binding to build for it.
    return (OrderHomeSafeguardBinding)bind(component, view, R.layout.view_order_home_safeguard);
  }
}
