/*
 * Concrete data binding that fills OrderConfirm2ndVehicleBinding's view fields from an inflated
 * layout and keeps its RecyclerView's adapter in step with the vehicleRequireAdapter variable. The
 * view-id table built in the static block lets mapBindings place each view into a ten-slot array,
 * from which the constructor picks views by index. Setting the adapter, directly or through
 * setVariable, marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object's lock and applies the adapter only when a relevant bit was set.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BR;

import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class VehicleRequireBinding extends OrderConfirm2ndVehicleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    AppMethodBeat.i(1613769);
    sIncludes = null;
    // Slots 2 to 9 are found by view id; slot 0 is the root and slot 1, the RecyclerView, has no
    // entry here, so mapBindings finds it through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layer_no_data, 2);
    sViewsWithIds.put(ViewIds.iv_no_data, 3);
    sViewsWithIds.put(ViewIds.tv_no_data, 4);
    sViewsWithIds.put(ViewIds.cl_vehicle, 5);
    sViewsWithIds.put(ViewIds.tv_vehicle, 6);
    sViewsWithIds.put(ViewIds.tvChangeVehicle, 7);
    sViewsWithIds.put(ViewIds.iv_arrow, 8);
    sViewsWithIds.put(ViewIds.clickChangeVehicle, 9);
    AppMethodBeat.o(1613769);
  }

  public VehicleRequireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: slots 0 to 9, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(4797952);
    AppMethodBeat.o(4797952);
  }
  public VehicleRequireBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (View) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (Layer) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    AppMethodBeat.i(4463406);
    // Starts with every bit set; invalidateAll below replaces this with 0x2, so the first
    // executeBindings applies the adapter even while it is still null.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(4463406);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(4860712);
    synchronized(this) {
        // Assignment, not OR: a pending 0x1 is dropped, but 0x2 alone still passes the 0x3 mask in
        // executeBindings, so the adapter is reapplied either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(4860712);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AppMethodBeat.i(4627384);
    boolean variableSet = true;
    if (BR.vehicleRequireAdapter == variableId) {
      setVehicleRequireAdapter((VehicleRequireAdapter) variable);
    }
    else {
      // Unknown ids return false so the caller can tell this binding has no such variable.
      variableSet = false;
    }
    AppMethodBeat.o(4627384);
    return variableSet;
  }

  @Override
  public void setVehicleRequireAdapter(@Nullable VehicleRequireAdapter VehicleRequireAdapter) {
    AppMethodBeat.i(4518279);
    this.mVehicleRequireAdapter = VehicleRequireAdapter;
    synchronized(this) {
        // Bit 0x1 records an adapter change; for example, flags 0 become 0x1, and 0x1 & 0x3 is
        // non-zero, so the next executeBindings calls setAdapter.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vehicleRequireAdapter);
    super.requestRebind();
    AppMethodBeat.o(4518279);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed to super is 0), so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(4464176);
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags under the lock means a setter running during this pass
        // sets its bit again for the next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A null adapter is passed straight to setAdapter, which leaves the RecyclerView without an
    // adapter.
    VehicleRequireAdapter vehicleRequireAdapter = this.mVehicleRequireAdapter;
    if ((dirtyFlags & 0x3L) != 0) {
        this.recyclerView.setAdapter(vehicleRequireAdapter);
    }
    AppMethodBeat.o(4464176);
  }
}
