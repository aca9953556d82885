/*
 * Builds what MyDriversActivity needs from an AppComponent and a MyDriversContract.View supplied
 * through the Builder. initialize links providers so that the repository manager produces
 * MyDriversModel, and the model, view and RxErrorHandler produce MyDriversPresenter. DoubleCheck
 * makes the model and presenter single instances per component, created lazily. inject retrieves
 * the presenter and assigns it to the activity through the base activity's members injector.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MyDriversContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MyDriversModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MyDriversModel_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyDriversActivity;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyDriversComponent implements MyDriversComponent {
  private Provider<MyDriversModel> myDriversModelProvider;

  /**
   * Returns the view given to the builder on each get(). The builder has already refused a null
   * view.
   */
  private Provider<MyDriversContract.View> viewProvider;

  private Provider<MyDriversPresenter> myDriversPresenterProvider;

  private AppComponentRxErrorHandler rxErrorHandlerProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerMyDriversComponent(Builder builder) {
    initialize(builder);
  }

  public static MyDriversComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the model factory reads repositoryManagerProvider, and the presenter
   * factory reads the model, view and error-handler providers. Each of these must already be
   * assigned when its factory is created.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.myDriversModelProvider = DoubleCheck.provider(MyDriversModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);
    this.myDriversPresenterProvider = DoubleCheck.provider(MyDriversPresenter_Factory.create((Provider) myDriversModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyDriversActivity myDriversActivity) {
    injectMyDriversActivity(myDriversActivity);
  }

  /**
   * Creation happens here on the first call, not at build time. A second inject through the same
   * component gets the identical presenter.
   */
  private MyDriversActivity injectMyDriversActivity(MyDriversActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myDriversPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyDriversComponent.Builder {
    private AppComponent appComponent;

    private MyDriversContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyDriversContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Building fails with IllegalStateException if a setter was skipped. appComponent is checked
     * first, so with both missing the message names only AppComponent.
     */
    @Override
    public MyDriversComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyDriversContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDriversComponent(this);
    }
  }

  /**
   * Calls rxErrorHandler() on the AppComponent for every get(), keeping nothing, and throws
   * NullPointerException with the message below if the result is null.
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
   * Does the same for repositoryManager(): it is looked up on every get() and null is rejected.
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
