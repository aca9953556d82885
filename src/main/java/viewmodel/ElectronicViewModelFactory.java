/*
 * Creates the order module's view models for ViewModelProvider. create tests the requested class
 * against four view model types in order and builds the match with the stored Application plus a
 * new model or repository object; any other class makes it throw IllegalArgumentException. One
 * process-wide instance is kept in a static field and created lazily with double-checked locking.
 */
package viewmodel;

import receipt.ReceiptModel;
import receipt.ReceiptRepository;
import receipt.ReceiptStore;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.eclient.module_order.mvvm.model.OrderApprovalActivityModel;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicAddGoodsViewModel;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderApprovalActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ElectronicViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built factory; the held
     * Application outlives activities.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ElectronicViewModelFactory instance;

    public final Application application;

    public ElectronicViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The Application from the first call is kept; later calls return that instance and ignore
     * their argument.
     */
    public static ElectronicViewModelFactory getInstance(Application application) {
        AppMethodBeat.i(4783394);
        if (instance == null) {
            synchronized (ElectronicViewModelFactory.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null) {
                    instance = new ElectronicViewModelFactory(application);
                }
            }
        }
        AppMethodBeat.o(4783394);
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(4797946);
        // isAssignableFrom is true when the requested class is this type or a supertype of it, so
        // asking for ViewModel itself matches this first branch.
        if (modelClass.isAssignableFrom(ElectronicReceiptViewModel.class)) {
            //noinspection unchecked
            T tElectronicreceiptviewmodel = (T) new ElectronicReceiptViewModel(application,
                new ReceiptRepository(application));
            // Each create call makes a new view model and a new ReceiptRepository; this factory
            // caches nothing.
            AppMethodBeat.o(4797946);
            return tElectronicreceiptviewmodel;
        } else if (modelClass.isAssignableFrom(ElectronicAddGoodsViewModel.class)) {
            //noinspection unchecked
            T tElectronicAddGoodsViewModel = (T) new ElectronicAddGoodsViewModel(application,
                new ReceiptStore(application));
            AppMethodBeat.o(4797946);
            return tElectronicAddGoodsViewModel;
        } else if (modelClass.isAssignableFrom(NoviceGuideForElecViewModel.class)) {
            //noinspection unchecked
            T tNoviceGuideForElecViewModel = (T) new NoviceGuideForElecViewModel(application,
                new ReceiptModel(application));
            AppMethodBeat.o(4797946);
            return tNoviceGuideForElecViewModel;
        } else if (modelClass.isAssignableFrom(OrderApprovalActivityViewModel.class)) {
            //noinspection unchecked
            T tOrderApprovalActivityViewModel = (T) new OrderApprovalActivityViewModel(application,
                new OrderApprovalActivityModel(application));
            AppMethodBeat.o(4797946);
            return tOrderApprovalActivityViewModel;
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
            "Unknown ViewModel class: " + modelClass.getName());
        // The exit trace is recorded before the throw so each entry call stays paired.
        AppMethodBeat.o(4797946);
        throw illegalArgumentException;
    }
}
