package gnet.android

/**
 * A no-op store: saves and clears are ignored and each load returns an empty string.
 */
class StringKVStoreMemoryImpl : StringKVStore {
    override fun save(key: String, value: String?) {
        // Do nothing.
    }

    override fun load(key: String): String {
        return ""
    }

    override fun clear(key: String) {
        // Do nothing.
    }
}
