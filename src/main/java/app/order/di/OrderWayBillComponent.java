/*
 * Declares the activity-scoped component that DaggerWayBillComponent implements; its builder needs
 * a ResultListener and an AppComponent, and inject fills OrderWayBillActivity.
 */
package app.order.di;

import order.contract.ResultListener;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderWayBillActivity;

@ActivityScope
public interface OrderWayBillComponent {
  void inject(OrderWayBillActivity activity);

  interface Builder {
    Builder module(ResultListener module);

    Builder appComponent(AppComponent component);

    OrderWayBillComponent build();
  }
}
