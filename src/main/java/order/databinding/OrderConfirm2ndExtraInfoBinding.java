/*
 * Declares the fields of the order-confirm extra-info view: a ConstraintLayout container, two
 * FrameLayouts and four OrderServeView rows. The constructor stores each reference once. The
 * static bind methods resolve an inflated view_orderconfirm2nd_extrainfo view into this type
 * through ViewDataBinding.
 */
package order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.customview.OrderServeView;


public abstract class OrderConfirm2ndExtraInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final FrameLayout clRoot;
    @NonNull
    public final FrameLayout flSecond;
    @NonNull
    public final OrderServeView serveView1;
    @NonNull
    public final OrderServeView serveView2;
    @NonNull
    public final OrderServeView serveView3;
    @NonNull
    public final OrderServeView serveView4;

    /**
     * Parameters line up one to one with the fields in declaration order. The two FrameLayout
     * arguments differ only by position: frameLayout goes to clRoot and frameLayout2 to flSecond.
     */
    public OrderConfirm2ndExtraInfoBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, OrderServeView orderServeView, OrderServeView orderServeView2, OrderServeView orderServeView3, OrderServeView orderServeView4) {
        super(obj, view, i);
        this.clContainer = constraintLayout;
        this.clRoot = frameLayout;
        this.flSecond = frameLayout2;
        this.serveView1 = orderServeView;
        this.serveView2 = orderServeView2;
        this.serveView3 = orderServeView3;
        this.serveView4 = orderServeView4;
    }

    /**
     * Takes the binding component explicitly. The cast holds only for views inflated from the
     * extra-info layout.
     */
    @Deprecated
    public static OrderConfirm2ndExtraInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (OrderConfirm2ndExtraInfoBinding) ViewDataBinding.bind(obj, view, app.resources.LayoutRes2.view_orderconfirm2nd_extrainfo);
    }

    /**
     * Binds with the default component registered with DataBindingUtil.
     */
    public static OrderConfirm2ndExtraInfoBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
