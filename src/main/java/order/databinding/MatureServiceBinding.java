/*
 * Binds the views of an already inflated layout whose root is a ConstraintLayout. bind takes the
 * root itself as clMatureService and looks up twelve more views by resource id, in a fixed order.
 * When every lookup succeeds, it builds an immutable holder with one final field per view. The
 * first missing view ends the search with a NullPointerException naming its resource. getRoot
 * returns the same ConstraintLayout, which is also stored in rootLayout.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public final class MatureServiceBinding implements ViewBinding {
    /**
     * Holds the same object as clMatureService, because bind passes the bound view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HllDesignButton btnMatureOrder;
    @NonNull
    public final ConstraintLayout clMatureService;
    @NonNull
    public final ImageView ivMatureService;
    /**
     * A ConstraintLayout Layer helper, found by id like the other children.
     */
    @NonNull
    public final Layer layerPrice;
    @NonNull
    public final TextView tvMaturePrice;
    @NonNull
    public final TextView tvMaturePriceScope;
    @NonNull
    public final TextView tvMaturePriceUnit;
    @NonNull
    public final TextView tvMatureService;
    @NonNull
    public final TextView tvMatureServiceTips;
    @NonNull
    public final TextView tvMatureTitle;
    @NonNull
    public final TextView tvTryAgain;
    @NonNull
    public final TextView tvValuationStatus;
    @NonNull
    public final View viewSpace;

    /**
     * Assigns each argument to its field without checking it. bind is what ensures that none is
     * null and that rootLayout and clMatureService refer to the root view.
     */
    public MatureServiceBinding(@NonNull ConstraintLayout rootLayout, @NonNull HllDesignButton btnMatureOrder, @NonNull ConstraintLayout clMatureService, @NonNull ImageView ivMatureService, @NonNull Layer layerPrice, @NonNull TextView tvMaturePrice, @NonNull TextView tvMaturePriceScope, @NonNull TextView tvMaturePriceUnit, @NonNull TextView tvMatureService, @NonNull TextView tvMatureServiceTips, @NonNull TextView tvMatureTitle, @NonNull TextView tvTryAgain, @NonNull TextView tvValuationStatus, @NonNull View viewSpace) {
        this.rootLayout = rootLayout;
        this.btnMatureOrder = btnMatureOrder;
        this.clMatureService = clMatureService;
        this.ivMatureService = ivMatureService;
        this.layerPrice = layerPrice;
        this.tvMaturePrice = tvMaturePrice;
        this.tvMaturePriceScope = tvMaturePriceScope;
        this.tvMaturePriceUnit = tvMaturePriceUnit;
        this.tvMatureService = tvMatureService;
        this.tvMatureServiceTips = tvMatureServiceTips;
        this.tvMatureTitle = tvMatureTitle;
        this.tvTryAgain = tvTryAgain;
        this.tvValuationStatus = tvValuationStatus;
        this.viewSpace = viewSpace;
    }

    /**
     * The single id variable is overwritten before each lookup. After a failed check it therefore
     * still names the view that was not found, and the shared error path reads it from there. The
     * order of the lookups decides which view is reported when several are absent. For example,
     * with ivMatureService and tvTryAgain both missing, the message names ivMatureService.
     */
    @NonNull
    public static MatureServiceBinding bind(@NonNull View view) {
        // Each exit path calls o with this same number before returning or throwing.
        AppMethodBeat.i(4800055);
        int id = app.resources.ViewIds.btnMatureOrder;
        HllDesignButton btnMatureOrder = (HllDesignButton) ViewBindings.findChildViewById(view, id);
        if (btnMatureOrder != null) {
            // The root is cast only after btnMatureOrder is found. A root that lacks the button
            // therefore fails with the NullPointerException. A root that has the button but is not
            // a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clMatureService = (ConstraintLayout) view;
            id = app.resources.ViewIds.ivMatureService;
            ImageView ivMatureService = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivMatureService != null) {
                id = app.resources.ViewIds.layerPrice;
                Layer layerPrice = (Layer) ViewBindings.findChildViewById(view, id);
                if (layerPrice != null) {
                    id = app.resources.ViewIds.tvMaturePrice;
                    TextView tvMaturePrice = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvMaturePrice != null) {
                        id = app.resources.ViewIds.tvMaturePriceScope;
                        TextView tvMaturePriceScope = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvMaturePriceScope != null) {
                            id = app.resources.ViewIds.tvMaturePriceUnit;
                            TextView tvMaturePriceUnit = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvMaturePriceUnit != null) {
                                id = app.resources.ViewIds.tvMatureService;
                                TextView tvMatureService = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvMatureService != null) {
                                    id = app.resources.ViewIds.tvMatureServiceTips;
                                    TextView tvMatureServiceTips = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvMatureServiceTips != null) {
                                        id = app.resources.ViewIds.tvMatureTitle;
                                        TextView tvMatureTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvMatureTitle != null) {
                                            id = app.resources.ViewIds.tvTryAgain;
                                            TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTryAgain != null) {
                                                id = app.resources.ViewIds.tvValuationStatus;
                                                TextView tvValuationStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvValuationStatus != null) {
                                                    id = app.resources.ViewIds.viewSpace;
                                                    View viewSpace = ViewBindings.findChildViewById(view, id);
                                                    if (viewSpace != null) {
                                                        // clMatureService fills both the root argument and
                                                        // the clMatureService argument.
                                                        MatureServiceBinding matureServiceBinding = new MatureServiceBinding(clMatureService, btnMatureOrder, clMatureService, ivMatureService, layerPrice, tvMaturePrice, tvMaturePriceScope, tvMaturePriceUnit, tvMatureService, tvMatureServiceTips, tvMatureTitle, tvTryAgain, tvValuationStatus, viewSpace);
                                                        AppMethodBeat.o(4800055);
                                                        return matureServiceBinding;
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
        // Runs only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        AppMethodBeat.o(4800055);
        throw nullPointerException;
    }

    /**
     * Returns the ConstraintLayout held in rootLayout, reached through getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(1412286578);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(1412286578);
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
