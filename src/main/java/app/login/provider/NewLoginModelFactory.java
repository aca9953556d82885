/*
 * Supplies NewLoginModel instances: create wraps a repository-manager Provider, and each get()
 * builds a new model from a manager fetched at that moment.
 */
package app.login.provider;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.NewLoginModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginModelFactory implements Factory<NewLoginModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No caching here; NewLoginPsdComponentImpl wraps this factory in DoubleCheck to keep a single
   * model.
   */
  @Override
  public NewLoginModel get() {
    AppMethodBeat.i(4598135);
    NewLoginModel model = newLoginModel();
    AppMethodBeat.o(4598135);
    return model;
  }

  public static NewLoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(702033355);
    NewLoginModelFactory factory = new NewLoginModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(702033355);
    return factory;
  }

  public NewLoginModel newLoginModel() {
    AppMethodBeat.i(4836995);
    // Calls the provider on every construction, so each model receives whatever manager the
    // provider returns then.
    NewLoginModel model = new NewLoginModel(repositoryManagerProvider.get());
    AppMethodBeat.o(4836995);
    return model;
  }
}
