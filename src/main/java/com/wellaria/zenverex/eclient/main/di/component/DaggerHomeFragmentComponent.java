/*
 * Same builder pattern as the activity's component, but for HomeFragment: each inject call makes a
 * new HomeFragmentModel and HomeFragmentPresenter and puts the presenter into the fragment through
 * BaseFragement_MembersInjector. Unlike the activity's presenter, this one receives the error
 * handler through a field injector after construction. Builder setters throw on null, and build()
 * fails if the app component or view is missing.
 */
package com.wellaria.zenverex.eclient.main.di.component;

import com.wellaria.zenverex.common.base.BaseFragement_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeFragmentContract;
import com.wellaria.zenverex.eclient.main.mvp.model.HomeFragmentModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.HomeFragmentPresenter;
import com.wellaria.zenverex.eclient.main.mvp.persenter.HomeFragmentPresenter_MembersInjector;
import com.wellaria.zenverex.eclient.main.mvp.view.fragment.HomeFragment;

import dagger.internal.Preconditions;

/**
 * The old home tab's component, as Dagger writes one: HomeFragment gets a HomeFragmentPresenter on
 * a HomeFragmentModel of the app's repository manager, with the app's RxErrorHandler.
 */
public final class DaggerHomeFragmentComponent {
    private final AppComponent appComponent;
    private final HomeFragmentContract.View view;

    private DaggerHomeFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HomeFragment fragment) {
        HomeFragmentPresenter presenter = new HomeFragmentPresenter(
                new HomeFragmentModel(appComponent.repositoryManager()), view);
        // The error handler is set only after the constructor returns, so the constructor itself
        // cannot use mErrorHandler; it is in place before the fragment receives the presenter.
        HomeFragmentPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
        BaseFragement_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeFragmentContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeFragmentContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both checks throw if a setter was never called, so a half-built component cannot exist.
         */
        public DaggerHomeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HomeFragmentContract.View.class);
            return new DaggerHomeFragmentComponent(this);
        }
    }
}
