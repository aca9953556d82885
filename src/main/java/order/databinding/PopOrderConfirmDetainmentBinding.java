/*
 * Declares typed references for the pop_order_confirm_detainment layout: cancel and confirm
 * buttons, a ConstraintLayout, eight image views, an RCImageView, five Layer helpers, a divider
 * and ten text views. The abstract class only stores what a subclass constructor passes in. The
 * static bind methods attach a binding to a view already inflated from this layout by calling
 * ViewDataBinding.bind with the layout id and casting the result to this type.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;

import hll.design.HllDesignButton;
import app.resources.LayoutRes2;

public abstract class PopOrderConfirmDetainmentBinding extends ViewDataBinding {

    @NonNull
    public final HllDesignButton cancelButton;

    @NonNull
    public final HllDesignButton confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final RCImageView avatarImage;

    /**
     * Layer is a ConstraintLayout helper; each of these applies rotation, scale and translation to
     * the group of views it references.
     */
    @NonNull
    public final Layer layer1;

    @NonNull
    public final Layer layer2;

    @NonNull
    public final Layer layer3;

    @NonNull
    public final Layer layer4;

    @NonNull
    public final Layer layer5;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    /**
     * Assigns each argument to the field of the same role in the order listed; a subclass must
     * pass views in exactly this order, since neighbouring parameters share a type and a swap
     * would still compile.
     */
    public PopOrderConfirmDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             HllDesignButton cancelButton, HllDesignButton confirmButton,
                                                             ConstraintLayout contentLayout,
                                                             ImageView imageView1, ImageView imageView2,
                                                             ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                                             ImageView imageView6, ImageView imageView7, ImageView imageView8,
                                                             RCImageView avatarImage,
                                                             Layer layer1, Layer layer2, Layer layer3, Layer layer4, Layer layer5,
                                                             View divider,
                                                             TextView textView1, TextView textView2, TextView textView3,
                                                             TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                                                             TextView textView8, TextView textView9, TextView textView10) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.avatarImage = avatarImage;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.layer3 = layer3;
        this.layer4 = layer4;
        this.layer5 = layer5;
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    public static PopOrderConfirmDetainmentBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless the
        // app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopOrderConfirmDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
        // component comes first, then view; the layout id selects which binding
        // ViewDataBinding.bind returns, and a result of another binding class fails the cast with
        // ClassCastException.
        return (PopOrderConfirmDetainmentBinding) ViewDataBinding.bind(component, view, LayoutRes2.pop_order_confirm_detainment);
    }
}
