/*
 * Declares the typed view fields of the data binding for layout
 * LayoutRes2.view_order_price_protect, plus static entry points that bind an already inflated
 * view. The fields are set only through the constructor, which subclasses call with views they
 * have already located. bindView does no lookups of its own. It asks the data binding library for
 * the binding registered for that layout id and casts the result to this type.
 */
package order.databinding;

import app.resources.LayoutRes2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderPriceProtectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentLayout;
    @NonNull
    public final ConstraintLayout clTitle;
    /**
     * The FrameLayout that contains the included card, which is separate from fourWheelCard below.
     */
    @NonNull
    public final FrameLayout includeFourWheelCard;
    /**
     * The binding object of the included layout rather than a view. The subclass sets it to null
     * when the included view was not found.
     */
    @NonNull
    public final FourWheelPriceProtectBinding fourWheelCard;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivOrderPriceProtect;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final RecyclerView rvPriceProtect;
    @NonNull
    public final TextView tvTipTwentyFourHourDesc;
    @NonNull
    public final TextView tvTipDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewTipDescLine;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
     */
    public OrderPriceProtectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContentLayout, ConstraintLayout clTitle, FrameLayout includeFourWheelCard, FourWheelPriceProtectBinding fourWheelCard, ImageView ivHelp, ImageView ivOrderPriceProtect, LinearLayout llTip, RecyclerView rvPriceProtect, TextView tvTipTwentyFourHourDesc, TextView tvTipDesc, TextView tvTitle, View viewTipDescLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.clTitle = clTitle;
        this.includeFourWheelCard = includeFourWheelCard;
        this.fourWheelCard = fourWheelCard;
        this.ivHelp = ivHelp;
        this.ivOrderPriceProtect = ivOrderPriceProtect;
        this.llTip = llTip;
        this.rvPriceProtect = rvPriceProtect;
        this.tvTipTwentyFourHourDesc = tvTipTwentyFourHourDesc;
        this.tvTipDesc = tvTipDesc;
        this.tvTitle = tvTitle;
        this.viewTipDescLine = viewTipDescLine;
    }

    /**
     * Uses the default component set on DataBindingUtil, which can be null.
     */
    public static OrderPriceProtectBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPriceProtectBinding bindView(@NonNull View view, @Nullable Object component) {
        return (OrderPriceProtectBinding) ViewDataBinding.bind(component, view, LayoutRes2.view_order_price_protect);
    }
}
