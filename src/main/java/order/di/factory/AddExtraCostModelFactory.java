/*
 * Dagger factory that builds an AddExtraCostModel from a provided IRepositoryManager. create wraps
 * a Provider, and get delegates to newAddExtraCostModel. That method asks the provider for a
 * repository manager on every call, so each get yields a fresh model.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.AddExtraCostModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExtraCostModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public AddExtraCostModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static AddExtraCostModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4612195);
        AddExtraCostModelFactory addExtraCostModelFactory = new AddExtraCostModelFactory(provider);
        AppMethodBeat.o(4612195);
        return addExtraCostModelFactory;
    }

    /**
     * Resolves the repository manager at call time, not at construction, so the provider needs to
     * be ready only when a model is requested.
     */
    public AddExtraCostModel newAddExtraCostModel() {
        AppMethodBeat.i(4624587);
        AddExtraCostModel addExtraCostModel = new AddExtraCostModel(provider.get());
        AppMethodBeat.o(4624587);
        return addExtraCostModel;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(4864168);
        AddExtraCostModel addExtraCostModel = newAddExtraCostModel();
        AppMethodBeat.o(4864168);
        return addExtraCostModel;
    }
}
