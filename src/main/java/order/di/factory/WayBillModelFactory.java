/*
 * Dagger factory for WayBillModel. create stores a Provider of IRepositoryManager, and get
 * delegates to newWayBillModel, which fetches a manager from the provider and builds a new model
 * on every call.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.WayBillModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayBillModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public WayBillModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static WayBillModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4613129);
        WayBillModelFactory wayBillModelFactory = new WayBillModelFactory(provider);
        AppMethodBeat.o(4613129);
        return wayBillModelFactory;
    }

    public WayBillModel newWayBillModel() {
        AppMethodBeat.i(4786796);
        WayBillModel wayBillModel = new WayBillModel(provider.get());
        AppMethodBeat.o(4786796);
        return wayBillModel;
    }

    /**
     * Returns Object because Factory is implemented raw; callers must cast to WayBillModel.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4486009);
        WayBillModel wayBillModel = newWayBillModel();
        AppMethodBeat.o(4486009);
        return wayBillModel;
    }
}
