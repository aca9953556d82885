/*
 * Lifecycle contract for a reusable object: create, check, fetch, destroy.
 */
package app.image3;

/**
 * 对象可以复用
 */
public interface ObjectPool {
    boolean isCreated();

    PoolItem acquire();

    void create();

    void destroy();
}
