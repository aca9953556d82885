package com.wellaria.zenverex.common.integration;

import android.content.Context;

/**
 * IRepositoryManager的实现类RepositoryManager提供了缓存功能
 *  因使用@Inject注解和Dagger2配置完成，RepositoryManager类的实例为单例
 */
public interface IRepositoryManager {
    /**
     *  根据 Class 获取对应的 RetrofitService
     */
    <T>  T  obtainRetrofitService(Class<T> service);



    /**
     * 根据 Class 获取对应的 RetrofitService，接口标注 GNetAvailable 时由 GNET 提供
     */
    <T> T obtainRetrofitServiceCompatGNet(Class<T> service);

    /**
     * 根据 Class 获取对应的 CacheService
     */
    <T> T obtainCacheService(Class<T> cache);

    /**
     * 清理所有缓存
     */
    void clearAllCache();

    /**
     *  获取 Context
     */
    Context getContext();
}
