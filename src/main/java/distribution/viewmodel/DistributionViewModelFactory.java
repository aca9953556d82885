/*
 * Builds this module's view models, each paired with a freshly created model, from one
 * process-wide factory that holds the Application. getInstance lazily creates that factory with
 * double-checked locking. create then tests the requested class against a fixed sequence of
 * view-model types and builds the first one that matches. Any other class throws
 * IllegalArgumentException.
 */
package distribution.viewmodel;

import com.wellaria.zenverex.eclient.module_distribution.mvvm.modle.QuotationDetailActivityModel;
import distribution.model.OrderProgressModel;
import distribution.model.OrderRemarkModel;
import distribution.model.DistributionPriceModel;
import distribution.model.DistributionOrderModel;
import distribution.model.JsonRequestModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.eclient.module_distribution.mvvm.modle.DistributionOrderBatchActivityModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.CustomProjectListFragmentViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderBatchActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.OrderProgressViewModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.QuotationDetailActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile is required for the double-checked locking in getInstance: without it, another
     * thread could see a non-null reference to a partly constructed factory. The lint warning is
     * suppressed because the field keeps only the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile DistributionViewModelFactory INSTANCE;

    /**
     * Passed to every view model and every model that create builds.
     */
    public final Application mApplication;

    /**
     * The constructor is public, so calling it directly gives a separate factory that is not the
     * shared INSTANCE.
     */
    public DistributionViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * The application argument is used only on the call that creates the instance. Later calls
     * return the existing factory whatever Application they pass.
     */
    public static DistributionViewModelFactory getInstance(Application application) {
        AppMethodBeat.i(4335272);
        // The unlocked check skips synchronisation once the factory exists. The second check
        // inside the lock stops two threads that both saw null from each creating a factory.
        if (INSTANCE == null) {
            synchronized (DistributionViewModelFactory.class) {
                // The catch closes the trace marker opened above before rethrowing, so a failing
                // constructor leaves no trace entry open.
                try {
                    if (INSTANCE == null) {
                        INSTANCE = new DistributionViewModelFactory(application);
                    }
                } catch (Throwable e) {
                    // close the trace before propagating the failure
                    AppMethodBeat.o(4335272);
                    throw e;
                }
            }
        }
        // INSTANCE is read once into a local so the trace can be closed before returning that same
        // reference.
        DistributionViewModelFactory distributionViewModelFactory = INSTANCE;
        AppMethodBeat.o(4335272);
        return distributionViewModelFactory;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(4535388);
        // isAssignableFrom is true when modelClass is this class or one of its supertypes. For
        // example, create(ViewModel.class) matches this first branch and returns a
        // QuotationDetailActivityViewModel. The unchecked cast holds because of that
        // assignability.
        if (modelClass.isAssignableFrom(QuotationDetailActivityViewModel.class)) {
            QuotationDetailActivityViewModel quotationDetailActivityViewModel = new QuotationDetailActivityViewModel(mApplication, new QuotationDetailActivityModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) quotationDetailActivityViewModel;
        }
        // Each branch constructs a new model alongside its view model, so no model instance is
        // shared between view models made here.
        if (modelClass.isAssignableFrom(DistributionOrderHomeActivityViewModel.class)) {
            DistributionOrderHomeActivityViewModel distributionOrderHomeActivityViewModel = new DistributionOrderHomeActivityViewModel(mApplication, new DistributionPriceModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) distributionOrderHomeActivityViewModel;
        }
        if (modelClass.isAssignableFrom(CustomProjectListFragmentViewModel.class)) {
            CustomProjectListFragmentViewModel customProjectListFragmentViewModel = new CustomProjectListFragmentViewModel(mApplication, new JsonRequestModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) customProjectListFragmentViewModel;
        }
        if (modelClass.isAssignableFrom(DistributionOrderConfirmActivityViewModel.class)) {
            DistributionOrderConfirmActivityViewModel distributionOrderConfirmActivityViewModel = new DistributionOrderConfirmActivityViewModel(mApplication, new DistributionOrderModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) distributionOrderConfirmActivityViewModel;
        }
        if (modelClass.isAssignableFrom(DistributionRemarkActivityViewModel.class)) {
            DistributionRemarkActivityViewModel distributionRemarkActivityViewModel = new DistributionRemarkActivityViewModel(mApplication, new OrderRemarkModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) distributionRemarkActivityViewModel;
        }
        if (modelClass.isAssignableFrom(OrderProgressViewModel.class)) {
            OrderProgressViewModel orderProgressViewModel = new OrderProgressViewModel(mApplication, new OrderProgressModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) orderProgressViewModel;
        }
        // This is the last known type. A class that reaches past this branch matches none of the
        // seven and falls through to the exception.
        if (modelClass.isAssignableFrom(DistributionOrderBatchActivityViewModel.class)) {
            DistributionOrderBatchActivityViewModel distributionOrderBatchActivityViewModel = new DistributionOrderBatchActivityViewModel(mApplication, new DistributionOrderBatchActivityModel(mApplication));
            AppMethodBeat.o(4535388);
            return (T) distributionOrderBatchActivityViewModel;
        }
        // The exception is built first so the trace marker can be closed before it is thrown. That
        // keeps every exit of create paired with its entry.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        AppMethodBeat.o(4535388);
        throw illegalArgumentException;
    }
}
