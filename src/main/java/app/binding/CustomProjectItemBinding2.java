/*
 * Abstract binding for a custom-project list item. It holds a bindable highlighted flag and
 * project model, plus final references to the root layout and six text views. Its static inflate
 * methods create the binding from the item_list_custom_project layout without attaching it to a
 * parent, and the concrete subclass fills in the views.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;

public abstract class CustomProjectItemBinding2 extends ViewDataBinding {

    @Bindable
    public Boolean highlighted;

    @Bindable
    public CustomProjectModel model;

    @NonNull
    public final TextView createdAtText;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView quotationCountText;

    @NonNull
    public final TextView routeCountText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView stateText;

    /**
     * Parameters after the root arrive as created-at, item name, status, quotation count, state
     * and route count. The subclass must pass its view array slots in exactly this order.
     */
    public CustomProjectItemBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.createdAtText = textView;
        this.itemNameText = textView2;
        this.statusText = textView3;
        this.quotationCountText = textView4;
        this.stateText = textView5;
        this.routeCountText = textView6;
    }

    @Deprecated
    @NonNull
    public static CustomProjectItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view itself. The result is cast to this abstract type.
        return (CustomProjectItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes2.item_list_custom_project, null, false, obj);
    }

    @NonNull
    public static CustomProjectItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component as the binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
