/*
 * Binds a vehicle-size entry and a requirement-list adapter onto a tab-strip layout of pagers,
 * size texts and a RecyclerView. Each setter stores its value, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under the object lock and updates only
 * the views tied to the bits found. Bit 0x1 is vehicleSize, 0x2 is adapter and 0x4 forces a full
 * refresh, so the masks 0x5 and 0x6 select the text block and the adapter block.
 */
package com.wellaria.zenverex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.BR;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.ui.shadow.DropShadowConstraintLayout;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ViewOrderTabStripVehicleBindingImpl extends ViewOrderTabStripVehicleBinding  {

    /**
     * No included layouts are used, so the value passed to mapBindings for them is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 8–26 of the bindings array; slots 0–7 are the root and the
     * views that take bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4473959);
        sIncludes = null;
        // Each index here must match the cast at the same index in the private constructor, or the
        // wrong view type reaches the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_vehicle_pic, 8);
        sViewsWithIds.put(R.id.tab_order_vehicle, 9);
        sViewsWithIds.put(R.id.image_more_vehicle, 10);
        sViewsWithIds.put(R.id.vp_order_shift_vehicle, 11);
        sViewsWithIds.put(R.id.layer_vehicle_size, 12);
        sViewsWithIds.put(R.id.tv_min_spec, 13);
        sViewsWithIds.put(R.id.line_start, 14);
        sViewsWithIds.put(R.id.tv_vehicle_size, 15);
        sViewsWithIds.put(R.id.line_mid, 16);
        sViewsWithIds.put(R.id.tv_vehicle_volume, 17);
        sViewsWithIds.put(R.id.line_end, 18);
        sViewsWithIds.put(R.id.tv_vehicle_load, 19);
        sViewsWithIds.put(R.id.iv_vehicle_size_arrow_right, 20);
        sViewsWithIds.put(R.id.view_vehicle_size, 21);
        sViewsWithIds.put(R.id.layer_vehicle_require, 22);
        sViewsWithIds.put(R.id.tv_vehicle_require, 23);
        sViewsWithIds.put(R.id.layer_no_data, 24);
        sViewsWithIds.put(R.id.iv_no_data, 25);
        sViewsWithIds.put(R.id.tv_no_data, 26);
        AppMethodBeat.o(4473959);
    }

    public ViewOrderTabStripVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one slot for each of indices 0–26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1707945657);
        AppMethodBeat.o(1707945657);
    }
    private ViewOrderTabStripVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[25]
            , (ImageView) bindings[20]
            , (Layer) bindings[24]
            , (Layer) bindings[22]
            , (Layer) bindings[12]
            , (DropShadowConstraintLayout) bindings[0]
            , (View) bindings[18]
            , (View) bindings[16]
            , (View) bindings[14]
            , (RecyclerView) bindings[7]
            , (PagerSlidingTabStrip) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[21]
            , (ViewPager) bindings[11]
            );
        AppMethodBeat.i(4556710);
        // Marks everything dirty before invalidateAll narrows the value to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tags on the root and the seven bound views, which are not found through the
        // id map.
        this.layoutRoot.setTag(null);
        this.rvVehicleRequire.setTag(null);
        this.tvVehicleLoadContent.setTag(null);
        this.tvVehicleLoadUnit.setTag(null);
        this.tvVehicleSizeContent.setTag(null);
        this.tvVehicleSizeUnit.setTag(null);
        this.tvVehicleVolumeContent.setTag(null);
        this.tvVehicleVolumeUnit.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the initial (null) values.
        invalidateAll();
        AppMethodBeat.o(4556710);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4785016);
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(4785016);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(211744661);
        boolean variableSet = true;
        if (BR.vehicleSize == variableId) {
            setVehicleSize((VehicleItem.VehicleSizeDes) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((VehicleRequireAdapter) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(211744661);
        return variableSet;
    }

    @Override
    public void setVehicleSize(@Nullable VehicleItem.VehicleSizeDes VehicleSize) {
        AppMethodBeat.i(943043422);
        this.mVehicleSize = VehicleSize;
        synchronized(this) {
            // The lock guards the bits against executeBindings clearing them at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleSize);
        // Only requests a rebind; the views change on the next executeBindings pass, not during
        // this call.
        super.requestRebind();
        AppMethodBeat.o(943043422);
    }
    @Override
    public void setAdapter(@Nullable VehicleRequireAdapter Adapter) {
        AppMethodBeat.i(4801912);
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, if only setAdapter runs, the bits are 0x2, the 0x6 block runs and the
            // six text views are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
        AppMethodBeat.o(4801912);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4543640);
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter called during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleItem.VehicleSizeDes vehicleSize = mVehicleSize;
        VehicleRequireAdapter adapter = mAdapter;
        java.lang.String vehicleSizeTxt_load_unit = null;
        java.lang.String vehicleSizeTxt_load = null;
        java.lang.String vehicleSizeTxt_size_unit = null;
        java.lang.String vehicleSizeTxt_volume_unit = null;
        java.lang.String vehicleSizeTxt_volume = null;
        java.lang.String vehicleSizeTxt_size = null;
        boolean vehicleSizeTxt_load_isEmpty = false;
        boolean vehicleSizeTxt_volume_isEmpty = false;
        boolean vehicleSizeTxt_size_isEmpty = false;
        java.lang.String loadText = null;
        java.lang.String volumeText = null;
        java.lang.String sizeText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null vehicleSize leaves all six strings null, and the null values are still
                // checked by EStringUtil.isEmpty and written to the views.
                if (vehicleSize != null) {
                    // read vehicleSize.txt_load_unit
                    vehicleSizeTxt_load_unit = vehicleSize.getTxt_load_unit();
                    // read vehicleSize.txt_load
                    vehicleSizeTxt_load = vehicleSize.getTxt_load();
                    // read vehicleSize.txt_size_unit
                    vehicleSizeTxt_size_unit = vehicleSize.getTxt_size_unit();
                    // read vehicleSize.txt_volume_unit
                    vehicleSizeTxt_volume_unit = vehicleSize.getTxt_volume_unit();
                    // read vehicleSize.txt_volume
                    vehicleSizeTxt_volume = vehicleSize.getTxt_volume();
                    // read vehicleSize.txt_size
                    vehicleSizeTxt_size = vehicleSize.getTxt_size();
                }

                // read EStringUtil.isEmpty(vehicleSize.txt_load)
                vehicleSizeTxt_load_isEmpty = EStringUtil.isEmpty(vehicleSizeTxt_load);
                // read EStringUtil.isEmpty(vehicleSize.txt_volume)
                vehicleSizeTxt_volume_isEmpty = EStringUtil.isEmpty(vehicleSizeTxt_volume);
                // read EStringUtil.isEmpty(vehicleSize.txt_size)
                vehicleSizeTxt_size_isEmpty = EStringUtil.isEmpty(vehicleSizeTxt_size);
                // The higher bits 0x8–0x100 record which branch, empty or non-empty, applies to
                // each of the three values.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vehicleSizeTxt_load_isEmpty) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vehicleSizeTxt_volume_isEmpty) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vehicleSizeTxt_size_isEmpty) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // empty values are shown as "-"
                volumeText = vehicleSizeTxt_volume_isEmpty ? "-" : vehicleSizeTxt_volume;
                sizeText = vehicleSizeTxt_size_isEmpty ? "-" : vehicleSizeTxt_size;
                // When EStringUtil.isEmpty reports true for a value, for example an empty load
                // text, the content view shows "-"; the unit views get their text unchanged.
                loadText = vehicleSizeTxt_load_isEmpty ? "-" : vehicleSizeTxt_load;
        }

        // Runs when the adapter changed or on a full refresh (0x4), and passes a null adapter
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvVehicleRequire.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvVehicleLoadContent, loadText);
            TextViewBindingAdapter.setText(this.tvVehicleLoadUnit, vehicleSizeTxt_load_unit);
            TextViewBindingAdapter.setText(this.tvVehicleSizeContent, sizeText);
            TextViewBindingAdapter.setText(this.tvVehicleSizeUnit, vehicleSizeTxt_size_unit);
            TextViewBindingAdapter.setText(this.tvVehicleVolumeContent, volumeText);
            TextViewBindingAdapter.setText(this.tvVehicleVolumeUnit, vehicleSizeTxt_volume_unit);
        }
        AppMethodBeat.o(4543640);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleSize
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
