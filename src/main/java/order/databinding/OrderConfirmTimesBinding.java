/*
 * Abstract data-binding base for an order-confirm times row, holding eight typed view references
 * that a subclass supplies through the constructor. The static bind methods attach a binding to an
 * already inflated view of the view_orderconfirm2nd_times layout. The one-argument bind uses the
 * default binding component.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.ClearHintTextView;

public abstract class OrderConfirmTimesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final LinearLayout llFirstRow;
    @NonNull
    public final LinearLayout llSecondRow;
    @NonNull
    public final TextView tvTimesTitle;
    @NonNull
    public final ClearHintTextView tvHintInput;
    @NonNull
    public final TextView tvTimesValue;

    /**
     * Arguments are positional and not in field order, so callers must pass the views exactly in
     * this sequence. The int is handed unchanged to ViewDataBinding.
     */
    public OrderConfirmTimesBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, ClearHintTextView cleartextview, TextView textView2) {
        super(obj,view,i);
        ivLeftIcon = imageView;
        ivRightIcon = imageView2;
        llFirstRow = linearLayout;
        clContent = constraintLayout;
        llSecondRow = linearLayout2;
        tvTimesTitle = textView;
        tvHintInput = cleartextview;
        tvTimesValue = textView2;
    }

    @NonNull
    public static OrderConfirmTimesBinding bind(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        // Delegates so that both entry points share the single cast and layout id below.
        OrderConfirmTimesBinding binding = bind(view, obj);
        return binding;
    }

    @Deprecated
    @NonNull
    public static OrderConfirmTimesBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding ViewDataBinding creates for this layout extends this class.
        // Any other type throws ClassCastException.
        OrderConfirmTimesBinding binding = (OrderConfirmTimesBinding) ViewDataBinding.bind(obj, view, app.resources.LayoutRes2.view_orderconfirm2nd_times);
        return binding;
    }
}
