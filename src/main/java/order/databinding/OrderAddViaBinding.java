/*
 * Data-binding base that keeps eight views of the address layout as final fields annotated
 * non-null, each set once from the constructor argument of the same name.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of view_orderconfirm2nd_address that OrderAddViaBindingImpl binds, in its constructor's order.
 */
public abstract class OrderAddViaBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clickBottomArrow;

    @NonNull
    public final android.widget.ImageView ivBottomArrow;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.view.View lineBottomArrowLeft;

    @NonNull
    public final android.view.View lineBottomArrowRight;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    @NonNull
    public final android.widget.TextView tvAddVia;

    @NonNull
    public final android.widget.TextView tvOrder;

    /**
     * Arguments map to fields by position only. Several share a type (View, TextView), so swapping
     * two of them would still compile and would bind the wrong view.
     */
    public OrderAddViaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View clickBottomArrow
            , android.widget.ImageView ivBottomArrow
            , android.view.View line
            , android.view.View lineBottomArrowLeft
            , android.view.View lineBottomArrowRight
            , androidx.recyclerview.widget.RecyclerView rvAddress
            , android.widget.TextView tvAddVia
            , android.widget.TextView tvOrder
            ) {
        // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
        // variables from it; the fields can be set only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickBottomArrow = clickBottomArrow;
        this.ivBottomArrow = ivBottomArrow;
        this.line = line;
        this.lineBottomArrowLeft = lineBottomArrowLeft;
        this.lineBottomArrowRight = lineBottomArrowRight;
        this.rvAddress = rvAddress;
        this.tvAddVia = tvAddVia;
        // Last assignment; every field is final, so each view is fixed for the life of the
        // binding.
        this.tvOrder = tvOrder;
    }
}
