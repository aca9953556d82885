/*
 * Serves MyDriversModel objects through Dagger's Factory. The stored Provider of
 * IRepositoryManager is consulted only when a model is built. create and the constructor just keep
 * the provider, while get() and newModel both end in a new MyDriversModel.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MyDriversModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDriversModelFactory implements Factory<MyDriversModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyDriversModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyDriversModel get() {
    AppMethodBeat.i(4496245);
    MyDriversModel instance = newModel();
    AppMethodBeat.o(4496245);
    return instance;
  }

  public static MyDriversModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4510323);
    MyDriversModelFactory factory = new MyDriversModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4510323);
    return factory;
  }

  /**
   * Any scoping or reuse of the manager comes from the provider; this factory keeps no instance of
   * its own.
   */
  public MyDriversModel newModel() {
    AppMethodBeat.i(4597783);
    MyDriversModel modelResult =  new MyDriversModel(repositoryManagerProvider.get());
    AppMethodBeat.o(4597783);
    return modelResult;
  }
}
