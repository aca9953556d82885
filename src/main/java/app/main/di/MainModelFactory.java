/*
 * Dagger factory that produces MainModel objects from a provider of IRepositoryManager. create
 * wraps the provider in a new factory, and get delegates to newInstance, which asks the provider
 * for a manager and builds a fresh MainModel, so no model is cached between calls.
 */
package app.main.di;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.main.mvp.model.MainModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainModel get() {
        // Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o calls carrying the same
        // number, marking its entry and its exit.
        AppMethodBeat.i(1373909731);
        MainModel mainModel = newInstance();
        AppMethodBeat.o(1373909731);
        return mainModel;
    }

    public static MainModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        AppMethodBeat.i(958444122);
        MainModelFactory mainModelFactory = new MainModelFactory(repositoryManagerProvider);
        AppMethodBeat.o(958444122);
        return mainModelFactory;
    }

    public MainModel newInstance() {
        AppMethodBeat.i(1683548270);
        MainModel mainModel = new MainModel(repositoryManagerProvider.get());
        AppMethodBeat.o(1683548270);
        return mainModel;
    }

}
