/*
 * Dagger factory for OrderDetailModel. create wraps a Provider of IRepositoryManager, and every
 * get calls newOrderDetailModel, which asks the provider for a manager and builds a new model, so
 * no model instance is shared.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.OrderDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public OrderDetailModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static OrderDetailModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4595718);
        OrderDetailModelFactory orderDetailModelFactory = new OrderDetailModelFactory(provider);
        AppMethodBeat.o(4595718);
        return orderDetailModelFactory;
    }

    /**
     * The provider is read inside this method, so whatever it returns at call time goes into the
     * model.
     */
    public OrderDetailModel newOrderDetailModel() {
        AppMethodBeat.i(4816905);
        OrderDetailModel orderDetailModel = new OrderDetailModel(provider.get());
        AppMethodBeat.o(4816905);
        return orderDetailModel;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(4843030);
        OrderDetailModel orderDetailModel = newOrderDetailModel();
        AppMethodBeat.o(4843030);
        return orderDetailModel;
    }
}
