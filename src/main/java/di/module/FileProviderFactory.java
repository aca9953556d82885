/*
 * Exposes AppModule.getCacheDir as a Factory<File>: get calls it on every request and throws a
 * NullPointerException with the message if it returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class FileProviderFactory implements Factory<File> {
  public final AppModule module;

  public FileProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override public File get() {
    return Preconditions.checkNotNull(module.getCacheDir(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileProviderFactory create(AppModule module) {
    return new FileProviderFactory(module);
  }
}
