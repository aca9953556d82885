/*
 * Declares the activity-scoped component that injects MineRoleActivity. Its Builder takes an
 * AppComponent and a RoleIndustryView through module() before build() returns the component.
 */
package app.di;

import app.mvp.contract.RoleIndustryView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineRoleActivity;

/**
 * desc   : 我的角色界面Component
 */
@ActivityScope
public interface MineRoleComponent {

    void inject(MineRoleActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(RoleIndustryView module);
        MineRoleComponent build();
    }
}
