/*
 * Binds the pickup/receive description item layout, a LinearLayout root holding a content TextView
 * and a number TextView, to typed fields. Both inflate overloads inflate
 * LayoutRes2.dialog_order_pickup_receive_desc_item and finish in bind, which finds the two text
 * views by id and throws a NullPointerException naming the first one absent, so a binding it
 * returns has all three views non-null.
 */
package order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.LayoutRes2;
import resources.ViewIds;

/**
 * View binding for the layout dialog_order_pickup_receive_desc_item.
 */
public final class DialogOrderPickupReceiveDescItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDescItemContent;

    @NonNull
    public final TextView tvDescItemNumber;

    /**
     * Keeps the references as given without checks; bind calls it only after both lookups succeed.
     */
    public DialogOrderPickupReceiveDescItemBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView tvDescItemContent, @NonNull TextView tvDescItemNumber) {
        this.rootLayout = rootView;
        this.tvDescItemContent = tvDescItemContent;
        this.tvDescItemNumber = tvDescItemNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(4452121);
        LinearLayout root = this.getRootLayout();
        AppMethodBeat.o(4452121);
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static DialogOrderPickupReceiveDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(4588401);
        DialogOrderPickupReceiveDescItemBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(4588401);
        return binding;
    }

    @NonNull
    public static DialogOrderPickupReceiveDescItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(4839236);
        // Inflates without attaching and then adds the root by hand when asked; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(LayoutRes2.dialog_order_pickup_receive_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        DialogOrderPickupReceiveDescItemBinding binding;
        binding = bind(root);
        AppMethodBeat.o(4839236);
        return binding;
    }

    @NonNull
    public static DialogOrderPickupReceiveDescItemBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(1825974641);
        // Content is looked up first; if it is missing, id still names tv_desc_item_content when
        // the code falls to the error path, otherwise id becomes tv_desc_item_number before the
        // second lookup.
        int id = ViewIds.tv_desc_item_content;
        TextView tvDescItemContent = ViewBindings.findChildViewById(rootView, id);
        if (tvDescItemContent != null) {
            id = ViewIds.tv_desc_item_number;
            TextView tvDescItemNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDescItemNumber != null) {
                // rootView is cast to LinearLayout here, so a root of another type fails with
                // ClassCastException.
                DialogOrderPickupReceiveDescItemBinding binding = new DialogOrderPickupReceiveDescItemBinding((LinearLayout) rootView, tvDescItemContent, tvDescItemNumber);
                AppMethodBeat.o(1825974641);
                return binding;
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The o call precedes the throw so the AppMethodBeat pair stays matched.
        AppMethodBeat.o(1825974641);
        throw exception;
    }
}
