/*
 * Builds the home-area ViewModels, giving each one the Application and a new data-layer object,
 * through a single process-wide factory. create tests the requested class against four ViewModel
 * types in a fixed order and throws IllegalArgumentException for any other class.
 */
package app.ep.viewmodel;

import app.home.data.BusinessRepository;
import app.home.data.KeyValueRepository;
import app.home.data.HomeDataModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NoviceGuideActivityViewModel;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The field is volatile so that the double-checked locking in getInstance never publishes a
     * half-built factory to another thread. The leak warning is suppressed because the only
     * context it keeps is the Application.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MainViewModelFactory instance = null;

    public final Application application;

    public MainViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only the first call's Application is kept; later calls return that same instance and ignore
     * their argument.
     */
    public static MainViewModelFactory getInstance(Application application) {
        AppMethodBeat.i(4472649);
        if (instance == null) {
            synchronized (MainViewModelFactory.class) {
                if (instance == null) {
                    instance = new MainViewModelFactory(application);
                }
            }
        }
        // The volatile field is read once into a local so the same reference is both checked and
        // returned.
        MainViewModelFactory factory = instance;
        AppMethodBeat.o(4472649);
        return factory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(4621577);
        // isAssignableFrom is true when the argument class is modelClass itself or a subclass of
        // it, so asking for a supertype also matches. For example, ViewModel.class matches this
        // first branch and yields a NewHomeFragmentViewModel.
        if (modelClass.isAssignableFrom(NewHomeFragmentViewModel.class)) {
            //noinspection unchecked
            T model = (T) new NewHomeFragmentViewModel(this.application, new HomeDataModel(this.application));
            AppMethodBeat.o(4621577);
            return model;
        }
        if (modelClass.isAssignableFrom(New2ndHomeFragmentViewModel.class)) {
            //noinspection unchecked
            T model = (T) new New2ndHomeFragmentViewModel(this.application, new HomeDataModel(this.application));
            AppMethodBeat.o(4621577);
            return model;
        }
        if (modelClass.isAssignableFrom(NoviceGuideActivityViewModel.class)) {
            //noinspection unchecked
            T model = (T) new NoviceGuideActivityViewModel(this.application,
                    new KeyValueRepository(this.application));
            AppMethodBeat.o(4621577);
            return model;
        }
        if (modelClass.isAssignableFrom(WorkbenchFragmentViewModel.class)) {
            //noinspection unchecked
            T model = (T) new WorkbenchFragmentViewModel(this.application, new BusinessRepository(this.application));
            AppMethodBeat.o(4621577);
            return model;
        }
        // The exception is built before the closing call so that it comes last before the throw,
        // just as it does before each return above.
        IllegalArgumentException e = new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        AppMethodBeat.o(4621577);
        throw e;
    }
}
