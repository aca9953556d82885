package com.belrador.core

/**
 * HRN KV Store
 *
 * key-value 存储能力
 *
 */
interface HRNKVStore {

    /**
     * 保存数据
     *
     * @param key 存储 key
     * @param value 存储值
     */
    fun save(key: String, value: String?)

    /**
     * 加载数据
     *
     * @param key 存储 key
     * @param defaultValue 默认值
     */
    fun load(key: String, defaultValue: String?): String?

    /**
     * 保存数据
     *
     * @param key 存储 key
     * @param value 存储值
     */
    fun save(key: String, value: Int)

    /**
     * 加载数据
     *
     * @param key 存储 key
     * @param defaultValue 默认值
     */
    fun load(key: String, defaultValue: Int): Int

}
