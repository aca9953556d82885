/*
 * Declares the activity-scoped component that injects EditNickNameActivity. Its Builder takes an
 * AppComponent and a LogoutView through module() before build() returns the component.
 */
package app.di;

import app.mvp.contract.LogoutView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.EditNickNameActivity;

/**
 * desc   : 修改昵称界面component
 */
@ActivityScope
public interface EditNickNameComponent {

    void inject(EditNickNameActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(LogoutView module);
        EditNickNameComponent build();
    }
}
