/*
 * Produces MineFragmentModel objects for Dagger. The factory keeps only a Provider of
 * IRepositoryManager. Both get() and newModel build a new model around whatever manager the
 * provider returns at call time, and create is a static shortcut for the constructor.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineFragmentModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentModelFactory implements Factory<MineFragmentModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFragmentModel get() {
    AppMethodBeat.i(4552338);
    MineFragmentModel instance = newModel();
    AppMethodBeat.o(4552338);
    return instance;
  }

  public static MineFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(1676223611);
    MineFragmentModelFactory factory = new MineFragmentModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(1676223611);
    return factory;
  }

  /**
   * Whether successive models share a repository manager depends on the provider passed in,
   * because the provider is asked again on every call.
   */
  public MineFragmentModel newModel() {
    AppMethodBeat.i(4831265);
    MineFragmentModel modelResult =  new MineFragmentModel(repositoryManagerProvider.get());
    AppMethodBeat.o(4831265);
    return modelResult;
  }
}
