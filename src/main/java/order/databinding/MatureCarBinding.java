/*
 * Binds the views of an already inflated layout whose root is a FrameLayout. bind looks up ten
 * child views by resource id, one after another. Only when every one is found does it build an
 * immutable holder whose final fields expose those views. The first view that is missing stops the
 * lookup and raises a NullPointerException naming that view's resource. The root FrameLayout is
 * stored twice, as rootLayout and as flContent, and getRoot returns it.
 */
package order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignRadioButton;

public final class MatureCarBinding implements ViewBinding {
    /**
     * Holds the same object as flContent, because bind passes the bound view for both.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final Group groupMatureCar;
    @NonNull
    public final HllDesignRadioButton hRBMatureCar;
    @NonNull
    public final HllDesignRadioButton hRBPlatform;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvDispatchType;
    @NonNull
    public final TextView tvMatureCar;
    @NonNull
    public final TextView tvMatureCarDriver;
    @NonNull
    public final TextView tvMatureCarDriverName;
    @NonNull
    public final TextView tvPlatform;
    @NonNull
    public final View viewLine;

    /**
     * Stores the views exactly as given, with no checks of its own. Only bind guarantees that each
     * one is non-null and that rootLayout and flContent are the same view.
     */
    public MatureCarBinding(@NonNull FrameLayout rootLayout, @NonNull Group groupMatureCar, @NonNull HllDesignRadioButton hRBMatureCar, @NonNull HllDesignRadioButton hRBPlatform, @NonNull ImageView ivArrow, @NonNull FrameLayout flContent, @NonNull TextView tvDispatchType, @NonNull TextView tvMatureCar, @NonNull TextView tvMatureCarDriver, @NonNull TextView tvMatureCarDriverName, @NonNull TextView tvPlatform, @NonNull View viewLine) {
        this.rootLayout = rootLayout;
        this.groupMatureCar = groupMatureCar;
        this.hRBMatureCar = hRBMatureCar;
        this.hRBPlatform = hRBPlatform;
        this.ivArrow = ivArrow;
        this.flContent = flContent;
        this.tvDispatchType = tvDispatchType;
        this.tvMatureCar = tvMatureCar;
        this.tvMatureCarDriver = tvMatureCarDriver;
        this.tvMatureCarDriverName = tvMatureCarDriverName;
        this.tvPlatform = tvPlatform;
        this.viewLine = viewLine;
    }

    /**
     * Every lookup writes its resource id into the shared id variable before searching. So when a
     * check fails, id still holds the id of the missing view, and the code after the nested ifs
     * turns it into the error message. Lookups run in a fixed order, so only the first gap is
     * reported. For example, if both ivArrow and tvPlatform are absent, the message names
     * ivArrow's resource.
     */
    @NonNull
    public static MatureCarBinding bind(@NonNull View view) {
        // The o call with the same number runs before both the return and the throw, so each exit
        // is paired with this call.
        AppMethodBeat.i(4814716);
        int id = app.resources.ViewIds.groupMatureCar;
        Group groupMatureCar = (Group) ViewBindings.findChildViewById(view, id);
        if (groupMatureCar != null) {
            id = app.resources.ViewIds.hRBMatureCar;
            HllDesignRadioButton hRBMatureCar = (HllDesignRadioButton) ViewBindings.findChildViewById(view, id);
            if (hRBMatureCar != null) {
                id = app.resources.ViewIds.hRBPlatform;
                HllDesignRadioButton hRBPlatform = (HllDesignRadioButton) ViewBindings.findChildViewById(view, id);
                if (hRBPlatform != null) {
                    id = app.resources.ViewIds.ivArrow;
                    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivArrow != null) {
                        // The bound view itself is cast rather than searched for, so a view that
                        // is not a FrameLayout throws ClassCastException here. The cast is only
                        // reached once the first four lookups have succeeded.
                        FrameLayout flContent = (FrameLayout) view;
                        id = app.resources.ViewIds.tvDispatchType;
                        TextView tvDispatchType = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDispatchType != null) {
                            id = app.resources.ViewIds.tvMatureCar;
                            TextView tvMatureCar = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvMatureCar != null) {
                                id = app.resources.ViewIds.tvMatureCarDriver;
                                TextView tvMatureCarDriver = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvMatureCarDriver != null) {
                                    id = app.resources.ViewIds.tvMatureCarDriverName;
                                    TextView tvMatureCarDriverName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvMatureCarDriverName != null) {
                                        id = app.resources.ViewIds.tvPlatform;
                                        TextView tvPlatform = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvPlatform != null) {
                                            id = app.resources.ViewIds.viewLine;
                                            View viewLine = ViewBindings.findChildViewById(view, id);
                                            if (viewLine != null) {
                                                // flContent is passed twice, once as the root
                                                // argument and once as the flContent argument.
                                                MatureCarBinding matureCarBinding = new MatureCarBinding(flContent, groupMatureCar, hRBMatureCar, hRBPlatform, ivArrow, flContent, tvDispatchType, tvMatureCar, tvMatureCarDriver, tvMatureCarDriverName, tvPlatform, viewLine);
                                                AppMethodBeat.o(4814716);
                                                return matureCarBinding;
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
        // Reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if id does not name a resource.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        AppMethodBeat.o(4814716);
        throw nullPointerException;
    }

    /**
     * Returns the FrameLayout held in rootLayout, reached through getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(4751327);
        FrameLayout root = getRootLayout();
        AppMethodBeat.o(4751327);
        return root;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }
}
