/*
 * Dagger component that builds the activity-scoped graph injected into OrderConfirmActivity,
 * taking shared bindings from AppComponent and order-specific ones from OrderConfirmModule.
 */
package order.confirm.di;

import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirmActivity;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;

import dagger.Component;

import app.order.detail.view.OrderConfirmModule;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderConfirmModule.class)
public interface OrderConfirmComponent {
    void inject(OrderConfirmActivity activity);


    /**
     * appComponent must be set before build(), because Dagger's generated builder throws when a
     * component dependency is missing.
     */
    @Component.Builder
    interface Builder {
        OrderConfirmComponent.Builder appComponent(AppComponent appComponent);

        OrderConfirmComponent.Builder module(OrderConfirmModule module);

        OrderConfirmComponent build();
    }
}
