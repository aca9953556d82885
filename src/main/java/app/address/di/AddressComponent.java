/*
 * Declares an activity-scoped injector. Its builder needs an AppComponent and a RouteView before
 * build(), and its two methods fill in an AddressActivity or a ConsignDetailActivity.
 * DaggerAddressComponent implements it.
 */
package app.address.di;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddressActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.ConsignDetailActivity;

import app.address.core.RouteView;

@ActivityScope
public interface AddressComponent {

    public interface ComponentBuilder {
        ComponentBuilder appComponent(AppComponent appComponent);

        AddressComponent build();

        ComponentBuilder module(RouteView routeView);
    }

    void injectAddressActivity(AddressActivity addressActivity);

    void injectConsignDetailActivity(ConsignDetailActivity consignDetailActivity);
}
