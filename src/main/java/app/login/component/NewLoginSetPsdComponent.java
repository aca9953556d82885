/*
 * Wires the dependencies that supply a NewLoginSetPsdActivity with a PassWordPresenter. The
 * Builder gathers an AppComponent and a LoadingView; build refuses to proceed unless both were
 * set. initialize links a repository-manager provider into a cached PassWordModel, then passes the
 * model, the LoadingView and an error-handler provider into a cached presenter. inject resolves
 * the presenter, creating it on first use, and places it on the activity.
 */
package app.login.component;

import velrero.PassWordPresenterFactory;

import app.login.provider.PasswordModelFactory;

import distribution.mvp.LoadingView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.PassWordModel;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginSetPsdActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PassWordPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 NewLoginSetPsdActivity 注入 PassWordPresenter 的 Dagger 组件
 */
public final class NewLoginSetPsdComponent implements NewLoginSetPsdActivityComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck caches the first PassWordModel built, so every later get on this component returns
   * it.
   */
  public Provider<PassWordModel> modelProvider;

  /**
   * Returns the LoadingView given to the Builder each time, unchanged.
   */
  public Provider<LoadingView> dataProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * Built lazily on first get and reused by every later get on this component instance.
   */
  public Provider<PassWordPresenter> presenterProvider;

  public NewLoginSetPsdComponent(Builder builder) {
    AppMethodBeat.i(4816769);
    initialize(builder);
    AppMethodBeat.o(4816769);
  }

  public static NewLoginSetPsdActivityComponent.Builder builder() {
    AppMethodBeat.i(4825426);
    Builder builder = new Builder();
    AppMethodBeat.o(4825426);
    return  builder;
  }

  /**
   * Providers are assigned in dependency order; presenterProvider must come after the three it
   * wraps, otherwise PassWordPresenterFactory would be handed null fields.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4521975);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PasswordModelFactory.create(repositoryManagerProvider));
    this.dataProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(PassWordPresenterFactory.create((Provider) modelProvider, dataProvider, errorHandlerProvider));
    AppMethodBeat.o(4521975);
  }

  @Override
  public void inject(NewLoginSetPsdActivity newLoginSetPsdActivity) {
    AppMethodBeat.i(1499241700);
    injectActivity(newLoginSetPsdActivity);
    AppMethodBeat.o(1499241700);
  }

  @CanIgnoreReturnValue
  public final NewLoginSetPsdActivity injectActivity(NewLoginSetPsdActivity instance) {
    AppMethodBeat.i(4600127);
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4600127);
    return instance;
  }

  public static final class Builder implements NewLoginSetPsdActivityComponent.Builder {
    public AppComponent appComponent;

    public LoadingView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4480448);
      // Null is rejected here with NullPointerException, so a later failure in build means the
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4480448);
      return this;
    }

    @Override
    public Builder module(LoadingView module) {
      AppMethodBeat.i(1640533835);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(1640533835);
      return this;
    }

    @Override
    public NewLoginSetPsdActivityComponent build() {
      AppMethodBeat.i(4338137);
      // With neither input set, only the AppComponent message is thrown, since that check runs
      // first. Each throw is preceded by AppMethodBeat.o to close the i call opened above.
      if (appComponent == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4338137);
        throw localIllegalStateException;
      }
      if (module == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(LoadingView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4338137);
        throw localIllegalStateException;
      }
      NewLoginSetPsdComponent localNewLoginSetPsdComponent = new NewLoginSetPsdComponent(this);
      AppMethodBeat.o(4338137);
      return localNewLoginSetPsdComponent;
    }

  }

  /**
   * Looks up repositoryManager() on the AppComponent on every get without caching; a null return
   * throws NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(189085036);
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(189085036);
      return localIRepositoryManager;
    }
  }

  /**
   * Mirrors RepositoryManagerProvider but reads rxErrorHandler(), failing the same way on null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4827399);
      RxErrorHandler localRxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4827399);
      return localRxErrorHandler;
    }
  }

}
