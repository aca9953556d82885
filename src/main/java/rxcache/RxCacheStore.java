package rxcache;

/**
 * The cache layer that RepositoryManager asks for: using() gives the implementation of a cache
 * provider interface, evictAll() drops what the cache holds.
 */
public interface RxCacheStore {

    <T> T using(Class<T> providers);

    void evictAll();
}
