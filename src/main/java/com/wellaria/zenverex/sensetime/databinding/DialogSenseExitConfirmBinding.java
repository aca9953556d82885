/*
 * Binds the views of an exit-confirmation dialog layout: a LinearLayout root holding a title, a
 * cancel and a confirm text view. The inflate overloads turn the layout resource into views and
 * pass the root to bind, which looks up each child by ID and builds an immutable holder. bind can
 * also be called on a root that was inflated elsewhere. Callers reach the children through the
 * public fields and the root through getRoot or getRootView.
 */
package com.wellaria.zenverex.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.sensetime.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class DialogSenseExitConfirmBinding implements ViewBinding {

    /**
     * The inflated root; bind casts the view it is given, so that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExitCancel;

    @NonNull
    public final TextView tvExitConfirm;

    @NonNull
    public final TextView tvExitTitle;

    private DialogSenseExitConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExitCancel, @NonNull TextView tvExitConfirm, @NonNull TextView tvExitTitle) {
        this.rootView = rootView;
        this.tvExitCancel = tvExitCancel;
        this.tvExitConfirm = tvExitConfirm;
        this.tvExitTitle = tvExitTitle;
    }

    /**
     * Looks the children up in a fixed order (cancel, confirm, title) and stops at the first one
     * not found. Because i is reassigned before each lookup, it still holds the failing ID when
     * control falls through to the exception.
     */
    @NonNull
    public static DialogSenseExitConfirmBinding bind(@NonNull View view) {
        AppMethodBeat.i(1486780);
        int i = R.id.tvExitCancel;
        TextView cancelView = (TextView) view.findViewById(i);
        if (cancelView != null) {
            i = R.id.tvExitConfirm;
            TextView confirmView = (TextView) view.findViewById(i);
            if (confirmView != null) {
                i = R.id.tvExitTitle;
                TextView titleView = (TextView) view.findViewById(i);
                if (titleView != null) {
                    DialogSenseExitConfirmBinding dialogSenseExitConfirmBinding = new DialogSenseExitConfirmBinding((LinearLayout) view, cancelView, confirmView, titleView);
                    AppMethodBeat.o(1486780);
                    return dialogSenseExitConfirmBinding;
                }
            }
        }
        // For example, if cancel and confirm are found but the title is not, i equals
        // R.id.tvExitTitle, and the message ends with that resource's full name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(1486780);
        throw nullPointerException;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root has no parent and no
     * layout params from a container.
     */
    @NonNull
    public static DialogSenseExitConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(4782848);
        DialogSenseExitConfirmBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(4782848);
        return inflate;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same object as getRootView, typed as a
     * plain View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(4477364);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(4477364);
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    @NonNull
    public static DialogSenseExitConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(4598548);
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs. The parent still supplies layout params, and the optional addView attaches
        // the root afterwards.
        View inflate = layoutInflater.inflate(R.layout.dialog_sense_exit_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        DialogSenseExitConfirmBinding bind = bind(inflate);
        AppMethodBeat.o(4598548);
        return bind;
    }
}
