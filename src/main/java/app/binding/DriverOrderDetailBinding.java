/*
 * Declares the view handles and the single bindable order-detail variable for a driver order
 * detail layout, and offers static inflate helpers. A concrete implementation maps the inflated
 * views and passes them to the constructor. Callers then hand it an order through setOrderDetail,
 * and the implementation fills the text views from it. Both inflate overloads resolve to the same
 * layout resource and differ only in which binding component they use.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

public abstract class DriverOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group groupCancelOrder;
    @NonNull
    public final Group groupCarSize;
    @NonNull
    public final Group groupDriverDesc;
    @NonNull
    public final Group groupDriverDetail;
    @NonNull
    public final CircleImageView profilePic;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvCarSize;
    @NonNull
    public final TextView tvContainerSize;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvDriverStatusTip;
    @NonNull
    public final TextView tvVehiclePlate;
    @NonNull
    public final TextView tvOrderProgress;
    @NonNull
    public final TextView tvVehicleType;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineBottomReplace;
    @NonNull
    public final View lineTop;
    /**
     * Last order passed to setOrderDetail, possibly null; the implementation reads it during each
     * binding pass.
     */
    @Bindable
    public DistributionOrderDetail mOrderDetail;

    /**
     * The implementation casts its array slots into these twenty positions in exactly this order,
     * so adding or reordering a parameter means changing its cast list too.
     */
    public DriverOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Group groupCancelOrder
        , Group groupCarSize
        , Group groupDriverDesc
        , Group groupDriverDetail
        , CircleImageView profilePic
        , ImageView ivCancel
        , ImageView ivPhone
        , TextView tvCancelOrder
        , TextView tvCarSize
        , TextView tvContainerSize
        , TextView tvDriverName
        , TextView tvOrderStatus
        , TextView tvDriverStatusTip
        , TextView tvVehiclePlate
        , TextView tvOrderProgress
        , TextView tvVehicleType
        , View lineBottom
        , View lineBottomReplace
        , View lineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupCancelOrder = groupCancelOrder;
        this.groupCarSize = groupCarSize;
        this.groupDriverDesc = groupDriverDesc;
        this.groupDriverDetail = groupDriverDetail;
        this.profilePic = profilePic;
        this.ivCancel = ivCancel;
        this.ivPhone = ivPhone;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCarSize = tvCarSize;
        this.tvContainerSize = tvContainerSize;
        this.tvDriverName = tvDriverName;
        this.tvOrderStatus = tvOrderStatus;
        this.tvDriverStatusTip = tvDriverStatusTip;
        this.tvVehiclePlate = tvVehiclePlate;
        this.tvOrderProgress = tvOrderProgress;
        this.tvVehicleType = tvVehicleType;
        this.lineBottom = lineBottom;
        this.lineBottomReplace = lineBottomReplace;
        this.lineTop = lineTop;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * views at once; null is accepted and results in null texts being bound.
     */
    public abstract void setOrderDetail(@Nullable DistributionOrderDetail OrderDetail);

    /**
     * Inflates the driver order layout with an explicit binding component; the result is typed as
     * this binding because the layout resource is mapped to it.
     */
    @Deprecated
    @NonNull
    public static DriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DriverOrderDetailBinding>inflateInternal(inflater, LayoutRes2.view_distribution_order_driver_layout, root, attachToRoot, component);
    }

    /**
     * Convenience form that forwards DataBindingUtil's default component, which is null unless one
     * has been set globally.
     */
    @NonNull
    public static DriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
