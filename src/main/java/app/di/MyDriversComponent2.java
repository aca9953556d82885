/*
 * Builds the dependency graph for the drivers screen. build requires an AppComponent and a
 * DriverInfoView2 on the Builder, then creates the component, whose initialize links the providers
 * once. The repository manager produces a cached model, and the model, the view and the error
 * handler produce a cached presenter. inject sets that presenter on a MyDriversActivity through
 * BaseActivity_MembersInjector, so every activity injected by one component gets the same
 * presenter.
 */
package app.di;

import app.di.model.MyDriversModelFactory;

import app.mvp.contract.DriverInfoView2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MyDriversModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyDriversActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDriversComponent2 implements MyDriversComponent {
  /**
   * Lazily creates the model once via DoubleCheck, then returns that instance on every later get.
   */
  public Provider<MyDriversModel> modelProvider;

  /**
   * Provider over the single DriverInfoView2 held by the Builder.
   */
  public Provider<DriverInfoView2> module;

  public RepositoryManagerFactory repositoryManagerFactory;

  public RxErrorHandlerFactory rxErrorHandlerFactory;

  /**
   * Created on the first inject call and reused for every later one on this component.
   */
  public Provider<MyDriversPresenter> presenterProvider;

  /**
   * Only build calls this, after its null checks, so both builder fields are present here.
   */
  public MyDriversComponent2(Builder builder) {
    AppMethodBeat.i(18874787);
    initialize(builder);
    AppMethodBeat.o(18874787);
  }

  /**
   * Set appComponent and module on the result, in any order, before build.
   */
  public static MyDriversComponent.Builder builder() {
    AppMethodBeat.i(4445244);
    MyDriversComponent2.Builder obj = new MyDriversComponent2.Builder();
    AppMethodBeat.o(4445244);
    return obj;
  }

  /**
   * The statement order is required: the presenter factory takes modelProvider, module and
   * rxErrorHandlerFactory, so all three must already be assigned or it would receive nulls.
   */
  public final void initialize(final MyDriversComponent2.Builder builder) {
    AppMethodBeat.i(4816654);
    this.modelProvider = DoubleCheck.provider(
        MyDriversModelFactory.create(
            this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent)));
    this.module = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(
        MyDriversPresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerFactory));
    AppMethodBeat.o(4816654);
  }

  @Override
  public void inject(MyDriversActivity activity) {
    AppMethodBeat.i(2081910982);
    injectMyDriversActivity(activity);
    AppMethodBeat.o(2081910982);
  }

  @CanIgnoreReturnValue
  public final MyDriversActivity injectMyDriversActivity(MyDriversActivity instance) {
    AppMethodBeat.i(713635689);
    // The first get builds the model and presenter; subsequent injections reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(713635689);
    return instance;
  }

  public static final class Builder implements MyDriversComponent.Builder {
    /**
     * Left null until set; build fails while it is null.
     */
    public AppComponent appComponent;

    public DriverInfoView2 module;

    @Override
    public MyDriversComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4805972);
      MyDriversComponent2.Builder obj = setAppComponent(appComponent);
      AppMethodBeat.o(4805972);
      return obj;
    }

    @Override
    public MyDriversComponent.Builder module(DriverInfoView2 module) {
      AppMethodBeat.i(4496625);
      MyDriversComponent2.Builder obj = setModule(module);
      AppMethodBeat.o(4496625);
      return obj;
    }

    /**
     * A null argument fails immediately with a NullPointerException; repeated calls keep only the
     * last value.
     */
    public MyDriversComponent2.Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(983869739);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(983869739);
      return this;
    }

    public MyDriversComponent2.Builder setModule(DriverInfoView2 module) {
      AppMethodBeat.i(4496046);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4496046);
      return this;
    }

    @Override
    public MyDriversComponent build() {
      AppMethodBeat.i(4791703);
      // The AppComponent check runs first, so it is the one reported when both are missing. Each
      // throw is preceded by AppMethodBeat.o so the i and o calls stay balanced.
      if (this.appComponent == null) {
        IllegalStateException exception =
            new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4791703);
        throw exception;
      }
      if (this.module == null) {
        IllegalStateException exception =
            new IllegalStateException(DriverInfoView2.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4791703);
        throw exception;
      }
      // Every build returns a fresh component with separate cached model and presenter.
      MyDriversComponent2 component = new MyDriversComponent2(this);
      AppMethodBeat.o(4791703);
      return component;
    }

    public Builder() {
    }
  }

  /**
   * Re-queries AppComponent.repositoryManager on each get; any reuse comes from the DoubleCheck
   * around the model provider.
   */
  public static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(1407581880);
      IRepositoryManager manager = provideRepositoryManager();
      AppMethodBeat.o(1407581880);
      return manager;
    }

    /**
     * Converts a null from the AppComponent into a NullPointerException with this message.
     */
    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(4807148);
      IRepositoryManager manager = Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4807148);
      return manager;
    }
  }

  /**
   * Same adapter shape for RxErrorHandler, left uncached, so each get asks the AppComponent again.
   */
  public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4482563);
      RxErrorHandler handler = provideRxErrorHandler();
      AppMethodBeat.o(4482563);
      return handler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(221170706);
      RxErrorHandler handler = Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(221170706);
      return handler;
    }
  }
}
