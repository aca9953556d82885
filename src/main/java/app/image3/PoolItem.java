package app.image3;

/**
 * 可复用的对象
 */
public interface PoolItem {
}
