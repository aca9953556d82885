/*
 * Concrete binding for the driver order detail layout: it locates the views, then copies strings
 * from the current order and its driver detail into five text views. Setters and invalidateAll
 * only record bits in mDirtyFlags under the object's lock and request a rebind, and
 * executeBindings later consumes those bits in one pass. Bit 0x1 marks a new order and 0x2 a full
 * invalidation, so a pass with either bit set rewrites all five texts.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DriverOrderDetailBindingImpl extends DriverOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is matched by an .o call with the same number at the end of
        // the same block or method.
        AppMethodBeat.i(4481216);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.group_driver_desc, 6);
        sViewsWithIds.put(ViewIds.tv_order_procress, 7);
        sViewsWithIds.put(ViewIds.tv_driver_status_tip, 8);
        sViewsWithIds.put(ViewIds.view_line_top, 9);
        sViewsWithIds.put(ViewIds.group_driver_detail, 10);
        sViewsWithIds.put(ViewIds.imgvProfilePic, 11);
        sViewsWithIds.put(ViewIds.iv_phone, 12);
        sViewsWithIds.put(ViewIds.group_car_size, 13);
        sViewsWithIds.put(ViewIds.tv_car_size, 14);
        sViewsWithIds.put(ViewIds.group_cancel_order, 15);
        sViewsWithIds.put(ViewIds.view_line_bottom, 16);
        sViewsWithIds.put(ViewIds.view_line_bottom_replace, 17);
        sViewsWithIds.put(ViewIds.iv_cancel, 18);
        sViewsWithIds.put(ViewIds.tv_cancel_order, 19);
        AppMethodBeat.o(4481216);
    }

    public DriverOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 20-slot view array from the inflated root and passes it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4831914);
        AppMethodBeat.o(4831914);
    }
    public DriverOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: slot 0 is the root constraint layout, slots 1 to 5 are the bound
        // text views and 6 to 19 the id-mapped views, all arranged in the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[15]
            , (Group) bindings[13]
            , (Group) bindings[6]
            , (Group) bindings[10]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[9]
            );
        AppMethodBeat.i(764806173);
        // Every bit is set while the views are wired; invalidateAll below then narrows this to the
        // full-invalidate bit.
        mDirtyFlags = 0xffffffffffffffffL;
        // Clears the tags used to find the bound views now that mapping is done.
        this.rootLayout.setTag(null);
        this.tvContainerSize.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvVehiclePlate.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(764806173);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4788162);
        synchronized(this) {
                // Replaces rather than ORs the flags, and executeBindings treats this bit like a
                // new order, so every text is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4788162);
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
        // Only the orderDetail id is accepted; any other id returns false and changes nothing,
        // while an object of the wrong type for that id fails on the cast.
        boolean variableSet = true;
        AppMethodBeat.i(4464722);
        if (ItemTypeIds.orderDetail == variableId) {
            setOrderDetail((com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4464722);
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable DistributionOrderDetail OrderDetail) {
        AppMethodBeat.i(1074793323);
        // The field is written before the dirty bit so the scheduled pass reads the new order.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(1074793323);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(1979831799);
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailOrderStatusSubName = null;
        java.lang.String carSizeText = null;
        com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail orderDetail = mOrderDetail;
        java.lang.String driverDetailInfoXingName = null;
        java.lang.String orderDetailDriverDetailInfoVehicleTypeName = null;
        java.lang.String driverDetailInfoContainerSizeInfo = null;
        com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail.DriverDetail driverDetailInfo = null;
        java.lang.String driverDetailInfoVehiclePlate = null;

        // Mask 0x3 covers the new-order and full-invalidate bits; if neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the status and driver detail null, so every text is bound to
                // null instead of the pass failing.
                if (orderDetail != null) {
                    // read orderDetail.orderStatusSubName
                    orderDetailOrderStatusSubName = orderDetail.getOrderStatusSubName();
                    // read orderDetail.driverDetailInfo
                    driverDetailInfo = orderDetail.getDriverDetailInfo();
                }


                // Driver fields are read only when a driver detail exists; the vehicle type name
                // is then prefixed with the separator literal, e.g. "Van" becomes separator plus
                // "Van", while a null name stays null and shows no lone separator.
                if (driverDetailInfo != null) {
                    // read orderDetail.driverDetailInfo.xingName
                    driverDetailInfoXingName = driverDetailInfo.getXingName();
                    // read orderDetail.driverDetailInfo.containerSizeInfo
                    driverDetailInfoContainerSizeInfo = driverDetailInfo.getContainerSizeInfo();
                    // read orderDetail.driverDetailInfo.vehicleTypeName
                    orderDetailDriverDetailInfoVehicleTypeName = driverDetailInfo.getVehicleTypeName();
                    // read orderDetail.driverDetailInfo.vehiclePlate
                    driverDetailInfoVehiclePlate = driverDetailInfo.getVehiclePlate();
                }


                // read separator + (orderDetail.driverDetailInfo.vehicleTypeName)
                carSizeText = orderDetailDriverDetailInfoVehicleTypeName == null ? null : "\u00b7 " + orderDetailDriverDetailInfoVehicleTypeName;
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its current text already
        // equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContainerSize, driverDetailInfoContainerSizeInfo);
            TextViewBindingAdapter.setText(this.tvDriverName, driverDetailInfoXingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderDetailOrderStatusSubName);
            TextViewBindingAdapter.setText(this.tvVehiclePlate, driverDetailInfoVehiclePlate);
            TextViewBindingAdapter.setText(this.tvVehicleType, carSizeText);
        }
        AppMethodBeat.o(1979831799);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
