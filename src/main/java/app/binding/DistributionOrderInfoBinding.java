/*
 * Declares the abstract binding for the distribution order-info layout. It holds thirty-one
 * non-null view references and two bindable values, an order detail and a track adapter. A
 * subclass supplies the views through the constructor and implements the two setters, which record
 * the values and schedule the view updates. The static inflate methods are the entry point: they
 * inflate the layout and return the binding that the data binding library creates for it, typed as
 * this class.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.eclient.module_distribution.adapter.OrderTrackAdapter;

/**
 * The view fields are final and set once. The two bindable fields are public and not final, so
 * only the subclass setters pair a new value with a rebind request. Assigning a field directly
 * changes nothing on screen until some later rebind reads it.
 */
public abstract class DistributionOrderInfoBinding extends ViewDataBinding {


    /**
     * This is the root container of the layout. Each Group below sets the visibility of the views
     * it references as one unit.
     */
    @NonNull
    public final ConstraintLayout orderInfoLayout;
    @NonNull
    public final Group goodsTypeGroup;
    @NonNull
    public final Group remarkGroup;
    @NonNull
    public final Group vehicleGroup;
    @NonNull
    public final Group companyGroup;
    @NonNull
    public final ImageView unfoldIcon;
    @NonNull
    public final RecyclerView trackRecycler;
    @NonNull
    public final TextView orderInfoTitle;
    @NonNull
    public final TextView demandOrderNoText;
    @NonNull
    public final TextView demandOrderNoLabel;
    @NonNull
    public final TextView orderNoCopyText;
    @NonNull
    public final TextView orderPhoneText;
    @NonNull
    public final TextView orderProjectText;
    @NonNull
    public final TextView goodsTypeText;
    @NonNull
    public final TextView useCarTimeText;
    @NonNull
    public final TextView vehicleText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderWithCompanyText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final TextView orderRemarkLabel;
    @NonNull
    public final TextView orderRemarkText;
    @NonNull
    public final TextView orderTitleLabel;
    @NonNull
    public final TextView useTimeText;
    @NonNull
    public final TextView vehicleLabel;
    @NonNull
    public final TextView vehicleNameText;
    @NonNull
    public final TextView goodsTypeLabel;
    @NonNull
    public final TextView peopleCountText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View unfoldView;

    /**
     * Source of every text in the order section, and it may be null. With null, the subclass's
     * rebind writes null texts and picks the no-follower string, because the follower count then
     * reads as 0.
     */
    @Bindable
    public DistributionOrderDetail orderDetail;

    /**
     * Handed to trackRecycler on each adapter or full rebind. It has a getter, unlike orderDetail.
     */
    @Bindable
    public OrderTrackAdapter trackAdapter;

    /**
     * This is a positional contract: the subclass passes views in exactly this parameter order, so
     * reordering parameters changes which view each field refers to. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public DistributionOrderInfoBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ConstraintLayout orderInfoLayout, Group goodsTypeGroup,
                                           Group remarkGroup, Group vehicleGroup, Group companyGroup, ImageView unfoldIcon,
                                           RecyclerView trackRecycler, TextView orderInfoTitle, TextView demandOrderNoText,
                                           TextView demandOrderNoLabel, TextView orderNoCopyText, TextView orderPhoneText,
                                           TextView orderProjectText, TextView goodsTypeText, TextView useCarTimeText,
                                           TextView vehicleText, TextView orderNoText, TextView orderWithCompanyText,
                                           TextView confirmText, TextView itemNameText, TextView orderRemarkLabel,
                                           TextView orderRemarkText, TextView orderTitleLabel, TextView useTimeText,
                                           TextView vehicleLabel, TextView vehicleNameText, TextView goodsTypeLabel,
                                           TextView peopleCountText, View dividerTop, View dividerBottom, View unfoldView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter order, but each field still takes the
        // parameter of the same name, so the order of these lines does not matter.
        this.orderInfoLayout = orderInfoLayout;
        this.goodsTypeGroup = goodsTypeGroup;
        this.remarkGroup = remarkGroup;
        this.vehicleGroup = vehicleGroup;
        this.companyGroup = companyGroup;
        this.unfoldIcon = unfoldIcon;
        this.trackRecycler = trackRecycler;
        this.orderInfoTitle = orderInfoTitle;
        this.orderNoCopyText = orderNoCopyText;
        this.orderProjectText = orderProjectText;
        this.orderWithCompanyText = orderWithCompanyText;
        this.confirmText = confirmText;
        this.orderRemarkLabel = orderRemarkLabel;
        this.orderRemarkText = orderRemarkText;
        this.orderTitleLabel = orderTitleLabel;
        this.demandOrderNoText = demandOrderNoText;
        this.demandOrderNoLabel = demandOrderNoLabel;
        this.orderPhoneText = orderPhoneText;
        this.goodsTypeText = goodsTypeText;
        this.orderNoText = orderNoText;
        this.vehicleLabel = vehicleLabel;
        this.vehicleNameText = vehicleNameText;
        this.itemNameText = itemNameText;
        this.peopleCountText = peopleCountText;
        this.goodsTypeLabel = goodsTypeLabel;
        this.useCarTimeText = useCarTimeText;
        this.vehicleText = vehicleText;
        this.useTimeText = useTimeText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.unfoldView = unfoldView;
    }

    @NonNull
    public static DistributionOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component from DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistributionOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is bound to this binding type.
        // inflateInternal does the inflation and honours root and attachToRoot.
        return (DistributionOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.view_distribution_orderinfo_layout, root, attachToRoot, component);
    }


    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setOrderDetail(@Nullable DistributionOrderDetail orderDetail);

    public abstract void setTrackAdapter(@Nullable OrderTrackAdapter trackAdapter);


    @Nullable
    public OrderTrackAdapter getTrackAdapter() {
        return trackAdapter;
    }
}
