/*
 * Abstract binding base for the view_orderconfirm2nd_vehicle layout. It holds nine final view
 * references filled by a subclass constructor, plus a bindable VehicleRequireAdapter variable set
 * only through the abstract setter. The static bind methods attach to an already inflated view
 * through ViewDataBinding.bind with that layout id and cast the result to this type.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;


public abstract class OrderConfirm2ndVehicleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final Layer layer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public VehicleRequireAdapter mVehicleRequireAdapter;
    @NonNull
    public final TextView footerView;

    /**
     * The parameter order differs from the field declarations: rightIcon comes before layer, and
     * titleView before subtitleView. Callers must pass views in this order, not field order.
     */
    public OrderConfirm2ndVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, View divider, ImageView leftIcon, ImageView rightIcon
        , Layer layer, RecyclerView recyclerView, TextView titleView, TextView subtitleView
        , TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.layer = layer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public static OrderConfirm2ndVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirm2ndVehicleBinding bind(@NonNull View view, @Nullable Object unused) {
        return (OrderConfirm2ndVehicleBinding)ViewDataBinding.bind(unused, view, app.resources.LayoutRes2.view_orderconfirm2nd_vehicle);
    }

    /**
     * Implemented by the concrete subclass for this layout.
     */
    public abstract void setVehicleRequireAdapter(@Nullable VehicleRequireAdapter vehicleRequireAdapter2);
}
