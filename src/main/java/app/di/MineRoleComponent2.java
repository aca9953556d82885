/*
 * Builds the dependency graph for the role screen. A Builder takes an AppComponent and a
 * RoleIndustryView, refuses to build until both are set, then constructs the component. The
 * constructor's initialize call chains the providers: the repository manager feeds a memoized
 * model provider, and the model, the view and the error handler feed a memoized presenter
 * provider. injectMineRoleActivity gives the activity the presenter from that provider, so one
 * component always injects the same presenter.
 */
package app.di;

import app.di.model.MineRoleModelFactory;

import app.mvp.contract.RoleIndustryView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineRoleModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineRolePresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineRolePresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineRoleActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRoleComponent2 implements MineRoleComponent {
  /**
   * DoubleCheck makes this return one shared model per component after its first creation.
   */
  public Provider<MineRoleModel> modelProvider;

  /**
   * Constant provider whose get returns the RoleIndustryView passed to the Builder.
   */
  public Provider<RoleIndustryView> module;

  public RepositoryManagerFactory repositoryManagerFactory;

  public RxErrorHandlerFactory rxErrorHandlerFactory;

  /**
   * Memoized, so the presenter and its model are only built when an activity is first injected.
   */
  public Provider<MineRolePresenter> presenterProvider;

  /**
   * Reached only through build, which has already rejected null builder fields.
   */
  public MineRoleComponent2(Builder builder) {
    AppMethodBeat.i(4369583);
    initialize(builder);
    AppMethodBeat.o(4369583);
  }

  /**
   * The returned builder needs both appComponent and module before build succeeds.
   */
  public static MineRoleComponent.Builder builder() {
    AppMethodBeat.i(4498612);
    MineRoleComponent2.Builder obj = new MineRoleComponent2.Builder();
    AppMethodBeat.o(4498612);
    return obj;
  }

  /**
   * The presenter line must come last, because it reads modelProvider, module and
   * rxErrorHandlerFactory, which are still null until the earlier lines assign them.
   */
  public final void initialize(final MineRoleComponent2.Builder builder) {
    AppMethodBeat.i(4574766);
    this.modelProvider = DoubleCheck.provider(
        MineRoleModelFactory.create(
            this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent)));
    this.module = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(
        MineRolePresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerFactory));
    AppMethodBeat.o(4574766);
  }

  @Override
  public void inject(MineRoleActivity activity) {
    AppMethodBeat.i(4342118);
    injectMineRoleActivity(activity);
    AppMethodBeat.o(4342118);
  }

  @CanIgnoreReturnValue
  public final MineRoleActivity injectMineRoleActivity(MineRoleActivity instance) {
    AppMethodBeat.i(4748504);
    // Calling get here fixes the presenter for this component; a second activity injected by the
    // same component receives the same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4748504);
    return instance;
  }

  public static final class Builder implements MineRoleComponent.Builder {
    /**
     * Null until setAppComponent or appComponent is called.
     */
    public AppComponent appComponent;

    public RoleIndustryView module;

    @Override
    public MineRoleComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4591037);
      MineRoleComponent2.Builder obj = setAppComponent(appComponent);
      AppMethodBeat.o(4591037);
      return obj;
    }

    @Override
    public MineRoleComponent.Builder module(RoleIndustryView module) {
      AppMethodBeat.i(528733257);
      MineRoleComponent2.Builder obj = setModule(module);
      AppMethodBeat.o(528733257);
      return obj;
    }

    /**
     * A null argument throws a NullPointerException here, so build never sees a null that was set
     * explicitly; a later call overwrites the value.
     */
    public MineRoleComponent2.Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4808863);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4808863);
      return this;
    }

    public MineRoleComponent2.Builder setModule(RoleIndustryView module) {
      AppMethodBeat.i(4493615);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4493615);
      return this;
    }

    @Override
    public MineRoleComponent build() {
      AppMethodBeat.i(4322144);
      // AppComponent is checked before the view, so a builder missing both reports AppComponent.
      // AppMethodBeat.o runs before each throw to keep it paired with the i call.
      if (this.appComponent == null) {
        IllegalStateException exception =
            new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4322144);
        throw exception;
      }
      if (this.module == null) {
        IllegalStateException exception =
            new IllegalStateException(RoleIndustryView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4322144);
        throw exception;
      }
      // Each build makes an independent component, so two builds from one builder do not share
      // presenters.
      MineRoleComponent2 component = new MineRoleComponent2(this);
      AppMethodBeat.o(4322144);
      return component;
    }

    public Builder() {
    }
  }

  /**
   * Holds no cache of its own; every get goes back to AppComponent.repositoryManager.
   */
  public static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4806224);
      IRepositoryManager manager = provideRepositoryManager();
      AppMethodBeat.o(4806224);
      return manager;
    }

    /**
     * A null result from the AppComponent becomes a NullPointerException with this message instead
     * of being passed on.
     */
    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(673710833);
      IRepositoryManager manager = Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(673710833);
      return manager;
    }
  }

  /**
   * Mirrors RepositoryManagerFactory for RxErrorHandler and is passed directly to the presenter
   * factory without DoubleCheck.
   */
  public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4612050);
      RxErrorHandler handler = provideRxErrorHandler();
      AppMethodBeat.o(4612050);
      return handler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(4876990);
      RxErrorHandler handler = Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4876990);
      return handler;
    }
  }
}
