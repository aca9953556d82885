/*
 * Builds the dependency graph for the nickname-editing screen. A Builder collects an AppComponent
 * and a LogoutView, and build checks both before constructing the component. The constructor runs
 * initialize, which wires the provider objects once. The repository manager feeds a cached model
 * provider, and the model, the view and the error handler feed a cached presenter provider. inject
 * hands that presenter to the activity through BaseActivity_MembersInjector, so repeated
 * injections from one component share one presenter.
 */
package app.di;

import app.di.model.EditNickNameModelFactory;

import app.mvp.contract.LogoutView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.EditNickNameModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.EdittextNamePersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.EdittextNamePresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.EditNickNameActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNickNameComponent2 implements EditNickNameComponent {
  /**
   * Wrapped in DoubleCheck, so the model is created on the first get and the same instance is
   * returned afterwards for this component.
   */
  public Provider<EditNickNameModel> modelProvider;

  /**
   * Fixed provider around the view given to the Builder; every get returns that same object.
   */
  public Provider<LogoutView> module;

  /**
   * Assigned inline inside the model factory call during initialize, so it is set before the model
   * provider exists.
   */
  public RepositoryManagerFactory repositoryManagerFactory;

  public RxErrorHandlerFactory rxErrorHandlerFactory;

  /**
   * Cached like the model and created lazily on the first injection.
   */
  public Provider<EdittextNamePersenter> presenterProvider;

  /**
   * Only build calls this, after both builder fields were checked non-null, so initialize gets no
   * missing value by that path.
   */
  public EditNickNameComponent2(Builder builder) {
    AppMethodBeat.i(456305607);
    initialize(builder);
    AppMethodBeat.o(456305607);
  }

  /**
   * Callers must set appComponent and module on the returned builder, in either order, before
   * calling build.
   */
  public static EditNickNameComponent.Builder builder() {
    AppMethodBeat.i(365116312);
    EditNickNameComponent2.Builder obj = new EditNickNameComponent2.Builder();
    AppMethodBeat.o(365116312);
    return obj;
  }

  /**
   * Order matters: modelProvider, module and rxErrorHandlerFactory must be assigned before the
   * presenter factory receives them, or it would be handed null providers.
   */
  public final void initialize(final EditNickNameComponent2.Builder builder) {
    AppMethodBeat.i(1412222053);
    this.modelProvider = DoubleCheck.provider(
        EditNickNameModelFactory.create(
            this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent)));
    this.module = InstanceFactory.create(builder.module);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(
        EdittextNamePresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerFactory));
    AppMethodBeat.o(1412222053);
  }

  @Override
  public void inject(EditNickNameActivity activity) {
    AppMethodBeat.i(4793819);
    injectEditNickNameActivity(activity);
    AppMethodBeat.o(4793819);
  }

  @CanIgnoreReturnValue
  public final EditNickNameActivity injectEditNickNameActivity(EditNickNameActivity instance) {
    AppMethodBeat.i(4479640);
    // The first call on this component builds the model and presenter; later calls reuse the
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4479640);
    return instance;
  }

  public static final class Builder implements EditNickNameComponent.Builder {
    /**
     * Stays null until it is set; build rejects the builder while it is null.
     */
    public AppComponent appComponent;

    public LogoutView module;

    @Override
    public EditNickNameComponent.Builder appComponent(
        AppComponent appComponent) {
      AppMethodBeat.i(4467266);
      EditNickNameComponent2.Builder obj = setAppComponent(appComponent);
      AppMethodBeat.o(4467266);
      return obj;
    }

    @Override
    public EditNickNameComponent.Builder module(LogoutView module) {
      AppMethodBeat.i(4832665);
      EditNickNameComponent2.Builder obj = setModule(module);
      AppMethodBeat.o(4832665);
      return obj;
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad value fails here rather than in
     * build; calling it again replaces the earlier value.
     */
    public EditNickNameComponent2.Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4493508);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4493508);
      return this;
    }

    public EditNickNameComponent2.Builder setModule(LogoutView module) {
      AppMethodBeat.i(708945809);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(708945809);
      return this;
    }

    @Override
    public EditNickNameComponent build() {
      AppMethodBeat.i(4441420);
      // Fields are checked in this order, so with both unset the message names AppComponent. Each
      // failing branch calls AppMethodBeat.o before throwing, so every i call is matched by an o
      // call.
      if (this.appComponent == null) {
        IllegalStateException exception =
            new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4441420);
        throw exception;
      }
      if (this.module == null) {
        IllegalStateException exception =
            new IllegalStateException(LogoutView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4441420);
        throw exception;
      }
      // A builder may be reused; each build gives a new component with its own cached model and
      // presenter.
      EditNickNameComponent2 component = new EditNickNameComponent2(this);
      AppMethodBeat.o(4441420);
      return component;
    }

    public Builder() {
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider with no cache of its own, so every get
   * asks the AppComponent again.
   */
  public static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(1513956216);
      IRepositoryManager manager = provideRepositoryManager();
      AppMethodBeat.o(1513956216);
      return manager;
    }

    /**
     * Throws a NullPointerException carrying this message if the AppComponent returns null.
     */
    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(4585382);
      IRepositoryManager manager = Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4585382);
      return manager;
    }
  }

  /**
   * Same pattern for the error handler; it is not wrapped in DoubleCheck, so each get calls
   * AppComponent.rxErrorHandler again.
   */
  public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4834772);
      RxErrorHandler handler = provideRxErrorHandler();
      AppMethodBeat.o(4834772);
      return handler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(4612710);
      RxErrorHandler handler = Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4612710);
      return handler;
    }
  }
}
