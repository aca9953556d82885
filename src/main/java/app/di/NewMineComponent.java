/*
 * Declares the component that injects NewMineFragment under ActivityScope. Its Builder takes an
 * AppComponent, and takes the MineConfigView through a method named view rather than module.
 */
package app.di;

import app.mvp.contract.MineConfigView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.NewMineFragment;

/**
 * desc   : 我的页面component
 */
@ActivityScope
public interface NewMineComponent {

    void inject(NewMineFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(MineConfigView module);
        NewMineComponent build();
    }
}
