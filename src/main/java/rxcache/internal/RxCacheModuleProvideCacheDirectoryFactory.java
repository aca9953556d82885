/*
 * Supplies the cache directory File by asking the wrapped RxCacheModule on every get call, with
 * nothing cached between calls. create and the constructor only store the module. get delegates to
 * provideCacheDirectory, which rejects a null result.
 */
package rxcache.internal;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供缓存目录 File 的工厂类，目录由 RxCacheModule 提供。
 */
public final class RxCacheModuleProvideCacheDirectoryFactory implements Factory<File> {
  /**
   * Set once in the constructor and used by every provideCacheDirectory call; a null module fails
   * only when get is first called, not at construction.
   */
  public final RxCacheModule module;

  /**
   * 构造函数，初始化 RxCacheModuleProvideCacheDirectoryFactory 对象。
   *
   * @param module RxCacheModule 对象
   */
  public RxCacheModuleProvideCacheDirectoryFactory(RxCacheModule module) {
    this.module = module;
  }

  /**
   * 创建 RxCacheModuleProvideCacheDirectoryFactory 实例。
   *
   * @param module RxCacheModule 对象
   * @return RxCacheModuleProvideCacheDirectoryFactory 实例
   */
  public static RxCacheModuleProvideCacheDirectoryFactory create(RxCacheModule module) {
    AppMethodBeat.i(4601703, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.create");
    RxCacheModuleProvideCacheDirectoryFactory factory= new RxCacheModuleProvideCacheDirectoryFactory(module);
    AppMethodBeat.o(4601703, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.create (Lio.rx_cache2.internal.RxCacheModule;)Lio.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory;");
    return factory;
  }

  /**
   * 获取缓存目录。
   *
   * @return File 对象
   */
  @Override
  public File get() {
    AppMethodBeat.i(1047384106, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.get");
    // Delegating here means the null check in provideCacheDirectory applies to every lookup made
    // through this Factory.
    File directory = provideCacheDirectory();
    AppMethodBeat.o(1047384106, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.get ()Ljava.lang.Object;");
    return directory;
  }

  /**
   * 通过 RxCacheModule 对象提供缓存目录，为 null 时抛出异常。
   *
   * @return File 对象
   */
  public File provideCacheDirectory() {
    AppMethodBeat.i(1258874785, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.get");
    File directory = module.provideCacheDirectory();
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null, so callers never receive a null directory.
    File checkedDirectory = Preconditions.checkNotNull(directory, "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(1258874785, "io.rx_cache2.internal.RxCacheModule_ProvideCacheDirectoryFactory.get ()Ljava.io.File;");
    return checkedDirectory;
  }
}
