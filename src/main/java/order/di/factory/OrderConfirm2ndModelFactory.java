/*
 * Dagger factory for OrderConfirm2ndModel. create stores a Provider of IRepositoryManager. get
 * goes through newOrderConfirm2ndModel, which reads the provider each time and returns a new
 * model, so two gets give two separate instances.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.OrderConfirm2ndModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirm2ndModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public OrderConfirm2ndModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static OrderConfirm2ndModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4837901);
        OrderConfirm2ndModelFactory orderConfirm2ndModelFactory = new OrderConfirm2ndModelFactory(provider);
        AppMethodBeat.o(4837901);
        return orderConfirm2ndModelFactory;
    }

    public OrderConfirm2ndModel newOrderConfirm2ndModel() {
        AppMethodBeat.i(1639093540);
        OrderConfirm2ndModel orderConfirm2ndModel = new OrderConfirm2ndModel(provider.get());
        AppMethodBeat.o(1639093540);
        return orderConfirm2ndModel;
    }

    /**
     * Returns Object because Factory is implemented without a type argument; callers must cast to
     * OrderConfirm2ndModel.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4819287);
        OrderConfirm2ndModel orderConfirm2ndModel = newOrderConfirm2ndModel();
        AppMethodBeat.o(4819287);
        return orderConfirm2ndModel;
    }
}
