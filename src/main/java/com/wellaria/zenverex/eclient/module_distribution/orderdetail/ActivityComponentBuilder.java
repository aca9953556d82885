package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity.setupActivityComponent),
 * as Dagger writes an activity component: the detail's presenter, made from its model (on the
 * app's repository manager) and its view, with the app's error handler, injected into the screen.
 */
public final class ActivityComponentBuilder {
    private AppComponent appComponent;
    private DistributionOrderDetailView view;

    private ActivityComponentBuilder() {
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    public ActivityComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public ActivityComponentBuilder view(DistributionOrderDetailView view) {
        this.view = view;
        return this;
    }

    public Component build() {
        if (appComponent == null || view == null) {
            throw new IllegalStateException("appComponent and view must be set");
        }
        return new Component(appComponent, view);
    }

    public static final class Component {
        private final AppComponent appComponent;
        private final DistributionOrderDetailView view;

        Component(AppComponent appComponent, DistributionOrderDetailView view) {
            this.appComponent = appComponent;
            this.view = view;
        }

        public void inject(DistributionOrderDetailActivity activity) {
            DistributionOrderDetailPresenter presenter = new DistributionOrderDetailPresenter(
                    new DistributionOrderDetailModel(appComponent.repositoryManager()), view);
            presenter.rxErrorHandler = appComponent.rxErrorHandler();
            BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        }
    }
}
