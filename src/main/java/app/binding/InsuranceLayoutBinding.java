/*
 * Declares the view handles for an insurance section and its bindable order-detail variable, with
 * static inflate helpers for the matching layout resource. A concrete subclass maps the inflated
 * views into the constructor. When setOrderDetail is called, that subclass shows or hides the
 * icons and texts and fills the state text.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

public abstract class InsuranceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCargoInsurance;
    @NonNull
    public final ImageView ivInsuranceTip;
    @NonNull
    public final ImageView ivPersonInsurance;
    @NonNull
    public final LinearLayout llInsurance;
    @NonNull
    public final TextView tvInsuranceDesc;
    @NonNull
    public final TextView tvInsuranceState;
    @NonNull
    public final TextView tvInsuranceTitle;
    @Bindable
    public DistributionOrderDetail mOrderDetail;

    /**
     * The implementation passes views from its binding array in this parameter order, so
     * reordering the parameters must be mirrored in its cast list.
     */
    public InsuranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCargoInsurance
        , ImageView ivInsuranceTip
        , ImageView ivPersonInsurance
        , LinearLayout llInsurance
        , TextView tvInsuranceDesc
        , TextView tvInsuranceState
        , TextView tvInsuranceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCargoInsurance = ivCargoInsurance;
        this.ivInsuranceTip = ivInsuranceTip;
        this.ivPersonInsurance = ivPersonInsurance;
        this.llInsurance = llInsurance;
        this.tvInsuranceDesc = tvInsuranceDesc;
        this.tvInsuranceState = tvInsuranceState;
        this.tvInsuranceTitle = tvInsuranceTitle;
    }

    /**
     * Implementations accept null; a null order binds zero flags, so every flag-driven view
     * becomes GONE and the state text null.
     */
    public abstract void setOrderDetail(@Nullable DistributionOrderDetail OrderDetail);

    /**
     * Takes an explicit binding component; the overload without a component forwards here.
     */
    @Deprecated
    @NonNull
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InsuranceLayoutBinding>inflateInternal(inflater, LayoutRes2.view_distribution_insurance_layout, root, attachToRoot, component);
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless one has been set globally.
     */
    @NonNull
    public static InsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
