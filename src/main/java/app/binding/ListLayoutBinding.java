/*
 * Holds the views of a list layout (loading list, empty-state image and text, network-error view)
 * together with a bindable adapter whose setter is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.LoadingListView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView defaultImage;

    @NonNull
    public final View networkErrorView;

    @NonNull
    public final LinearLayout emptyLayout;

    // Bindable
    @Bindable
    public BaseAdapter adapter;

    @NonNull
    public final LoadingListView listView;

    @NonNull
    public final TextView defaultText;

    /**
     * Views arrive already resolved from the subclass and are stored as final fields;
     * localFieldCount goes straight to ViewDataBinding.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView defaultImage, android.view.View networkErrorView, android.widget.LinearLayout emptyLayout, com.wellaria.zenverex.common.customview.LoadingListView listView, android.widget.TextView defaultText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultImage = defaultImage;
        this.networkErrorView = networkErrorView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.defaultText = defaultText;
    }

    /**
     * The implementation shown stores the adapter, marks it dirty and schedules a rebind rather
     * than touching the list view directly.
     */
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
}
