/*
 * Declares four popup views as public final fields and provides static helpers that obtain a
 * binding for an existing view by layout resource.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

public abstract class PopMoreListBindingBase extends ViewDataBinding {

    @NonNull
    public final hll.design.HllDesignButton button;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final hll.design.picker.ListViewForScrollView moreList;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Passes the component, root and field count to ViewDataBinding, then stores each child view
     * as given.
     */
    public PopMoreListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , hll.design.HllDesignButton button
        , android.widget.ImageView icon
        , hll.design.picker.ListViewForScrollView moreList
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.moreList = moreList;
        this.title = title;
    }
    /**
     * Binds against LayoutRes2.pop_more_list_view and casts the result to this base type.
     * component may be null.
     */
    @Deprecated
    public static PopMoreListBindingBase bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PopMoreListBindingBase)ViewDataBinding.bind(component, view, LayoutRes2.pop_more_list_view);
    }
    /**
     * Calls bind with DataBindingUtil's default component.
     */
    public static PopMoreListBindingBase bindDefault(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
