/*
 * Declares the typed view fields and the single bindable vehicle entry for the vehicle-select row,
 * plus static factories that inflate item_vehicle_select or bind to a view already inflated from
 * it. ItemVehicleSelectBindingImpl fills the fields through the constructor and implements
 * setVehicleItem. Callers reach views through these fields and push data only through
 * setVehicleItem.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.entity.VehicleItem;

public abstract class ItemVehicleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ImageView ivVehicleSeleted;

  @NonNull
  public final RecyclerView rvVehicleRequire;

  @NonNull
  public final TextView tvVehicleIntroduce;

  @NonNull
  public final TextView tvVehicleLoad;

  @NonNull
  public final TextView tvVehicleLoadContent;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleSize;

  @NonNull
  public final TextView tvVehicleSizeContent;

  @NonNull
  public final TextView tvVehicleVolume;

  @NonNull
  public final TextView tvVehicleVolumeContent;

  @NonNull
  public final View viewLine;

  @Bindable
  protected VehicleItem mVehicleItem;

  /**
   * The views must arrive in the same order as the parameters; _localFieldCount is passed through
   * to the base class unchanged.
   */
  public ItemVehicleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivArrowRight, ImageView ivVehicle,
      ImageView ivVehicleSeleted, RecyclerView rvVehicleRequire, TextView tvVehicleIntroduce,
      TextView tvVehicleLoad, TextView tvVehicleLoadContent, TextView tvVehicleName,
      TextView tvVehicleSize, TextView tvVehicleSizeContent, TextView tvVehicleVolume,
      TextView tvVehicleVolumeContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivArrowRight = ivArrowRight;
    this.ivVehicle = ivVehicle;
    this.ivVehicleSeleted = ivVehicleSeleted;
    this.rvVehicleRequire = rvVehicleRequire;
    this.tvVehicleIntroduce = tvVehicleIntroduce;
    this.tvVehicleLoad = tvVehicleLoad;
    this.tvVehicleLoadContent = tvVehicleLoadContent;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleSize = tvVehicleSize;
    this.tvVehicleSizeContent = tvVehicleSizeContent;
    this.tvVehicleVolume = tvVehicleVolume;
    this.tvVehicleVolumeContent = tvVehicleVolumeContent;
    this.viewLine = viewLine;
  }

  @Nullable
  public VehicleItem getVehicleItem() {
    // Returns the stored entry without triggering any rebind.
    return mVehicleItem;
  }

  /**
   * Implementations must store the entry and mark it dirty so the row is redrawn.
   */
  public abstract void setVehicleItem(@Nullable VehicleItem vehicleItem);

  @NonNull
  public static ItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root may be null.
    return ViewDataBinding.<ItemVehicleSelectBinding>inflateInternal(inflater, R.layout.item_vehicle_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemVehicleSelectBinding>inflateInternal(inflater, R.layout.item_vehicle_select, null, false, component);
  }

  public static ItemVehicleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_vehicle_select layout; the result is cast to
    // this type.
    return (ItemVehicleSelectBinding)bind(component, view, R.layout.item_vehicle_select);
  }
}
