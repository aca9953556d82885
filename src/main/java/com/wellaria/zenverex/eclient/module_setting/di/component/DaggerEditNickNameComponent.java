/*
 * Assembles the dependencies that EditNickNameActivity receives. A Builder collects an
 * AppComponent and an EditNickNameContract.View, and initialize turns them into providers. The
 * repository manager feeds EditNickNameModel, and the model, view and RxErrorHandler feed
 * EdittextNamePersenter. The model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates each of them at most once and then reuses it. inject is the only
 * consumer: it pulls the presenter and hands it to the activity.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import com.wellaria.zenverex.eclient.module_setting.mvp.contract.EditNickNameContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.EditNickNameModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.EditNickNameModel_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.EdittextNamePersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.EdittextNamePersenter_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.EditNickNameActivity;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditNickNameComponent implements EditNickNameComponent {
  private Provider<EditNickNameModel> editNickNameModelProvider;

  private Provider<EditNickNameContract.View> viewProvider;

  private Provider<EdittextNamePersenter> edittextNamePersenterProvider;

  private AppComponentRxErrorHandler rxErrorHandlerProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerEditNickNameComponent(Builder builder) {
    initialize(builder);
  }

  public static EditNickNameComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory is created from providers already stored in
   * fields. The repository manager must come before the model, and the model, view and error
   * handler must come before the presenter; otherwise a null provider would be handed to a
   * factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.editNickNameModelProvider = DoubleCheck.provider(EditNickNameModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);
    this.edittextNamePersenterProvider = DoubleCheck.provider(EdittextNamePersenter_Factory.create((Provider) editNickNameModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EditNickNameActivity editNickNameActivity) {
    injectEditNickNameActivity(editNickNameActivity);
  }

  /**
   * The first call creates the presenter through the DoubleCheck wrapper. Injecting again through
   * the same component supplies that same presenter, while a component from a new builder() call
   * creates its own.
   */
  private EditNickNameActivity injectEditNickNameActivity(EditNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, edittextNamePersenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null right away, and calling a setter twice keeps
   * only the last value.
   */
  private static final class Builder implements EditNickNameComponent.Builder {
    private AppComponent appComponent;

    private EditNickNameContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EditNickNameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EditNickNameComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EditNickNameContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNickNameComponent(this);
    }
  }

  /**
   * Asks the AppComponent again on every get() rather than caching the result. A null handler
   * fails here with NullPointerException instead of reaching the presenter.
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
   * Uses the same pattern for the repository manager: it is read from the AppComponent on each
   * get() and is never allowed to be null.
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
