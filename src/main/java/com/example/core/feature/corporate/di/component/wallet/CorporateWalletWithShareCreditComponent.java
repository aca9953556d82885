package com.example.core.feature.corporate.di.component.wallet;

import com.example.core.feature.corporate.mvp.contract.wallet.CorporateWalletWithShareCreditView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity;

/**
 * Component of the company wallet with a shared credit account: injects the screen's presenter,
 * built from the screen and the app's error handler.
 */
@ActivityScope
public interface CorporateWalletWithShareCreditComponent {
    void inject(CorporateWalletWithShareCreditActivity activity);

    interface Builder {
        Builder view(CorporateWalletWithShareCreditView view);

        Builder appComponent(AppComponent appComponent);

        CorporateWalletWithShareCreditComponent build();
    }
}
