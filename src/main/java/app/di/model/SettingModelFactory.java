/*
 * Supplies SettingModel objects under Dagger's Factory interface. A Provider of IRepositoryManager
 * is stored at construction, and get() calls newModel, which asks the provider for a manager and
 * builds a new SettingModel around it, with no caching between calls.
 */
package app.di.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.SettingModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    AppMethodBeat.i(1362731355);
    SettingModel instance = newModel();
    AppMethodBeat.o(1362731355);
    return instance;
  }

  public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    AppMethodBeat.i(4514673);
    SettingModelFactory factory = new SettingModelFactory(repositoryManagerProvider);
    AppMethodBeat.o(4514673);
    return factory;
  }

  /**
   * The manager the model receives is whatever the provider returns at this moment.
   */
  public SettingModel newModel() {
    AppMethodBeat.i(398282235);
    SettingModel modelResult =  new SettingModel(repositoryManagerProvider.get());
    AppMethodBeat.o(398282235);
    return modelResult;
  }
}
