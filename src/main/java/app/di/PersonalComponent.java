/*
 * Declares the activity-scoped component that injects PersonalActivity. Its Builder takes an
 * AppComponent and a UserInfoView through module() before build() returns the component.
 */
package app.di;

import app.mvp.contract.UserInfoView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.PersonalActivity;

/**
 * desc   : 个人设置界面component
 */
@ActivityScope
public interface PersonalComponent {

    void inject(PersonalActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(UserInfoView module);
        PersonalComponent build();
    }
}
