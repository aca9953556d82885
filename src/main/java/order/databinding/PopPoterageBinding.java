/*
 * Abstract data-binding base for a popup whose 28 views include a confirm button, a close icon, a
 * grid and three radio buttons, each inside its own section layout. A subclass resolves the views
 * and passes them, in the constructor's fixed order, together with the binding component, the root
 * view and an int forwarded to ViewDataBinding. The static bind methods attach the binding to an
 * already inflated view of pop_poterage_view.
 */
package order.databinding;

import app.resources.LayoutRes2;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hll.design.HllDesignButton;
import hll.design.HllDesignRadioButton;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state.
 */
public abstract class PopPoterageBinding extends ViewDataBinding {

    @NonNull
    public final HllDesignButton btnSure;
    @NonNull
    public final ConstraintLayout clLetMeQuote;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as a plain View, so any view class placed at that id in the layout can fill it;
     * spreqLine below is typed the same way.
     */
    @NonNull
    public final View letMeQupteLine;
    @NonNull
    public final LinearLayout llCarryPriceContainer;
    @NonNull
    public final ImageView ivLetMeQuoteModify;
    @NonNull
    public final HllDesignRadioButton rbLetMeQuote;
    @NonNull
    public final ImageView ivSpecModify;
    @NonNull
    public final GridView letMeGridview;
    @NonNull
    public final LinearLayout llLetMeQuote;
    @NonNull
    public final TextView tvLetMeQuoteModify;
    @NonNull
    public final TextView tvLetMeQuotePrice;
    @NonNull
    public final TextView tvLetMeRecommend;
    @NonNull
    public final TextView tvNegotiatePrice;
    @NonNull
    public final ConstraintLayout clPlatform;
    @NonNull
    public final TextView tvPlatformRecommend;
    @NonNull
    public final TextView tvPlatformTitle;
    @NonNull
    public final TextView tvSpecModify;
    /**
     * The three radio buttons, rbLetMeQuote, rbSpecPlatform and this one, are separate fields.
     * Nothing in this class groups them or keeps only one checked.
     */
    @NonNull
    public final HllDesignRadioButton rbSpecPlatform;
    @NonNull
    public final TextView tvSpreqCarryPrice;
    @NonNull
    public final ConstraintLayout clNegotiatePrice;
    @NonNull
    public final HllDesignRadioButton rbNegotiatePrice;
    @NonNull
    public final TextView tvLetMeQuoteTitle;
    @NonNull
    public final TextView tvUserQuoteCharge;

    @NonNull
    public final View spreqLine;
    @NonNull
    public final LinearLayout llTopLayout;
    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * There are 28 positional view arguments, and many share the TextView, LinearLayout or
     * ImageView types. A subclass that swaps two arguments of one type still compiles but wires
     * the wrong view, and QuoteSpreqBinding depends on this exact order when it indexes its slot
     * array.
     */
    public PopPoterageBinding(Object obj, View view, int i, HllDesignButton hlldesignbutton, ConstraintLayout constraintlayout,
                                 ImageView imageView, View view1, LinearLayout linearlayout, ImageView imageView1, HllDesignRadioButton hlldesignradiobutton, ImageView imageView2,
                                 GridView gridview, LinearLayout linearlayout1, TextView textView, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout constraintlayout1,
                                 TextView textView4, TextView textView5, TextView textView6, HllDesignRadioButton hlldesignradiobutton1, TextView textView7, ConstraintLayout constraintlayout2, HllDesignRadioButton hlldesignradiobutton2,
                                 TextView textView8, TextView textView9, View view2, LinearLayout linearlayout2, TextView textView10, TextView textView11) {
        // The int is passed unchanged to ViewDataBinding; QuoteSpreqBinding passes 0.
        super(obj, view, i);
        btnSure = hlldesignbutton;
        clLetMeQuote = constraintlayout;
        ivClose = imageView;
        letMeQupteLine = view1;
        this.llCarryPriceContainer = linearlayout;
        ivLetMeQuoteModify = imageView1;
        rbLetMeQuote = hlldesignradiobutton;
        ivSpecModify = imageView2;
        letMeGridview = gridview;
        llLetMeQuote = linearlayout1;
        tvLetMeQuoteModify = textView;
        tvLetMeQuotePrice = textView1;
        tvLetMeRecommend = textView2;
        tvNegotiatePrice = textView3;
        clPlatform = constraintlayout1;
        tvPlatformRecommend = textView4;
        tvPlatformTitle = textView5;
        tvSpecModify = textView6;
        rbSpecPlatform = hlldesignradiobutton1;
        tvSpreqCarryPrice = textView7;
        clNegotiatePrice = constraintlayout2;
        rbNegotiatePrice = hlldesignradiobutton2;
        tvLetMeQuoteTitle = textView8;
        tvUserQuoteCharge = textView9;
        spreqLine = view2;
        llTopLayout = linearlayout2;
        tvTips = textView10;
        tvTitle = textView11;
    }

    @NonNull
    public static PopPoterageBinding bind(@NonNull View view) {
        // Uses whatever default component was set on DataBindingUtil, which is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopPoterageBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the binding created for pop_poterage_view is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (PopPoterageBinding) ViewDataBinding.bind(obj, view, LayoutRes2.pop_poterage_view);
    }
}
