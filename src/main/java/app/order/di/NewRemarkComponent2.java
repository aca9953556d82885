/*
 * Builds the object graph that gives NewRemarkActivity its NewRemarkPresenter. A caller gets a
 * Builder from builder(), supplies an AppComponent and a RemarkView, then calls build, which
 * checks both and runs initialize. initialize wires a repository-manager provider from the
 * AppComponent into a cached model, then passes that model, the RemarkView and the AppComponent's
 * RxErrorHandler into a cached presenter. inject creates the presenter on its first call and hands
 * it to the activity.
 */
package app.order.di;

import order.contract.RemarkDataModelContract;
import order.contract.RemarkView;

import order.di.factory.NewRemarkModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.NewRemarkModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.NewRemarkPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.NewRemarkPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link NewRemarkActivity}.
 */
public final class NewRemarkComponent2 implements NewRemarkComponent {
    /**
     * Keeps the AppComponent rather than a manager, so the AppComponent is queried on every get;
     * only the model factory receives it.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<RemarkDataModelContract> modelProvider;
    /**
     * Wraps the RemarkView given to Builder.module and returns that same object from every get.
     */
    private Provider<RemarkView> moduleProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * DoubleCheck caches this presenter, so one component supplies the same instance to every
     * NewRemarkActivity it injects.
     */
    private Provider<NewRemarkPresenter> presenterProvider;

    /**
     * Private: only Builder.build constructs it, once both inputs are known to be non-null.
     */
    private NewRemarkComponent2(Builder builder) {
        AppMethodBeat.i(2077010243);
        initialize(builder);
        AppMethodBeat.o(2077010243);
    }

    public static NewRemarkComponent.Builder builder() {
        AppMethodBeat.i(4589871);
        Builder builder = new Builder();
        AppMethodBeat.o(4589871);
        return builder;
    }

    /**
     * Assignments run in dependency order: the repository provider before the model, and the
     * model, view and error-handler providers before the presenter. A factory given a field that
     * is not yet assigned would receive null. DoubleCheck limits the model and presenter factories
     * to one run each, on the first get.
     */
    private void initialize(final Builder builder) {
        AppMethodBeat.i(4491656);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(NewRemarkModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(NewRemarkPresenterFactory.create(modelProvider, moduleProvider, errorHandlerProvider));
        AppMethodBeat.o(4491656);
    }

    /**
     * The first call builds the model and the presenter, and any later call reuses the same
     * presenter.
     */
    @Override
    public void inject(NewRemarkActivity activity) {
        AppMethodBeat.i(4795506);
        injectNewRemarkActivity(activity);
        AppMethodBeat.o(4795506);
    }

    @CanIgnoreReturnValue
    private NewRemarkActivity injectNewRemarkActivity(NewRemarkActivity instance) {
        AppMethodBeat.i(1664598);
        // presenterProvider.get() performs the lazy construction on first use, and the members
        // injector assigns the presenter to the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        AppMethodBeat.o(1664598);
        return instance;
    }

    /**
     * Holds the AppComponent and the RemarkView until build. The setters fail fast on null, and
     * build names whichever input was never set.
     */
    private static final class Builder implements NewRemarkComponent.Builder {
        private AppComponent appComponent;
        private RemarkView module;

        @Override
        public NewRemarkComponent.Builder appComponent(AppComponent component) {
            AppMethodBeat.i(699153441);
            NewRemarkComponent2.Builder builder = setAppComponent(component);
            AppMethodBeat.o(699153441);
            return builder;
        }

        @Override
        public NewRemarkComponent.Builder module(RemarkView module) {
            AppMethodBeat.i(4500074);
            NewRemarkComponent2.Builder builder = setModule(module);
            AppMethodBeat.o(4500074);
            return builder;
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for null. Calling it again
         * replaces the stored component, and returning this allows chaining.
         */
        public NewRemarkComponent2.Builder setAppComponent(AppComponent component) {
            AppMethodBeat.i(2086587063);
            this.appComponent = Preconditions.checkNotNull(component);
            NewRemarkComponent2.Builder builder = this;
            AppMethodBeat.o(2086587063);
            return builder;
        }

        public NewRemarkComponent2.Builder setModule(RemarkView module) {
            AppMethodBeat.i(4481621);
            this.module = Preconditions.checkNotNull(module);
            NewRemarkComponent2.Builder builder = this;
            AppMethodBeat.o(4481621);
            return builder;
        }

        /**
         * The AppComponent check comes first, so when both inputs are missing the exception
         * mentions AppComponent. The component is built only when both are present.
         */
        @Override
        public NewRemarkComponent build() {
            AppMethodBeat.i(4795095);
            if (this.appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                // Calling o before throwing keeps it paired with the i call at the top of build on
                // every exit path.
                AppMethodBeat.o(4795095);
                throw illegalStateException;
            } else if (this.module != null) {
                NewRemarkComponent2 build = new NewRemarkComponent2(this);
                AppMethodBeat.o(4795095);
                return build;
            } else {
                IllegalStateException illegalStateException2 = new IllegalStateException(RemarkView.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(4795095);
                throw illegalStateException2;
            }
        }

        private Builder() {
        }
    }

    /**
     * Exposes AppComponent.repositoryManager as a Provider for the model factory, without caching
     * the result.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(81356276);
            IRepositoryManager provideRepositoryManager = provideRepositoryManager();
            AppMethodBeat.o(81356276);
            return provideRepositoryManager;
        }

        public IRepositoryManager provideRepositoryManager() {
            AppMethodBeat.i(4779307);
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message rather than handing null to the model factory.
            IRepositoryManager iRepositoryManager = (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4779307);
            return iRepositoryManager;
        }
    }

    /**
     * Exposes AppComponent.rxErrorHandler as a Provider for the presenter factory. It has no
     * DoubleCheck wrapper, so each get goes back to the AppComponent.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(4819426);
            RxErrorHandler provideRxErrorHandler = provideRxErrorHandler();
            AppMethodBeat.o(4819426);
            return provideRxErrorHandler;
        }

        public RxErrorHandler provideRxErrorHandler() {
            AppMethodBeat.i(505619794);
            // A null handler from the AppComponent fails here with the same NullPointerException
            // message.
            RxErrorHandler rxErrorHandler = (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(505619794);
            return rxErrorHandler;
        }
    }
}
