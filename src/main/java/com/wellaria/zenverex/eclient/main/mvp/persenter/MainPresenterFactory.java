/*
 * Builds MainPresenter for Dagger: each get() takes a model and view from their providers,
 * constructs the presenter with them, then sets its errorHandler field from the third provider
 * before returning it, so the constructor itself cannot use the handler.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import app.main.view.MainModelContract;
import app.main.view.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MainPresenter: a new presenter on every get(), with its error handler
 * injected after construction.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<MainModelContract> modelProvider;
    public final Provider<MainView> rootViewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public MainPresenterFactory(Provider<MainModelContract> modelProvider, Provider<MainView> rootViewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MainPresenter get() {
        // The providers are asked on every call, so whether the model and view are shared across
        // presenters depends on the providers, not on this class.
        MainPresenter presenter = new MainPresenter(modelProvider.get(), rootViewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        return presenter;
    }

    public static MainPresenterFactory create(Provider<MainModelContract> modelProvider, Provider<MainView> rootViewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider) {
        return new MainPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
    }
}
