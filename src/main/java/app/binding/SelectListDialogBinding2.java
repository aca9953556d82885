/*
 * Holds typed references to the views of a selection list dialog layout and provides inflate
 * helpers that build the concrete binding from that layout. The list's BaseAdapter is a bindable
 * variable, kept in mAdapter, which subclasses supply through setAdapter.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.LoadingListView;

public abstract class SelectListDialogBinding2 extends ViewDataBinding {
    /**
     * An action button.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final ImageView closeButton;
    /**
     * A group of views.
     */
    @NonNull
    public final Group emptyLayout;
    @NonNull
    public final LoadingListView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;
    /**
     * The adapter that this layout binds to.
     */
    @Bindable
    public BaseAdapter mAdapter;

    /**
     * Constructor for SelectListDialogBinding2.
     */
    public SelectListDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button actionButton, ImageView defaultImage, ImageView closeButton, Group emptyLayout,
                                       LoadingListView listView, TextView titleText, TextView emptyText, View divider) {
        // The base constructor receives the root view and the count of observed local fields; the
        // view references are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.defaultImage = defaultImage;
        this.closeButton = closeButton;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * Sets the bound adapter.
     */
    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    /**
     * Inflates a layout for a dialog that allows selection from a list.
     */
    @Deprecated
    @NonNull
    public static SelectListDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so the caller adds it to its
        // dialog or container; the component is passed on to the created binding.
        return ViewDataBinding.<SelectListDialogBinding2>inflateInternal(inflater, LayoutRes2.dialog_fragment_select_list, null, false, component);
    }

    /**
     * Inflates the layout with the default data binding component.
     */
    @NonNull
    public static SelectListDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component registered through DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
