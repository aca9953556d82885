/*
 * Declares the activity-scoped component that DaggerOrderConfirmComponent implements: its builder
 * takes a view contract and an AppComponent, and inject fills an OrderConfirm2ndActivity.
 */
package app.order.di;

import order.contract.OrderConfirm2ndViewContract;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;

@ActivityScope
public interface OrderConfirmComponent {
  void inject(OrderConfirm2ndActivity activity);

  interface Builder {
    Builder module(OrderConfirm2ndViewContract module);

    Builder appComponent(AppComponent component);

    OrderConfirmComponent build();
  }
}
