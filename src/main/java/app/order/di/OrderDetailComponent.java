/*
 * Declares the activity-scoped component that DaggerOrderDetailComponent implements, built from a
 * view contract and an AppComponent and used to inject OrderDetailActivity.
 */
package app.order.di;

import order.contract.OrderDetailViewContract;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;

@ActivityScope
public interface OrderDetailComponent {
  void inject(OrderDetailActivity activity);

  interface Builder {
    Builder module(OrderDetailViewContract module);

    Builder appComponent(AppComponent component);

    OrderDetailComponent build();
  }
}
