/*
 * Builds MineRoleModel instances for Dagger's Factory interface. It holds a Provider of
 * IRepositoryManager and defers to it inside newModel, so each get() creates a new model with a
 * freshly requested manager, and nothing is kept between calls.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineRoleModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRoleModelFactory implements Factory<MineRoleModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineRoleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineRoleModel get() {
    AppMethodBeat.i(1754002468);
    MineRoleModel instance = newModel();
    AppMethodBeat.o(1754002468);
    return instance;
  }

  public static MineRoleModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4513180);
    MineRoleModelFactory factory = new MineRoleModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4513180);
    return factory;
  }

  /**
   * get() calls this method, so code changes here affect both entry points.
   */
  public MineRoleModel newModel() {
    AppMethodBeat.i(290371691);
    MineRoleModel modelResult =  new MineRoleModel(repositoryManagerProvider.get());
    AppMethodBeat.o(290371691);
    return modelResult;
  }
}
