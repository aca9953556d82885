/*
 * Wires AddExtraCostActivity for dependency injection: a Builder collects the app component and
 * the page's view, and inject builds the model and presenter factories from them and hands a new
 * presenter to the activity through BaseActivity's member injector. Both builder values must be
 * set before build.
 */
package di;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.AddExtraCostPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.view.AddExtraCostActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import order.contract.AddExtraCostModelContract;
import order.contract.AddExtraCostViewContract;
import order.di.factory.AddExtraCostModelFactory;

/**
 * Component of AddExtraCostActivity: builds its presenter from the page's model (on the app's
 * repository manager), the page as the view and the app's error handler.
 */
public final class DaggerAddExtraCostComponent {
    private final AppComponent appComponent;
    private final AddExtraCostViewContract view;

    private DaggerAddExtraCostComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddExtraCostActivity activity) {
        // The repository manager is read inside a lambda, so it is fetched only when the model
        // factory asks for it; a null from the app component throws NullPointerException with this
        // message.
        AddExtraCostModelFactory model = AddExtraCostModelFactory.create(() -> Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
        // Each inject call builds fresh factories and a fresh presenter for the activity it is
        // given.
        AddExtraCostPresenterFactory presenter = AddExtraCostPresenterFactory.create(
                () -> (AddExtraCostModelContract) model.get(), InstanceFactory.create(view),
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.newPresenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddExtraCostViewContract view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AddExtraCostViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAddExtraCostComponent build() {
            // An unset field fails here with an IllegalStateException naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AddExtraCostViewContract.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddExtraCostComponent(this);
        }
    }
}
