/*
 * Binds the cargo-info dialog layout to typed fields: a LinearLayout root and twelve child views,
 * from the submit button and search box to the title texts and a blank spacer view. The two
 * inflate overloads both inflate LayoutRes2.dialog_order_cargo_info and end in bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up every child by id and throws if any is
 * absent, so an instance it returns holds all thirteen views non-null. getRoot and each static
 * method are bracketed by an AppMethodBeat.i and AppMethodBeat.o pair sharing one numeric key,
 * with o called on every exit path.
 */
package order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import app.resources.LayoutRes2;
import resources.ViewIds;

/**
 * View binding for the layout dialog_order_cargo_info.
 */
public final class DialogOrderCargoInfoBinding implements ViewBinding {
    /**
     * Set from the rootView handed to bind, which casts it, so a root of any other type fails
     * there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HllDesignButton btnSubmit;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCargoDialogSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBlank;

    /**
     * Stores the references as given, with no lookups or null checks; the non-null guarantee comes
     * only from bind, which calls this after all twelve lookups succeed.
     */
    public DialogOrderCargoInfoBinding(@NonNull LinearLayout rootView, @NonNull HllDesignButton btnSubmit, @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull FrameLayout flContainer, @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView, @NonNull TextView tvCargoDialogSubTitle, @NonNull TextView tvTitle, @NonNull View vBlank) {
        this.rootLayout = rootView;
        this.btnSubmit = btnSubmit;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.rlTop = rlTop;
        this.scrollView = scrollView;
        this.tvCargoDialogSubTitle = tvCargoDialogSubTitle;
        this.tvTitle = tvTitle;
        this.vBlank = vBlank;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(374830243);
        // Returns the same object as getRootLayout, widened to View as the ViewBinding interface
        // requires.
        LinearLayout root = this.getRootLayout();
        AppMethodBeat.o(374830243);
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogOrderCargoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(1182854708);
        // Delegates with no parent and attachToParent false, so the new root is left detached for
        // the caller to add.
        DialogOrderCargoInfoBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(1182854708);
        return binding;
    }

    @NonNull
    public static DialogOrderCargoInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(4520464);
        // attachToRoot is always false here; the parent is still passed so the inflater can build
        // layout params for the root from it, and attaching is done by hand below.
        View root = inflater.inflate(LayoutRes2.dialog_order_cargo_info, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }

        DialogOrderCargoInfoBinding binding;
        // bind runs after the add, so if a child is missing the root is already inside parent when
        // the exception propagates.
        binding = bind(root);
        AppMethodBeat.o(4520464);
        return binding;
    }

    @NonNull
    public static DialogOrderCargoInfoBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up; each lookup is nested under the previous success,
        // so the first missing view stops the chain and its id reaches the error path. Example: if
        // btnSubmit and clSearch are found but etSearch is not, id is ViewIds.et_search and the
        // message names that resource.
        AppMethodBeat.i(366067921);
        int id = ViewIds.btn_submit;
        HllDesignButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = ViewIds.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch != null) {
                id = ViewIds.et_search;
                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = ViewIds.fl_container;
                    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
                    if (flContainer != null) {
                        id = ViewIds.iv_clear;
                        ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
                        if (ivClear != null) {
                            id = ViewIds.iv_close;
                            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                            if (ivClose != null) {
                                id = ViewIds.iv_search;
                                ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                                if (ivSearch != null) {
                                    id = ViewIds.rl_top;
                                    RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
                                    if (rlTop != null) {
                                        id = ViewIds.scroll_view;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = ViewIds.tv_cargo_dialog_sub_title;
                                            TextView tvCargoDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCargoDialogSubTitle != null) {
                                                id = ViewIds.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle != null) {
                                                    id = ViewIds.v_blank;
                                                    View vBlank = ViewBindings.findChildViewById(rootView, id);
                                                    if (vBlank != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the root is cast to LinearLayout here.
                                                        DialogOrderCargoInfoBinding binding = new DialogOrderCargoInfoBinding((LinearLayout) rootView, btnSubmit, clSearch, etSearch, flContainer, ivClear, ivClose, ivSearch, rlTop, scrollView, tvCargoDialogSubTitle, tvTitle, vBlank);
                                                        AppMethodBeat.o(366067921);
                                                        return binding;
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

        // Turns the failing id into its resource name for the message, e.g. the entry name of
        // ViewIds.iv_close when that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closes the method pair before throwing so the i/o calls stay balanced on the failure
        // path too.
        AppMethodBeat.o(366067921);
        throw exception;
    }
}
