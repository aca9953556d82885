/*
 * Builds the object graph that gives HomeActivity its MainTabPresenter. A Builder collects an
 * AppComponent and an UpgradeView, and build() rejects either one being unset. The constructor's
 * initialize() then wires providers in dependency order: repository manager, cached MainTabModel,
 * the fixed UpgradeView, the error handler, and finally a cached MainTabPresenter built from the
 * last three. inject() pulls the presenter and hands it to BaseActivity_MembersInjector. Because
 * the model and presenter providers are wrapped in DoubleCheck, one component supplies the same
 * presenter to every activity it injects, while the two nested provider classes ask the
 * AppComponent again on each get().
 */
package app.di.component;

import app.main.di.MainTabModelFactory;
import app.main.view.UpgradeView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.main.mvp.model.MainTabModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter;
import app.main.mvp.factory.MainTabPresenterFactory;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeActivityComponentImpl implements HomeActivityComponent {
    /**
     * Not cached: each get() reads the repository manager from the AppComponent again.
     */
    public RepositoryManagerProvider repositoryManagerProvider;

    public Provider<MainTabModel> mainTabModelProvider;

    public Provider<UpgradeView> homeModuleProvider;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() runs the factory and every later get() returns
     * that same presenter.
     */
    public Provider<MainTabPresenter> mainTabPresenterProvider;

    public HomeActivityComponentImpl(Builder builder) {
        AppMethodBeat.i(4504788);
        initialize(builder);
        AppMethodBeat.o(4504788);
    }

    /**
     * The holder argument is ignored; build() passes null for it.
     */
    public HomeActivityComponentImpl(Builder builder, HomeEmptyHolder holder) {
        this(builder);
    }

    /**
     * Passes null to the HomeEmptyModule constructor, which ignores it; both setters must still be
     * called before build().
     */
    public static HomeActivityComponent.Builder builder() {
        AppMethodBeat.i(4449508);
        Builder builder = new Builder(null);
        AppMethodBeat.o(4449508);
        return builder;
    }

    /**
     * Order matters here: each factory receives the provider fields as they stand at that moment,
     * so moving an assignment below its use would hand null to the factory. The raw (Provider)
     * cast on the model provider is what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        AppMethodBeat.i(4478362);
        this.repositoryManagerProvider = new RepositoryManagerProvider(Builder.appComponentOf(builder));
        this.mainTabModelProvider =
                DoubleCheck.provider(
                        MainTabModelFactory.create(repositoryManagerProvider));
        // Every get() on this provider returns the one UpgradeView given to the builder.
        this.homeModuleProvider = InstanceFactory.create(Builder.homeModuleOf(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(Builder.appComponentOf(builder));
        // Example: injecting two activities with this component calls get() twice, but
        // MainTabPresenterFactory's output is created once and both activities receive the same
        // presenter.
        this.mainTabPresenterProvider =
                DoubleCheck.provider(
                        MainTabPresenterFactory.create(
                                (Provider) mainTabModelProvider, homeModuleProvider, rxErrorHandlerProvider));
        AppMethodBeat.o(4478362);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        AppMethodBeat.i(1134779568);
        injectHomeActivity(homeActivity);
        AppMethodBeat.o(1134779568);
    }

    /**
     * Returns its argument so calls can be chained, and the result may be ignored.
     */
    @CanIgnoreReturnValue
    public final HomeActivity injectHomeActivity(HomeActivity instance) {
        AppMethodBeat.i(4585807);
        // The first get() creates the presenter, which also creates the cached MainTabModel; later
        // calls reuse both.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainTabPresenterProvider.get());
        AppMethodBeat.o(4585807);
        return instance;
    }

    /**
     * Holds the two inputs until build(); each field stays null until its setter runs.
     */
    public static final class Builder implements HomeActivityComponent.Builder {
        public AppComponent appComponent;

        public UpgradeView homeModule;

        public Builder() {}

        public Builder(HomeEmptyModule module) {
            this();
        }

        public Builder setAppComponent(AppComponent appComponent) {
            AppMethodBeat.i(1410455735);
            // Preconditions.checkNotNull throws NullPointerException on null, so a set field is
            // never null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            AppMethodBeat.o(1410455735);
            return this;
        }

        @Override
        public HomeActivityComponent.Builder appComponent(AppComponent appComponent) {
            AppMethodBeat.i(2066980401);
            Builder builder = setAppComponent(appComponent);
            AppMethodBeat.o(2066980401);
            return builder;
        }

        public Builder setHomeModule(UpgradeView homeModule) {
            AppMethodBeat.i(4589959);
            this.homeModule = Preconditions.checkNotNull(homeModule);
            AppMethodBeat.o(4589959);
            return this;
        }

        @Override
        public HomeActivityComponent.Builder homeModule(UpgradeView homeModule) {
            AppMethodBeat.i(135859969);
            Builder builder = setHomeModule(homeModule);
            AppMethodBeat.o(135859969);
            return builder;
        }

        @Override
        public HomeActivityComponent build() {
            AppMethodBeat.i(1027219693);
            // The checks run in field order, so when neither input is set the message names
            // AppComponent. AppMethodBeat.o is called before each throw, so the pair opened with
            // the same number is closed on the failing path too.
            if (appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(1027219693);
                throw illegalStateException;
            }
            if (homeModule == null) {
                IllegalStateException illegalStateException = new IllegalStateException(UpgradeView.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(1027219693);
                throw illegalStateException;
            }
            // The null argument only selects the two-argument constructor, which ignores it.
            HomeActivityComponentImpl homeActivityComponentImpl = new HomeActivityComponentImpl(this, null);
            AppMethodBeat.o(1027219693);
            return homeActivityComponentImpl;
        }

        /**
         * Static accessors that initialize() uses to read the builder's fields.
         */
        public static UpgradeView homeModuleOf(Builder builder) {
            return builder.homeModule;
        }

        public static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to a Provider; no result is stored, so each get() calls
     * the AppComponent again.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            AppMethodBeat.i(4773710);
            // A null from the AppComponent surfaces as a NullPointerException with this message
            // when get() runs, not when the component is built.
            RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4773710);
            return rxErrorHandler;
        }

        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(376456947);
            RxErrorHandler rxErrorHandler = rxErrorHandler();
            AppMethodBeat.o(376456947);
            return rxErrorHandler;
        }
    }

    /**
     * Follows the same pattern as RxErrorHandlerProvider, but for the repository manager that
     * MainTabModelFactory consumes.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager repositoryManager() {
            AppMethodBeat.i(4794901);
            IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4794901);
            return iRepositoryManager;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(4775739);
            IRepositoryManager iRepositoryManager = repositoryManager();
            AppMethodBeat.o(4775739);
            return iRepositoryManager;
        }
    }
}
