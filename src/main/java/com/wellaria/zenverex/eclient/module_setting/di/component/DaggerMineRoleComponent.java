/*
 * Supplies MineRoleActivity with its MineRolePresenter. The Builder requires an AppComponent and a
 * MineRoleContract.View, and initialize builds providers from them. The repository manager leads
 * to MineRoleModel, and the model, view and RxErrorHandler lead to the presenter. Model and
 * presenter sit behind DoubleCheck, so each is made once per component, on first demand. inject
 * reads the presenter and stores it in the activity through the base activity's members injector.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MineRoleContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineRoleModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineRoleModel_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineRolePresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineRolePresenter_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineRoleActivity;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineRoleComponent implements MineRoleComponent {
  /**
   * The first get() creates the model and later calls return the same instance, so the model is
   * shared within this component only.
   */
  private Provider<MineRoleModel> mineRoleModelProvider;

  private Provider<MineRoleContract.View> viewProvider;

  private Provider<MineRolePresenter> mineRolePresenterProvider;

  private AppComponentRxErrorHandler rxErrorHandlerProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerMineRoleComponent(Builder builder) {
    initialize(builder);
  }

  public static MineRoleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes providers from fields assigned earlier in this method. That is why the
   * repository manager precedes the model and the error handler precedes the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.mineRoleModelProvider = DoubleCheck.provider(MineRoleModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);
    this.mineRolePresenterProvider = DoubleCheck.provider(MineRolePresenter_Factory.create((Provider) mineRoleModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineRoleActivity mineRoleActivity) {
    injectMineRoleActivity(mineRoleActivity);
  }

  /**
   * If inject is called twice on one component, the second call receives the presenter created by
   * the first, because the provider is DoubleCheck-wrapped.
   */
  private MineRoleActivity injectMineRoleActivity(MineRoleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mineRolePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MineRoleComponent.Builder {
    private AppComponent appComponent;

    private MineRoleContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MineRoleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both inputs are mandatory. A missing appComponent throws IllegalStateException naming
     * AppComponent before view is even checked; a missing view names MineRoleContract.View.
     */
    @Override
    public MineRoleComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MineRoleContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineRoleComponent(this);
    }
  }

  /**
   * Delegates to the AppComponent on every get() without keeping the result. Null is rejected with
   * NullPointerException, so the presenter never receives a null handler.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the repository manager from the AppComponent each time and throws NullPointerException
   * if it returns null.
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
