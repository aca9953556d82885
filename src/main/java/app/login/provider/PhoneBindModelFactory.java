/*
 * Supplies PhoneBindModel instances: create stores a repository-manager Provider, and each get()
 * goes through newPhoneBindModel to build a new model.
 */
package app.login.provider;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.PhoneBindModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModelFactory implements Factory<PhoneBindModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneBindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new instance per call; callers that want one shared model must cache it themselves.
   */
  @Override
  public PhoneBindModel get() {
    AppMethodBeat.i(142014273);
    PhoneBindModel model = newPhoneBindModel();
    AppMethodBeat.o(142014273);
    return model;
  }

  public static PhoneBindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4364209);
    PhoneBindModelFactory factory = new PhoneBindModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4364209);
    return factory;
  }

  public PhoneBindModel newPhoneBindModel() {
    AppMethodBeat.i(968424883);
    // The repository manager is pulled from the provider at construction time, not when the
    // factory is created.
    PhoneBindModel model = new PhoneBindModel(repositoryManagerProvider.get());
    AppMethodBeat.o(968424883);
    return model;
  }
}
