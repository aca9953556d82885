/*
 * Shows a VehicleItem's name, a selection colour and a reference list in a layout whose root is a
 * NestedScrollView. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the object's lock, then updates
 * only the views whose bits were set. The constructor calls invalidateAll, whose single bit 0x8 is
 * part of every mask the binding pass tests, so the first pass writes every view.
 */
package app.order.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.module_order.adapter.VehicleReferenceAdapter;
import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.order.vehicle.client.main.BindingIds;
import app.order.vehicle.client.main.ColorRes;
import app.order.vehicle.client.main.ViewIds;
import app.common.view.binding.adapter.ViewVisibility;

public class VehicleIntroBindingImpl extends VehicleIntroBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 4 to 7 of the bindings array. Slots 0 to 3 hold the root
        // and the views with binding expressions, which mapBindings finds through their tags.
        AppMethodBeat.i(4519212);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_vehicle_introduce, 4);
        sViewsWithIds.put(ViewIds.ctv_vehicle_introduce, 5);
        sViewsWithIds.put(ViewIds.tv_vehicle_introduce_tip, 6);
        sViewsWithIds.put(ViewIds.tv_vehicle_reference, 7);
        AppMethodBeat.o(4519212);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public VehicleIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must be one more than the highest slot index used, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4586955);
        AppMethodBeat.o(4586955);
    }

    public VehicleIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, so slot 5 is the table view,
        // slot 4 the card and slot 3 the RecyclerView. A wrong index here causes a
        // ClassCastException.
        super(bindingComponent, root, 0, (CustomTableView) bindings[5], (CardView) bindings[4],
                (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7],
                (View) bindings[1]);
        AppMethodBeat.i(1813523001);
        // This value is overwritten right away by invalidateAll below.
        mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tags were only needed to locate these views, so they are cleared once the views are
        // bound.
        this.mboundView0.setTag(null);
        this.rvReference.setTag(null);
        this.tvVehicleName.setTag(null);
        this.viewIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(1813523001);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4558169);
        synchronized(this) {
            // This assigns rather than ORs, which drops any pending bits; that is harmless because
            // 0x8 alone selects every update in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(4558169);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit or the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVehicleItem(@Nullable VehicleItem vehicleItem) {
        AppMethodBeat.i(4452174);
        this.mVehicleItem = vehicleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vehicleItem);
        super.requestRebind();
        AppMethodBeat.o(4452174);
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        AppMethodBeat.i(4514419);
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
        AppMethodBeat.o(4514419);
    }

    @Override
    public void setReferenceAdapter(@Nullable VehicleReferenceAdapter referenceAdapter) {
        AppMethodBeat.i(81170649);
        this.mReferenceAdapter = referenceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
        AppMethodBeat.o(81170649);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(4508256);
        if (BindingIds.vehicleItem == variableId) {
            setVehicleItem((VehicleItem) variable);
        }
        else if (BindingIds.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setReferenceAdapter((VehicleReferenceAdapter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4508256);
        return variableSet;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4801431);
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running during the pass
        // marks fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int cvVehicleIntroduceColorColor3377FFColorColor1FAFCC = 0;
        java.lang.String vehicleItemName = null;
        VehicleReferenceAdapter referenceAdapter = mReferenceAdapter;
        VehicleItem vehicleItem = mVehicleItem;
        boolean selectedBoolean = false;
        java.lang.Boolean selected = mSelected;

        // Mask 0x9 is the vehicleItem bit (0x1) or the invalidate bit (0x8). A null item leaves
        // vehicleItemName null, so the name text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            // read vehicleItem != null
            boolean vehicleItemJavaLangObjectNull = (vehicleItem) != (null);
            // read vehicleItem != null ? vehicleItem.getName() : null
            vehicleItemName = ((vehicleItemJavaLangObjectNull) ? (vehicleItem.getName()) : (null));
        }
        // Mask 0xa is the selected bit (0x2) or the invalidate bit. safeUnbox turns a null Boolean
        // into false, so null selects color_3377FF and true selects color_1FAFCC.
        if((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(selected)
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xaL) != 0) {
                // Records which colour branch was taken in the local flag copy.
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ViewDataBinding.safeUnbox(selected) ? @color/color_1FAFCC : @color/color_3377FF
            cvVehicleIntroduceColorColor3377FFColorColor1FAFCC = ViewDataBinding.getColorFromResource(viewIndicator, ((selectedBoolean) ? (ColorRes.color_1FAFCC) : (ColorRes.color_3377FF)));
        }
        // Mask 0xc is the adapter bit (0x4) or the invalidate bit, so a null adapter is also set
        // on the list.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvReference.setAdapter(referenceAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidate, because no setter sets bit 0x8.
            ViewVisibility.helper.setVisibility(this.rvReference, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvVehicleName, vehicleItemName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The resolved colour int is wrapped in a drawable and set as the indicator's
            // background.
            ViewBindingAdapter.setBackground(this.viewIndicator, Converters.convertColorToDrawable(cvVehicleIntroduceColorColor3377FFColorColor1FAFCC));
        }
        AppMethodBeat.o(4801431);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): vehicleItem
        flag 1 (0x2L): selected
        flag 2 (0x4L): referenceAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): selected ? @color/color_1FAFCC : @color/color_3377FF, false
        flag 5 (0x20L): selected ? @color/color_1FAFCC : @color/color_3377FF, true
    flag mapping end*/
}
