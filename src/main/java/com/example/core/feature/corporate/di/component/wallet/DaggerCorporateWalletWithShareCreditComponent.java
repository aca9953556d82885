/*
 * A builder collects the screen's view and the AppComponent, each required and non-null, and
 * build() creates the component. Each inject call then constructs a new presenter from an inline
 * model and the view. It adds the error handler from appComponent.rxErrorHandler() and stores the
 * presenter in the activity through BaseActivity's injector.
 */
package com.example.core.feature.corporate.di.component.wallet;

import app.core.base.eclient.corporate.mvp.contract.wallet.WalletContractModel;

import com.example.core.feature.corporate.mvp.contract.wallet.CorporateWalletWithShareCreditView;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.grayrelease.CorporateWalletWithShareCreditPresenter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.grayrelease.CorporateWalletWithShareCreditPresenter_MembersInjector;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity;

import dagger.internal.Preconditions;

/**
 * The component as Dagger writes one: the presenter gets the screen as its view and a model with
 * nothing to release (it asks the API itself), then the app's error handler.
 */
public final class DaggerCorporateWalletWithShareCreditComponent implements CorporateWalletWithShareCreditComponent {
    private final AppComponent appComponent;
    private final CorporateWalletWithShareCreditView view;

    /**
     * Only the Builder calls this, after checking that both values are set.
     */
    private DaggerCorporateWalletWithShareCreditComponent(AppComponent appComponent, CorporateWalletWithShareCreditView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static CorporateWalletWithShareCreditComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CorporateWalletWithShareCreditActivity activity) {
        // Each inject call builds a new presenter; nothing here keeps or shares it.
        CorporateWalletWithShareCreditPresenter presenter = new CorporateWalletWithShareCreditPresenter(new WalletContractModel() {
            @Override
            public void onDestroy() {
            }
        }, view);
        // Field injection comes after construction; a null error handler stops injection with a
        // NullPointerException carrying this message.
        CorporateWalletWithShareCreditPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // The presenter reaches the activity only here, after its error handler is set.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements CorporateWalletWithShareCreditComponent.Builder {
        private AppComponent appComponent;
        private CorporateWalletWithShareCreditView view;

        @Override
        public Builder view(CorporateWalletWithShareCreditView view) {
            // Null is rejected as soon as it is passed, not at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CorporateWalletWithShareCreditComponent build() {
            // A value that was never set makes build() throw an IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CorporateWalletWithShareCreditView.class);
            return new DaggerCorporateWalletWithShareCreditComponent(appComponent, view);
        }
    }
}
