/*
 * Binds a plain view hierarchy for a safeguard row, using view binding with no variables.
 * bindSafeguardLine looks up four child views by id and either returns a binding holding them or
 * throws when one is absent. The root view doubles as the container, so rootLayout and
 * containerLayout refer to the same ConstraintLayout. getRoot returns that root to callers of the
 * ViewBinding interface.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellaria.zenverex.common.customview.rclayout.RCImageView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import resources.ViewIds;

public final class SafeguardLineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivRationalLine;

    @NonNull
    public final RCImageView ivSafeguardRight;

    @NonNull
    public final LinearLayout linesContent;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View moreLabel;

    public SafeguardLineBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView ivRationalLine, @NonNull RCImageView ivSafeguardRight,
                                 @NonNull LinearLayout linesContent, @NonNull ConstraintLayout containerLayout,
                                 @NonNull View moreLabel) {
        this.rootLayout = rootLayout;
        this.ivRationalLine = ivRationalLine;
        this.ivSafeguardRight = ivSafeguardRight;
        this.linesContent = linesContent;
        this.containerLayout = containerLayout;
        this.moreLabel = moreLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(1346206576);
        // Goes through getRootLayout so that both accessors return the same object, and
        // AppMethodBeat.o runs before the return.
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(1346206576);
        return layout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SafeguardLineBinding bindSafeguardLine(@NonNull View rootView) {
        AppMethodBeat.i(4819252);
        int id;
        // id always holds the id of the last lookup attempted. When a break leaves this labelled
        // block, the error therefore names exactly the view that was not found.
        missingId:
        {
            id = ViewIds.iv_rational_line;
            // findChildViewById searches rootView's children. A null result means the inflated
            // layout has no view with this id, and binding stops at the first such gap.
            ImageView ivRationalLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRationalLine == null) {
                break missingId;
            }

            id = ViewIds.ivSafeguardRight;
            RCImageView ivSafeguardRight = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSafeguardRight == null) {
                break missingId;
            }

            id = ViewIds.lines_content;
            LinearLayout linesContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linesContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and the
            // same object is cast again for rootLayout below.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // The more label only has to be a View, so any widget type carrying this id satisfies
            // the lookup.
            id = ViewIds.moreTv;
            View moreLabel = ViewBindings.findChildViewById(rootView, id);
            if (moreLabel == null) {
                break missingId;
            }

            SafeguardLineBinding binding = new SafeguardLineBinding((ConstraintLayout) rootView, ivRationalLine,
                    ivSafeguardRight, linesContent, containerLayout, moreLabel);
            AppMethodBeat.o(4819252);
            return binding;
        }
        // Resolves the numeric id to its resource name for the message. Both the return path and
        // this throw path close the AppMethodBeat pair before leaving.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(4819252);
        throw exception;
    }


}
