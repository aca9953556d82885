/*
 * Exposes the views of a list screen as final fields: a loading list view, an empty-state layout
 * with its image and text, and a network-error view. It also holds a bindable adapter slot whose
 * setter subclasses supply. The static inflate methods inflate the fragment_simple_list layout
 * resource through DataBindingUtil and cast the resulting binding to this type.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.LoadingListView;

public abstract class FragmentSimpleListBinding extends ViewDataBinding {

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
     * Subclasses resolve the views and pass them in; they are stored once as final fields, so a
     * binding object keeps referring to the views of the one layout it was built from.
     */
    public FragmentSimpleListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView defaultImage, android.view.View networkErrorView, android.widget.LinearLayout emptyLayout, com.wellaria.zenverex.common.customview.LoadingListView listView, android.widget.TextView defaultText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultImage = defaultImage;
        this.networkErrorView = networkErrorView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.defaultText = defaultText;
    }

    public abstract void setAdapter(@Nullable BaseAdapter Adapter);

    @NonNull
    public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attach set to false returns an unattached root, so the caller
        // must add getRoot() to its own container; the cast assumes the binding created for this
        // layout is of this type.
        return (FragmentSimpleListBinding)inflateInternal(inflater, LayoutRes2.fragment_simple_list, null, false, bindingComponent);
    }
}
