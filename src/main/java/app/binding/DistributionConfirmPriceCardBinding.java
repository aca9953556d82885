/*
 * Holds typed references to the views of the bottom price card layout and binds them to an
 * inflated view tree. A concrete subclass passes each view to the constructor, which stores it in
 * a final field, so every reference is fixed once the binding exists. The one-argument bind
 * delegates to the two-argument bind with the default binding component. That method asks
 * ViewDataBinding to create the binding for this layout id and casts the result to this type.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;

public abstract class DistributionConfirmPriceCardBinding extends ViewDataBinding {

    /**
     * Set up fields. The views come in the order that OtherExpensePriceBindingImpl hands them:
     * btn_confirm_order, img_hit_one_price, img_other_expense_tips, ll_other_expense_tips, ll_price,
     * tv_calculating, tv_coupon_price, tv_final_price, tv_final_price_forecast, tv_final_price_symbol,
     * tv_other_expense_tips, tv_price_old; the price card helper (OrderConfirmPriceHelper) reads five of
     * them by the names it gives them.
     */
    public DistributionConfirmPriceCardBinding(Object component, View root, int localFieldCount, TextView confirmButton, ImageView ivIconLeft, ImageView ivIconRight, LinearLayout layoutLeft, LinearLayout priceDetailView, TextView disabledHintView, TextView tvValue, DrawableTextView totalPriceText, TextView tvSubtitle, TextView tvNote, TextView tvHint, TextView originalPriceText) {
        // The base constructor keeps the component and root view; localFieldCount tells
        // ViewDataBinding how many observable local fields the subclass tracks.
        super(component, root, localFieldCount);


        // Each argument is stored unchanged; a subclass must pass the views in this parameter
        // order, because the parameter types alone cannot catch two TextViews given in swapped
        // positions.
        this.confirmButton = confirmButton;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.layoutLeft = layoutLeft;
        this.priceDetailView = priceDetailView;
        this.disabledHintView = disabledHintView;
        this.tvValue = tvValue;
        this.totalPriceText = totalPriceText;
        this.tvSubtitle = tvSubtitle;
        this.tvNote = tvNote;
        this.tvHint = tvHint;
        this.originalPriceText = originalPriceText;
    }
    // 2 个bind方法
    @Deprecated
    public static DistributionConfirmPriceCardBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is a subclass of this type;
        // if it is some other binding, a ClassCastException is thrown here.
        return (DistributionConfirmPriceCardBinding) ViewDataBinding.bind(component, root, LayoutRes2.distribution_order_confirm_bottom_price_card);
    }


    public static DistributionConfirmPriceCardBinding bind(@NonNull View root) {
        // The default component may be null when the app has never set one, and that null is
        // passed on as it is.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout priceDetailView;
    @NonNull
    public final TextView disabledHintView;
    @NonNull
    public final TextView tvValue;
    /**
     * This is the only field of the custom DrawableTextView type; the rest are platform views.
     */
    @NonNull
    public final DrawableTextView totalPriceText;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView originalPriceText;
}
