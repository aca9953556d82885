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

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;

/**
 * Views of one route row. The subclass decides which model value each text view shows, so read the
 * Impl before relying on the field names.
 */
public abstract class CooperativeRouteItemBinding extends ViewDataBinding {
    /**
     * The root constraint layout.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * An arrow icon image view.
     */
    @NonNull
    public final ImageView arrowIcon;
    /**
     * An image view showing the selection state.
     */
    @NonNull
    public final ImageView selectIcon;
    /**
     * A text view that displays an invalid quotation.
     */
    @NonNull
    public final TextView invalidText;
    /**
     * Drawable text view bound to the route's end.
     */
    @NonNull
    public final DrawableTextView startText;
    /**
     * Drawable text view bound to the route's middle part.
     */
    @NonNull
    public final DrawableTextView middleText;
    /**
     * Drawable text view bound to the route's start.
     */
    @NonNull
    public final DrawableTextView endText;
    /**
     * A UI line view object.
     */
    @NonNull
    public final View lineView;
    /**
     * A view of the right edge.
     */
    @NonNull
    public final View rightView;
    /**
     * The cooperative route model.
     */
    @Bindable
    public CooperativeRouteModel mModel;

    /**
     * Constructor for CooperativeRouteItemBinding.
     */
    public CooperativeRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout root, ImageView arrowIcon, ImageView selectIcon,
                                          TextView invalidText, DrawableTextView startText, DrawableTextView middleText,
                                          DrawableTextView endText, View lineView, View rightView) {
        // The subclass passes views in a fixed order. Three DrawableTextViews sit next to each
        // other, so swapping arguments compiles but shows the texts in the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.selectIcon = selectIcon;
        this.invalidText = invalidText;
        this.startText = startText;
        this.middleText = middleText;
        this.endText = endText;
        this.lineView = lineView;
        this.rightView = rightView;
    }

    /**
     * Inflates the cooperative route list item layout.
     */
    @Deprecated
    @NonNull
    public static CooperativeRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller attaches the root.
        return ViewDataBinding.<CooperativeRouteItemBinding>inflateInternal(inflater, LayoutRes2.item_list_select_coopreative_route, null, false, component);
    }

    /**
     * Inflates the layout with the default data binding component.
     */
    @NonNull
    public static CooperativeRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
