/*
 * Exposes AppModule.createDefaultHandler as a Factory<Handler>, so every get call returns a newly
 * built DefaultHandler, which is never null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectProviderFactory implements Factory<Handler> {
  public final AppModule module;

  public ObjectProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public Handler get() {
    return Preconditions.checkNotNull(module.createDefaultHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ObjectProviderFactory create(AppModule module) {
    return new ObjectProviderFactory(module);
  }
}
