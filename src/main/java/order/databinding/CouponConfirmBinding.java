/*
 * Wraps a layout whose root is a ConstraintLayout, giving typed, non-null references to its two
 * barriers, button, arrow image, seven text views and spacer view. The static bind method finds
 * each child by id in a fixed order and passes them to the constructor, which only stores them.
 * getRoot and getRootLayout then return the stored root. Each method that calls AppMethodBeat.i
 * with a number calls AppMethodBeat.o with the same number on every way out, whether it returns or
 * throws.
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

import hll.design.HllDesignButton;

/**
 * The fields are final and set once, so an instance stays tied to the view tree it was bound from,
 * and a newly inflated tree needs its own bind call.
 */
public final class CouponConfirmBinding implements ViewBinding {
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final HllDesignButton btnConfirm;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivArrow;
    /**
     * When the instance comes from bind, this holds the same object as contentLayout, because both
     * are filled from the cast rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvHighSpeedTips;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTryAgain;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View viewSpaceTop;

    public CouponConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop, @NonNull HllDesignButton btnConfirm, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivArrow, @NonNull TextView tvCoupon, @NonNull TextView tvHighSpeedTips, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTime, @NonNull TextView tvTryAgain, @NonNull TextView tvUnit, @NonNull View viewSpaceTop) {
        this.rootLayout = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierTop = barrierTop;
        this.btnConfirm = btnConfirm;
        this.contentLayout = contentLayout;
        this.ivArrow = ivArrow;
        this.tvCoupon = tvCoupon;
        this.tvHighSpeedTips = tvHighSpeedTips;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTime = tvTime;
        this.tvTryAgain = tvTryAgain;
        this.tvUnit = tvUnit;
        this.viewSpaceTop = viewSpaceTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns rootLayout through getRootLayout, widened to View as the ViewBinding interface
        // requires.
        AppMethodBeat.i(1674331);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(1674331);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static CouponConfirmBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(2008496241);
        // i is reused for every lookup and still holds the id being searched when a check fails,
        // which the exception after the nested ifs relies on.
        int i = app.resources.ViewIds.barrierBottom;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = app.resources.ViewIds.barrierTop;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, i);
            if (barrier2 != null) {
                i = app.resources.ViewIds.btnConfirm;
                HllDesignButton hllDesignButton = (HllDesignButton) ViewBindings.findChildViewById(rootView, i);
                if (hllDesignButton != null) {
                    // The root is cast, not looked up, so rootView must itself be a
                    // ConstraintLayout; any other type throws ClassCastException here before any
                    // missing-view message is built.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    i = app.resources.ViewIds.ivArrow;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = app.resources.ViewIds.tvCoupon;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = app.resources.ViewIds.tvHighSpeedTips;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = app.resources.ViewIds.tvPrice;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    // The id constant is tvPriceUn, and the view found under it is
                                    // stored in tvPriceUnit.
                                    i = app.resources.ViewIds.tvPriceUn;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        i = app.resources.ViewIds.tvTime;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView5 != null) {
                                            i = app.resources.ViewIds.tvTryAgain;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView6 != null) {
                                                i = app.resources.ViewIds.tvUnit;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView7 != null) {
                                                    i = app.resources.ViewIds.viewSpaceTop;
                                                    View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                                                    if (findChildViewById != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; constraintLayout is passed first as the
                                                        // root and again in the contentLayout position.
                                                        CouponConfirmBinding couponConfirmBinding = new CouponConfirmBinding(constraintLayout, barrier, barrier2, hllDesignButton, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, findChildViewById);
                                                        AppMethodBeat.o(2008496241);
                                                        return couponConfirmBinding;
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
        // Every failed check falls through to here. Example: if tvTime is absent, i was last set
        // to ViewIds.tvTime, so the message is "Missing required view with ID: " followed by that
        // id's resource name, and tvTryAgain, tvUnit and viewSpaceTop are never searched.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // The exit hook runs before the throw, so the pair opened at the top of bind is also
        // closed on the failure path.
        AppMethodBeat.o(2008496241);
        throw nullPointerException;
    }
}
