/*
 * Creates EditNickNameModel instances under Dagger's Factory contract. create wraps the given
 * IRepositoryManager provider in a new factory. get() delegates to newModel, which asks the
 * provider for a manager at that moment and passes it into a new model, so two get() calls give
 * two separate models.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.EditNickNameModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNickNameModelFactory implements Factory<EditNickNameModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditNickNameModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditNickNameModel get() {
    AppMethodBeat.i(1078731402);
    EditNickNameModel instance = newModel();
    AppMethodBeat.o(1078731402);
    return instance;
  }

  public static EditNickNameModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4608430);
    EditNickNameModelFactory factory = new EditNickNameModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4608430);
    return factory;
  }

  /**
   * In every method here, the AppMethodBeat.i and .o calls share one id and enclose the whole
   * body.
   */
  public EditNickNameModel newModel() {
    AppMethodBeat.i(4813342);
    EditNickNameModel modelResult =  new EditNickNameModel(repositoryManagerProvider.get());
    AppMethodBeat.o(4813342);
    return modelResult;
  }
}
