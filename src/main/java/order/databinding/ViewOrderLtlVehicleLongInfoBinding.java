/*
 * Abstract data binding for the view_order_ltl_vehicle_long_info layout, holding its LinearLayout
 * root and two OrderServeView children; bind attaches it to a view already inflated from that
 * layout through ViewDataBinding.bind and casts the result.
 */
package order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.customview.OrderServeView;

import app.resources.LayoutRes2;

public abstract class ViewOrderLtlVehicleLongInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final OrderServeView osvLtlGoods;

    @NonNull
    public final OrderServeView osvLtlVehicleInfo;

    /**
     * rootView is stored as rootLayout; subclasses supply it along with the two views, goods first
     * and vehicle info second.
     */
    public ViewOrderLtlVehicleLongInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout rootView, OrderServeView osvLtlGoods, OrderServeView osvLtlVehicleInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootView;
        this.osvLtlGoods = osvLtlGoods;
        this.osvLtlVehicleInfo = osvLtlVehicleInfo;
    }

    public static ViewOrderLtlVehicleLongInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderLtlVehicleLongInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null; the one-argument overload above passes DataBindingUtil's default
        // component.
        return (ViewOrderLtlVehicleLongInfoBinding) ViewDataBinding.bind(component, view, LayoutRes2.view_order_ltl_vehicle_long_info);
    }
}
