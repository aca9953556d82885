/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes its one required LinearLayout
 * child. bind looks up that child by id and fails at once when it is absent; otherwise it builds
 * the holder, and getRoot later returns the stored root.
 */
package order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class BargainOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bargainOptions;
    @NonNull
    public final FrameLayout rootLayout;

    public BargainOptionsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBargainOptions) {
        this.rootLayout = rootView;
        this.bargainOptions = llBargainOptions;
    }

    @NonNull
    public static BargainOptionsBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(4835572);
        int id = ViewIds.llBargainOptions;
        LinearLayout barginOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (barginOptions == null) {
            String missingId = rootView.getResources().getResourceName(id);
            NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
            // The closing trace call runs before the throw so the i call for this id is still
            // matched by an o call on the failure path.
            AppMethodBeat.o(4835572);
            throw npe;
        }
        // The cast assumes rootView is a FrameLayout; any other root type throws
        // ClassCastException here.
        BargainOptionsBinding bargainOptionsBinding = new BargainOptionsBinding((FrameLayout) rootView, barginOptions);
        AppMethodBeat.o(4835572);
        return bargainOptionsBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(855648847);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(855648847);
        return frameLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
