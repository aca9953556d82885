/*
 * Declares the activity-scoped component that injects AccountBindManagerActivity.
 * DaggerAccountBindComponent implements it, and that Builder refuses to build until both an
 * AppComponent and a ThirdPartyBindView are supplied.
 */
package app.di;

import app.mvp.contract.ThirdPartyBindView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.AccountBindManagerActivity;

/**
 * <p>
 * 账号绑定管理界面  Component
 */
@ActivityScope
public interface AccountBindComponent {

    void inject(AccountBindManagerActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(ThirdPartyBindView module);
        AccountBindComponent build();
    }
}
