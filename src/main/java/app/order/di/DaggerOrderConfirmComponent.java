/*
 * Builds the dependency graph for OrderConfirm2ndActivity. A builder collects an AppComponent and
 * a view contract, and the constructor runs initialize once to turn them into providers. The
 * repository manager feeds a memoized model provider. The model, view-contract and error-handler
 * providers then feed a memoized presenter provider, which inject uses to set the activity's
 * presenter. The AppComponent is asked for the repository manager and error handler only when
 * those providers' get runs, not while the component is built.
 */
package app.order.di;

import order.contract.OrderConfirm2ndViewContract;

import order.di.factory.OrderConfirm2ndModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.OrderConfirm2ndModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderConfirmComponent implements OrderConfirmComponent {
  /**
   * Wraps the builder's view contract, and InstanceFactory hands back that same object on every
   * get.
   */
  public Provider<OrderConfirm2ndViewContract> moduleProvider;

  /**
   * DoubleCheck memoizes the model: the first get creates it and every later get returns that same
   * object.
   */
  public Provider<OrderConfirm2ndModel> orderConfirmModelProvider;

  /**
   * Also memoized, so every inject call on one component instance gives its activity the same
   * presenter.
   */
  public Provider<OrderConfirm2ndPresenter> presenterProvider;

  /**
   * Kept as fields so the factories receive these exact provider objects, and both read the
   * AppComponent lazily on get.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Runs initialize, so every provider field is set before inject can use it.
   */
  public DaggerOrderConfirmComponent(Builder builder) {
    AppMethodBeat.i(4478254);
    this.initialize(builder);
    AppMethodBeat.o(4478254);
  }

  /**
   * Returns a fresh, empty builder; the null marker only selects the overload that delegates to
   * the no-arg constructor.
   */
  public static OrderConfirmComponent.Builder builder() {
    AppMethodBeat.i(4795520);
    Builder localBuilder = new Builder(null);
    AppMethodBeat.o(4795520);
    return localBuilder;
  }

  /**
   * Delegates to injectActivity and drops its return value.
   */
  @Override
  public void inject(OrderConfirm2ndActivity activity) {
    AppMethodBeat.i(4824197);
    injectActivity(activity);
    AppMethodBeat.o(4824197);
  }

  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4806447);
    // Order matters: the factories are given the provider objects themselves, so each provider
    // must be assigned before the factory that takes it is created. The repository-manager
    // provider is assigned inside this expression before the model factory wraps it.
    this.orderConfirmModelProvider = DoubleCheck.provider(OrderConfirm2ndModelFactory.create(this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Created last because it needs the model, view and error-handler providers that are assigned
    // above.
    this.presenterProvider = DoubleCheck.provider(OrderConfirm2ndPresenterFactory.create((Provider) orderConfirmModelProvider, moduleProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(4806447);
  }

  @CanIgnoreReturnValue
  public final OrderConfirm2ndActivity injectActivity(OrderConfirm2ndActivity instance) {
    AppMethodBeat.i(997508182);
    // The first get here creates the presenter, and every later call reuses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(997508182);
    return instance;
  }

  /**
   * Overload used by build; the marker is never read, so null is passed.
   */
  public DaggerOrderConfirmComponent(Builder builder, OrderConfirmBuilderMarker marker) {
    this(builder);
  }

  /**
   * Collects both required inputs: the setters reject null at once, and build rejects a builder
   * where either setter was never called.
   */
  public static final class Builder implements OrderConfirmComponent.Builder {
    public AppComponent appComponent;

    public OrderConfirm2ndViewContract module;

    public Builder() {
    }

    public Builder(OrderConfirmFactoryMarker marker) {
      this();
    }

    /**
     * Interface entry point; forwards to setModule and returns this builder so calls can chain.
     */
    @Override
    public OrderConfirmComponent.Builder module(OrderConfirm2ndViewContract module) {
      AppMethodBeat.i(4600402);
      this.setModule(module);
      AppMethodBeat.o(4600402);
      return this;
    }

    @Override
    public OrderConfirmComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4816863);
      this.setAppComponent(appComponent);
      AppMethodBeat.o(4816863);
      return this;
    }

    @Override
    public OrderConfirmComponent build() {
      AppMethodBeat.i(4465570);
      // appComponent is checked before module, so with neither set the message names only
      // AppComponent. o is called before each throw so every i call is paired.
      if (appComponent == null) {
        RuntimeException exception = new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4465570);
        throw exception;
      }
      if (module == null) {
        RuntimeException exception = new IllegalStateException(
            OrderConfirm2ndViewContract.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4465570);
        throw exception;
      }
      // The null marker picks the overload that simply calls the one-argument constructor.
      DaggerOrderConfirmComponent daggerOrderConfirmComponent = new DaggerOrderConfirmComponent(this, null);
      AppMethodBeat.o(4465570);
      return daggerOrderConfirmComponent;
    }

    public Builder setModule(OrderConfirm2ndViewContract module) {
      AppMethodBeat.i(903666866);
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than later in build.
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(903666866);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4527515);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4527515);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository manager to a Provider. It keeps only the component and
   * asks it again on every get, with no caching of its own.
   */
  public static class RepositoryManagerProvider implements Provider {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AppMethodBeat.i(425044322);
      IRepositoryManager localIRepositoryManager = getRepositoryManager();
      AppMethodBeat.o(425044322);
      return localIRepositoryManager;
    }

    public IRepositoryManager getRepositoryManager() {
      AppMethodBeat.i(4451375);
      // A null from the AppComponent becomes a NullPointerException with this message, so the
      // model never receives it.
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4451375);
      return localIRepositoryManager;
    }
  }

  /**
   * Same lazy adapter for the RxErrorHandler that the presenter factory takes.
   */
  public static class RxErrorHandlerProvider implements Provider {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AppMethodBeat.i(4809557);
      RxErrorHandler localRxErrorHandler = getRxErrorHandler();
      AppMethodBeat.o(4809557);
      return localRxErrorHandler;
    }

    public RxErrorHandler getRxErrorHandler() {
      AppMethodBeat.i(4473887);
      RxErrorHandler localRxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4473887);
      return localRxErrorHandler;
    }
  }
}
