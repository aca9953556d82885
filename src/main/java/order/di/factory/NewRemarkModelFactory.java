/*
 * Dagger factory for NewRemarkModel. create wraps a Provider of IRepositoryManager. get delegates
 * to newNewRemarkModel, which pulls a manager from the provider and builds a new model each time,
 * so nothing is cached between calls.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.NewRemarkModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRemarkModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public NewRemarkModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    /**
     * Each body sits between AppMethodBeat.i and AppMethodBeat.o calls with the same id; keep them
     * paired around any new code.
     */
    public static NewRemarkModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4590536);
        NewRemarkModelFactory newRemarkModelFactory = new NewRemarkModelFactory(provider);
        AppMethodBeat.o(4590536);
        return newRemarkModelFactory;
    }

    public NewRemarkModel newNewRemarkModel() {
        AppMethodBeat.i(4525527);
        NewRemarkModel newRemarkModel = new NewRemarkModel(provider.get());
        AppMethodBeat.o(4525527);
        return newRemarkModel;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(672573418);
        NewRemarkModel newRemarkModel = newNewRemarkModel();
        AppMethodBeat.o(672573418);
        return newRemarkModel;
    }
}
