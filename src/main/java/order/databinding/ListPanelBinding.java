/*
 * Declares an abstract data-binding base with typed references to a panel's icon, title and
 * subtitle text views, two separator views, placeholder, empty view and RecyclerView. Its
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the eight views in final fields.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View placeholder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View topLine;

    /**
     * The parameters come in a different order from the field declarations, so subclasses must
     * follow this signature, not the field list.
     */
    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, ImageView ivIcon, View topLine, View bottomLine, View placeholder, RecyclerView recyclerView, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivIcon = ivIcon;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
