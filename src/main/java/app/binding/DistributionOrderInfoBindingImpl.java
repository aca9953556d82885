/*
 * Implements the order-info binding: it looks up the layout's views once, keeps a bitmask of
 * pending changes, and on rebind copies order-detail fields into text views and attaches the track
 * adapter to the list. The two setters and invalidateAll only set bits and request a rebind.
 * executeBindings later snapshots and clears the mask under the object lock, works out which
 * branches to take, and writes only the views those bits cover. Bit 0x1 marks the adapter, 0x2 the
 * order detail and 0x4 a full refresh; bits 0x8 to 0x100 exist only inside executeBindings to
 * record which way each condition went. The follower count goes through a three-way choice of
 * string: negative, zero, or a formatted number.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.StringResIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.eclient.module_distribution.adapter.OrderTrackAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionOrderInfoBindingImpl extends DistributionOrderInfoBinding {

    /**
     * There are no included layouts, so the view lookup has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        AppMethodBeat.i(4806343);
        sIncludes = null;
        // Maps nineteen layout ids to slots 12 to 30 of the bindings array. Slots 0 to 11 hold the
        // views whose tags the constructor resets: the root, plus the ones executeBindings writes
        // to.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.tv_order_info, 12);
        sViewIdMap.put(ViewIds.view_line_top, 13);
        sViewIdMap.put(ViewIds.view_line_bottom, 14);
        sViewIdMap.put(ViewIds.tv_order_no, 15);
        sViewIdMap.put(ViewIds.tv_order_no_copy, 16);
        sViewIdMap.put(ViewIds.tv_order_project, 17);
        sViewIdMap.put(ViewIds.tv_demand_order_no, 18);
        sViewIdMap.put(ViewIds.tv_order_use_car_time, 19);
        sViewIdMap.put(ViewIds.group_order_vehicle, 20);
        sViewIdMap.put(ViewIds.tv_order_vehicle, 21);
        sViewIdMap.put(ViewIds.group_goods_type, 22);
        sViewIdMap.put(ViewIds.tv_order_goods_type, 23);
        sViewIdMap.put(ViewIds.group_order_remark, 24);
        sViewIdMap.put(ViewIds.tv_order_remark, 25);
        sViewIdMap.put(ViewIds.group_order_with_company, 26);
        sViewIdMap.put(ViewIds.tv_order_with_company, 27);
        sViewIdMap.put(ViewIds.tv_order_confirm, 28);
        sViewIdMap.put(ViewIds.view_iv_orderinfo_unfold, 29);
        sViewIdMap.put(ViewIds.iv_orderinfo_unfold, 30);
        AppMethodBeat.o(4806343);
    }
    /**
     * The pending-change mask is read and written inside synchronized(this) blocks, except for its
     * first value in the constructor. Any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;

    public DistributionOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, indices 0 to 30, matching the highest slot in
        // sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewIdMap));
        AppMethodBeat.i(4863794);
        AppMethodBeat.o(4863794);
    }
    public DistributionOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, so the index order here
        // and the parameter order there must stay aligned. Zero local fields means no observable
        // objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        AppMethodBeat.i(4766570);
        // All bits are set first, and invalidateAll just below replaces that with 0x4, so the
        // first rebind runs every branch.
        this.mDirtyFlags = -1;
        // Resets the tags the view lookup relied on; setRootTag then tags the root so the binding
        // can be found from it.
        this.orderInfoLayout.setTag(null);
        this.trackRecycler.setTag(null);
        this.demandOrderNoText.setTag(null);
        this.demandOrderNoLabel.setTag(null);
        this.orderPhoneText.setTag(null);
        this.goodsTypeText.setTag(null);
        this.orderNoText.setTag(null);
        this.itemNameText.setTag(null);
        this.orderRemarkText.setTag(null);
        this.useTimeText.setTag(null);
        this.vehicleNameText.setTag(null);
        this.peopleCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4766570);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4501818);
            synchronized(this) {
                    // This assigns rather than ORs. 0x4 falls inside both the 0x5 and 0x6 masks,
                    // so the next pass rewrites the adapter and every text.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(4501818);
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException only so this can be written as a
            // throw statement; the original throwable propagates unchanged.
            throw rethrow(th);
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
        AppMethodBeat.i(215861812);
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
        if (ItemTypeIds.trackAdapter == variableId) {
            setTrackAdapter((OrderTrackAdapter) variable);
        }
        else if (ItemTypeIds.orderDetail == variableId) {
            setOrderDetail((DistributionOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(215861812);
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable DistributionOrderDetail orderDetail) {
        try {
            AppMethodBeat.i(4791256);
            this.orderDetail = orderDetail;
            synchronized(this) {
                    // OR keeps any adapter or refresh bit already pending, so several setter calls
                    // before one rebind merge into a single pass.
                    mDirtyFlags |= 0x2L;
            }
            // Property listeners hear of the change at once, but the views change only when the
            // requested rebind runs executeBindings.
            notifyPropertyChanged(ItemTypeIds.orderDetail);
            super.requestRebind();
            AppMethodBeat.o(4791256);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    @Override
    public void setTrackAdapter(@Nullable OrderTrackAdapter trackAdapter) {
        try {
            AppMethodBeat.i(4523752);
            this.trackAdapter = trackAdapter;
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so an adapter change alone rewrites no text.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ItemTypeIds.trackAdapter);
            super.requestRebind();
            AppMethodBeat.o(4523752);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a rebind comes only from the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(4788130);
            long dirtyFlags = 0;
            // Snapshot and clear under the lock. A setter running while views are being written
            // sets fresh bits, and the following rebind picks its change up instead of losing it.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The fields are copied to locals once, so the whole pass uses one adapter and one
            // detail even if a setter replaces them meanwhile.
            com.wellaria.zenverex.eclient.module_distribution.adapter.OrderTrackAdapter trackAdapter = this.trackAdapter;
            int demandOrderNoTextVisibility = 0;
            boolean isNullFollower = false;
            boolean isZeroFollower = false;
            java.lang.String peopleCountTextValueFormat = null;
            boolean emptyDemandOrderNo = false;
            java.lang.String orderDetailDemandOrderNo = null;
            int orderDetailFollowerNum = 0;
            java.lang.String peopleCountTextAndroidStringDistributioA = null;
            com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail orderDetail = this.orderDetail;
            java.lang.String orderPhoneTextAndroidTextOrderDetailGetOrderPersonPhoneNoGetIs = null;
            java.lang.String itemNameTextAndroidTextOrderDetailGetItemNameGetIsEmptyGetItem = null;
            java.lang.String orderRemarkTextAndroidTextOrderDetailGetOrderRemarkGetIsEmpt = null;
            java.lang.String orderNoTextAndroidTextOrderDetailGetOrderNoGetIsEmptyGetOrderNo = null;
            java.lang.String vehicleNameTextAndroidTextOrderDetailGetVehicleNameGetIs = null;
            java.lang.String useTimeTextAndroidTextOrderDetailGetUseTimeGetIsEmptyUseTime = null;
            java.lang.String goodsTypeTextAndroidTextOrderDetailGetGoodsTypeNameGetIsEmptyG = null;

            // 0x6 means the detail changed or a full refresh is due. With a null detail every
            // string stays null and the follower count stays 0.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (orderDetail != null) {
                        // read orderDetail.demandOrderNo
                        orderDetailDemandOrderNo = orderDetail.getDemandOrderNo();
                        // read orderDetail.followerNum
                        orderDetailFollowerNum = orderDetail.getFollowerNum();
                        // read orderDetail.orderPersonPhoneNo
                        orderPhoneTextAndroidTextOrderDetailGetOrderPersonPhoneNoGetIs = orderDetail.getOrderPersonPhoneNo();
                        // read orderDetail.itemName
                        itemNameTextAndroidTextOrderDetailGetItemNameGetIsEmptyGetItem = orderDetail.getItemName();
                        // read orderDetail.orderRemark
                        orderRemarkTextAndroidTextOrderDetailGetOrderRemarkGetIsEmpt = orderDetail.getOrderRemark();
                        // read orderDetail.orderNo
                        orderNoTextAndroidTextOrderDetailGetOrderNoGetIsEmptyGetOrderNo = orderDetail.getOrderNo();
                        // read orderDetail.vehicleName
                        vehicleNameTextAndroidTextOrderDetailGetVehicleNameGetIs = orderDetail.getVehicleName();
                        // read orderDetail.useTime
                        useTimeTextAndroidTextOrderDetailGetUseTimeGetIsEmptyUseTime = orderDetail.getUseTime();
                        // read orderDetail.goodsTypeName
                        goodsTypeTextAndroidTextOrderDetailGetGoodsTypeNameGetIsEmptyG = orderDetail.getGoodsTypeName();
                    }


                    // read EStringUtil.isEmpty(orderDetail.demandOrderNo)
                    emptyDemandOrderNo = com.wellaria.zenverex.common.utils.EStringUtil.isEmpty(orderDetailDemandOrderNo);
                    // read orderDetail.followerNum < 0
                    isNullFollower = orderDetailFollowerNum < 0;
                // These bits record branch outcomes in the local copy only: 0x10 for an empty
                // demand number and 0x8 otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(emptyDemandOrderNo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Likewise, 0x40 marks a negative follower count and 0x20 a non-negative one. Only
                // the 0x20 path goes on to test for zero.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isNullFollower) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read EStringUtil.isEmpty(orderDetail.demandOrderNo) ? View.GONE:View.VISIBLE
                    demandOrderNoTextVisibility = ((emptyDemandOrderNo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: a follower count of 3 sets 0x20 here and 0x80 below, giving the formatted
            // people string. A null detail reads 0, sets 0x100 and picks the no-follower string.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (orderDetail != null) {
                        // read orderDetail.followerNum
                        orderDetailFollowerNum = orderDetail.getFollowerNum();
                    }
                    // read orderDetail.followerNum == 0
                    isZeroFollower = orderDetailFollowerNum == 0;
                if((dirtyFlags & 0x20L) != 0) {
                    if(isZeroFollower) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // Only counts above zero load the format resource and apply String.format, with
                // the count as its single argument.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read @string/distribution_string_people_format
                    peopleCountTextAndroidStringDistributioA = peopleCountText.getResources().getString(StringResIds.distribution_string_people_format);


                    // read String.format(@string/distribution_string_people_format, orderDetail.followerNum)
                    peopleCountTextValueFormat = java.lang.String.format(peopleCountTextAndroidStringDistributioA, orderDetailFollowerNum);
                }
                // Zero replaces the value with the no-follower string; otherwise the formatted
                // string from the step above is kept.
                if ((dirtyFlags & 0x20L) != 0) {


                    // read orderDetail.followerNum == 0 ? @string/distribution_string_no_follower:String.format(@string/distribution_string_people_format, orderDetail.followerNum)
                    peopleCountTextValueFormat = ((isZeroFollower) ? (peopleCountText.getResources().getString(StringResIds.distribution_string_no_follower)):(peopleCountTextValueFormat));
                }
        // A negative count skips both earlier branches, so peopleCountTextValueFormat is still
        // null until this loads the null-follower string. Example: -1 sets 0x40 and never 0x20.
        if ((dirtyFlags & 0x6L) != 0) {

            if (isNullFollower) {
                // read @string/distribution_string_for_null_follower
                peopleCountTextValueFormat = peopleCountText.getResources().getString(StringResIds.distribution_string_for_null_follower);
            }
        }
        // 0x5 covers an adapter change or a full refresh. A null adapter is passed to the
        // RecyclerView as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.trackRecycler.setAdapter(trackAdapter);
        }
        // demandOrderNoText is filled even when its value is empty. Only the label's visibility
        // follows the emptiness check: GONE when EStringUtil.isEmpty reports true, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandOrderNoText, orderDetailDemandOrderNo);
            this.demandOrderNoLabel.setVisibility(demandOrderNoTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPhoneText, orderPhoneTextAndroidTextOrderDetailGetOrderPersonPhoneNoGetIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTypeText, goodsTypeTextAndroidTextOrderDetailGetGoodsTypeNameGetIsEmptyG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderNoTextAndroidTextOrderDetailGetOrderNoGetIsEmptyGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, itemNameTextAndroidTextOrderDetailGetItemNameGetIsEmptyGetItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemarkText, orderRemarkTextAndroidTextOrderDetailGetOrderRemarkGetIsEmpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTimeText, useTimeTextAndroidTextOrderDetailGetUseTimeGetIsEmptyUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNameText, vehicleNameTextAndroidTextOrderDetailGetVehicleNameGetIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCountText, peopleCountTextValueFormat);
        }
            AppMethodBeat.o(4788130);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same object is thrown without wrapping,
        // checked exceptions included.
        throw (T) thrown;
    }
}
