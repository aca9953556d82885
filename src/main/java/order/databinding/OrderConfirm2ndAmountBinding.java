/*
 * Declares the fields of the order-confirm amount view: a root LinearLayout, one coupon view and
 * five OrderServeView rows, each stored once by the constructor. The static bind methods attach an
 * already inflated view to this type through ViewDataBinding. bindDefault uses the default binding
 * component.
 */
package order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.customview.OrderServeView;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderCoupon2ndView;

import app.resources.LayoutRes2;

public abstract class OrderConfirm2ndAmountBinding extends ViewDataBinding {
    @NonNull
    public final OrderCoupon2ndView couponView;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final OrderServeView serveView1;
    @NonNull
    public final OrderServeView serveView2;
    @NonNull
    public final OrderServeView serveView3;
    @NonNull
    public final OrderServeView serveView4;
    @NonNull
    public final OrderServeView serveView5;

    /**
     * The root LinearLayout comes first in the parameter list although llRoot is declared second.
     * Callers must follow parameter order, not field order.
     */
    public OrderConfirm2ndAmountBinding(Object obj, View view, int i, LinearLayout linearLayout, OrderCoupon2ndView orderCoupon2ndView, OrderServeView orderServeView, OrderServeView orderServeView2, OrderServeView orderServeView3, OrderServeView orderServeView4, OrderServeView orderServeView5) {
        super(obj, view, i);
        this.llRoot = linearLayout;
        this.couponView = orderCoupon2ndView;
        this.serveView1 = orderServeView;
        this.serveView2 = orderServeView2;
        this.serveView3 = orderServeView3;
        this.serveView4 = orderServeView4;
        this.serveView5 = orderServeView5;
    }

    /**
     * Overload that takes the component explicitly. The cast assumes the view was inflated from
     * view_orderconfirm2nd_amount.
     */
    @Deprecated
    public static OrderConfirm2ndAmountBinding bind(@NonNull View view, @Nullable Object obj) {
        return (OrderConfirm2ndAmountBinding) ViewDataBinding.bind(obj, view, LayoutRes2.view_orderconfirm2nd_amount);
    }

    /**
     * Same as bind, using the default component registered with DataBindingUtil.
     */
    public static OrderConfirm2ndAmountBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
