package di.module;

import javax.inject.Singleton;

/**
 * The interface Application component.
 */
@Singleton
public interface AppComponent2 {
    /**
     * Gets cache.
     *
     * @return the cache
     */
    Delegate getCache();
}
