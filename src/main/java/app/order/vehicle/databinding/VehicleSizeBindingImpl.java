/*
 * Fills a vehicle size card from a VehicleItem.VehicleSizeDes and attaches a VehicleRequireAdapter
 * to its requirement list. Setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the affected
 * views. Load, size and volume are each shown as "-" when empty, while their unit texts are passed
 * through as read. invalidateAll sets bit 0x4, which is part of every mask tested, so the first
 * pass after construction writes every view.
 */
package app.order.vehicle.databinding;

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

import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.common.ui.shadow.DropShadowConstraintLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.order.vehicle.client.main.BindingIds;
import app.order.vehicle.client.main.ViewIds;
import app.common.view.binding.adapter.ViewVisibility;

public class VehicleSizeBindingImpl extends VehicleSizeBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen views located by id take slots 8 to 26. Slots 0 to 7 are the root and the views
        // with binding expressions, which are found through their tags.
        AppMethodBeat.i(1405315481);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.group_vehicle_pic, 8);
        sViewsWithIds.put(ViewIds.tab_order_vehicle, 9);
        sViewsWithIds.put(ViewIds.image_more_vehicle, 10);
        sViewsWithIds.put(ViewIds.vp_order_shift_vehicle, 11);
        sViewsWithIds.put(ViewIds.layer_vehicle_size, 12);
        sViewsWithIds.put(ViewIds.tv_min_spec, 13);
        sViewsWithIds.put(ViewIds.line_start, 14);
        sViewsWithIds.put(ViewIds.tv_vehicle_size, 15);
        sViewsWithIds.put(ViewIds.line_mid, 16);
        sViewsWithIds.put(ViewIds.tv_vehicle_volume, 17);
        sViewsWithIds.put(ViewIds.line_end, 18);
        sViewsWithIds.put(ViewIds.tv_vehicle_load, 19);
        sViewsWithIds.put(ViewIds.iv_vehicle_size_arrow_right, 20);
        sViewsWithIds.put(ViewIds.view_vehicle_size, 21);
        sViewsWithIds.put(ViewIds.layer_vehicle_require, 22);
        sViewsWithIds.put(ViewIds.tv_vehicle_require, 23);
        sViewsWithIds.put(ViewIds.layer_no_data, 24);
        sViewsWithIds.put(ViewIds.iv_no_data, 25);
        sViewsWithIds.put(ViewIds.tv_no_data, 26);
        AppMethodBeat.o(1405315481);
    }

    public VehicleSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 must be one more than the highest slot index, which is 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1480106285);
        AppMethodBeat.o(1480106285);
    }

    public VehicleSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. For
        // example, slot 0 is the DropShadowConstraintLayout root, slot 7 the requirement
        // RecyclerView and slot 11 the ViewPager. The layout's indices must match these casts.
        super(bindingComponent, root, 0, (Group) bindings[8], (ImageView) bindings[10], (ImageView) bindings[25],
                (ImageView) bindings[20], (Layer) bindings[24], (Layer) bindings[22], (Layer) bindings[12],
                (DropShadowConstraintLayout) bindings[0], (View) bindings[18], (View) bindings[16], (View) bindings[14],
                (RecyclerView) bindings[7], (PagerSlidingTabStrip) bindings[9], (TextView) bindings[13],
                (TextView) bindings[26], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[21],
                (ViewPager) bindings[11]);
        AppMethodBeat.i(1934828521);
        // This value is replaced right away by invalidateAll below.
        mDirtyFlags = -1L;
        // These tags were only used to find the bound views, so they are cleared after mapping.
        this.layoutRoot.setTag(null);
        this.rvVehicleRequire.setTag(null);
        this.tvLoad.setTag(null);
        this.tvLoadUnit.setTag(null);
        this.tvSize.setTag(null);
        this.tvSizeUnit.setTag(null);
        this.tvVolume.setTag(null);
        this.tvVolumeUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1934828521);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1448459824);
        synchronized(this) {
            // Assigning 0x4 discards pending bits safely, because 0x4 is included in masks 0x5,
            // 0x6 and 0x4 and so triggers every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(1448459824);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including a branch bit, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVehicleSizeDes(@Nullable VehicleItem.VehicleSizeDes vehicleSizeDes) {
        AppMethodBeat.i(4461347);
        this.mVehicleSizeDes = vehicleSizeDes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vehicleSizeDes);
        super.requestRebind();
        AppMethodBeat.o(4461347);
    }

    @Override
    public void setRequireAdapter(@Nullable VehicleRequireAdapter requireAdapter) {
        AppMethodBeat.i(4526820);
        this.mRequireAdapter = requireAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The adapter shares the id BindingIds.adapter, so property listeners see the same id as
        // setVariable below.
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
        AppMethodBeat.o(4526820);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(565137449);
        if (BindingIds.vehicleSizeDes == variableId) {
            setVehicleSizeDes((VehicleItem.VehicleSizeDes) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setRequireAdapter((VehicleRequireAdapter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(565137449);
        return variableSet;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4869118);
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean vehicleSizeDesTxtLoadIsEmpty = false;
        boolean vehicleSizeDesTxtSizeIsEmpty = false;
        java.lang.String vehicleSizeDesTxtLoadJavaLangObjectNullStringVehicleSizeDesTxtLoad = null;
        java.lang.String vehicleSizeDesTxtSizeUnit = null;
        java.lang.String vehicleSizeDesTxtSizeJavaLangObjectNullStringVehicleSizeDesTxtSize = null;
        java.lang.String vehicleSizeDesTxtLoad = null;
        java.lang.String vehicleSizeDesTxtVolumeJavaLangObjectNullStringVehicleSizeDesTxtVolume = null;
        java.lang.String vehicleSizeDesTxtVolumeUnit = null;
        java.lang.String vehicleSizeDesTxtVolume = null;
        java.lang.String vehicleSizeDesTxtSize = null;
        java.lang.String vehicleSizeDesTxtLoadUnit = null;
        boolean vehicleSizeDesTxtVolumeIsEmpty = false;
        VehicleItem.VehicleSizeDes vehicleSizeDes = mVehicleSizeDes;
        VehicleRequireAdapter requireAdapter = mRequireAdapter;

        // Mask 0x5 is the vehicleSizeDes bit (0x1) or the invalidate bit (0x4). With a null
        // vehicleSizeDes, all six strings stay null before the emptiness checks. Only load, volume
        // and size are tested with StringUtils.isEmpty; units are not tested.
        if ((dirtyFlags & 0x5L) != 0) {
            // read vehicleSizeDes != null
            boolean vehicleSizeDesJavaLangObjectNull = (vehicleSizeDes) != (null);
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_load_unit() : null
            vehicleSizeDesTxtLoadUnit = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_load_unit()) : (null));
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_load() : null
            vehicleSizeDesTxtLoad = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_load()) : (null));
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_size_unit() : null
            vehicleSizeDesTxtSizeUnit = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_size_unit()) : (null));
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_volume_unit() : null
            vehicleSizeDesTxtVolumeUnit = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_volume_unit()) : (null));
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_volume() : null
            vehicleSizeDesTxtVolume = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_volume()) : (null));
            // read vehicleSizeDes != null ? vehicleSizeDes.getTxt_size() : null
            vehicleSizeDesTxtSize = ((vehicleSizeDesJavaLangObjectNull) ? (vehicleSizeDes.getTxt_size()) : (null));
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_load() : null)
            vehicleSizeDesTxtLoadIsEmpty = StringUtils.isEmpty(vehicleSizeDesTxtLoad);
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_volume() : null)
            vehicleSizeDesTxtVolumeIsEmpty = StringUtils.isEmpty(vehicleSizeDesTxtVolume);
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_size() : null)
            vehicleSizeDesTxtSizeIsEmpty = StringUtils.isEmpty(vehicleSizeDesTxtSize);

            // Records in the local flag copy whether each value was empty (0x10, 0x40, 0x100) or
            // not (0x8, 0x20, 0x80). These branch bits never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleSizeDesTxtLoadIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleSizeDesTxtVolumeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleSizeDesTxtSizeIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Each empty value is replaced by "-" and any other value is kept. For example, a txt_load
        // of "" shows "-" while "1.5" shows "1.5", and the load unit text is shown unchanged
        // beside it either way.
        if ((dirtyFlags & 0x5L) != 0) {
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_load() : null) ? "-" : (vehicleSizeDes != null ? vehicleSizeDes.getTxt_load() : null)
            vehicleSizeDesTxtLoadJavaLangObjectNullStringVehicleSizeDesTxtLoad = ((vehicleSizeDesTxtLoadIsEmpty) ? ("-") : (vehicleSizeDesTxtLoad));
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_volume() : null) ? "-" : (vehicleSizeDes != null ? vehicleSizeDes.getTxt_volume() : null)
            vehicleSizeDesTxtVolumeJavaLangObjectNullStringVehicleSizeDesTxtVolume = ((vehicleSizeDesTxtVolumeIsEmpty) ? ("-") : (vehicleSizeDesTxtVolume));
            // read StringUtils.isEmpty(vehicleSizeDes != null ? vehicleSizeDes.getTxt_size() : null) ? "-" : (vehicleSizeDes != null ? vehicleSizeDes.getTxt_size() : null)
            vehicleSizeDesTxtSizeJavaLangObjectNullStringVehicleSizeDesTxtSize = ((vehicleSizeDesTxtSizeIsEmpty) ? ("-") : (vehicleSizeDesTxtSize));
        }
        // Mask 0x6 is the adapter bit (0x2) or the invalidate bit, so the list's adapter is
        // refreshed on a full invalidate even when it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvVehicleRequire.setAdapter(requireAdapter);
        }
        // This runs only when invalidateAll has set 0x4, because neither setter sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewVisibility.helper.setVisibility(this.rvVehicleRequire, true);
        }
        // All six texts are written together whenever the size data or a full invalidate is
        // pending, so the values and their units stay in step.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoad, vehicleSizeDesTxtLoadJavaLangObjectNullStringVehicleSizeDesTxtLoad);
            TextViewBindingAdapter.setText(this.tvLoadUnit, vehicleSizeDesTxtLoadUnit);
            TextViewBindingAdapter.setText(this.tvSize, vehicleSizeDesTxtSizeJavaLangObjectNullStringVehicleSizeDesTxtSize);
            TextViewBindingAdapter.setText(this.tvSizeUnit, vehicleSizeDesTxtSizeUnit);
            TextViewBindingAdapter.setText(this.tvVolume, vehicleSizeDesTxtVolumeJavaLangObjectNullStringVehicleSizeDesTxtVolume);
            TextViewBindingAdapter.setText(this.tvVolumeUnit, vehicleSizeDesTxtVolumeUnit);
        }
        AppMethodBeat.o(4869118);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): vehicleSizeDes
        flag 1 (0x2L): requireAdapter
        flag 2 (0x4L): null
        flag 3 (0x8L): txtLoad is not empty
        flag 4 (0x10L): txtLoad is empty
        flag 5 (0x20L): txtVolume is not empty
        flag 6 (0x40L): txtVolume is empty
        flag 7 (0x80L): txtSize is not empty
        flag 8 (0x100L): txtSize is empty
    flag mapping end*/
}
