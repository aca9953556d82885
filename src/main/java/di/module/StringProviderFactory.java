/*
 * Exposes AppModule.getName as a Factory<String>; the null check cannot fail because getName turns
 * a null name into an empty string.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProviderFactory implements Factory<String> {
  public final AppModule module;

  public StringProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public String get() {
    return Preconditions.checkNotNull(module.getName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StringProviderFactory create(AppModule module) {
    return new StringProviderFactory(module);
  }
}
