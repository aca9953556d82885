/*
 * Declares the activity-scoped component that injects MyDriversActivity. Its Builder takes an
 * AppComponent and a DriverInfoView2 through module() before build() returns the component.
 */
package app.di;

import app.mvp.contract.DriverInfoView2;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyDriversActivity;

/**
 * desc   :  我的司机列表界面Component
 */
@ActivityScope
public interface MyDriversComponent {

    void inject(MyDriversActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(DriverInfoView2 module);
        MyDriversComponent build();
    }
}
