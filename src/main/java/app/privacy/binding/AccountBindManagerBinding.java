/*
 * Binds the account bind manager layout, a LinearLayout root holding a RecyclerView list and a
 * toolbar view. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child and builds the binding. If a child is absent, it throws a
 * NullPointerException naming the resource of the first missing id.
 */
package app.privacy.binding;

import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class AccountBindManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView accountBindList;

    @NonNull
    public final View toolbar;

    public AccountBindManagerBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView accountBindList, @NonNull View toolbar) {
        this.rootView = rootView;
        this.accountBindList = accountBindList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(4829008);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(4829008);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AccountBindManagerBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(4849298);
        // Uses no parent and no attach, so the root is returned detached.
        AccountBindManagerBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(4849298);
        return binding;
    }

    @NonNull
    public static AccountBindManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(4476157);
        // The layout is always inflated unattached and added by hand only when asked, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.activity_account_bind_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AccountBindManagerBinding accountBindManagerBinding = bind(root);
        AppMethodBeat.o(4476157);
        return accountBindManagerBinding;
    }

    @NonNull
    public static AccountBindManagerBinding bind(@NonNull View rootView) {

        AppMethodBeat.i(4780587);
        int id;
        // A break jumps past the return to the error path, with id still holding the lookup that
        // failed. The list is checked before the toolbar, so the list's id is reported when both
        // are missing.
        missingId: {
            id = ViewIds.rv_account_bind;
            RecyclerView accountBindList = ViewBindings.findChildViewById(rootView, id);
            if (accountBindList == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            AccountBindManagerBinding binding = new AccountBindManagerBinding((LinearLayout) rootView,
                accountBindList, toolbar);
            AppMethodBeat.o(4780587);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The exit trace is recorded before throwing so it stays paired with the entry call.
        AppMethodBeat.o(4780587);
        throw nullPointerException;
    }
}
