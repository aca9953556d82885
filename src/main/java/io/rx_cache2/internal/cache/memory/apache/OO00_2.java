package io.rx_cache2.internal.cache.memory.apache;

/**
 * A key and value pair.
 */
public abstract class OO00_2<K, V>{

    /** The key */
    public K key;
    /** The value */
    public V value;

    /**
     * Constructs a new entry.
     *
     * @param key  the key
     * @param value  the value
     */
    public OO00_2(final K key, final V value) {
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * Sets the value.
     *
     * @param value  the new value to set
     * @return the old value
     */
    public V setValue(V value) {
        // The previous value is returned, which is null if none was stored.
        V old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public String toString() {
        // This goes through getKey and getValue, so subclasses that override them change the text.
        // A null key or value prints as "null".
        return getKey() + "=" + getValue();
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    public K getKey() {
        return key;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public V getValue() {
        return value;
    }
}
