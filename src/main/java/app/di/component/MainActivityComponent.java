/*
 * Declares the activity-scoped injector for MainActivity and its Builder, which needs an
 * AppComponent and a MainView before build() returns the component.
 */
package app.di.component;

import app.main.view.MainView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.MainActivity;

@ActivityScope
public interface MainActivityComponent {

    void inject(MainActivity mainActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder mainModule(MainView module);

        MainActivityComponent build();
    }
}
