/*
 * Declares the activity-scoped injection component for OrderWayBillActivity. Its Builder takes the
 * order dependencies and the app component, and build returns the component.
 */
package app.order.waybill.di;

import app.corporate.order.mvp.contract.OrderDependencies;

import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderWayBillActivity;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;

@ActivityScope
public interface OrderWayBillComponent {
    void inject(OrderWayBillActivity orderWayBillActivity);

    /**
     * Both setters return the Builder so they can be chained before build.
     */
    interface Builder {

        Builder setOrderDependencies(OrderDependencies dependencies);
        Builder setAppComponent(AppComponent appComponent);

        OrderWayBillComponent build();
    }
}
