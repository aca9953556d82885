/*
 * Binds a price-protection layout whose root is a ConstraintLayout to typed fields, by looking up
 * eighteen child views by id. The static bind method is the entry point. It resolves the children
 * one at a time in a fixed order, and it stops at the first missing one and throws an exception
 * naming that id. Otherwise it passes the root and every child to the constructor, which only
 * stores the references. getRoot hands back the root, and the instance holds no other state. Each
 * method that calls AppMethodBeat.i calls AppMethodBeat.o with the same number on every way out.
 */
package order.databinding;

import app.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds one final reference per view, nineteen in all. bind constructs an instance only after
 * every one of its lookups has returned non-null.
 */
public final class FourWheelPriceProtectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCustomFourWheelPriceProtectContent;
    @NonNull
    public final ConstraintLayout clFourWheelBasicPriceProtect;
    @NonNull
    public final ConstraintLayout clFourWheelPriceProtectContentValue;
    @NonNull
    public final ConstraintLayout clFourWheelPriceProtectContentInit;
    @NonNull
    public final ImageView ivFourWheelBasicBadge;
    @NonNull
    public final ImageView ivFourWheelCornerBadge;
    @NonNull
    public final ImageView ivFourWheelInputEdit;
    @NonNull
    public final ImageView ivFourWheelPriceProtectHasPriceEdit;
    @NonNull
    public final LinearLayout llFourWheelPriceProtectContentInit;
    @NonNull
    public final LinearLayout llFourWheelPriceProtectTip;
    @NonNull
    public final TextView tvCustomFourWheelGoodsValueDesc;
    @NonNull
    public final TextView tvFourWheelBasicPriceProtectDesc;
    @NonNull
    public final TextView tvFourWheelBasicPriceProtectGift;
    @NonNull
    public final TextView tvFourWheelBasicPriceProtectTitle;
    @NonNull
    public final TextView tvFourWheelInputDesc;
    @NonNull
    public final TextView tvFourWheelPriceProtectBjf;
    @NonNull
    public final TextView tvFourWheelPriceProtectBjfPrice;
    @NonNull
    public final TextView tvFourWheelPriceProtectBjfPriceUnit;
    @NonNull
    public final TextView tvFourWheelPriceProtectTitle;

    /**
     * Arguments are positional. The first ConstraintLayout is the root and the other three are
     * children in lookup order. Because several parameters share each view type, swapping two of
     * the same type still compiles but wires the wrong view.
     */
    public FourWheelPriceProtectBinding(@NonNull ConstraintLayout constraintLayout,
                                         @NonNull ConstraintLayout constraintLayout2,
                                         @NonNull ConstraintLayout constraintLayout3,
                                         @NonNull ConstraintLayout constraintLayout4,
                                         @NonNull ImageView imageView,
                                         @NonNull ImageView imageView2,
                                         @NonNull ImageView imageView3,
                                         @NonNull ImageView imageView4,
                                         @NonNull LinearLayout linearLayout,
                                         @NonNull LinearLayout linearLayout2,
                                         @NonNull TextView textView,
                                         @NonNull TextView textView2,
                                         @NonNull TextView textView3,
                                         @NonNull TextView textView4,
                                         @NonNull TextView textView5,
                                         @NonNull TextView textView6,
                                         @NonNull TextView textView7,
                                         @NonNull TextView textView8,
                                         @NonNull TextView textView9) {
        this.clCustomFourWheelPriceProtectContent = constraintLayout2;
        this.clFourWheelBasicPriceProtect = constraintLayout3;
        this.clFourWheelPriceProtectContentValue = constraintLayout4;
        // The first parameter goes to this field because it is the root; the next three layouts
        // fill the child layout fields in the order bind found them.
        this.clFourWheelPriceProtectContentInit = constraintLayout;
        this.ivFourWheelBasicBadge = imageView;
        this.ivFourWheelCornerBadge = imageView2;
        this.ivFourWheelInputEdit = imageView3;
        this.ivFourWheelPriceProtectHasPriceEdit = imageView4;
        this.llFourWheelPriceProtectContentInit = linearLayout;
        this.llFourWheelPriceProtectTip = linearLayout2;
        this.tvCustomFourWheelGoodsValueDesc = textView;
        this.tvFourWheelBasicPriceProtectDesc = textView2;
        this.tvFourWheelBasicPriceProtectGift = textView3;
        this.tvFourWheelBasicPriceProtectTitle = textView4;
        this.tvFourWheelInputDesc = textView5;
        this.tvFourWheelPriceProtectBjf = textView6;
        this.tvFourWheelPriceProtectBjfPrice = textView7;
        this.tvFourWheelPriceProtectBjfPriceUnit = textView8;
        this.tvFourWheelPriceProtectTitle = textView9;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The begin and end calls bracket only the field read. The value is held in a local so
        // that the end call can run before the return.
        AppMethodBeat.i(1596179851);
        ConstraintLayout constraintLayout = clFourWheelPriceProtectContentInit;
        AppMethodBeat.o(1596179851);
        return constraintLayout;
    }

    @NonNull
    public ConstraintLayout getClCustomFourWheelPriceProtectContent() {
        return clCustomFourWheelPriceProtectContent;
    }

    @NonNull
    public static FourWheelPriceProtectBinding bind(@NonNull View view) {
        AppMethodBeat.i(4839454);
        // Holds the id of the view being looked up, so a missing one can be named in the exception
        int i = ViewIds.cl_custom_four_wheel_price_protect_content;
        // findChildViewById searches below view for the id and yields null when it is absent. Each
        // nested if continues only on success, so the lookups run in this fixed order and the
        // first null ends the chain.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.cl_four_wheel_basic_price_protect;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = ViewIds.cl_four_wheel_price_protect_content_value;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, i);
                if (constraintLayout3 != null) {
                    i = ViewIds.iv_corner_four_wheel_basic_badge;
                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.iv_four_wheel_corner_badge;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ViewIds.iv_four_wheel_input_edit;
                            ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = ViewIds.iv_four_wheel_price_protect_has_price_edit;
                                ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {
                                    i = ViewIds.ll_four_wheel_price_protect_content_init;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = ViewIds.ll_four_wheel_price_protect_tip;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = ViewIds.tv_custom_four_wheel_goods_value_desc;
                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = ViewIds.tv_four_wheel_basic_price_protect_desc;
                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = ViewIds.tv_four_wheel_basic_price_protect_gift;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = ViewIds.tv_four_wheel_basic_price_protect_title;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = ViewIds.tv_four_wheel_input_desc;
                                                            TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = ViewIds.tv_four_wheel_price_protect_bjf;
                                                                TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    i = ViewIds.tv_four_wheel_price_protect_bjf_price;
                                                                    TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView7 != null) {
                                                                        i = ViewIds.tv_four_wheel_price_protect_bjf_price_unit;
                                                                        TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView8 != null) {
                                                                            i = ViewIds.tv_four_wheel_price_protect_title;
                                                                            TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView9 != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // view is passed first so that it lands in the root
                                                                                // field.
                                                                                FourWheelPriceProtectBinding fourWheelPriceProtectBinding = new FourWheelPriceProtectBinding((ConstraintLayout) view, constraintLayout, constraintLayout2,
                                                                                        constraintLayout3, imageView, imageView2, imageView3, imageView4,
                                                                                        linearLayout, linearLayout2, textView, textView2, textView3,
                                                                                        textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                AppMethodBeat.o(4839454);
                                                                                return fourWheelPriceProtectBinding;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup, while i still holds that view's id. For example,
        // if tv_four_wheel_input_desc is absent, every earlier lookup succeeded and i was set to
        // that id just before the miss. getResourceName then turns it into the full resource name
        // appended to the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // The end call runs before the throw, so the begin and end calls stay paired on the
        // failing path too.
        AppMethodBeat.o(4839454);
        throw nullPointerException;
    }
}
