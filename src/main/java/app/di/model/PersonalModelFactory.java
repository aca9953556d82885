/*
 * Creates PersonalModel objects for Dagger. It keeps a Provider of IRepositoryManager, which is
 * read lazily. Each get() routes through newModel, which fetches a manager from the provider and
 * constructs a new model with it, so every get() returns a separate model.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.PersonalModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalModelFactory implements Factory<PersonalModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalModel get() {
    AppMethodBeat.i(4838686);
    PersonalModel instance = newModel();
    AppMethodBeat.o(4838686);
    return instance;
  }

  public static PersonalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4611480);
    PersonalModelFactory factory = new PersonalModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4611480);
    return factory;
  }

  /**
   * Construction of the factory never touches the provider; this line is where the manager is
   * first requested.
   */
  public PersonalModel newModel() {
    AppMethodBeat.i(1737474827);
    PersonalModel modelResult =  new PersonalModel(repositoryManagerProvider.get());
    AppMethodBeat.o(1737474827);
    return modelResult;
  }
}
