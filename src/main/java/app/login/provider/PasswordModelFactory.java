/*
 * Supplies PassWordModel instances: create stores a repository-manager Provider, and each get()
 * goes through newPasswordModel to build a new model.
 */
package app.login.provider;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.PassWordModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModelFactory implements Factory<PassWordModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public PasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new instance per call; callers that want one shared model must cache it themselves.
   */
  @Override
  public PassWordModel get() {
    AppMethodBeat.i(4439600);
    PassWordModel model = newPasswordModel();
    AppMethodBeat.o(4439600);
    return model;
  }

  public static PasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(2062916262);
    PasswordModelFactory factory = new PasswordModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(2062916262);
    return factory;
  }

  public PassWordModel newPasswordModel() {
    AppMethodBeat.i(68753355);
    // The repository manager is pulled from the provider at construction time, not when the
    // factory is created.
    PassWordModel model = new PassWordModel(repositoryManagerProvider.get());
    AppMethodBeat.o(68753355);
    return model;
  }
}
