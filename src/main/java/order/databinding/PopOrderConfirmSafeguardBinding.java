/*
 * Declares typed view references for layout pop_order_confirm_safeguard and the static entry
 * points that bind an already inflated view to it. The class is abstract: a subclass supplies the
 * concrete views through the long constructor, which stores each in a public final field. bindView
 * supplies the default DataBindingComponent and delegates to bindWithComponent, which asks
 * ViewDataBinding to bind the view against that layout id. No variables or observables are
 * declared here, so the fields are fixed once construction ends.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;

import hll.design.HllDesignButton;

/**
 * Extends ViewDataBinding directly, so rebinding, variable handling and observable slots come from
 * the subclass and the library base.
 */
public abstract class PopOrderConfirmSafeguardBinding extends ViewDataBinding {
    @NonNull
    public final HllDesignButton confirmButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * A ConstraintLayout Group applies the visibility and elevation set on it to every view it
     * references, so toggling optionGroup shows or hides those views together.
     */
    @NonNull
    public final Group optionGroup;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final ImageView imageNine;
    @NonNull
    public final ImageView imageTen;
    @NonNull
    public final ImageView imageEleven;
    /**
     * Unlike its neighbors this image is declared as RCImageView, so callers get that type
     * directly without a cast.
     */
    @NonNull
    public final RCImageView rcImageTwelve;
    @NonNull
    public final ImageView imageThirteen;
    @NonNull
    public final ImageView imageFourteen;
    @NonNull
    public final ImageView imageFifteen;
    /**
     * Each ConstraintLayout Layer treats its referenced views as one block, so a rotation, scale,
     * translation or background set on the layer applies to all of them.
     */
    @NonNull
    public final Layer layerOne;
    @NonNull
    public final Layer layerTwo;
    @NonNull
    public final Layer layerThree;
    @NonNull
    public final Layer layerFour;
    @NonNull
    public final Layer layerFive;
    @NonNull
    public final Layer layerSix;
    @NonNull
    public final Layer layerSeven;
    /**
     * Dividers are held as plain View, since only their position and size matter to callers.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final TextView textFifteen;
    @NonNull
    public final TextView textSixteen;
    @NonNull
    public final TextView textSeventeen;
    @NonNull
    public final TextView textEighteen;
    @NonNull
    public final TextView textNineteen;
    @NonNull
    public final TextView textTwenty;
    @NonNull
    public final TextView textTwentyOne;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    /**
     * Arguments are positional and must follow this exact order; several View and TextView
     * parameters sit side by side, so a swapped pair still compiles and wires the wrong view to a
     * field.
     */
    public PopOrderConfirmSafeguardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HllDesignButton confirmButton, ConstraintLayout contentLayout,
            ConstraintLayout infoLayout, Group optionGroup,
            ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
            ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
            ImageView imageNine, ImageView imageTen, ImageView imageEleven, RCImageView rcImageTwelve,
            ImageView imageThirteen, ImageView imageFourteen, ImageView imageFifteen, Layer layerOne,
            Layer layerTwo, Layer layerThree, Layer layerFour, Layer layerFive, Layer layerSix,
            Layer layerSeven, View dividerOne, View dividerTwo, TextView textOne, TextView textTwo,
            TextView textThree, TextView textFour, TextView textFive, TextView textSix,
            TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
            TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
            TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen,
            TextView textNineteen, TextView textTwenty, TextView textTwentyOne, View dividerThree,
            View dividerFour, View dividerFive, View dividerSix) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.optionGroup = optionGroup;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.rcImageTwelve = rcImageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.layerOne = layerOne;
        this.layerTwo = layerTwo;
        this.layerThree = layerThree;
        this.layerFour = layerFour;
        this.layerFive = layerFive;
        this.layerSix = layerSix;
        this.layerSeven = layerSeven;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
    /**
     * The component is typed Object and forwarded as given; ViewDataBinding.bind picks the
     * concrete binding class from the layout id and the view, and the cast needs that class to
     * extend this one.
     */
    @Deprecated
    public static PopOrderConfirmSafeguardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PopOrderConfirmSafeguardBinding)ViewDataBinding.bind(component, view, LayoutRes2.pop_order_confirm_safeguard);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null unless a default was set, and
     * returns whatever bindWithComponent returns.
     */
    public static PopOrderConfirmSafeguardBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
