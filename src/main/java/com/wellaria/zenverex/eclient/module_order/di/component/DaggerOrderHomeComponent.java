package com.wellaria.zenverex.eclient.module_order.di.component;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_order.mvp.contract.OrderHomeContract;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderHomePresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderHomePresenter_MembersInjector;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeActivity;

import dagger.internal.Preconditions;

/**
 * The order home's component (OrderHomeActivity.setupActivityComponent), as Dagger writes one: it
 * builds the screen's OrderHomePresenter on the view it is given, hands it the app component's
 * RxErrorHandler and injects it into the screen. The contract's model has no members, and the
 * presenter obtains its services from the app component itself, so no model is made.
 */
public final class DaggerOrderHomeComponent {
  private final AppComponent appComponent;

  private final OrderHomeContract.View view;

  private DaggerOrderHomeComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderHomeActivity activity) {
    OrderHomePresenter presenter = new OrderHomePresenter(null, view);
    OrderHomePresenter_MembersInjector.injectMErrorHandler(presenter,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private OrderHomeContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(OrderHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerOrderHomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, OrderHomeContract.View.class);
      return new DaggerOrderHomeComponent(this);
    }
  }
}
