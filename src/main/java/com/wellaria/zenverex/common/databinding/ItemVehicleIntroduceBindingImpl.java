/*
 * Binds one vehicle entry, a Boolean flag and a list adapter to a scrolling card layout: the
 * entry's name becomes the text of tvVehicleIntroduce, the flag picks the background color of
 * viewVehicleIntroduce, and the adapter is attached to rvVehicleReference. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and touches only the views whose inputs changed. The
 * constructor maps the inflated view tree into an array of slots, hands the typed views to the
 * superclass, then invalidates everything so the first pass sets all three views.
 */
package com.wellaria.zenverex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.wellaria.zenverex.common.BR;
import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ItemVehicleIntroduceBindingImpl extends ItemVehicleIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 7 for views that only need a reference; slots 0 to 3
        // hold the root and the three views written by executeBindings, which is why those four
        // have their tags cleared in the constructor.
        AppMethodBeat.i(4456250);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_vehicle_introduce, 4);
        sViewsWithIds.put(R.id.ctv_vehicle_introduce, 5);
        sViewsWithIds.put(R.id.tv_vehicle_introduce_tip, 6);
        sViewsWithIds.put(R.id.tv_vehicle_reference, 7);
        AppMethodBeat.o(4456250);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemVehicleIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one past the highest index 7 used below; adding a mapped view at a
        // new index means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4772127);
        AppMethodBeat.o(4772127);
    }
    private ItemVehicleIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly. The 0 is the count of
        // observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (com.wellaria.zenverex.common.ui.table.CustomTableView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(4581894);
        // Starts with every bit set; invalidateAll below then narrows this to the single
        // invalidate-all bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tags that were used to locate these views while mapping, so the views
        // keep no leftover tag.
        this.mboundView0.setTag(null);
        this.rvVehicleReference.setTag(null);
        this.tvVehicleIntroduce.setTag(null);
        this.viewVehicleIntroduce.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Must run last: the rebind it schedules reads view fields that are only assigned above.
        invalidateAll();
        AppMethodBeat.o(4581894);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4504813);
            synchronized(this) {
                    // Assigns rather than ORs because 0x8 is part of every mask tested in
                    // executeBindings (0x9, 0xa, 0xc), so this one bit already refreshes all three
                    // views.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(4504813);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits 0x10 and 0x20, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(1016872539);
        boolean variableSet = true;
        // Dispatches on the BR id; a value of the wrong type throws ClassCastException, and an
        // unknown id returns false without touching state.
        if (BR.vehicleItem == variableId) {
            setVehicleItem((com.wellaria.zenverex.common.entity.VehicleItem) variable);
        }
        else if (BR.isEconomic == variableId) {
            setIsEconomic((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.wellaria.zenverex.common.adapter.VehicleReferenceAdapter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1016872539);
            return variableSet;
    }

    @Override
    public void setVehicleItem(@Nullable com.wellaria.zenverex.common.entity.VehicleItem VehicleItem) {
        try {
            AppMethodBeat.i(4465001);
            // The field is written before the bit is set, so the pass triggered by the bit always
            // sees the new value; the pass is scheduled, not run here.
            this.mVehicleItem = VehicleItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vehicleItem);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(4465001);
        }
    }
    @Override
    public void setIsEconomic(@Nullable java.lang.Boolean isEconomic) {
        try {
            AppMethodBeat.i(4858151);
            this.mIsEconomic = isEconomic;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.isEconomic);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(4858151);
        }
    }
    @Override
    public void setAdapter(@Nullable com.wellaria.zenverex.common.adapter.VehicleReferenceAdapter Adapter) {
        try {
            AppMethodBeat.i(4830323);
            this.mAdapter = Adapter;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.adapter);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(4830323);
        }
    }
    /**
     * Always false, since no observable fields were registered (count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(4576800);
            long dirtyFlags = 0;
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Reads each field once so the whole pass works from one consistent set of values.
            com.wellaria.zenverex.common.entity.VehicleItem vehicleItem = mVehicleItem;
            java.lang.Boolean isEconomic = mIsEconomic;
            com.wellaria.zenverex.common.adapter.VehicleReferenceAdapter adapter = mAdapter;
            java.lang.String vehicleItemName = null;
            int colorIsEconomicColorMainColorColorMain = 0;

            // 0x9 is the vehicleItem bit 0x1 or the invalidate-all bit 0x8; a null item leaves the
            // name null.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (vehicleItem != null) {
                        // read vehicleItem.name
                        vehicleItemName = vehicleItem.getName();
                    }
            }
            // 0xa is the isEconomic bit 0x2 or 0x8; safeUnbox turns a null Boolean into false, so
            // null selects color_main.
            if ((dirtyFlags & 0xaL) != 0) {



                    // read safeUnbox(isEconomic)
                    boolean isIsEconomic = androidx.databinding.ViewDataBinding.safeUnbox(isEconomic);
                // Records the chosen branch in bit 0x20 (true) or 0x10 (false); no later check in
                // this method reads those bits.
                if((dirtyFlags & 0xaL) != 0) {
                    if(isIsEconomic) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(isEconomic) ? @color/color_economic_main : @color/color_main
                    colorIsEconomicColorMainColorColorMain = ((isIsEconomic) ? (getColorFromResource(viewVehicleIntroduce, R.color.color_economic_main)) : (getColorFromResource(viewVehicleIntroduce, R.color.color_main)));
            }
            // 0xc is the adapter bit 0x4 or 0x8; a null adapter is passed straight through to the
            // RecyclerView.
            if ((dirtyFlags & 0xcL) != 0) {

                this.rvVehicleReference.setAdapter(adapter);
            }
            // Example: after only setVehicleItem the snapshot is 0x1, so this text update runs
            // while the 0xa and 0xc blocks are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.tvVehicleIntroduce, vehicleItemName);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // The resolved color int is wrapped as a drawable before being set as the
                // background.
                ViewBindingAdapter.setBackground(this.viewVehicleIntroduce, Converters.convertColorToDrawable(colorIsEconomicColorMainColorColorMain));
            }
        } finally {
            AppMethodBeat.o(4576800);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vehicleItem
        0x2L: isEconomic
        0x4L: adapter
        0x8L: invalidate all
        0x10L: isEconomic is false
        0x20L: isEconomic is true
    flag mapping end*/
}
