/*
 * Concrete binding for the order-confirm amount layout, holding view references only, with no
 * variables or expressions. The static block gives the six child ids slots 1 to 6, and mapBindings
 * fills a seven-slot array with the root in slot 0. The array constructor routes each slot to a
 * superclass field. A dirty flag, set on construction and by invalidateAll and cleared by
 * executeBindings, is the only state.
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
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderCoupon2ndView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.ViewIds;

public class OrderConfirm2ndAmountBindingImpl extends OrderConfirm2ndAmountBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and its value discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change is never handled.
        return false;
    }

    static {
        AppMethodBeat.i(932446242);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers decide which superclass field each view reaches in the array
        // constructor below.
        sparseIntArray.put(ViewIds.osvWayBill, 1);
        sViewsWithIds.put(ViewIds.osvGoods, 2);
        sViewsWithIds.put(ViewIds.osvPickReceiveCode, 3);
        sViewsWithIds.put(ViewIds.osvRemark, 4);
        sViewsWithIds.put(ViewIds.osvGiftCard, 5);
        sViewsWithIds.put(ViewIds.orderCouponView, 6);
        AppMethodBeat.o(932446242);
    }

    public OrderConfirm2ndAmountBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the array size: the root in slot 0 plus the six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(942942090);
        AppMethodBeat.o(942942090);
    }

    public OrderConfirm2ndAmountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 (osvGiftCard) becomes serveView1, 2 (osvGoods) serveView2, 3 (osvPickReceiveCode)
        // serveView3, 4 (osvRemark) serveView4 and 1 (osvWayBill) serveView5. Slot 6
        // (orderCouponView) becomes couponView.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (OrderCoupon2ndView) objArr[6], (OrderServeView) objArr[5], (OrderServeView) objArr[2], (OrderServeView) objArr[3], (OrderServeView) objArr[4], (OrderServeView) objArr[1]);
        AppMethodBeat.i(1195272530);
        // -1 sets all bits until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.llRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(1195272530);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(4776374);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4776374);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(4776374);
    }
}
