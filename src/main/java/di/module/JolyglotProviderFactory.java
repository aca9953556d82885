/*
 * Exposes AppModule.getJolyglot as a Factory<JolyglotGenerics>: get returns the module's stored
 * instance on every call and throws a NullPointerException with the message when it is null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class JolyglotProviderFactory implements Factory<JolyglotGenerics> {
  public final AppModule module;

  public JolyglotProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public JolyglotGenerics get() {
    return Preconditions.checkNotNull(module.getJolyglot(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JolyglotProviderFactory create(AppModule module) {
    return new JolyglotProviderFactory(module);
  }
}
