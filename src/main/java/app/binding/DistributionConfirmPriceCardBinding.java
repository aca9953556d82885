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

/**
 * View references only: there are no variables or setters, so nothing is rebound from data.
 */
public abstract class DistributionConfirmPriceCardBinding extends ViewDataBinding {

    /**
     * Set up fields.
     */
    public DistributionConfirmPriceCardBinding(Object component, View root, int localFieldCount, TextView tvTitle, ImageView ivIconLeft, ImageView ivIconRight, LinearLayout layoutLeft, LinearLayout layoutRight, TextView tvLabel, TextView tvValue, DrawableTextView tvDrawable, TextView tvSubtitle, TextView tvNote, TextView tvHint, TextView tvExtra) {
        super(component, root, localFieldCount);


        this.tvTitle = tvTitle;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvDrawable = tvDrawable;
        this.tvSubtitle = tvSubtitle;
        this.tvNote = tvNote;
        this.tvHint = tvHint;
        this.tvExtra = tvExtra;
    }
    // 2 个bind方法
    @Deprecated
    public static DistributionConfirmPriceCardBinding bind(@NonNull View root, @Nullable Object component) {
        return (DistributionConfirmPriceCardBinding) ViewDataBinding.bind(component, root, LayoutRes2.distribution_order_confirm_bottom_price_card);
    }


    /**
     * Uses the default binding component.
     */
    public static DistributionConfirmPriceCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final DrawableTextView tvDrawable;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvExtra;
}
