/*
 * Supplies a SettingActivity with its presenter, built from an AppComponent and an AppUpgradeView
 * that the nested Builder gathers. build() validates that both are set and creates the component,
 * whose constructor calls initialize() exactly once. That call links a repository-manager provider
 * to a cached SettingModel provider, then links that model, the stored view and an error-handler
 * provider to a cached presenter provider. inject() fetches the presenter and sets it on the
 * activity through BaseActivity_MembersInjector. Each method pairs an AppMethodBeat.i on entry
 * with an o carrying the same number before every return or throw.
 */
package app.di;

import app.mvp.contract.AppUpgradeView;

import app.di.model.SettingModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.SettingModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.SettingPersenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.SettingPersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SettingActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingComponent2 implements SettingComponent {
  /**
   * Uncached, so each get() obtains the repository manager from the AppComponent anew.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck-wrapped: the SettingModel is created lazily on the first get() and reused
   * afterwards within this component.
   */
  public Provider<SettingModel> settingModelProvider;

  /**
   * Returns the AppUpgradeView taken from the Builder on every get().
   */
  public Provider<AppUpgradeView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached for the component's lifetime, so injecting several activities with one component shares
   * a single presenter.
   */
  public Provider<SettingPersenter> settingPresenterProvider;

  public SettingComponent2(Builder builder) {
    AppMethodBeat.i(4820288);
    initialize(builder);
    AppMethodBeat.o(4820288);
  }

  public static SettingComponent.Builder builder() {
    AppMethodBeat.i(4349473);
    Builder builder = new Builder();
    AppMethodBeat.o(4349473);
    return builder;
  }

  /**
   * Each provider is assigned before any factory that takes it is created; the settings model
   * provider must exist before the presenter factory receives it.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4516308);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(Builder.getAppComponent(builder));
    this.settingModelProvider = DoubleCheck.provider(SettingModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(Builder.getModule(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    this.settingPresenterProvider = DoubleCheck.provider(SettingPersenterFactory.create((Provider) settingModelProvider, viewProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(4516308);
  }

  @Override
  public void inject(SettingActivity mActivity) {
    AppMethodBeat.i(4473818);
    injectSettingActivity(mActivity);
    AppMethodBeat.o(4473818);
  }

  @CanIgnoreReturnValue
  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    AppMethodBeat.i(4780319);
    // The presenter, and with it the model, is created here only on the first call; later
    // injections reuse the cached pair.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    AppMethodBeat.o(4780319);
    return instance;
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4523307);
      IRepositoryManager iRepositoryManager = repositoryManager();
      AppMethodBeat.o(4523307);
      return iRepositoryManager;
    }

    public IRepositoryManager repositoryManager() {
      AppMethodBeat.i(1502473);
      IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1502473);
      return iRepositoryManager;
    }
  }

  /**
   * Mirrors the repository manager provider for the RxErrorHandler: there is no caching, and null
   * is rejected on each get().
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4464855);
      RxErrorHandler rxErrorHandler = rxErrorHandler();
      AppMethodBeat.o(4464855);
      return rxErrorHandler;
    }

    public RxErrorHandler rxErrorHandler() {
      AppMethodBeat.i(4780963);
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4780963);
      return rxErrorHandler;
    }
  }

  /**
   * Null is refused by both setters, so an unset field means that setter was never called. Setting
   * twice keeps the later value.
   */
  public static final class Builder implements SettingComponent.Builder {
    public AppComponent appComponent;

    public AppUpgradeView module;

    public Builder() {
    }

    @Override
    public SettingComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4847768);
      Builder builder = setAppComponent(appComponent);
      AppMethodBeat.o(4847768);
      return builder;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(1959004023);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(1959004023);
      return this;
    }

    @Override
    public SettingComponent.Builder activity(AppUpgradeView module) {
      AppMethodBeat.i(4844907);
      Builder builder = setModule(module);
      AppMethodBeat.o(4844907);
      return builder;
    }

    public Builder setModule(AppUpgradeView module) {
      AppMethodBeat.i(1404563271);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(1404563271);
      return this;
    }

    @Override
    public SettingComponent build() {
      AppMethodBeat.i(4783357);
      // The AppComponent check comes first, so with both inputs missing only AppComponent is
      // reported. The o call before each throw balances the AppMethodBeat entry.
      if (appComponent == null) {
        IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4783357);
        throw illegalStateException;
      }
      if (module == null) {
        IllegalStateException illegalStateException = new IllegalStateException(AppUpgradeView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4783357);
        throw illegalStateException;
      }
      SettingComponent settingComponent = new SettingComponent2(this);
      AppMethodBeat.o(4783357);
      return settingComponent;
    }

    /**
     * Static reads of the builder's fields, used by initialize().
     */
    public static AppUpgradeView getModule(Builder builder) {
      return builder.module;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
