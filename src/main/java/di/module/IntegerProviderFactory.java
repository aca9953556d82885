/*
 * Exposes AppModule.getMaxSize as a Factory<Integer>; the null check in get cannot fail because
 * getMaxSize substitutes 100 for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerProviderFactory implements Factory<Integer> {
  public final AppModule module;

  public IntegerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public Integer get() {
    return Preconditions.checkNotNull(module.getMaxSize(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntegerProviderFactory create(AppModule module) {
    return new IntegerProviderFactory(module);
  }
}
