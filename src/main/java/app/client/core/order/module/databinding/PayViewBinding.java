package app.client.core.order.module.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A pay-mode view's binding as ArrivalPayViewModel reads it: the amount to pay and the month
 * account's and wallet's choices.
 */
public abstract class PayViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView payCountView;

    @NonNull
    public final CompoundButton accountCheck;

    @NonNull
    public final CompoundButton walletCheck;

    public PayViewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView payCountView, CompoundButton accountCheck, CompoundButton walletCheck) {
        super(bindingComponent, root, localFieldCount);
        this.payCountView = payCountView;
        this.accountCheck = accountCheck;
        this.walletCheck = walletCheck;
    }
}
