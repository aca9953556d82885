/*
 * Implements AddressComponent by wiring, once per component, a chain of providers that ends in an
 * AddressPresenter, then handing that presenter to activities. Callers use builder(), set both the
 * AppComponent and the RouteView, and call build(); build's constructor runs initialize to wire
 * the providers. The repository manager and RxErrorHandler are fetched from the AppComponent only
 * when a provider's get() runs. The AddressModel and the presenter are each wrapped in
 * DoubleCheck, so one component creates each at most once and every injected activity receives the
 * same presenter. Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o calls
 * carrying the same number, and every exit path runs the o call, including throws.
 */
package app.address.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_address.mvp.model.AddressModel;
import com.wellaria.zenverex.eclient.module_address.mvp.persenter.AddressPresenter;
import com.wellaria.zenverex.eclient.module_address.mvp.persenter.AddressPresenter_Factory;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddressActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.ConsignDetailActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.address.core.RouteView;
import app.address.model.AddressModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddressComponent implements AddressComponent {
    /**
     * The five providers are set only by initialize, so they stay null until a constructor has
     * run.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public Provider<AddressModel> addressModelProvider;
    public Provider<RouteView> moduleProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<AddressPresenter> presenterProvider;

    public DaggerAddressComponent(ComponentBuilderImpl builder) {
        AppMethodBeat.i(4489905);
        initialize(builder);
        AppMethodBeat.o(4489905);
    }

    /**
     * The placeholder is ignored; build() passes null, and this just delegates to the one-argument
     * constructor.
     */
    public DaggerAddressComponent(ComponentBuilderImpl builder, ComponentPlaceholder placeholder) {
        this(builder);
    }

    public static ComponentBuilder builder() {
        AppMethodBeat.i(4826135);
        // The stub argument is ignored, so the builder starts with neither the AppComponent nor
        // the RouteView set.
        ComponentBuilderImpl componentBuilderImpl = new ComponentBuilderImpl(null);
        AppMethodBeat.o(4826135);
        return componentBuilderImpl;
    }

    /**
     * Order matters here. The model provider needs the repository manager provider, and the
     * presenter provider needs the model, route view and error handler providers, so each is built
     * before it is passed on. Nothing is fetched from the AppComponent here; the wrappers only
     * store it.
     */
    public final void initialize(final ComponentBuilderImpl builder) {
        AppMethodBeat.i(2133365925);
        this.repositoryManagerProvider = new RepositoryManagerProvider(ComponentBuilderImpl.appComponentOf(builder));
        // DoubleCheck caches the first AddressModel the factory makes, so later get() calls return
        // that same instance.
        this.addressModelProvider = DoubleCheck.provider(AddressModel_Factory.create(this.repositoryManagerProvider));
        // The RouteView given to the builder is wrapped as it is, and its get() returns that exact
        // object.
        this.moduleProvider = InstanceFactory.create(ComponentBuilderImpl.moduleOf(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(ComponentBuilderImpl.appComponentOf(builder));
        this.presenterProvider = DoubleCheck.provider(AddressPresenter_Factory.create((Provider) this.addressModelProvider, this.moduleProvider, this.rxErrorHandlerProvider));
        AppMethodBeat.o(2133365925);
    }

    @CanIgnoreReturnValue
    public final ConsignDetailActivity injectConsignDetailPresenter(ConsignDetailActivity consignDetailActivity) {
        AppMethodBeat.i(1143269961);
        // Because presenterProvider is a DoubleCheck, the first injection on this component
        // creates the presenter. Later injections, for either activity type, receive that same
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(consignDetailActivity, this.presenterProvider.get());
        AppMethodBeat.o(1143269961);
        return consignDetailActivity;
    }

    @CanIgnoreReturnValue
    public final AddressActivity injectAddressPresenter(AddressActivity addressActivity) {
        AppMethodBeat.i(4447399);
        BaseActivity_MembersInjector.injectMPresenter(addressActivity, this.presenterProvider.get());
        AppMethodBeat.o(4447399);
        return addressActivity;
    }

    @Override
    public void injectAddressActivity(AddressActivity addressActivity) {
        AppMethodBeat.i(4463543);
        injectAddressPresenter(addressActivity);
        AppMethodBeat.o(4463543);
    }

    @Override
    public void injectConsignDetailActivity(ConsignDetailActivity consignDetailActivity) {
        AppMethodBeat.i(4608810);
        injectConsignDetailPresenter(consignDetailActivity);
        AppMethodBeat.o(4608810);
    }

    public static final class ComponentBuilderImpl implements ComponentBuilder {
        public AppComponent appComponent;
        public RouteView module;

        public ComponentBuilderImpl() {
        }

        public ComponentBuilderImpl(ModuleStub stub) {
            this();
        }

        public static AppComponent appComponentOf(ComponentBuilderImpl componentBuilderImpl) {
            return componentBuilderImpl.appComponent;
        }

        public static RouteView moduleOf(ComponentBuilderImpl componentBuilderImpl) {
            return componentBuilderImpl.module;
        }

        @Override
        public ComponentBuilder appComponent(AppComponent appComponent2) {
            AppMethodBeat.i(768210017);
            ComponentBuilderImpl componentBuilderImpl = setAppComponent(appComponent2);
            AppMethodBeat.o(768210017);
            return componentBuilderImpl;
        }

        public ComponentBuilderImpl setAppComponent(AppComponent appComponent2) {
            AppMethodBeat.i(4845274);
            // Preconditions.checkNotNull throws NullPointerException on null, so a null never
            // reaches build(). A second call replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            AppMethodBeat.o(4845274);
            return this;
        }

        @Override
        public AddressComponent build() {
            AppMethodBeat.i(499432633);
            // The AppComponent is checked before the RouteView, so with both unset the exception
            // names only AppComponent.
            if (this.appComponent == null) {
                IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                // The o call runs before the throw, which keeps the i/o pair balanced on this exit
                // too.
                AppMethodBeat.o(499432633);
                throw illegalStateException;
            } else if (this.module == null) {
                IllegalStateException illegalStateException2 = new IllegalStateException(RouteView.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(499432633);
                throw illegalStateException2;
            } else {
                DaggerAddressComponent daggerAddressComponent = new DaggerAddressComponent(this, null);
                AppMethodBeat.o(499432633);
                return daggerAddressComponent;
            }
        }

        @Override
        public ComponentBuilder module(RouteView routeView) {
            AppMethodBeat.i(4467540);
            ComponentBuilderImpl componentBuilderImpl = setModule(routeView);
            AppMethodBeat.o(4467540);
            return componentBuilderImpl;
        }

        public ComponentBuilderImpl setModule(RouteView routeView) {
            AppMethodBeat.i(4608569);
            this.module = Preconditions.checkNotNull(routeView);
            AppMethodBeat.o(4608569);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It keeps no cache, so each get() asks
     * the AppComponent again.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(691731266);
            IRepositoryManager provideRepositoryManager = provideRepositoryManager();
            AppMethodBeat.o(691731266);
            return provideRepositoryManager;
        }

        public IRepositoryManager provideRepositoryManager() {
            AppMethodBeat.i(1451502918);
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of being passed on.
            IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(1451502918);
            return iRepositoryManager;
        }
    }

    /**
     * Same pattern for AppComponent.rxErrorHandler(): no caching, and a null result raises
     * NullPointerException.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(1171998041);
            RxErrorHandler rxErrorHandler = rxErrorHandler();
            AppMethodBeat.o(1171998041);
            return rxErrorHandler;
        }

        public RxErrorHandler rxErrorHandler() {
            AppMethodBeat.i(4378885);
            RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4378885);
            return rxErrorHandler;
        }
    }
}
