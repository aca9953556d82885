/*
 * Fills a vehicle-select row from one vehicle entry: the name, a check icon shown only when the
 * entry is selected, and size, volume and load cells that each show the value joined to its unit,
 * or "-" when the value is empty. setVehicleItem stores the entry and sets bit 0x1;
 * executeBindings snapshots and clears the flags, reads the entry and its nested size description
 * with null guards, records a branch bit per value, then writes all five views together. The
 * constructor maps the inflated tree into 15 slots and invalidates all, so the first pass fills
 * every view.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.BR;
import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ItemVehicleSelectBindingImpl extends ItemVehicleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 6 to 14 to views that only need a reference; slots 0 to 5 hold the root
        // and the five views written by executeBindings.
        AppMethodBeat.i(1396436871);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 6);
        sViewsWithIds.put(R.id.iv_vehicle, 7);
        sViewsWithIds.put(R.id.tv_vehicle_introduce, 8);
        sViewsWithIds.put(R.id.iv_arrow_right, 9);
        sViewsWithIds.put(R.id.tv_vehicle_size, 10);
        sViewsWithIds.put(R.id.tv_vehicle_volume, 11);
        sViewsWithIds.put(R.id.tv_vehicle_load, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.rvVehicleRequire, 14);
        AppMethodBeat.o(1396436871);
    }
    @NonNull
    private final com.wellaria.zenverex.common.ui.shadow.DropShadowFrameLayout mboundView0;

    public ItemVehicleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot index 14 used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4771269);
        AppMethodBeat.o(4771269);
    }
    private ItemVehicleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters: bindings[1] is the check icon, [2] the name,
        // [3] the size value, [4] the volume value and [5] the load value.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        AppMethodBeat.i(1243901437);
        this.mDirtyFlags = -1;
        this.ivVehicleSeleted.setTag(null);
        this.mboundView0 = (com.wellaria.zenverex.common.ui.shadow.DropShadowFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVehicleLoadContent.setTag(null);
        this.tvVehicleName.setTag(null);
        this.tvVehicleSizeContent.setTag(null);
        this.tvVehicleVolumeContent.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules reads them.
        invalidateAll();
        AppMethodBeat.o(1243901437);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(362092431);
            synchronized(this) {
                    // 0x2 is the invalidate-all bit; every check on the item in executeBindings
                    // tests 0x3, which includes it.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(362092431);
        }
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
        AppMethodBeat.i(4499906);
        boolean variableSet = true;
        // Only vehicleItem is accepted here; any other id returns false and changes nothing.
        if (BR.vehicleItem == variableId) {
            setVehicleItem((com.wellaria.zenverex.common.entity.VehicleItem) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4499906);
            return variableSet;
    }

    @Override
    public void setVehicleItem(@Nullable com.wellaria.zenverex.common.entity.VehicleItem VehicleItem) {
        try {
            AppMethodBeat.i(2039648919);
            // The field is written before the bit is set so the scheduled pass sees the new entry.
            this.mVehicleItem = VehicleItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vehicleItem);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(2039648919);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(4618199);
            long dirtyFlags = 0;
            // Copies and clears the flags in one locked step, so a setter racing with this pass
            // triggers a fresh pass instead of being dropped.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.wellaria.zenverex.common.entity.VehicleItem vehicleItem = mVehicleItem;
            java.lang.String vehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit = null;
            java.lang.String vehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit = null;
            int ivVehicleSeletedJavaLangObjectNullViewGONEViewVISIBLE = 0;
            java.lang.String vehicleItemName = null;
            java.lang.String vehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit = null;
            com.wellaria.zenverex.common.entity.VehicleItem.VehicleSizeDes vehicleItemVehicleSizeDes = null;
            java.lang.String vehicleItemVehicleSizeDesTxtVolume = null;
            java.lang.String vehicleItemVehicleSizeDesTxtSize = null;
            java.lang.String vehicleItemVehicleSizeDesTxtLoad = null;
            boolean commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtSize = false;
            boolean commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtLoad = false;
            boolean commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtVolume = false;

            // 0x3 is the item bit 0x1 or invalidate-all 0x2; with a null entry isSelected stays
            // false and the name and size description stay null.
            if ((dirtyFlags & 0x3L) != 0) {


                    boolean isSelected = false;
                    if (vehicleItem != null) {
                        // read vehicleItem.isSelected
                        isSelected = vehicleItem.getIsSelected();
                        // read vehicleItem.name
                        vehicleItemName = vehicleItem.getName();
                        // read vehicleItem.vehicleSizeDes
                        vehicleItemVehicleSizeDes = vehicleItem.getVehicleSizeDes();
                    }
                // Records the selection branch as 0x80 (selected) or 0x40 (not selected); no later
                // step reads these bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isSelected ? View.VISIBLE : View.GONE
                    ivVehicleSeletedJavaLangObjectNullViewGONEViewVISIBLE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // A null size description leaves all three value strings null when they reach
                    // the isEmpty checks below.
                    if (vehicleItemVehicleSizeDes != null) {
                        // read vehicleItem.vehicleSizeDes.txt_volume
                        vehicleItemVehicleSizeDesTxtVolume = vehicleItemVehicleSizeDes.getTxt_volume();
                        // read vehicleItem.vehicleSizeDes.txt_size
                        vehicleItemVehicleSizeDesTxtSize = vehicleItemVehicleSizeDes.getTxt_size();
                        // read vehicleItem.vehicleSizeDes.txt_load
                        vehicleItemVehicleSizeDesTxtLoad = vehicleItemVehicleSizeDes.getTxt_load();
                    }


                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_volume)
                    commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtVolume = com.wellaria.zenverex.common.utils.EStringUtil.isEmpty(vehicleItemVehicleSizeDesTxtVolume);
                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_size)
                    commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtSize = com.wellaria.zenverex.common.utils.EStringUtil.isEmpty(vehicleItemVehicleSizeDesTxtSize);
                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_load)
                    commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtLoad = com.wellaria.zenverex.common.utils.EStringUtil.isEmpty(vehicleItemVehicleSizeDesTxtLoad);
                // Empty volume sets 0x200, otherwise 0x100; the concatenation further down runs
                // only under 0x100, so no string is built for an empty value.
                if((dirtyFlags & 0x3L) != 0) {
                    if(commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtVolume) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Size uses 0x8 for empty and 0x4 for not empty; these sit below the item bits,
                // unlike the volume pair.
                if((dirtyFlags & 0x3L) != 0) {
                    if(commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtSize) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Load uses 0x20 for empty and 0x10 for not empty.
                if((dirtyFlags & 0x3L) != 0) {
                    if(commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtLoad) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Example: txt_volume "3" with unit "m3" yields "3m3"; plain string concatenation
            // appends a null unit as the text "null".
            if ((dirtyFlags & 0x100L) != 0) {

                    // read vehicleItem.vehicleSizeDes.txt_volume + vehicleItem.vehicleSizeDes.txt_volume_unit
                    vehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit = vehicleItemVehicleSizeDesTxtVolume + (vehicleItemVehicleSizeDes != null ? vehicleItemVehicleSizeDes.getTxt_volume_unit() : null);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                    // read vehicleItem.vehicleSizeDes.txt_size + vehicleItem.vehicleSizeDes.txt_size_unit
                    vehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit = vehicleItemVehicleSizeDesTxtSize + (vehicleItemVehicleSizeDes != null ? vehicleItemVehicleSizeDes.getTxt_size_unit() : null);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                    // read vehicleItem.vehicleSizeDes.txt_load + vehicleItem.vehicleSizeDes.txt_load_unit
                    vehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit = vehicleItemVehicleSizeDesTxtLoad + (vehicleItemVehicleSizeDes != null ? vehicleItemVehicleSizeDes.getTxt_load_unit() : null);
            }

            // These stay null when the item bits are clear, but the views are then not written
            // either.
            java.lang.String loadContentVehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit = null;
            java.lang.String sizeContentVehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit = null;
            java.lang.String volumeContentVehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit = null;
            // Picks "-" for an empty value, otherwise the joined string from above; for example an
            // empty txt_size shows "-" whatever its unit.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_volume) ? "-" : vehicleItem.vehicleSizeDes.txt_volume + vehicleItem.vehicleSizeDes.txt_volume_unit
                    volumeContentVehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit = ((commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtVolume) ? ("-") : (vehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit));

                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_size) ? "-" : vehicleItem.vehicleSizeDes.txt_size + vehicleItem.vehicleSizeDes.txt_size_unit
                    sizeContentVehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit = ((commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtSize) ? ("-") : (vehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit));

                    // read EStringUtil.isEmpty(vehicleItem.vehicleSizeDes.txt_load) ? "-" : vehicleItem.vehicleSizeDes.txt_load + vehicleItem.vehicleSizeDes.txt_load_unit
                    loadContentVehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit = ((commonUtilsEStringUtilIsEmptyVehicleItemVehicleSizeDesTxtLoad) ? ("-") : (vehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit));
            }
            // All five views hang on the one entry, so they are written together under the same
            // 0x3 check.
            if ((dirtyFlags & 0x3L) != 0) {

                this.ivVehicleSeleted.setVisibility(ivVehicleSeletedJavaLangObjectNullViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleLoadContent, loadContentVehicleItemVehicleSizeDesTxtLoadVehicleItemVehicleSizeDesTxtLoadUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleName, vehicleItemName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleSizeContent, sizeContentVehicleItemVehicleSizeDesTxtSizeVehicleItemVehicleSizeDesTxtSizeUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleVolumeContent, volumeContentVehicleItemVehicleSizeDesTxtVolumeVehicleItemVehicleSizeDesTxtVolumeUnit);
            }
        } finally {
            AppMethodBeat.o(4618199);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vehicleItem
        0x2L: invalidate all
        0x4L / 0x8L: txt_size not empty / empty
        0x10L / 0x20L: txt_load not empty / empty
        0x40L / 0x80L: isSelected false / true
        0x100L / 0x200L: txt_volume not empty / empty
    flag mapping end*/
}
