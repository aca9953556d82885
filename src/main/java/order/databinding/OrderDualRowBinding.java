/*
 * Abstract data binding base that stores references to two LinearLayouts and two TextViews, named
 * as first and second pairs, for a subclass to supply.
 */
package order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDualRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    public OrderDualRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst, TextView textSecond) {
        // The local field count goes to ViewDataBinding unchanged, and the four views are kept as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
