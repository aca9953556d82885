/*
 * Concrete binding for the view_order_ltl_vehicle_long_info layout: mapBindings fills a three-slot
 * array with the root at 0 and the two OrderServeView children at 1 and 2, which the constructor
 * passes to the superclass. It has no variables and no observed fields, so executeBindings only
 * clears the dirty flags.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.customview.OrderServeView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import resources.ViewIds;

public class ViewOrderLtlVehicleLongInfoBindingImpl extends ViewOrderLtlVehicleLongInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4573464);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the casts in the constructor: slot 1 becomes osvLtlGoods, slot 2
        // osvLtlVehicleInfo.
        sViewsWithIds.put(ViewIds.osvLtlGoods, 1);
        sViewsWithIds.put(ViewIds.osvLtlVehicleInfo, 2);
        AppMethodBeat.o(4573464);
    }

    public ViewOrderLtlVehicleLongInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4549583);
        AppMethodBeat.o(4549583);
    }
    public ViewOrderLtlVehicleLongInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
            , (OrderServeView) bindings[1]
            , (OrderServeView) bindings[2]
            );
        AppMethodBeat.i(4766196);
        // All bits are set briefly; invalidateAll overwrites this with 0x1 and requests a rebind.
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag tags it for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4766196);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4786284);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4786284);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (a count of 0 went to super), so field changes never start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
