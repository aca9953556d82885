/*
 * Builds the dependency graph for OrderDetailActivity. The builder's AppComponent and view
 * contract become providers inside initialize, which the constructor calls once. A memoized model
 * provider draws on the repository manager. A memoized presenter provider combines the model, view
 * contract and error handler, and inject sets that presenter on the activity. The repository
 * manager and error handler are pulled from the AppComponent only when their provider's get is
 * invoked.
 */
package app.order.di;

import order.contract.OrderDetailViewContract;

import order.di.factory.OrderDetailModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.OrderDetailModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * InstanceFactory returns the builder's view contract itself on each get.
   */
  public Provider<OrderDetailViewContract> moduleProvider;

  /**
   * DoubleCheck means one model per component instance, created on the first get.
   */
  public Provider<OrderDetailModel> orderDetailModelProvider;

  /**
   * Memoized too, so repeated inject calls on this component share one presenter.
   */
  public Provider<OrderDetailPresenter> presenterProvider;

  /**
   * Stored so the model and presenter factories hold these same adapter objects.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * initialize must finish here, before inject, because inject reads presenterProvider.
   */
  public DaggerOrderDetailComponent(Builder builder) {
    AppMethodBeat.i(4773178);
    this.initialize(builder);
    AppMethodBeat.o(4773178);
  }

  /**
   * Hands out a new builder with nothing set; the null marker argument only chooses the delegating
   * overload.
   */
  public static OrderDetailComponent.Builder builder() {
    AppMethodBeat.i(1405297208);
    Builder localBuilder = new Builder(null);
    AppMethodBeat.o(1405297208);
    return localBuilder;
  }

  /**
   * Forwards to injectActivity; the returned activity is not needed.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    AppMethodBeat.i(1385879225);
    injectActivity(activity);
    AppMethodBeat.o(1385879225);
  }

  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4473320);
    // Each factory is given provider objects, not values, so a provider has to exist before the
    // factory that receives it is created. This line assigns the repository-manager provider and
    // wraps the model factory in one step.
    this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModelFactory.create(this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Must come after the model, view and error-handler providers above, or the factory would be
    // handed null references.
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create((Provider) orderDetailModelProvider, moduleProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(4473320);
  }

  @CanIgnoreReturnValue
  public final OrderDetailActivity injectActivity(OrderDetailActivity instance) {
    AppMethodBeat.i(4806831);
    // Builds the presenter on the first call and reuses it afterwards.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4806831);
    return instance;
  }

  /**
   * Called from build; the marker parameter is ignored.
   */
  public DaggerOrderDetailComponent(Builder builder, OrderDetailBuilderMarker marker) {
    this(builder);
  }

  /**
   * Holds the two inputs until build. Null is refused by the setters, and a value never set is
   * refused by build.
   */
  public static final class Builder implements OrderDetailComponent.Builder {
    public OrderDetailViewContract module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(OrderDetailFactoryMarker marker) {
      this();
    }

    /**
     * Part of the component's Builder interface; delegates to setModule and returns this for
     * chaining.
     */
    @Override
    public OrderDetailComponent.Builder module(OrderDetailViewContract module) {
      AppMethodBeat.i(4839036);
      this.setModule(module);
      AppMethodBeat.o(4839036);
      return this;
    }

    @Override
    public OrderDetailComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4574244);
      this.setAppComponent(appComponent);
      AppMethodBeat.o(4574244);
      return this;
    }

    @Override
    public OrderDetailComponent build() {
      AppMethodBeat.i(433019681);
      // AppComponent is validated first, then module, whatever order the fields are declared in.
      // Each failure path calls o before throwing, matching the i call.
      if (appComponent == null) {
        RuntimeException exception = new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(433019681);
        throw exception;
      }
      if (module == null) {
        RuntimeException exception = new IllegalStateException(
            OrderDetailViewContract.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(433019681);
        throw exception;
      }
      // Passes null for the marker to reach the constructor that delegates to the one-argument
      // form.
      DaggerOrderDetailComponent daggerOrderDetailComponent = new DaggerOrderDetailComponent(this, null);
      AppMethodBeat.o(433019681);
      return daggerOrderDetailComponent;
    }

    public Builder setModule(OrderDetailViewContract module) {
      AppMethodBeat.i(4817517);
      // Throws NullPointerException right away on null instead of leaving the field empty for
      // build to catch.
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4817517);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4844843);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4844843);
      return this;
    }
  }

  /**
   * Provider view of the AppComponent's repository manager. Nothing is cached here: every get asks
   * the component again.
   */
  public static class RepositoryManagerProvider implements Provider {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AppMethodBeat.i(4818372);
      IRepositoryManager localIRepositoryManager = getRepositoryManager();
      AppMethodBeat.o(4818372);
      return localIRepositoryManager;
    }

    public IRepositoryManager getRepositoryManager() {
      AppMethodBeat.i(4498901);
      // Turns a null from the AppComponent into a NullPointerException with this message.
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4498901);
      return localIRepositoryManager;
    }
  }

  /**
   * Lazy adapter for the AppComponent's RxErrorHandler, following the same pattern as above.
   */
  public static class RxErrorHandlerProvider implements Provider {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AppMethodBeat.i(4780021);
      RxErrorHandler localRxErrorHandler = getRxErrorHandler();
      AppMethodBeat.o(4780021);
      return localRxErrorHandler;
    }

    public RxErrorHandler getRxErrorHandler() {
      AppMethodBeat.i(4606550);
      RxErrorHandler localRxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4606550);
      return localRxErrorHandler;
    }
  }
}
