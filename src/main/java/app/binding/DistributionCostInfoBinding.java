/*
 * Declares the binding for the distribution cost info layout: view fields, two bindable variables
 * and two inflate helpers. The inflate overload without a component adds the default binding
 * component, and the other overload inflates the layout through ViewDataBinding.inflateInternal.
 * The abstract setters are implemented by DistributionCostInfoBindingImpl. Its setters fill the
 * viewModel and orderDetail fields here and schedule a rebind, which writes them into
 * recyclerView, tvPayStatus and tvPaymentAmount.
 */
package app.binding;

import app.resources2.LayoutRes2;

import app.model.KeyValueAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;

public abstract class DistributionCostInfoBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static DistributionCostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its return type is taken from this method's return type
        // and no cast is written; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes2.view_distribution_costinfo_layout, root, attachToRoot, component);
    }


    @NonNull
    public static DistributionCostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * In the Impl this stores the adapter, marks it dirty and requests a rebind, after which the
     * adapter is set on recyclerView; null clears it.
     */
    public abstract void setViewModel(@Nullable KeyValueAdapter viewModel);

    /**
     * In the Impl a new detail marks the pay status text, its color and the payment amount for
     * refresh on the next rebind.
     */
    public abstract void setOrderDetail(@Nullable DistributionOrderDetail orderDetail);

    /**
     * Holds the last value given to setViewModel; executeBindings reads it from this field rather
     * than from the setter argument.
     */
    @Bindable
    public KeyValueAdapter viewModel;
    @Bindable
    public DistributionOrderDetail orderDetail;
    @NonNull
    public final Button btnOrderCostRates;
    /**
     * A ConstraintLayout Group, so its visibility applies to all the views it references.
     */
    @NonNull
    public final Group groupCostList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvOrderCostTotal;
    @NonNull
    public final TextView tvOrderInfo;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvPaymentAmount;
    @NonNull
    public final View viewLineBottom;
    @NonNull
    public final View viewLineMiddle;

    @NonNull
    public final View viewLineTop;
    /**
     * Set up fields.
     */
    public DistributionCostInfoBinding(Object component, View root, int localFieldCount, Button btnOrderCostRates, Group groupCostList, RecyclerView recyclerView, TextView tvPayStatus, TextView tvOrderCostTotal, TextView tvPaymentAmount, TextView tvOrderInfo, TextView tvPayment, View viewLineBottom, View viewLineMiddle, View viewLineTop) {
        // The parameter order differs from the field declaration order, with tvPayStatus before
        // tvOrderCostTotal, so a caller must follow this signature and not the field list.
        super(component, root, localFieldCount);


        this.btnOrderCostRates = btnOrderCostRates;
        this.groupCostList = groupCostList;
        this.recyclerView = recyclerView;
        this.tvPayStatus = tvPayStatus;
        this.tvOrderCostTotal = tvOrderCostTotal;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvOrderInfo = tvOrderInfo;
        this.tvPayment = tvPayment;
        this.viewLineBottom = viewLineBottom;
        this.viewLineMiddle = viewLineMiddle;
        this.viewLineTop = viewLineTop;
    }
}
