/*
 * Builds the dependency graph for OrderWayBillActivity. Unlike the presenter-provider pattern, it
 * keeps the builder's listener and AppComponent in fields and builds a new presenter on each
 * inject. The model comes from a memoized provider backed by the repository manager. After
 * construction, the presenter receives the AppComponent's error handler through member injection
 * before it is set on the activity.
 */
package app.order.di;

import order.contract.ResultListener;

import order.di.factory.WayBillModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.WayBillModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.WayBillPresenterMembersInjector;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.WayBillPresenterFactory;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.WayBillPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderWayBillActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWayBillComponent implements OrderWayBillComponent {
  /**
   * Stored because the model factory is built around this adapter.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The listener passed straight into every presenter this component creates.
   */
  public ResultListener module;

  /**
   * Kept so injectPresenter can fetch the error handler each time a presenter is made.
   */
  public AppComponent appComponent;

  /**
   * DoubleCheck memoizes the model, so every presenter from this component gets the same model
   * object.
   */
  public Provider<WayBillModel> wayBillModelProvider;

  /**
   * initialize fills all four fields; createPresenter depends on each of them except the
   * repository adapter.
   */
  public DaggerWayBillComponent(Builder builder) {
    AppMethodBeat.i(4443629);
    this.initialize(builder);
    AppMethodBeat.o(4443629);
  }

  /**
   * Starts an empty builder through the marker overload, with null as the unused marker.
   */
  public static OrderWayBillComponent.Builder builder() {
    AppMethodBeat.i(4524028);
    Builder localBuilder = new Builder(null);
    AppMethodBeat.o(4524028);
    return localBuilder;
  }

  /**
   * Delegates to injectActivity, ignoring its return value.
   */
  @Override
  public void inject(OrderWayBillActivity activity) {
    AppMethodBeat.i(4624601);
    injectActivity(activity);
    AppMethodBeat.o(4624601);
  }

  /**
   * Nothing here caches the presenter, so each call builds a new one around the shared model and
   * the stored listener.
   */
  public final WayBillPresenter createPresenter() {
    AppMethodBeat.i(4847577);
    // The error handler is set by injectPresenter after newInstance returns, so it is not yet
    // present while the presenter's constructor runs.
    WayBillPresenter localWayBillPresenter = injectPresenter(WayBillPresenterFactory.newInstance(wayBillModelProvider.get(), module));
    AppMethodBeat.o(4847577);
    return localWayBillPresenter;
  }

  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4565852);
    // Assigns the repository-manager provider inside the call, so it exists before the model
    // factory wraps it.
    this.wayBillModelProvider = DoubleCheck.provider(WayBillModelFactory.create(this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
    this.module = builder.module;
    this.appComponent = builder.appComponent;
    AppMethodBeat.o(4565852);
  }

  @CanIgnoreReturnValue
  public final OrderWayBillActivity injectActivity(OrderWayBillActivity instance) {
    AppMethodBeat.i(53548980);
    // Each inject call gives the activity a presenter made for that call, not a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    AppMethodBeat.o(53548980);
    return instance;
  }

  /**
   * Sets the presenter's error handler and returns the same presenter so createPresenter can use
   * the result directly.
   */
  @CanIgnoreReturnValue
  public final WayBillPresenter injectPresenter(WayBillPresenter instance) {
    AppMethodBeat.i(4846151);
    // Asks the AppComponent on every call; a null handler throws NullPointerException with this
    // message.
    WayBillPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AppMethodBeat.o(4846151);
    return instance;
  }

  /**
   * build's route to the one-argument constructor; the marker is not used.
   */
  public DaggerWayBillComponent(Builder builder, WayBillBuilderMarker marker) {
    this(builder);
  }

  /**
   * Gathers the listener and AppComponent. The setters refuse null, and build refuses any value
   * that was never set.
   */
  public static final class Builder implements OrderWayBillComponent.Builder {
    public ResultListener module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(WayBillFactoryMarker marker) {
      this();
    }

    /**
     * Interface method; forwards to setModule and returns this builder.
     */
    @Override
    public OrderWayBillComponent.Builder module(ResultListener module) {
      AppMethodBeat.i(4803985);
      this.setModule(module);
      AppMethodBeat.o(4803985);
      return this;
    }

    @Override
    public OrderWayBillComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4384594);
      this.setAppComponent(appComponent);
      AppMethodBeat.o(4384594);
      return this;
    }

    @Override
    public OrderWayBillComponent build() {
      AppMethodBeat.i(977318643);
      // AppComponent is checked before the listener. The instrumentation exit is called before
      // each throw so it matches the entry.
      if (appComponent == null) {
        RuntimeException exception = new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(977318643);
        throw exception;
      }
      if (module == null) {
        RuntimeException exception = new IllegalStateException(ResultListener.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(977318643);
        throw exception;
      }
      // Both inputs are known to be non-null at this point.
      DaggerWayBillComponent daggerWayBillComponent = new DaggerWayBillComponent(this, null);
      AppMethodBeat.o(977318643);
      return daggerWayBillComponent;
    }

    public Builder setModule(ResultListener module) {
      AppMethodBeat.i(4528488);
      // A null listener fails here with NullPointerException rather than at build.
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4528488);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4494078);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4494078);
      return this;
    }
  }

  /**
   * Provider adapter over the AppComponent's repository manager that asks the component afresh on
   * each get.
   */
  public static class RepositoryManagerProvider implements Provider {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AppMethodBeat.i(4827462);
      IRepositoryManager localIRepositoryManager = getRepositoryManager();
      AppMethodBeat.o(4827462);
      return localIRepositoryManager;
    }

    public IRepositoryManager getRepositoryManager() {
      AppMethodBeat.i(1191118478);
      // A null from the AppComponent is reported as a NullPointerException with this message.
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1191118478);
      return localIRepositoryManager;
    }
  }
}
