/*
 * Keeps a static map from each object's toString() to the object and mirrors each object into the
 * OrderConfirm2ndViewContract singleton, strongly or weakly. Caching with overwrite first sweeps
 * out entries whose key contains the object's simple class name. evict clears both stores, while
 * removeForClass and the methods built on it touch only the contract store.
 */
package app.cache;

import app.bundle.Bundle2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import contract.OrderConfirm2ndViewContract;

/**
 * 物件暫存
 */
public class ObjectCache {
    /**
     * Two objects with equal toString() output share one slot, and the later put wins.
     */
    public static Map<String, Object> entries = new HashMap<>();

    /**
     * 將對象加入暫存中，並先移除同類別的舊暫存
     *
     * @param obj 要暫存的對象
     * @param isStrong 為true時以cacheStrong暫存，否則以cacheWeak暫存
     */
    public static void cache(Object obj, boolean isStrong) {
        cacheObject(obj, true, isStrong);
    }

    /**
     * The obj argument must not be null. With overwrite, matching entries are removed from
     * the contract store and from the map.
     */
    public static void cacheObject(Object obj, boolean overwrite, boolean isStrong) {
        // The key is taken up front, and a null obj throws NullPointerException here.
        String name = obj.toString();
        if (overwrite) {
            Iterator<String> i = entries.keySet().iterator();
            while (i.hasNext()) {
                String key = i.next();
                // This is a plain substring match, so a simple name Foo also matches the keys of a
                // class named FooBar.
                if (key.indexOf(obj.getClass().getSimpleName()) >= 0) {
                    // The contract copy is removed before i.remove(), while entries.get(key) can
                    // still find it; removing through the iterator avoids a
                    // ConcurrentModificationException.
                    OrderConfirm2ndViewContract.getInstance().remove(entries.get(key));
                    i.remove();
                }
            }
        }
        if (isStrong) {
            OrderConfirm2ndViewContract.getInstance().cacheStrong(obj);
        } else {
            OrderConfirm2ndViewContract.getInstance().cacheWeak(obj);
        }
        // The put comes after the sweep, so the new object is not swept out by its own class name.
        entries.put(name, obj);
    }

    /**
     * 以<code>data</code>建立<code>Bundle2</code>物件，並移除其暫存
     *
     * @param data    <code>Bundle2</code>的名稱
     */
    public static void removeByName(String data) {
        removeForClass(null, new Bundle2(data));
    }

    /**
     * 清除<code>classForRemove</code>類別相關的暫存
     *
     * @param classForRemove 要清除的類別，為null時直接移除<code>tagToRemove</code>
     * @param tagToRemove 要移除的對象
     */
    public static void removeForClass(Class classForRemove, Object tagToRemove) {
        // Without a class, the tag is evicted straight away and entries is left untouched.
        if (classForRemove == null) {
            OrderConfirm2ndViewContract.getInstance().evict(tagToRemove);
            return;
        }
        Iterator<String> i = entries.keySet().iterator();
        while (i.hasNext()) {
            String key = i.next();
            // For each matching key the same tagToRemove is evicted again, and entries itself is
            // not changed in this method.
            if (key.indexOf(classForRemove.getSimpleName()) >= 0) {
                OrderConfirm2ndViewContract.getInstance().evict(tagToRemove);
            }
        }

    }

    /**
     * 從暫存中移除對象
     *
     * @param key <code>key值</code>
     */
    public static void removeObject(Object key) {
        removeForClass(null, key);
    }

    public static void removeByNameAndMap(String data, HashMap<String, Object> map) {
        removeForClass(null, new Bundle2(data, map));
    }

    public static void cacheTransient(Object obj) {
        cacheObject(obj, true, false);
    }

    public static void evict(Object obj) {
        if (entries.containsKey(obj.toString())) {
            entries.remove(obj.toString());
        }
        if (OrderConfirm2ndViewContract.getInstance().contains(obj)) {
            OrderConfirm2ndViewContract.getInstance().remove(obj);
        }
    }

    /**
     * Keeps a screen in the cache while it lives (weakly, replacing an older one of its class).
     */
    public static void register(Object obj) {
        cacheTransient(obj);
    }

    public static void unregister(Object obj) {
        evict(obj);
    }

    public static void retain(Object obj) {
        OrderConfirm2ndViewContract.getInstance().retain(obj);
    }
}
