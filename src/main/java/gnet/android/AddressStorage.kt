/*
 * Persists a string-keyed map of record pairs as one serialized string in a key-value store.
 * Loading is synchronous, while saving runs as a background task.
 */
package gnet.android

private const val KEY_ADDRESS_RECORD_PAIR = "gnet.android.KEY_ADDRESS_RECORD_PAIR"

private const val SP_KEY_ADDRESS_RECORDS = "gnet.android.KEY_ADDRESS_RECORDS"

internal class AddressStorage(
    private val kvStore: StringKVStore,
    private val serializer: RecordSerializer = RecordSerializerJsonImpl()
) {

    /**
     * 清除
     */
    @Synchronized
    fun clear() {
        kvStore.clear(KEY_ADDRESS_RECORD_PAIR)
    }

    /**
     * 加载
     */
    @Synchronized
    fun load(): Map<String, AddressRecordPair> {
        return kvStore.load(KEY_ADDRESS_RECORD_PAIR)?.let {
            serializer.deserialize(it)
        } ?: emptyMap()
    }

    /**
     * 保存
     */
    @Synchronized
    fun save(records: Map<String, AddressRecordPair>) {
        // An empty map never overwrites or clears the data already stored.
        if (records.isEmpty()) {
            return
        }
        // Serialization and the store write run later on the scheduler, outside this method's
        // lock.
        InternalTaskScheduler.instance().schedule {
            kvStore.save(KEY_ADDRESS_RECORD_PAIR, serializer.serialize(records))
        }
    }
}
