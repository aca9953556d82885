/*
 * Declares the five agreement views as public final fields. It also offers static helpers that
 * obtain a binding for an existing view through ViewDataBinding's lookup by layout resource.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

public abstract class OrderHomeAgreementBindingBase extends ViewDataBinding {

    @NonNull
    public final android.view.View agreementClickArea;
    @NonNull
    public final android.widget.ImageView agreementIcon;
    @NonNull
    public final android.widget.TextView agreementTips;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementContainer;
    @NonNull
    public final android.widget.TextView agreementText;

    /**
     * ViewDataBinding receives the component, root and field count, then each view is stored
     * exactly as passed.
     */
    public OrderHomeAgreementBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View agreementClickArea
        , android.widget.ImageView agreementIcon
        , android.widget.TextView agreementTips
        , androidx.constraintlayout.widget.ConstraintLayout agreementContainer
        , android.widget.TextView agreementText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementClickArea = agreementClickArea;
        this.agreementIcon = agreementIcon;
        this.agreementTips = agreementTips;
        this.agreementContainer = agreementContainer;
        this.agreementText = agreementText;
    }
    /**
     * Asks ViewDataBinding.bind for the binding of LayoutRes2.view_order_home_agreement on this
     * view and casts the result to this base type. component may be null and is passed through
     * unchanged.
     */
    @Deprecated
    public static OrderHomeAgreementBindingBase bind(@NonNull android.view.View view, @Nullable Object component) {
        return (OrderHomeAgreementBindingBase)ViewDataBinding.bind(component, view, LayoutRes2.view_order_home_agreement);
    }
    /**
     * Supplies DataBindingUtil's default component, so the caller does not need to pass one.
     */
    public static OrderHomeAgreementBindingBase bindDefault(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
