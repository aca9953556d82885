/*
 * Keeps one shared instance in OOOO; the generic method OOOO() returns it for any key and value
 * types.
 */
package io.rx_cache2.internal.cache.memory.apache;

public class O000_2<K, V>  extends OOO0_2<K, V> implements OOOOO<K, V>, OOOO0_2<K> {

    public static final OOOOO OOOO = new O000_2<Object, Object>();

    /**
     * Returns the shared instance.
     */
    public static <K, V> OOOOO<K, V> OOOO() {
        return OOOO;
    }
}
