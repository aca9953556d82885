/*
 * Builds the place picker's presenter for PickLocationActivity. The Builder collects the app
 * component and the screen, and build checks both. inject makes a PickLocationPresenter for the
 * screen, sets its error handler from the app component and hands it to the activity as its
 * presenter.
 */
package com.wellaria.zenverex.eclient.module_address.di.component;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_address.mvp.contrat.PickLocationContract;
import com.wellaria.zenverex.eclient.module_address.mvp.persenter.PickLocationPresenter;
import com.wellaria.zenverex.eclient.module_address.mvp.view.PickLocationActivity;

import dagger.internal.Preconditions;

/**
 * The place picker's component, as Dagger writes one: injects PickLocationActivity's presenter,
 * built from the screen and the app's error handler.
 */
public final class DaggerPickLocationComponent {
    private final AppComponent appComponent;
    private final PickLocationContract.View view;

    private DaggerPickLocationComponent(AppComponent appComponent, PickLocationContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PickLocationActivity activity) {
        // Each inject call makes a new presenter; the component keeps none.
        PickLocationPresenter presenter = new PickLocationPresenter(view);
        // This is set after the constructor, so the presenter's constructor sees no handler. It
        // must be set before any request, since every Answer reads it when it is created.
        presenter.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PickLocationContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws at once, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PickLocationContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPickLocationComponent build() {
            // Building with either part never set throws IllegalStateException naming the missing
            // type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PickLocationContract.View.class);
            return new DaggerPickLocationComponent(appComponent, view);
        }
    }
}
