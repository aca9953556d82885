package gnet.android

/**
 * Contract for saving, loading and clearing string values under string keys.
 */
interface StringKVStore {
    fun save(key: String, value: String?)

    fun load(key: String): String?

    fun clear(key: String)
}
