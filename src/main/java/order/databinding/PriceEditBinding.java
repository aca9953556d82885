/*
 * Wraps a layout whose root is a ConstraintLayout, giving typed, non-null references to its
 * barrier, inner layout, radio button, images, text views and plain views, plus a nested
 * BargainOptionsBinding for an included layout. bind resolves everything in one pass and hands the
 * results to the constructor, which only stores them; getRoot and getRootLayout then return the
 * stored root. If a layout change removes or retypes any of these children, bind fails, so the ids
 * read there and the constructor's parameters must change together. Each AppMethodBeat.i call is
 * matched by AppMethodBeat.o with the same number before the method returns or throws.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.ViewIds;
import hll.design.HllDesignRadioButton;

public final class PriceEditBinding implements ViewBinding {
    @NonNull
    public final Barrier barrierRightContent;
    @NonNull
    public final ConstraintLayout clCategory;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final HllDesignRadioButton hllRadioButton;
    /**
     * This is built by BargainOptionsBinding.bind from the view found under
     * ViewIds.includeLtlPhoneNegotiate, not by id lookups in this class.
     */
    @NonNull
    public final BargainOptionsBinding includedPhoneNegotiate;
    @NonNull
    public final ImageView ivPriceEdit;
    @NonNull
    public final ImageView ivPriceType;
    /**
     * When the instance comes from bind, rootLayout and clContent hold the same ConstraintLayout,
     * because both arguments are the cast rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMakeBid;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final View viewLtlLine;
    @NonNull
    public final View viewPriceDetail;
    @NonNull
    public final View viewPriceEdit;
    @NonNull
    public final View viewShade;

    /**
     * Stores the seventeen arguments as given and runs no checks, so an instance built outside
     * bind carries whatever the caller passed, including null despite the annotations.
     */
    public PriceEditBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierRightContent, @NonNull ConstraintLayout clCategory, @NonNull ConstraintLayout clContent, @NonNull HllDesignRadioButton hllRadioButton, @NonNull BargainOptionsBinding includedPhoneNegotiate, @NonNull ImageView ivPriceEdit, @NonNull ImageView ivPriceType, @NonNull TextView tvMakeBid, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvSub, @NonNull View viewLtlLine, @NonNull View viewPriceDetail, @NonNull View viewPriceEdit, @NonNull View viewShade) {
        this.rootLayout = rootView;
        this.barrierRightContent = barrierRightContent;
        this.clCategory = clCategory;
        this.clContent = clContent;
        this.hllRadioButton = hllRadioButton;
        this.includedPhoneNegotiate = includedPhoneNegotiate;
        this.ivPriceEdit = ivPriceEdit;
        this.ivPriceType = ivPriceType;
        this.tvMakeBid = tvMakeBid;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvSub = tvSub;
        this.viewLtlLine = viewLtlLine;
        this.viewPriceDetail = viewPriceDetail;
        this.viewPriceEdit = viewPriceEdit;
        this.viewShade = viewShade;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns rootLayout widened to View, as ViewBinding requires, between a matching pair of
        // AppMethodBeat calls.
        AppMethodBeat.i(4597836);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(4597836);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Looks up each required child of rootView in a fixed order and stops at the first one that is
     * absent. i still holds that view's id, so the exception names it. Example: if tvName is
     * missing, the message ends with the resource name for ViewIds.tvName, and
     * tvPrice and the views after it are never searched.
     */
    @NonNull
    public static PriceEditBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(4491538);
        // The barrier is searched under ViewIds.barrierRightContentStart but stored as
        // barrierRightContent, so renaming either side means updating this lookup.
        int i = ViewIds.barrierRightContentStart;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = ViewIds.clCategory;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                // clContent is not searched: rootView is cast directly, so the root must itself be
                // a ConstraintLayout, or a ClassCastException is thrown here instead of the
                // missing-view error.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                // The radio button's id constant is hllRB, while the field is hllRadioButton.
                i = ViewIds.hllRB;
                HllDesignRadioButton hllDesignRadioButton = (HllDesignRadioButton) ViewBindings.findChildViewById(rootView, i);
                if (hllDesignRadioButton != null) {
                    i = ViewIds.includeLtlPhoneNegotiate;
                    View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                    if (findChildViewById != null) {
                        // The included layout gets its own binding. Its children are resolved by
                        // BargainOptionsBinding.bind, not here.
                        BargainOptionsBinding bind = BargainOptionsBinding.bind(findChildViewById);
                        // The nested binding is already built at this point, so its work is done
                        // even when a later view such as ivPriceEdit turns out to be absent and
                        // bind throws.
                        i = ViewIds.ivPriceEdit;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView != null) {
                            i = ViewIds.ivPriceType;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView2 != null) {
                                i = ViewIds.tvMakeBid;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView != null) {
                                    i = ViewIds.tvName;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView2 != null) {
                                        i = ViewIds.tvPrice;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView3 != null) {
                                            i = ViewIds.tvPriceUnit;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView4 != null) {
                                                i = ViewIds.tvSub;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView5 != null) {
                                                    i = ViewIds.viewLtlLine;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(rootView, i);
                                                    if (findChildViewById2 != null) {
                                                        i = ViewIds.viewPriceDetail;
                                                        View findChildViewById3 = ViewBindings.findChildViewById(rootView, i);
                                                        if (findChildViewById3 != null) {
                                                            i = ViewIds.viewPriceEdit;
                                                            View findChildViewById4 = ViewBindings.findChildViewById(rootView, i);
                                                            if (findChildViewById4 != null) {
                                                                i = ViewIds.viewShade;
                                                                View findChildViewById5 = ViewBindings.findChildViewById(rootView, i);
                                                                if (findChildViewById5 != null) {
                                                                    // Reached only when every lookup succeeded.
                                                                    // constraintLayout2 fills both the root and
                                                                    // clContent positions, and the nested binding goes
                                                                    // in the includedPhoneNegotiate position.
                                                                    PriceEditBinding priceEditBinding = new PriceEditBinding(constraintLayout2, barrier, constraintLayout, constraintLayout2, hllDesignRadioButton, bind, imageView, imageView2, textView, textView2, textView3, textView4, textView5, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                                                                    AppMethodBeat.o(4491538);
                                                                    return priceEditBinding;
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
        // Every failed check lands here with i holding the id that was searched last;
        // getResourceName turns that id into a readable name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // The exit hook runs before the throw, so the pair opened at the top of bind is closed on
        // the failure path as well.
        AppMethodBeat.o(4491538);
        throw nullPointerException;
    }
}
