/*
 * Implements the cost info binding with a dirty-bit scheme. The setters record a bit under a lock,
 * notify observers and request a rebind. executeBindings takes and clears the bits, then pushes
 * only the changed values into the views. Bit 0x1 drives the recycler adapter, and bit 0x2 drives
 * the pay status text, its color and the payment amount. invalidateAll sets 0x4, which falls
 * inside both masks, so everything is rebound. The constructor maps the layout into a 12-slot
 * array, casts each slot to its view and starts the first full bind.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import app.model.KeyValueAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionCostInfoBindingImpl extends DistributionCostInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The AppMethodBeat i and o calls bracket each method with matching ids; every early
        // return and throw calls o first so the pairs stay balanced.
        AppMethodBeat.i(1666075);
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 4 to 11; slots 0 to 3 go to the
        // root and the three bound views, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_order_info, 4);
        sViewsWithIds.put(ViewIds.tv_payment, 5);
        sViewsWithIds.put(ViewIds.group_cost_list, 6);
        sViewsWithIds.put(ViewIds.view_line_top, 7);
        sViewsWithIds.put(ViewIds.view_line_middle, 8);
        sViewsWithIds.put(ViewIds.tv_order_cost_total, 9);
        sViewsWithIds.put(ViewIds.view_line_bottom, 10);
        sViewsWithIds.put(ViewIds.btn_order_cost_rates, 11);
        AppMethodBeat.o(1666075);
    }

    /**
     * The layout root, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each bit marks one variable or derived value as stale; it is only read or written inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public void setViewModel(@Nullable KeyValueAdapter viewModel) {
        AppMethodBeat.i(843701094);
        this.viewModel = viewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made while a rebind is running is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row end in a single pass.
        super.requestRebind();
        AppMethodBeat.o(843701094);
    }
    @Override
    public void setOrderDetail(@Nullable DistributionOrderDetail orderDetail) {
        AppMethodBeat.i(4831594);
        this.orderDetail = orderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemTypeIds.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(4831594);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4522740);
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags in one locked step means any setter called after
        // this point marks a fresh bit rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyValueAdapter viewModel = this.viewModel;
        DistributionOrderDetail orderDetail = this.orderDetail;
        java.lang.String orderDetailOrderTotalPrice = null;
        int orderDetailPayStatusColorCode = 0;
        int orderDetailPayStatus = 0;
        java.lang.String orderDetailPayStatusName = null;

        // 0x6 is orderDetail (0x2) or invalidateAll (0x4), so the status values are recomputed
        // after either one.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null detail the name and price stay null and the status stays 0; 0 is not 1,
            // so the text is cleared and the color_8990a3 color is used.
            if (orderDetail != null) {
                // read orderDetail.payStatusName
                orderDetailPayStatusName = orderDetail.getPayStatusName();
                // read orderDetail.orderTotalPrice
                orderDetailOrderTotalPrice = orderDetail.getOrderTotalPrice();
                // read orderDetail.PayStatus
                orderDetailPayStatus = orderDetail.getPayStatus();
            }


            // read orderDetail.PayStatus == 1
            boolean orderDetailPayStatusInt1 = (orderDetailPayStatus) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(orderDetailPayStatusInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderDetail.PayStatus == 1 ? @color/color_FF9F1A : @color/color_8990a3
                orderDetailPayStatusColorCode = ((orderDetailPayStatusInt1) ? (getColorFromResource(tvPayStatus, ColorResources.color_FF9F1A)) : (getColorFromResource(tvPayStatus, ColorResources.color_8990a3)));
        }
        // 0x5 is viewModel (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // A null viewModel is passed straight through, which removes any adapter from the
            // RecyclerView.
            this.recyclerView.setAdapter(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text, color and amount are written together under the same mask, so they always
            // come from the same orderDetail snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, orderDetailPayStatusName);
            this.tvPayStatus.setTextColor(orderDetailPayStatusColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, orderDetailOrderTotalPrice);
        }
        AppMethodBeat.o(4522740);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true straight after construction and after any setter, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1013751846);
        synchronized(this) {
                // This is an assignment, not an OR: it replaces every pending bit with 0x4, and
                // 0x4 alone satisfies both the 0x5 and 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(1013751846);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(1893370783);
        boolean variableSet = true;
        if (ItemTypeIds.viewModel == variableId) {
            setViewModel((KeyValueAdapter) variable);
        }
        else if (ItemTypeIds.orderDetail == variableId) {
            setOrderDetail((DistributionOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1893370783);
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding declares zero local fields, so no observable field can report here and every
        // change is ignored.
        return false;
    }
    public DistributionCostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size mapBindings fills, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4766739);
        AppMethodBeat.o(4766739);
    }

    public DistributionCostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] parameters) {
        // RecyclerView   tvPayStatus    tvPaymentAmount
        // 这3个view可能需要绑定
        super(bindingComponent, root, 0
            , (android.widget.Button) parameters[11] // btnOrderCostRates
            , (androidx.constraintlayout.widget.Group) parameters[6] // groupCostList
            , (androidx.recyclerview.widget.RecyclerView) parameters[1] // recyclerView
            , (android.widget.TextView) parameters[2] // tvPayStatus
            , (android.widget.TextView) parameters[9] // tvOrderCostTotal
            , (android.widget.TextView) parameters[3] // tvPaymentAmount
            , (android.widget.TextView) parameters[4] // tvOrderInfo
            , (android.widget.TextView) parameters[5] // tvPayment
            , (android.view.View) parameters[10] // viewLineBottom
            , (android.view.View) parameters[8] // viewLineMiddle
            , (android.view.View) parameters[7] // viewLineTop
        );
        AppMethodBeat.i(4354771);
        // 初始化成-1,后面刷新时按位进行赋值
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) parameters[0]; // rootLayout 和 parameters中添加进去的对应
        // The root and the three bound views have their tags cleared, and setRootTag then tags the
        // root with this binding so the binding can be found again from the view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvPaymentAmount.setTag(null);
        setRootTag(root);
        // This triggers the first full bind; until it runs, recyclerView has no adapter from this
        // binding and the texts are not yet set.
        invalidateAll();
        AppMethodBeat.o(4354771);
    }

}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): orderDetail
//   flag 2 (0x4L): invalidateAll
//   flag 3 (0x8L): orderDetail.PayStatus != 1
//   flag 4 (0x10L): orderDetail.PayStatus == 1
// -flag mapping end--
//
