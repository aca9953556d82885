/*
 * Exposes AppModule.createDefaultStorage as a Factory<Storage>; every get call yields a newly
 * built DefaultStorage, so the null check never fails.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import storage.Storage;

public final class StorageProviderFactory implements Factory<Storage> {
  public final AppModule module;

  public StorageProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public Storage get() {
    return Preconditions.checkNotNull(module.createDefaultStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageProviderFactory create(AppModule module) {
    return new StorageProviderFactory(module);
  }
}
