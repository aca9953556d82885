/*
 * Creates the order module's view models from one process-wide factory that holds the Application.
 * create builds an ArrivalPayViewModel together with a new ArrivalPayModel on that Application,
 * and throws for any other class.
 */
package com.wellaria.zenverex.eclient.module_order.base.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ArrivalPayViewModel;

import app.client.core.order.module.mvvm.model.ArrivalPayModel;

/** The order module's view models, each with its model: the pay-on-arrival page's. */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds only the Application, which lives as long as the process, and the
     * lint warning is suppressed on that basis.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * This is double-checked locking on a volatile field, so only one instance is ever built. Once
     * it exists, the Application passed in by later calls is ignored.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This matches a request for ArrivalPayViewModel itself or for any superclass or interface
        // of it.
        if (modelClass.isAssignableFrom(ArrivalPayViewModel.class)) {
            return (T) new ArrivalPayViewModel(application, new ArrivalPayModel(application));
        }
        // A class this factory does not know fails at once, naming the class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
