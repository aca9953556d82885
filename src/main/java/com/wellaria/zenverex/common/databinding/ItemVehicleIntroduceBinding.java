/*
 * Abstract data-binding class for the item_vehicle_introduce layout: it holds final references to
 * the layout's seven views and three bindable variables (an adapter, an economic flag and a
 * vehicle item). Subclasses implement the setters that store these variables, while this class
 * only exposes getters for the stored fields. The static inflate and bind overloads all pass
 * through ViewDataBinding, either inflating the layout or wrapping an already inflated view. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.adapter.VehicleReferenceAdapter;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.ui.table.CustomTableView;

public abstract class ItemVehicleIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTableView ctvVehicleIntroduce;

  @NonNull
  public final CardView cvVehicleIntroduce;

  @NonNull
  public final RecyclerView rvVehicleReference;

  @NonNull
  public final TextView tvVehicleIntroduce;

  @NonNull
  public final TextView tvVehicleIntroduceTip;

  @NonNull
  public final TextView tvVehicleReference;

  @NonNull
  public final View viewVehicleIntroduce;

  @Bindable
  protected VehicleReferenceAdapter mAdapter;

  /**
   * Boxed Boolean, so null stays distinct from false until a value is set.
   */
  @Bindable
  protected Boolean mIsEconomic;

  @Bindable
  protected VehicleItem mVehicleItem;

  /**
   * The superclass receives the root view and local field count; each view reference is assigned
   * once here and never changes, since the fields are final.
   */
  public ItemVehicleIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTableView ctvVehicleIntroduce, CardView cvVehicleIntroduce,
      RecyclerView rvVehicleReference, TextView tvVehicleIntroduce,
      TextView tvVehicleIntroduceTip, TextView tvVehicleReference, View viewVehicleIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvVehicleIntroduce = ctvVehicleIntroduce;
    this.cvVehicleIntroduce = cvVehicleIntroduce;
    this.rvVehicleReference = rvVehicleReference;
    this.tvVehicleIntroduce = tvVehicleIntroduce;
    this.tvVehicleIntroduceTip = tvVehicleIntroduceTip;
    this.tvVehicleReference = tvVehicleReference;
    this.viewVehicleIntroduce = viewVehicleIntroduce;
  }

  /**
   * Abstract because the subclass both stores the adapter and reacts to the change; getAdapter
   * just returns the stored field, null until a value is set.
   */
  public abstract void setAdapter(@Nullable VehicleReferenceAdapter adapter);

  @Nullable
  public VehicleReferenceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsEconomic(@Nullable Boolean isEconomic);

  @Nullable
  public Boolean getIsEconomic() {
    return mIsEconomic;
  }

  public abstract void setVehicleItem(@Nullable VehicleItem vehicleItem);

  @Nullable
  public VehicleItem getVehicleItem() {
    return mVehicleItem;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static ItemVehicleIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemVehicleIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_vehicle_introduce, rather than inflating a new one.
   */
  public static ItemVehicleIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleIntroduceBinding>inflateInternal(inflater, R.layout.item_vehicle_introduce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVehicleIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleIntroduceBinding>inflateInternal(inflater, R.layout.item_vehicle_introduce, null, false, component);
  }

  @Deprecated
  public static ItemVehicleIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast, so the view must come from this layout for the cast to
    // hold.
    return (ItemVehicleIntroduceBinding)bind(component, view, R.layout.item_vehicle_introduce);
  }
}
