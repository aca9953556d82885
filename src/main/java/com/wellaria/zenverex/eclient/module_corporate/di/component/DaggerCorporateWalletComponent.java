/*
 * Builds the company wallet's presenter for its activity: the Builder collects the app component
 * and the screen's view, build checks that both were given, and inject makes a new
 * CorporateWalletPresenter from the view, sets its error handler from the app component and passes
 * it to BaseActivity's member injector. Nothing is cached, so each inject call makes a fresh
 * presenter and replaces the activity's earlier one.
 */
package com.wellaria.zenverex.eclient.module_corporate.di.component;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_corporate.mvp.contract.CorporateWalletContract;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.CorporateWalletPresenter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CorporateWalletActivity;

import dagger.internal.Preconditions;

/**
 * The company wallet's component, as Dagger writes one: injects CorporateWalletActivity's
 * presenter, built from the screen and the app's error handler.
 */
public final class DaggerCorporateWalletComponent {
    /**
     * Source of the error handler; read on every inject call.
     */
    private final AppComponent appComponent;
    private final CorporateWalletContract.View view;

    private DaggerCorporateWalletComponent(AppComponent appComponent, CorporateWalletContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CorporateWalletActivity activity) {
        // A new presenter on every call, holding the view passed to the builder.
        CorporateWalletPresenter presenter = new CorporateWalletPresenter(view);
        // Throws NullPointerException with this message if the app component gives no error
        // handler, so the presenter never gets a null one.
        presenter.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        // Hands the presenter to BaseActivity's member injector, which stores it in the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CorporateWalletContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected at once with NullPointerException, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CorporateWalletContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerCorporateWalletComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class if its setter
            // was never called, so both setters are required.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CorporateWalletContract.View.class);
            return new DaggerCorporateWalletComponent(appComponent, view);
        }
    }
}
