package image.cachekey;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Implements CacheEventListener with bodies that do nothing, for places that need a listener but
 * ignore cache events. One shared instance is created lazily by getInstance.
 */
public class NoOpCacheEventListener implements CacheEventListener {
    public static NoOpCacheEventListener instance;

    /**
     * The static synchronized method locks the class, so first calls made at the same time still
     * create only one instance.
     */
    synchronized public static NoOpCacheEventListener getInstance() {
        AppMethodBeat.i(1659723);
        if (instance == null) {
            instance = new NoOpCacheEventListener();
        }
        NoOpCacheEventListener noOpCacheEventListener = instance;
        AppMethodBeat.o(1659723);
        return noOpCacheEventListener;
    }

    @Override
    public void OO0O(CacheEvent cacheEvent) {
    }

    @Override
    public void OOO0(CacheEvent cacheEvent) {
    }

    @Override
    public void OOOO(CacheEvent cacheEvent) {
    }

    @Override
    public void OOOo(CacheEvent cacheEvent) {
    }

    @Override
    public void OOo0(CacheEvent cacheEvent) {
    }

    @Override
    public void OOoO(CacheEvent cacheEvent) {
    }

    @Override
    public void OOoo(CacheEvent cacheEvent) {
    }

    /**
     * Like every other callback here, this has an empty body.
     */
    @Override
    public void onCleared() {
    }
}
