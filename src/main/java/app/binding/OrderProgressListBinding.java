/*
 * Declares the abstract binding for an order-progress list: a RecyclerView and a refresh layout,
 * fixed at construction, plus a view model and an adapter held as bindable fields. A concrete
 * binding must supply setItem and the rebind logic that pushes these values into the two views.
 */
package app.binding;

import app.model.OrderProgressAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.refresh.HllRefreshLayout;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.OrderProgressViewModel;

public abstract class OrderProgressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HllRefreshLayout refreshLayout;

  @Bindable
  public OrderProgressViewModel mViewModel;

  @Bindable
  public OrderProgressAdapter mItem;

  public OrderProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, HllRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setItem(@Nullable OrderProgressAdapter item);
}
