/*
 * Exposes the RecyclerView of a public-service section and a bindable adapter field; the subclass
 * applies the adapter to the list, and the static bind methods return the binding of a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;

import app.databinding.LayoutIds;

public abstract class PublicServiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public NewHomePublicServiceAdapter adapter;

    public PublicServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass's implementation also marks the binding dirty and schedules a rebind.
     */
    public abstract void setAdapter(@Nullable NewHomePublicServiceAdapter adapter);

    public static PublicServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (PublicServiceBinding)ViewDataBinding.bind(component, view, LayoutIds.view_home_public_service);
    }
}
