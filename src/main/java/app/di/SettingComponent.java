/*
 * Declares the activity-scoped component that injects SettingActivity. Its Builder takes an
 * AppComponent, and takes the AppUpgradeView through a method named activity rather than module.
 */
package app.di;

import app.mvp.contract.AppUpgradeView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SettingActivity;

/**
 * desc   : 通用设置界面component
 */
@ActivityScope
public interface SettingComponent {

    void inject(SettingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder activity(AppUpgradeView module);
        SettingComponent build();
    }
}
