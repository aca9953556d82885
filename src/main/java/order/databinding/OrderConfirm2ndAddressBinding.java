/*
 * Declares the view fields shared by the data binding for layout view_orderconfirm2nd_new_address
 * and leaves the binding logic to a subclass such as AddAddressBindingImpl. The constructor passes
 * the local field count to ViewDataBinding and stores the eleven views. The static bind methods
 * look up the binding for an existing view through the data binding runtime.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OrderConfirm2ndAddressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View ViewSpaceBottom;
  @NonNull
  public final android.widget.ImageView ivAddVia;
  @NonNull
  public final android.widget.ImageView ivAddViaIcon;
  @NonNull
  public final android.widget.ImageView ivOrderSwitch;
  @NonNull
  public final android.widget.ImageView ivOrderSwitchText;
  @NonNull
  public final androidx.constraintlayout.helper.widget.Layer layerAddVia;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.view.View lineBottom;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddress;
  @NonNull
  public final android.widget.TextView tvAddVia;
  @NonNull
  public final android.view.View viewAddViaClick;

  public OrderConfirm2ndAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View ViewSpaceBottom
      , android.widget.ImageView ivAddVia
      , android.widget.ImageView ivAddViaIcon
      , android.widget.ImageView ivOrderSwitch
      , android.widget.ImageView ivOrderSwitchText
      , androidx.constraintlayout.helper.widget.Layer layerAddVia
      , android.view.View line
      , android.view.View lineBottom
      , androidx.recyclerview.widget.RecyclerView rvAddress
      , android.widget.TextView tvAddVia
      , android.view.View viewAddViaClick
      ) {
    // The local field count sizes ViewDataBinding's tracking of observed fields;
    // AddAddressBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewSpaceBottom = ViewSpaceBottom;
    this.ivAddVia = ivAddVia;
    this.ivAddViaIcon = ivAddViaIcon;
    this.ivOrderSwitch = ivOrderSwitch;
    this.ivOrderSwitchText = ivOrderSwitchText;
    this.layerAddVia = layerAddVia;
    this.line = line;
    this.lineBottom = lineBottom;
    this.rvAddress = rvAddress;
    this.tvAddVia = tvAddVia;
    this.viewAddViaClick = viewAddViaClick;
  }
  public static OrderConfirm2ndAddressBinding bind(@NonNull android.view.View view) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
    // set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OrderConfirm2ndAddressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for this layout id is not of this
    // type.
    return (OrderConfirm2ndAddressBinding)bind(bindingComponent, view, app.resources.LayoutRes2.view_orderconfirm2nd_new_address);
  }
}
