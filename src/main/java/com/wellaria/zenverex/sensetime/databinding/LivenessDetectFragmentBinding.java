/*
 * Binds the views of a liveness-detection screen: a ConstraintLayout root holding a close button,
 * a custom Overlay, a circular progress indicator, a tips text view and a CameraX PreviewView. The
 * inflate overloads inflate the layout resource and hand its root to bind. bind resolves every
 * child by ID and fails on the first one that is absent. The resulting holder exposes the children
 * as final public fields for the screen that drives camera preview and on-screen prompts.
 */
package com.wellaria.zenverex.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.wellaria.zenverex.sensetime.Overlay;
import com.wellaria.zenverex.sensetime.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class LivenessDetectFragmentBinding implements ViewBinding {

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Overlay overlay;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * Backs getRoot and getRootView. bind fills it with the cast root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final MaterialTextView tips;

    @NonNull
    public final PreviewView viewFinder;

    private LivenessDetectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull Overlay overlay, @NonNull CircularProgressIndicator progress, @NonNull ConstraintLayout rootContainer, @NonNull MaterialTextView tips, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.overlay = overlay;
        this.progress = progress;
        this.rootContainer = rootContainer;
        this.tips = tips;
        this.viewFinder = viewFinder;
    }

    /**
     * Resolves the children in this order: close button, overlay, progress, tips, view finder.
     * Each later lookup runs only if the earlier ones succeeded. i always holds the ID of the
     * lookup being tried, so the error names the first missing view.
     */
    @NonNull
    public static LivenessDetectFragmentBinding bind(@NonNull View view) {
        AppMethodBeat.i(4499932);
        int i = R.id.btn_close;
        ImageButton imageButton = (ImageButton) view.findViewById(i);
        if (imageButton != null) {
            i = R.id.overlay;
            Overlay overlay = (Overlay) view.findViewById(i);
            if (overlay != null) {
                i = R.id.progress;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) view.findViewById(i);
                if (circularProgressIndicator != null) {
                    // The root itself is the container and needs no lookup. This cast throws
                    // ClassCastException, not the NullPointerException below, if the layout root
                    // is not a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.tips;
                    MaterialTextView materialTextView = (MaterialTextView) view.findViewById(i);
                    if (materialTextView != null) {
                        i = R.id.view_finder;
                        PreviewView previewView = (PreviewView) view.findViewById(i);
                        if (previewView != null) {
                            LivenessDetectFragmentBinding livenessDetectFragmentBinding = new LivenessDetectFragmentBinding(constraintLayout, imageButton, overlay, circularProgressIndicator, constraintLayout, materialTextView, previewView);
                            AppMethodBeat.o(4499932);
                            return livenessDetectFragmentBinding;
                        }
                    }
                }
            }
        }
        // If, for example, only view_finder is missing, i is R.id.view_finder when this runs, and
        // the message names that resource.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(4499932);
        throw nullPointerException;
    }

    /**
     * Inflates with no parent and without attaching, so any parent-dependent layout params are not
     * applied to the root.
     */
    @NonNull
    public static LivenessDetectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(4800297);
        LivenessDetectFragmentBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(4800297);
        return inflate;
    }

    /**
     * Returns the ConstraintLayout root widened to View, as ViewBinding requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(1524924276);
        ConstraintLayout rootView = getRootView();
        AppMethodBeat.o(1524924276);
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * attachToParent true with a null viewGroup would fail at addView, so callers that attach must
     * pass a parent.
     */
    @NonNull
    public static LivenessDetectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(4605307);
        // Passing false keeps the return value as the layout root for bind. Attaching, when
        // requested, happens through the explicit addView.
        View inflate = layoutInflater.inflate(R.layout.liveness_detect_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        LivenessDetectFragmentBinding bind = bind(inflate);
        AppMethodBeat.o(4605307);
        return bind;
    }
}
