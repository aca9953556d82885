/*
 * Declares the activity-scoped injector for HomeActivity and its Builder, which takes an
 * AppComponent and an UpgradeView before build() returns a usable component.
 */
package app.di.component;

import app.main.view.UpgradeView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;

@ActivityScope
public interface HomeActivityComponent {

    void inject(HomeActivity homeActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder homeModule(UpgradeView module);

        HomeActivityComponent build();
    }
}
