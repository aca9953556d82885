/*
 * Injects the login screen's presenter without Dagger's provider classes. The builder checks that
 * both the app component and the view were given. Each inject call then builds a presenter from a
 * new LoginModel and that view, sets its error handler from the app component and stores it on the
 * activity.
 */
package com.wellaria.zenverex.eclient.module_login.di.component;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.LoginContract;
import com.wellaria.zenverex.eclient.module_login.mvp.model.LoginModel;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.LoginPresenter;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginActivity;

import dagger.internal.Preconditions;

/**
 * The login screen's component, as Dagger writes one: injects LoginActivity's presenter, built
 * from the LoginModel, the screen and the app's error handler.
 */
public final class DaggerLoginComponent {
    private final AppComponent appComponent;
    private final LoginContract.View view;

    private DaggerLoginComponent(AppComponent appComponent, LoginContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginActivity activity) {
        // Nothing is scoped: each inject call makes its own presenter and model.
        LoginPresenter presenter = new LoginPresenter(new LoginModel(), view);
        // The error handler is assigned as a field after construction, so it is still unset while
        // the presenter's constructor runs.
        presenter.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoginContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(LoginContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerLoginComponent build() {
            // build fails, naming the missing type, when appComponent or view was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
            return new DaggerLoginComponent(appComponent, view);
        }
    }
}
