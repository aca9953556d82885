/*
 * Declares the injector for AddressShareActivity: its Builder takes a DepartTreeView and an
 * AppComponent, and build() returns the component whose one method injects the activity.
 */
package address.share.component;

import corporate.contract.DepartTreeView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.AddressShareActivity;

/**
 * 地址共享页面
 */
@ActivityScope
public interface AddressShareComponent {

    void injectAddressShare(AddressShareActivity activity);


    interface Builder {

        Builder module(DepartTreeView view);

        Builder appComponent(AppComponent component);

        AddressShareComponent build();
    }



}
