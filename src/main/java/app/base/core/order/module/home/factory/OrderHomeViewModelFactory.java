/*
 * Supplies the MVVM order home's view model to ViewModelProvider. One factory per process holds
 * the Application, and each create call builds a fresh view model with a new OrderModel on that
 * Application.
 */
package app.base.core.order.module.home.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;

import app.client.core.corporate.order.data.model.OrderModel;

/** The MVVM order home's view model, made with its model. */
public class OrderHomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds only the Application context, whose life matches the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile OrderHomeViewModelFactory instance;

    private final Application application;

    private OrderHomeViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked on a volatile field: the first Application passed in is kept, and the
     * argument of every later call is ignored.
     */
    public static OrderHomeViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (OrderHomeViewModelFactory.class) {
                if (instance == null) {
                    instance = new OrderHomeViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype, so a request for ViewModel itself gets this
        // view model too; any other class throws.
        if (modelClass.isAssignableFrom(OrderHomeActivityViewModel.class)) {
            return (T) new OrderHomeActivityViewModel(application, new OrderModel(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
