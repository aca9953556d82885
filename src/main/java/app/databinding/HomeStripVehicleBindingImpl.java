/*
 * Turns the vehicle strip layout into a working binding. A static id-to-slot map locates the
 * views, and a bit mask records which variables changed. On each pass the code copies the size
 * description into six text views, sets two groups' visibility from whether texts are empty, and
 * installs the list adapter. Setters set a dirty bit under the instance lock and request a rebind,
 * and executeBindings takes and clears the mask under the same lock, then updates only the views
 * whose inputs are marked. Bit 0x4 forces both branches, which is how the first pass after
 * construction fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.databinding.BindingVariables;
import resources.ViewIds;

public class HomeStripVehicleBindingImpl extends HomeStripVehicleBinding {

     /**
      * There are no included layouts, so mapBindings receives null for this.
      */
     @Nullable
     public static final ViewDataBinding.IncludedLayouts sIncludes;
     @Nullable
     public static final SparseIntArray sViewsWithIds;

     static {
        // Each AppMethodBeat.i call in this class is paired with an AppMethodBeat.o carrying the
        // same number before the block ends.
        AppMethodBeat.i(1906552147);
         sIncludes = null;
         // Maps view ids to slots 10 to 24 of the bindings array. Slots 0 to 9 hold the ten views
         // whose tags the constructor clears. No slot may appear in both sets, because each slot
         // is cast to exactly one field type.
         sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.group_vehicle_pic, 10);
        sViewsWithIds.put(ViewIds.rvVehicleTab, 11);
        sViewsWithIds.put(ViewIds.vp_order_shift_vehicle, 12);
        sViewsWithIds.put(ViewIds.groupVehicleSize, 13);
        sViewsWithIds.put(ViewIds.tv_vehicle_size, 14);
        sViewsWithIds.put(ViewIds.line_mid, 15);
        sViewsWithIds.put(ViewIds.tv_vehicle_volume, 16);
        sViewsWithIds.put(ViewIds.line_end, 17);
        sViewsWithIds.put(ViewIds.tv_vehicle_load, 18);
        sViewsWithIds.put(ViewIds.iv_vehicle_size_arrow_right, 19);
        sViewsWithIds.put(ViewIds.view_vehicle_size, 20);
        sViewsWithIds.put(ViewIds.layer_no_data, 21);
        sViewsWithIds.put(ViewIds.iv_no_data, 22);
        sViewsWithIds.put(ViewIds.tv_no_data, 23);
        sViewsWithIds.put(ViewIds.layoutVehiclePager, 24);
        AppMethodBeat.o(1906552147);
    }
    // 0x1: vehicleSize changed, 0x2: adapter changed, 0x4: full rebind
    public long mDirtyFlags;

    /**
     * Public entry point that builds the bindings array from the root, then hands it to the array
     * constructor below.
     */
    public HomeStripVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array length. It must exceed the highest slot used, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4485706);
        AppMethodBeat.o(4485706);
    }

    /**
     * Casts each slot to the matching superclass parameter in its fixed order, and a slot holding
     * another view type throws ClassCastException here. The 0 passed as local field count matches
     * onFieldChange, which never reacts to an observable field.
     */
    public HomeStripVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            );
        AppMethodBeat.i(4480730);
        // initialize mDirtyFlags
        this.mDirtyFlags = -1L;
        // initialize components
        this.groupVehicleLoad.setTag(null);
        // The views with cleared tags are exactly slots 0 to 9, the ones absent from
        // sViewsWithIds.
        this.groupVehicleVolume.setTag(null);
        this.rootLayout.setTag(null);
        this.vehicleList.setTag(null);
        this.tvLoad.setTag(null);
        this.tvLoadUnit.setTag(null);
        this.tvSize.setTag(null);
        this.tvSizeUnit.setTag(null);
        this.tvVolume.setTag(null);
        this.tvVolumeUnit.setTag(null);
        // End component initialization
        setRootTag(root);
        // invalidateAll replaces the -1 mask with just the full-rebind bit and schedules the first
        // pass. That way the views are filled even if neither setter is ever called.
        invalidateAll();
        AppMethodBeat.o(4480730);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4618144);
        synchronized (this) {
            // The mask is overwritten, not ORed. 4L alone passes both the 0x5 and the 0x6 checks
            // in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(4618144);
    }
    // for rebinding
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters and executeBindings use, so a bit set
        // from another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(4521876);
        // Dispatches by generated variable id. An id that names no variable of this layout returns
        // false, while a known id with a value of the wrong type fails with ClassCastException at
        // the cast.
        if (BindingVariables.vehicleSize == variableId) {
            setVehicleSize((com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((com.wellaria.zenverex.common.adapter.VehicleRequireAdapter) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(4521876);
        return variableSet;
    }

    @Override
    public void setVehicleSize(@Nullable com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes VehicleSize) {
        AppMethodBeat.i(1025001775);
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // this value. ORing keeps bits from earlier unbound calls. For example, setting both
        // variables before one pass leaves 0x3, which updates the texts and the adapter together.
        this.mVehicleSize = VehicleSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners about the change, and requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BindingVariables.vehicleSize);
        super.requestRebind();
        AppMethodBeat.o(1025001775);
    }
    @Override
    public void setAdapter(@Nullable com.wellaria.zenverex.common.adapter.VehicleRequireAdapter Adapter) {
        AppMethodBeat.i(4821782);
        // Same order of steps as setVehicleSize, but bit 0x2 only feeds the adapter check in
        // executeBindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
        AppMethodBeat.o(4821782);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with a local field count of 0 there is no observed field
        // whose change would need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(713273383);
        // Copying and zeroing the mask in one locked block means a setter that runs during this
        // pass sets its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupVehicleLoadAndroidVisibilityVehicleSizeInvisi = 0;
        java.lang.String vehicleSizeTxtSize = null;
        boolean utilEStringUtilIsEmptyVehicleSizeTxtLoad = false;
        java.lang.String vehicleSizeTxtLoad = null;
        // Both variables are read once into locals, so every step of this pass works from the same
        // pair of values.
        com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes vehicleSize = this.mVehicleSize;
        java.lang.String vehicleSizeTxtLoadUnit = null;
        java.lang.String vehicleSizeTxtVolume = null;
        com.wellaria.zenverex.common.adapter.VehicleRequireAdapter adapter = this.mAdapter;
        java.lang.String vehicleSizeTxtVolumeUnit = null;
        int groupVehicleVolumeAndroidVisibilityUtilEStringUtilIsEmptyVehicleSizeTxtVolume = 0;
        java.lang.String vehicleSizeTxtSizeUnit = null;
        boolean utilEStringUtilIsEmptyVehicleSizeTxtVolume = false;
        boolean utilEStringUtilIsEmptyVehicleSizeTxtSize = false;

        // 0x5 stands for the vehicleSize bit (0x1) or the full-rebind bit (0x4). For example,
        // after only setAdapter the mask is 0x2, this block is skipped and only the adapter is
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null description, all six strings stay null and go on to the emptiness checks
            // and the text views as null.
            if (vehicleSize != null) {
                vehicleSizeTxtLoadUnit = vehicleSize.getTxt_load_unit();
                vehicleSizeTxtLoad = vehicleSize.getTxt_load();
                vehicleSizeTxtSizeUnit = vehicleSize.getTxt_size_unit();
                vehicleSizeTxtVolumeUnit = vehicleSize.getTxt_volume_unit();
                vehicleSizeTxtVolume = vehicleSize.getTxt_volume();
                vehicleSizeTxtSize = vehicleSize.getTxt_size();
            }

            utilEStringUtilIsEmptyVehicleSizeTxtLoad = EStringUtil.isEmpty(vehicleSizeTxtLoad);
            utilEStringUtilIsEmptyVehicleSizeTxtVolume = EStringUtil.isEmpty(vehicleSizeTxtVolume);
            utilEStringUtilIsEmptyVehicleSizeTxtSize = EStringUtil.isEmpty(vehicleSizeTxtSize);
            // Bits 0x8 to 0x400 are added only to the local copy and record which side of each
            // emptiness check was taken. They are never stored back into mDirtyFlags. For example,
            // an empty load adds 0x40 and 0x400, and a non-empty one adds 0x20 and 0x200.
            if((dirtyFlags & 0x5L) != 0) {
                if(utilEStringUtilIsEmptyVehicleSizeTxtLoad) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(utilEStringUtilIsEmptyVehicleSizeTxtVolume) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(utilEStringUtilIsEmptyVehicleSizeTxtSize) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE. An empty load text yields GONE and a
            // non-empty one yields VISIBLE, and the volume value is derived the same way.
            groupVehicleLoadAndroidVisibilityVehicleSizeInvisi = ((utilEStringUtilIsEmptyVehicleSizeTxtLoad) ? (8) : (0));
            groupVehicleVolumeAndroidVisibilityUtilEStringUtilIsEmptyVehicleSizeTxtVolume = ((utilEStringUtilIsEmptyVehicleSizeTxtVolume) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // empty size and load are shown as a dash
            if (utilEStringUtilIsEmptyVehicleSizeTxtSize) {
                vehicleSizeTxtSize = "-";
            }

            if (utilEStringUtilIsEmptyVehicleSizeTxtLoad) {
                vehicleSizeTxtLoad = "-";
            }

            this.groupVehicleLoad.setVisibility(groupVehicleVolumeAndroidVisibilityUtilEStringUtilIsEmptyVehicleSizeTxtVolume);
            this.groupVehicleVolume.setVisibility(groupVehicleLoadAndroidVisibilityVehicleSizeInvisi);
            // The volume text gets no dash substitution, so an empty volume reaches tvVolume
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoad, vehicleSizeTxtLoad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadUnit, vehicleSizeTxtLoadUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, vehicleSizeTxtSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeUnit, vehicleSizeTxtSizeUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolume, vehicleSizeTxtVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolumeUnit, vehicleSizeTxtVolumeUnit);
        }
        // 0x6 stands for the adapter bit (0x2) or the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.vehicleList.setAdapter(adapter);
        }
        AppMethodBeat.o(713273383);
    }
}
