/*
 * Hands out Retrofit service proxies and RxCache-backed cache services, keeping one object per
 * interface keyed by its canonical name so repeated lookups reuse it. obtainCacheService and
 * obtainRetrofitServiceCompatGNet first ask isGnetOpen. An interface that carries GNetAvailable
 * and has at least one method carrying it is handed to the GnetRepositoryManager instead. The two
 * service caches are built lazily from the injected Cache.Factory on first use. Field injection
 * must finish before any obtain or clear call, since those methods read the injected fields.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.cache.CacheType;
import com.wellaria.zenverex.common.integration.gnet.GnetRepositoryManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.Preconditions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.util8.Supplier;

import rxcache.RxCacheStore;

import retrofit2.Retrofit;

/**
 *            RepositoryManager, 用来管理网络请求层,以及数据缓存层
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    @Inject
    Supplier<Retrofit> mRetrofit;
    @Inject
    Supplier<RxCacheStore> mRxCache;
    @Inject
    Application mApplication;
    @Inject
    Cache.Factory mCachefactory;
    /**
     *      以保存 Service 接口对应动态代理
     */
    private Cache<String, Object> mRetrofitServiceCache;
    /**
     *   以保存 CacheService 接口对应 rxCache 实现的动态代理类
     */
    private Cache<String, Object> mCacheServiceCache;
    /**
     * Remembers, per interface, the methods that carry GNetAvailable; an empty set means the
     * interface is not routed to GNET. It is a plain ArrayMap with no locking of its own; both
     * methods that reach it through isGnetOpen are synchronized.
     */
    private Map<Class<?>, Set<Method>> gNetAvailableReflectCacheSet = new ArrayMap<>();
    /**
     * Set once in the constructor; it serves GNET-routed lookups and is cleared first in
     * clearAllCache.
     */
    private final GnetRepositoryManager mGnetRepositoryManager;

    @Inject
    public RepositoryManager(GnetRepositoryManager gnetRepositoryManager) {
        AppMethodBeat.i(1810195437);
        this.mGnetRepositoryManager = gnetRepositoryManager;
        AppMethodBeat.o(1810195437);
    }


    /**
     *           检查类和方法是否注解 GNetAvailable
     */
    private <T> boolean isAnnotatedByGnetAnnotation(final Class<T> service) {
        AppMethodBeat.i(4818087);
        Set<Method> isAnnotatedSet = gNetAvailableReflectCacheSet.get(service);
        if (null != isAnnotatedSet) {
            // A stored set answers at once, so each class is reflected at most once: non-empty
            // means GNET, empty means not.
            boolean cachedResult = isAnnotatedSet.size() > 0;
            AppMethodBeat.o(4818087);
            return cachedResult;
        }

        // 当isAnnotatedSet == null 时， 设置默认值
        gNetAvailableReflectCacheSet.put(service, (isAnnotatedSet = new HashSet<>(4)));

        // 类注解
        boolean isAnnotated = null != service && null != service.getAnnotation(GNetAvailable.class);
        // Methods are scanned only when the interface itself is annotated. Example: an annotated
        // interface with two of five methods annotated gives a set of size 2 and returns true. An
        // annotated interface with no annotated method leaves the set empty and returns false.
        if (isAnnotated) { // 方法注解
            // getDeclaredMethods covers only this interface's own methods, not those inherited
            // from super-interfaces.
            Method[] methods = service.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                isAnnotated = null != method.getAnnotation(GNetAvailable.class);
                if (isAnnotated) {
                    isAnnotatedSet.add(method);
                }
            }
        }

        boolean result = isAnnotatedSet.size() > 0;
        AppMethodBeat.o(4818087);
        return result;
    }


    private <T> boolean isGnetOpen(Class<T> service) {
        AppMethodBeat.i(4769235);
        boolean annotated = isAnnotatedByGnetAnnotation(service);
        AppMethodBeat.o(4769235);
        return annotated;
    }

    @Override
    public void clearAllCache() {
        AppMethodBeat.i(579135372);
        // A failure while clearing the GNET side is logged and swallowed so the RxCache store is
        // still evicted. Proxies already held in the two service caches stay in place.
        try {
            mGnetRepositoryManager.clearAllCache();
        } catch (Exception e) {
            HllLog.e("clearAllCache:"+e);
        }
        mRxCache.get().evictAll();
        AppMethodBeat.o(579135372);
    }


    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainCacheService(Class<T> service) {
        AppMethodBeat.i(4771474);
        // GNET-routed interfaces return early, calling the exit marker first so each entry marker
        // stays paired. Their result is not stored in mCacheServiceCache.
        if (isGnetOpen(service)) {
            T gnetService = mGnetRepositoryManager.obtainCacheService(service);
            AppMethodBeat.o(4771474);
            return gnetService;
        }

        if (mCacheServiceCache == null) {
            mCacheServiceCache = mCachefactory.build(CacheType.CACHE_SERVICE_CACHE);
        }

        Preconditions.checkNotNull(mCacheServiceCache,
                "Cannot return null from a Cache.Factory#build(int) method");

        // Keyed by canonical name, so a nested interface Outer.Api is stored under
        // "pkg.Outer.Api".
        T cacheService = (T) mCacheServiceCache.get(service.getCanonicalName());
        if (cacheService == null) {
            // On a miss, the object built by RxCacheStore.using is stored so later calls return
            // the same instance.
            cacheService = mRxCache.get().using(service);
            mCacheServiceCache.put(service.getCanonicalName(), cacheService);
        }

        AppMethodBeat.o(4771474);
        return cacheService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        AppMethodBeat.i(504551054);
        if (mRetrofitServiceCache == null) {
            mRetrofitServiceCache = mCachefactory.build(CacheType.RETROFIT_SERVICE_CACHE);
        }
        Preconditions.checkNotNull(mRetrofitServiceCache,
                "Cannot return null from a Cache.Factory#build(int) method");

        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            // Retrofit.create builds a dynamic proxy for the interface. It is made only on the
            // first request for each name.
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }

        AppMethodBeat.o(504551054);
        return retrofitService;
    }

    /**
     * 接口标注 GNetAvailable 时由 GNET 提供 Service
     */
    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitServiceCompatGNet(Class<T> service) {
        AppMethodBeat.i(4493670);
        if (isGnetOpen(service)) {
            // The GNET result is not cached here; each call asks GnetRepositoryManager again.
            T gnetService = mGnetRepositoryManager.obtainRetrofitService(service);
            AppMethodBeat.o(4493670);
            return gnetService;
        }

        if (mRetrofitServiceCache == null) {
            mRetrofitServiceCache = mCachefactory.build(CacheType.RETROFIT_SERVICE_CACHE);
        }
        Preconditions.checkNotNull(mRetrofitServiceCache,
                "Cannot return null from a Cache.Factory#build(int) method");

        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }

        AppMethodBeat.o(4493670);
        return retrofitService;
    }


    @Override
    public Context getContext() {
        // Returns the injected Application; the field is null until members injection has run.
        return this.mApplication;
    }


}
