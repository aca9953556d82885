/*
 * Dagger factory for MainTabModel. The static create method wraps a repository-manager provider in
 * a new factory. Each get call then goes through newInstance, which builds a new MainTabModel
 * around a manager taken from that provider, so separate calls never share a model.
 */
package app.main.di;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.main.mvp.model.MainTabModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTabModelFactory implements Factory<MainTabModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainTabModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainTabModel get() {
        AppMethodBeat.i(4836337);
        MainTabModel mainTabModel = newInstance();
        AppMethodBeat.o(4836337);
        return mainTabModel;
    }

    public static MainTabModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        AppMethodBeat.i(4493641);
        MainTabModelFactory mainTabModelFactory = new MainTabModelFactory(repositoryManagerProvider);
        AppMethodBeat.o(4493641);
        return mainTabModelFactory;
    }

    public MainTabModel newInstance() {
        AppMethodBeat.i(192026779);
        // The provider is queried on every call, so each model gets whatever manager the provider
        // returns at that moment.
        MainTabModel mainTabModel = new MainTabModel(repositoryManagerProvider.get());
        AppMethodBeat.o(192026779);
        return mainTabModel;
    }
}
