/*
 * Binds a layout with a FrameLayout root and six id-bearing children for the base class
 * OrderConfirm2ndExtraInfoBinding. mapBindings fills a 7-slot array from the inflated tree using
 * the id-to-slot table, and the constructor passes slots 0 to 6 to the base. mDirtyFlags, locked
 * on this, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings. No
 * variables are bound.
 */
package order.databinding;

import app.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderExtraInfoBindingImpl extends OrderConfirm2ndExtraInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6; the root has no id entry and sits at slot 0.
        AppMethodBeat.i(996930751);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.clExtraInfo, 1);
        sViewsWithIds.put(ViewIds.osvInvoiceStyle, 2);
        sViewsWithIds.put(ViewIds.osvArrivalPay, 3);
        sViewsWithIds.put(ViewIds.osvReason, 4);
        sViewsWithIds.put(ViewIds.osvSendDriver, 5);
        sViewsWithIds.put(ViewIds.flOtherRequire, 6);
        AppMethodBeat.o(996930751);
    }

    public OrderExtraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1694212890);
        AppMethodBeat.o(1694212890);
    }
    public OrderExtraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes in as the third view argument, and the four OrderServeView
        // casts take slots 3, 2, 4 and 5 in that order, so osvInvoiceStyle, put at slot 2, fills
        // the fifth view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.wellaria.zenverex.eclient.module_order.customview.OrderServeView) bindings[3]
            , (com.wellaria.zenverex.eclient.module_order.customview.OrderServeView) bindings[2]
            , (com.wellaria.zenverex.eclient.module_order.customview.OrderServeView) bindings[4]
            , (com.wellaria.zenverex.eclient.module_order.customview.OrderServeView) bindings[5]
            );
        AppMethodBeat.i(340610616);
        this.mDirtyFlags = -1L;
        // flSecond is a field of the base class; its tag is cleared before setRootTag tags the
        // root with this binding.
        this.flSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(340610616);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4570082);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4570082);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(4570082);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the views; the only effect is clearing the flags, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
