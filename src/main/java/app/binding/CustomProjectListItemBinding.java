/*
 * Holds typed references to the views of a custom project list row and a bindable
 * CustomProjectModel, and provides inflate helpers that build the concrete binding from the row
 * layout. Every view field is final, so in this class only mCustomProject can change after
 * construction.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;

public abstract class CustomProjectListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;
    /**
     * The custom project model that this layout binds to.
     */
    @Bindable
    public CustomProjectModel mCustomProject;

    /**
     * Constructor for CustomProjectListItemBinding.
     */
    public CustomProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout root, ImageView icon, TextView nameText, TextView priceText,
                                           TextView countText, TextView timeText, TextView statusText, TextView detailText,
                                           View divider, View bottomDivider) {
        // The base constructor takes the root view and the count of observed local fields; the
        // view references are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * A method that inflates the layout of a custom project list item.
     */
    @Deprecated
    @NonNull
    public static CustomProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and without attaching, so the caller or list
        // container attaches the root itself; the component is passed through to the binding.
        return ViewDataBinding.<CustomProjectListItemBinding>inflateInternal(inflater, LayoutRes2.item_list_select_custom_project, null, false, component);
    }

    /**
     * Inflates the layout with the default data binding component.
     */
    @NonNull
    public static CustomProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered through DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
