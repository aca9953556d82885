/*
 * Builds and holds the object graph that gives ExtraPayActivity its presenter. A caller gets a
 * Builder from builder(), sets an AppComponent and an ExtraPayViewContract, and calls build(),
 * which checks both and then runs initialize. initialize chains providers: the repository manager
 * from the AppComponent feeds a cached model, and that model, the given view and the
 * AppComponent's RxErrorHandler feed a cached presenter. Nothing is created until inject first
 * asks for the presenter and stores it on the activity.
 */
package app.order.di;

import order.contract.ExtraPayModelContract;
import order.contract.ExtraPayViewContract;

import order.di.factory.ExtraPayModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.ExtraPayModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.ExtraPayPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.ExtraPayPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.view.ExtraPayActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link ExtraPayActivity}.
 */
public final class ExtraPayComponent2 implements ExtraPayComponent {
    /**
     * Holds the AppComponent rather than the manager itself, so each get asks the AppComponent
     * again; only the model factory is given this provider.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<ExtraPayModelContract> modelProvider;
    /**
     * Wraps the ExtraPayViewContract passed to Builder.module and returns that same object on
     * every get.
     */
    private Provider<ExtraPayViewContract> moduleProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Wrapped in DoubleCheck, so one component hands the same presenter to every activity it
     * injects.
     */
    private Provider<ExtraPayPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private ExtraPayComponent2(Builder builder) {
        AppMethodBeat.i(518099779);
        initialize(builder);
        AppMethodBeat.o(518099779);
    }

    public static ExtraPayComponent.Builder builder() {
        AppMethodBeat.i(1425098900);
        Builder builder = new Builder();
        AppMethodBeat.o(1425098900);
        return builder;
    }

    /**
     * Order matters: each provider is created before the factory it is passed to, because the
     * factories take the fields as they stand, and a field assigned later would still be null
     * here. DoubleCheck makes the model and presenter factories run at most once per component, on
     * their first get.
     */
    private void initialize(final Builder builder) {
        AppMethodBeat.i(4562233);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(ExtraPayModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(ExtraPayPresenterFactory.create(modelProvider, moduleProvider, errorHandlerProvider));
        AppMethodBeat.o(4562233);
    }

    /**
     * The first call on a component creates the model and presenter; later calls, even for another
     * activity, receive the same presenter.
     */
    @Override
    public void inject(ExtraPayActivity activity) {
        AppMethodBeat.i(4575287);
        injectExtraPayActivity(activity);
        AppMethodBeat.o(4575287);
    }

    @CanIgnoreReturnValue
    private ExtraPayActivity injectExtraPayActivity(ExtraPayActivity instance) {
        AppMethodBeat.i(4768294);
        // presenterProvider.get() builds the model and presenter if this is the first request,
        // then the members injector writes the presenter into the activity's field.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        AppMethodBeat.o(4768294);
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build reports
     * whichever input is still unset.
     */
    private static final class Builder implements ExtraPayComponent.Builder {
        private AppComponent appComponent;
        private ExtraPayViewContract module;

        @Override
        public ExtraPayComponent.Builder appComponent(AppComponent component) {
            AppMethodBeat.i(4497439);
            ExtraPayComponent2.Builder builder = setAppComponent(component);
            AppMethodBeat.o(4497439);
            return builder;
        }

        @Override
        public ExtraPayComponent.Builder module(ExtraPayViewContract module) {
            AppMethodBeat.i(4885959);
            ExtraPayComponent2.Builder builder = setModule(module);
            AppMethodBeat.o(4885959);
            return builder;
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null. A second call replaces
         * the earlier component, and returning this lets calls be chained.
         */
        public ExtraPayComponent2.Builder setAppComponent(AppComponent component) {
            AppMethodBeat.i(4515375);
            this.appComponent = Preconditions.checkNotNull(component);
            ExtraPayComponent2.Builder builder = this;
            AppMethodBeat.o(4515375);
            return builder;
        }

        public ExtraPayComponent2.Builder setModule(ExtraPayViewContract module) {
            AppMethodBeat.i(4473417);
            this.module = Preconditions.checkNotNull(module);
            ExtraPayComponent2.Builder builder = this;
            AppMethodBeat.o(4473417);
            return builder;
        }

        /**
         * appComponent is checked before module, so when neither is set the exception names
         * AppComponent. The component is constructed only after both checks pass.
         */
        @Override
        public ExtraPayComponent build() {
            AppMethodBeat.i(2001546849);
            if (this.appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                // The matching o call runs before each throw, so the i call at the top of build is
                // paired on all three paths.
                AppMethodBeat.o(2001546849);
                throw illegalStateException;
            } else if (this.module != null) {
                ExtraPayComponent2 build = new ExtraPayComponent2(this);
                AppMethodBeat.o(2001546849);
                return build;
            } else {
                IllegalStateException illegalStateException2 = new IllegalStateException(ExtraPayViewContract.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(2001546849);
                throw illegalStateException2;
            }
        }

        private Builder() {
        }
    }

    /**
     * Adapts AppComponent.repositoryManager to a Provider so it can be passed to the model
     * factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(4499578);
            IRepositoryManager provideRepositoryManager = provideRepositoryManager();
            AppMethodBeat.o(4499578);
            return provideRepositoryManager;
        }

        public IRepositoryManager provideRepositoryManager() {
            AppMethodBeat.i(4566156);
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of being handed on to the model factory.
            IRepositoryManager iRepositoryManager = (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4566156);
            return iRepositoryManager;
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler to a Provider. It is not wrapped in DoubleCheck, so each
     * get asks the AppComponent again.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(1128621345);
            RxErrorHandler provideRxErrorHandler = provideRxErrorHandler();
            AppMethodBeat.o(1128621345);
            return provideRxErrorHandler;
        }

        public RxErrorHandler provideRxErrorHandler() {
            AppMethodBeat.i(2079887140);
            // Fails with the same NullPointerException message if the AppComponent returns no
            // handler.
            RxErrorHandler rxErrorHandler = (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(2079887140);
            return rxErrorHandler;
        }
    }
}
