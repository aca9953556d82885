/*
 * Builds a component from the app component and the home view, then on each inject call creates a
 * fresh HomeModel and HomePresenter and sets the presenter into the activity through
 * BaseActivity_MembersInjector. Nothing is cached, so two inject calls give two separate
 * presenters. Builder setters reject null at once, and build() fails if either value was never
 * set, so inject always has both.
 */
package com.wellaria.zenverex.eclient.main.di.component;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeContract;
import com.wellaria.zenverex.eclient.main.mvp.model.HomeModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.HomePresenter;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeOldActivity;

import dagger.internal.Preconditions;

/**
 * The older home screen's component, as Dagger writes one: HomeOldActivity gets a HomePresenter on
 * a HomeModel of the app's repository manager, with the app's RxErrorHandler.
 */
public final class DaggerHomeComponent {
    private final AppComponent appComponent;
    private final HomeContract.View view;

    private DaggerHomeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model is built on the app component's repository manager, and the presenter takes the
     * model, the view given to the builder and the app's error handler through its constructor.
     */
    public void inject(HomeOldActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, new HomePresenter(
                new HomeModel(appComponent.repositoryManager()), view, appComponent.rxErrorHandler()));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerHomeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
            return new DaggerHomeComponent(this);
        }
    }
}
