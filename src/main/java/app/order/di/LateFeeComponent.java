/*
 * Builds the object graph that gives LateFeeCountingDescActivity a LateWaitFeeDetailPresenter. A
 * caller takes a Builder from builder(), sets an AppComponent and a
 * LateWaitFeeDetailContract.View, and calls build, which checks both before running initialize.
 * initialize links a repository-manager provider drawn from the AppComponent to a cached model,
 * and then the model and the view to a cached presenter. No error handler is passed to the
 * presenter factory. inject fetches the presenter, creating it on the first call, and stores it on
 * the activity.
 */
package app.order.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.view.LateFeeCountingDescActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailContract;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailModel;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailModelFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailPresenterFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link LateFeeCountingDescActivity}.
 */
public final class LateFeeComponent implements LateFeeCountingDescComponent {
    /**
     * Holds the AppComponent, not the manager, and is passed only to the model factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<LateWaitFeeDetailModel> modelProvider;
    private Provider<LateWaitFeeDetailContract.View> viewProvider;
    /**
     * Wrapped in DoubleCheck, so every activity injected by one component shares a single
     * presenter.
     */
    private Provider<LateWaitFeeDetailPresenter> presenterProvider;

    /**
     * Reached only through Builder.build, after both inputs have passed its null checks.
     */
    private LateFeeComponent(Builder builder) {
        AppMethodBeat.i(1849272013);
        initialize(builder);
        AppMethodBeat.o(1849272013);
    }

    public static LateFeeCountingDescComponent.Builder builder() {
        AppMethodBeat.i(4507667);
        Builder builder = new Builder();
        AppMethodBeat.o(4507667);
        return builder;
    }

    /**
     * Each provider must be assigned before the factory call that takes it, because a field
     * assigned later would still be null when passed here. DoubleCheck makes the model and
     * presenter factories each run once, on the first get.
     */
    private void initialize(final Builder builder) {
        AppMethodBeat.i(4585469);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(LateWaitFeeDetailModelFactory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(LateWaitFeeDetailPresenterFactory.create(modelProvider, viewProvider));
        AppMethodBeat.o(4585469);
    }

    /**
     * The first call builds the model and the presenter. Repeated calls reuse the cached
     * presenter.
     */
    @Override
    public void inject(LateFeeCountingDescActivity activity) {
        AppMethodBeat.i(813494801);
        injectLateFeeCountingDescActivity(activity);
        AppMethodBeat.o(813494801);
    }

    @CanIgnoreReturnValue
    private LateFeeCountingDescActivity injectLateFeeCountingDescActivity(LateFeeCountingDescActivity instance) {
        AppMethodBeat.i(1641005027);
        // get() triggers the lazy construction chain, and the members injector stores the result
        // in the activity's presenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        AppMethodBeat.o(1641005027);
        return instance;
    }

    /**
     * Gathers the AppComponent and the view. Both setters reject null immediately, and build
     * reports which input is still missing.
     */
    private static final class Builder implements LateFeeCountingDescComponent.Builder {
        private AppComponent appComponent;
        private LateWaitFeeDetailContract.View view;

        @Override
        public LateFeeCountingDescComponent.Builder appComponent(AppComponent component) {
            AppMethodBeat.i(4813686);
            LateFeeComponent.Builder builder = setAppComponent(component);
            AppMethodBeat.o(4813686);
            return builder;
        }

        /**
         * This interface method receives the view and forwards it to setView, which stores it in
         * the view field.
         */
        @Override
        public LateFeeCountingDescComponent.Builder module(LateWaitFeeDetailContract.View view) {
            AppMethodBeat.i(4358888);
            LateFeeComponent.Builder builder = setView(view);
            AppMethodBeat.o(4358888);
            return builder;
        }

        /**
         * Throws NullPointerException on null through Preconditions.checkNotNull. A later call
         * overwrites the earlier value, and returning this allows chaining.
         */
        public LateFeeComponent.Builder setAppComponent(AppComponent component) {
            AppMethodBeat.i(4627858);
            this.appComponent = Preconditions.checkNotNull(component);
            LateFeeComponent.Builder builder = this;
            AppMethodBeat.o(4627858);
            return builder;
        }

        public LateFeeComponent.Builder setView(LateWaitFeeDetailContract.View view) {
            AppMethodBeat.i(531120814);
            this.view = Preconditions.checkNotNull(view);
            LateFeeComponent.Builder builder = this;
            AppMethodBeat.o(531120814);
            return builder;
        }

        /**
         * appComponent is checked first, so a builder with neither input set fails with the
         * AppComponent message, not the view message.
         */
        @Override
        public LateFeeCountingDescComponent build() {
            AppMethodBeat.i(4562228);
            if (this.appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                // o is called before the throw so the i call at the start of build is still
                // matched when it fails.
                AppMethodBeat.o(4562228);
                throw illegalStateException;
            } else if (this.view != null) {
                LateFeeComponent build = new LateFeeComponent(this);
                AppMethodBeat.o(4562228);
                return build;
            } else {
                IllegalStateException illegalStateException2 = new IllegalStateException(LateWaitFeeDetailContract.View.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(4562228);
                throw illegalStateException2;
            }
        }

        private Builder() {
        }
    }

    /**
     * Turns AppComponent.repositoryManager into a Provider for the model factory. Nothing is
     * cached here.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(4784845);
            IRepositoryManager provideRepositoryManager = provideRepositoryManager();
            AppMethodBeat.o(4784845);
            return provideRepositoryManager;
        }

        public IRepositoryManager provideRepositoryManager() {
            AppMethodBeat.i(942417527);
            // A null manager from the AppComponent is turned into a NullPointerException carrying
            // this message.
            IRepositoryManager iRepositoryManager = (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(942417527);
            return iRepositoryManager;
        }
    }
}
