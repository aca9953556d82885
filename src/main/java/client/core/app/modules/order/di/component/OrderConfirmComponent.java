/*
 * Activity-scoped injector contract: a Builder receives the OrderConfirmModule and the
 * AppComponent, build returns the component, and inject fills the dependencies of an
 * OrderConfirmActivity.
 */
package client.core.app.modules.order.di.component;

import client.core.app.modules.order.mvp.contract.OrderConfirmModule;

import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirmActivity;
import com.wellaria.zenverex.lib_common.di.AppComponent;
import com.wellaria.zenverex.lib_common.di.scope.ActivityScope;

@ActivityScope
public interface OrderConfirmComponent {

    public interface Builder {
        Builder activityModule(OrderConfirmModule orderConfirmModule);

        Builder appComponent(AppComponent appComponent);

        OrderConfirmComponent build();
    }

    void inject(OrderConfirmActivity orderConfirmActivity);
}
