/*
 * Wires the dependencies that give MainActivity a MainPresenter. The Builder stores an
 * AppComponent and a MainView, and build() refuses to proceed if either is missing. initialize()
 * then creates providers in dependency order: repository manager, a DoubleCheck-cached MainModel,
 * the fixed MainView, the error handler, and a cached MainPresenter built from the last three.
 * inject() takes the presenter from its provider and passes it to Base2ActivityInjector. Model and
 * presenter are cached per component, whereas the repository manager and error handler are fetched
 * from the AppComponent on each get().
 */
package app.di.component;

import app.main.di.MainModelFactory;
import app.main.view.MainView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.MainActivity;
import com.wellaria.zenverex.eclient.main.mvp.model.MainModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainPresenter;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainPresenterFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.base.injector.Base2ActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Declared first but assigned third in initialize(); field order has no effect on wiring.
     */
    public Provider<MainView> mainModuleProvider;
    public RepositoryManagerProvider repositoryManagerProvider;
    public Provider<MainModel> mainModelProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Cached by DoubleCheck, so only the first get() builds a presenter.
     */
    public Provider<MainPresenter> mainPresenterProvider;

    public MainActivityComponentImpl(Builder builder) {
        AppMethodBeat.i(4474586);
        initialize(builder);
        AppMethodBeat.o(4474586);
    }

    /**
     * The holder argument is never read; build() passes null.
     */
    public MainActivityComponentImpl(Builder builder, MainEmptyHolder holder) {
        this(builder);
    }

    /**
     * The null goes to the MainEmptyModule constructor and is ignored; callers still have to set
     * both inputs before build().
     */
    public static MainActivityComponent.Builder builder() {
        AppMethodBeat.i(4774831);
        Builder builder = new Builder(null);
        AppMethodBeat.o(4774831);
        return builder;
    }

    /**
     * Each factory captures the provider fields as they are at that moment, so the repository
     * manager must come before the model, and all three inputs before the presenter; reordering
     * would pass null. The unchecked suppression covers the raw (Provider) cast.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        AppMethodBeat.i(4480997);
        this.repositoryManagerProvider = new RepositoryManagerProvider(Builder.appComponentOf(builder));
        this.mainModelProvider =
                DoubleCheck.provider(
                        MainModelFactory.create(repositoryManagerProvider));
        // Every get() on this provider returns the one MainView passed to the builder.
        this.mainModuleProvider = InstanceFactory.create(Builder.mainModuleOf(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(Builder.appComponentOf(builder));
        // Example: two inject() calls on one component make two get() calls, but
        // MainPresenterFactory's result is created once and both activities share it.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        MainPresenterFactory.create(
                                (Provider) mainModelProvider, mainModuleProvider, rxErrorHandlerProvider));
        AppMethodBeat.o(4480997);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        AppMethodBeat.i(4863497);
        injectMainActivity(mainActivity);
        AppMethodBeat.o(4863497);
    }

    /**
     * Returns the same activity so calls can be chained; ignoring the result is allowed.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
        AppMethodBeat.i(1451319532);
        // The first call here creates the presenter and, through its provider, the cached
        // MainModel.
        Base2ActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
        AppMethodBeat.o(1451319532);
        return instance;
    }

    /**
     * Keeps the inputs until build(); each field stays null until its setter is called.
     */
    public static final class Builder implements MainActivityComponent.Builder {
        public AppComponent appComponent;

        public MainView mainModule;

        public Builder() {}

        public Builder(MainEmptyModule module) {
            this();
        }

        public Builder setAppComponent(AppComponent appComponent) {
            AppMethodBeat.i(1756556947);
            // Preconditions.checkNotNull throws NullPointerException on null, so a set field
            // always holds a value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            AppMethodBeat.o(1756556947);
            return this;
        }

        @Override
        public MainActivityComponent.Builder appComponent(AppComponent appComponent) {
            AppMethodBeat.i(1109177954);
            Builder builder = setAppComponent(appComponent);
            AppMethodBeat.o(1109177954);
            return builder;
        }

        public Builder setMainModule(MainView mainModule) {
            AppMethodBeat.i(4570128);
            this.mainModule = Preconditions.checkNotNull(mainModule);
            AppMethodBeat.o(4570128);
            return this;
        }

        @Override
        public MainActivityComponent.Builder mainModule(MainView mainModule) {
            AppMethodBeat.i(4811357);
            Builder builder = setMainModule(mainModule);
            AppMethodBeat.o(4811357);
            return builder;
        }

        @Override
        public MainActivityComponent build() {
            AppMethodBeat.i(4451002);
            // AppComponent is checked first, so with both inputs missing the message names it.
            // AppMethodBeat.o is called before throwing so the matching pair still closes.
            if (appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(4451002);
                throw illegalStateException;
            }
            if (mainModule == null) {
                IllegalStateException illegalStateException = new IllegalStateException(MainView.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(4451002);
                throw illegalStateException;
            }
            // The null only selects the two-argument constructor, which discards it.
            MainActivityComponentImpl mainActivityComponentImpl = new MainActivityComponentImpl(this, null);
            AppMethodBeat.o(4451002);
            return mainActivityComponentImpl;
        }

        /**
         * Static accessors that initialize() uses to read the builder's fields.
         */
        public static MainView mainModuleOf(Builder builder) {
            return builder.mainModule;
        }

        public static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }
    }

    /**
     * Keeps only the AppComponent and calls rxErrorHandler() on it for each get(), storing
     * nothing.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            AppMethodBeat.i(4851116);
            // If the AppComponent returns null, get() throws NullPointerException with this
            // message.
            RxErrorHandler rxErrorHandler = Preconditions
                    .checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4851116);
            return rxErrorHandler;
        }

        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(1839407663);
            RxErrorHandler rxErrorHandler = rxErrorHandler();
            AppMethodBeat.o(1839407663);
            return rxErrorHandler;
        }
    }

    /**
     * Supplies MainModelFactory by calling repositoryManager() on the AppComponent for each
     * request.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager repositoryManager() {
            AppMethodBeat.i(4511958);
            // A null result fails here with NullPointerException, when the provider is used rather
            // than when the component is built.
            IRepositoryManager iRepositoryManager = Preconditions
                    .checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4511958);
            return iRepositoryManager;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(4490600);
            IRepositoryManager iRepositoryManager = repositoryManager();
            AppMethodBeat.o(4490600);
            return iRepositoryManager;
        }
    }
}
