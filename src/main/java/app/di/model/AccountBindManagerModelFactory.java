/*
 * Supplies AccountBindManagerModel objects through Dagger's Factory interface. It stores a
 * Provider of IRepositoryManager, and each get() goes through newModel, which pulls a repository
 * manager from that provider and hands it to a new model. Nothing is cached, so every get() yields
 * a separate instance. The constructor and create only store the provider.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.AccountBindManagerModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindManagerModelFactory implements Factory<AccountBindManagerModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountBindManagerModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountBindManagerModel get() {
    AppMethodBeat.i(4794098);
    AccountBindManagerModel instance = newModel();
    AppMethodBeat.o(4794098);
    return instance;
  }

  public static AccountBindManagerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(74093573);
    AccountBindManagerModelFactory factory = new AccountBindManagerModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(74093573);
    return factory;
  }

  /**
   * The provider is first queried here, not when the factory is built.
   */
  public AccountBindManagerModel newModel() {
    AppMethodBeat.i(1830591816);
    AccountBindManagerModel modelResult =  new AccountBindManagerModel(repositoryManagerProvider.get());
    AppMethodBeat.o(1830591816);
    return modelResult;
  }
}
