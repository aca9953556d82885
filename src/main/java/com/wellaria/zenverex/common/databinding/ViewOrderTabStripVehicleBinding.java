/*
 * Exposes the views of the order tab strip vehicle layout together with two bindable values, a
 * VehicleRequireAdapter and a VehicleItem.VehicleSizeDes. Callers get an instance from the inflate
 * overloads, which build R.layout.view_order_tab_strip_vehicle, or from bind, which wraps an
 * existing tree. Either way ViewDataBinding creates the concrete subclass, which passes every view
 * into the constructor. Values come in through the abstract setAdapter and setVehicleSize, which
 * the subclass implements. The getters return whatever is stored in the protected mAdapter and
 * mVehicleSize fields, and null before anything is stored.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.ui.shadow.DropShadowConstraintLayout;

public abstract class ViewOrderTabStripVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupVehiclePic;

  @NonNull
  public final ImageView imageMoreVehicle;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVehicleSizeArrowRight;

  @NonNull
  public final Layer layerNoData;

  @NonNull
  public final Layer layerVehicleRequire;

  @NonNull
  public final Layer layerVehicleSize;

  @NonNull
  public final DropShadowConstraintLayout layoutRoot;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineMid;

  @NonNull
  public final View lineStart;

  @NonNull
  public final RecyclerView rvVehicleRequire;

  @NonNull
  public final PagerSlidingTabStrip tabOrderVehicle;

  @NonNull
  public final TextView tvMinSpec;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvVehicleLoad;

  @NonNull
  public final TextView tvVehicleLoadContent;

  @NonNull
  public final TextView tvVehicleLoadUnit;

  @NonNull
  public final TextView tvVehicleRequire;

  @NonNull
  public final TextView tvVehicleSize;

  @NonNull
  public final TextView tvVehicleSizeContent;

  @NonNull
  public final TextView tvVehicleSizeUnit;

  @NonNull
  public final TextView tvVehicleVolume;

  @NonNull
  public final TextView tvVehicleVolumeContent;

  @NonNull
  public final TextView tvVehicleVolumeUnit;

  @NonNull
  public final View viewVehicleSize;

  @NonNull
  public final ViewPager vpOrderShiftVehicle;

  @Bindable
  protected VehicleRequireAdapter mAdapter;

  /**
   * Holds the size description handed to setVehicleSize, and follows the same null-until-set rule
   * as mAdapter.
   */
  @Bindable
  protected VehicleItem.VehicleSizeDes mVehicleSize;

  /**
   * Receives the view references in a fixed order. Many arguments share the TextView, View or
   * Layer type, so a subclass that reorders them, for example swapping lineStart and lineEnd,
   * compiles but wires the wrong views.
   */
  public ViewOrderTabStripVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupVehiclePic, ImageView imageMoreVehicle, ImageView ivNoData,
      ImageView ivVehicleSizeArrowRight, Layer layerNoData, Layer layerVehicleRequire,
      Layer layerVehicleSize, DropShadowConstraintLayout layoutRoot, View lineEnd, View lineMid,
      View lineStart, RecyclerView rvVehicleRequire, PagerSlidingTabStrip tabOrderVehicle,
      TextView tvMinSpec, TextView tvNoData, TextView tvVehicleLoad, TextView tvVehicleLoadContent,
      TextView tvVehicleLoadUnit, TextView tvVehicleRequire, TextView tvVehicleSize,
      TextView tvVehicleSizeContent, TextView tvVehicleSizeUnit, TextView tvVehicleVolume,
      TextView tvVehicleVolumeContent, TextView tvVehicleVolumeUnit, View viewVehicleSize,
      ViewPager vpOrderShiftVehicle) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVehiclePic = groupVehiclePic;
    this.imageMoreVehicle = imageMoreVehicle;
    this.ivNoData = ivNoData;
    this.ivVehicleSizeArrowRight = ivVehicleSizeArrowRight;
    this.layerNoData = layerNoData;
    this.layerVehicleRequire = layerVehicleRequire;
    this.layerVehicleSize = layerVehicleSize;
    this.layoutRoot = layoutRoot;
    this.lineEnd = lineEnd;
    this.lineMid = lineMid;
    this.lineStart = lineStart;
    this.rvVehicleRequire = rvVehicleRequire;
    this.tabOrderVehicle = tabOrderVehicle;
    this.tvMinSpec = tvMinSpec;
    this.tvNoData = tvNoData;
    this.tvVehicleLoad = tvVehicleLoad;
    this.tvVehicleLoadContent = tvVehicleLoadContent;
    this.tvVehicleLoadUnit = tvVehicleLoadUnit;
    this.tvVehicleRequire = tvVehicleRequire;
    this.tvVehicleSize = tvVehicleSize;
    this.tvVehicleSizeContent = tvVehicleSizeContent;
    this.tvVehicleSizeUnit = tvVehicleSizeUnit;
    this.tvVehicleVolume = tvVehicleVolume;
    this.tvVehicleVolumeContent = tvVehicleVolumeContent;
    this.tvVehicleVolumeUnit = tvVehicleVolumeUnit;
    this.viewVehicleSize = viewVehicleSize;
    this.vpOrderShiftVehicle = vpOrderShiftVehicle;
  }

  /**
   * Implemented by the subclass. Null is accepted, so code that reads getAdapter must handle null.
   */
  public abstract void setAdapter(@Nullable VehicleRequireAdapter adapter);

  /**
   * Same contract as setAdapter, here for the size description; null is accepted.
   */
  public abstract void setVehicleSize(@Nullable VehicleItem.VehicleSizeDes vehicleSize);

  /**
   * Reads the stored field, not rvVehicleRequire, so an adapter set directly on the RecyclerView
   * does not show up here.
   */
  @Nullable
  public VehicleRequireAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Returns null until a size description has been stored.
   */
  @Nullable
  public VehicleItem.VehicleSizeDes getVehicleSize() {
    return mVehicleSize;
  }

  /**
   * Adds DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ViewOrderTabStripVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal. The root gives layout params, and it becomes
   * the parent only when attachToRoot is true. The component is forwarded as given.
   */
  @Deprecated
  @NonNull
  public static ViewOrderTabStripVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTabStripVehicleBinding>inflateInternal(inflater, R.layout.view_order_tab_strip_vehicle, root, attachToRoot, component);
  }

  /**
   * The no-parent form, which reuses the two-argument overload below.
   */
  @NonNull
  public static ViewOrderTabStripVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned tree is detached and has no parent
   * layout params until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ViewOrderTabStripVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderTabStripVehicleBinding>inflateInternal(inflater, R.layout.view_order_tab_strip_vehicle, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component.
   */
  public static ViewOrderTabStripVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for this layout id over the given view; the base call returns the general
   * ViewDataBinding type, so the result is cast.
   */
  @Deprecated
  public static ViewOrderTabStripVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderTabStripVehicleBinding)bind(component, view, R.layout.view_order_tab_strip_vehicle);
  }
}
