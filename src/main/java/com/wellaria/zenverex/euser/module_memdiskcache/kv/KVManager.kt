/*
 * Hands out MMKV-backed IKV stores: a shared default store, named stores, per-user stores and
 * stores migrated from SharedPreferences. init must run first, because it records the Application
 * and initializes MMKV; code that reads mApplication before then throws, as a lateinit property
 * does. The default, migration-record and user stores are cached in kvCacheMaps under the object's
 * lock, through weak references that do not keep them alive. getKV and getKvFromSp build a new
 * wrapper on each call. The user store's name comes from values held in the default store.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.kv

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import com.wellaria.zenverex.euser.module_memdiskcache.kv.impls.MMKVImpl
import com.wellaria.zenverex.euser.module_memdiskcache.kv.impls.UserKVImpl
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Locale
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

object KVManager {

    private const val MMKV_CRYPT_KEY = "MMKV_CRYPT_KEY_PLACEHOLDER"

    lateinit var mApplication: Application
    var isInitialized: Boolean = false

    /**
     * Keys are store names and values are weak references, so get() can return null after
     * collection, and callers then build the store again.
     */
    private val kvCacheMaps = WeakHashMap<String, WeakReference<IKV>>()

    @JvmStatic
    fun destroyKV(name: String) {
        synchronized(this) {
            // Only a store that is still reachable is closed and evicted; a collected or unknown
            // name is left untouched.
            kvCacheMaps[name]?.get()?.let {
                it.close()
                kvCacheMaps.remove(name)
            }
        }
    }

    /**
     * 全局单例MMKV
     */
    @JvmStatic
    fun getDefaultKV(): IKV {
        return getOrCreateKV("default") {
            val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY)
            MMKVImpl(mmkv)
        }
    }

    /**
     * @param name mmkv name
     */
    @JvmStatic
    fun getKV(name: String): IKV {
        val mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY)
        return MMKVImpl(mmkv)
    }

    @JvmStatic
    fun getKvFromSp(name: String, mode: Int): IKV? {
        // Fails fast when init() has not been called
        mApplication
        return if (name.isBlank()) null else getKvFromSp(name, mode, true)
    }

    @JvmStatic
    fun getKvFromSp(name: String, mode: Int, importFromSp: Boolean = true): IKV? {
        // Fails fast when init() has not been called
        mApplication
        if (name.isBlank()) return null
        val mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY)

        val impl = MMKVImpl(mmkv)
        val application = mApplication
        // Migration runs once per name: a true flag stored under that name in the record store
        // skips it on later calls.
        if (importFromSp && !getSpData2MMKVResultKV().get(name, false)) {
            // 数据迁移
            val sp: SharedPreferences? = application.getSharedPreferences(name, mode)
            System.currentTimeMillis()
            // Missing or empty preferences are neither imported nor flagged, so this check repeats
            // on every later call.
            if (sp != null && sp.all.isNotEmpty()) {
                impl.mmkv.importFromSharedPreferences(sp)
                getSpData2MMKVResultKV().put(name, true)
                System.currentTimeMillis()
                sp.edit().clear().commit()
            }
        }
        return impl
    }

    fun getSpData2MMKVResultKV(): IKV {
        return getOrCreateKV("sp_data_to_kv_result") {
            val kv = MMKV.mmkvWithID("sp_data_to_kv_result", MMKV.MULTI_PROCESS_MODE)
            MMKVImpl(kv)
        }
    }

    /**
     * 用户单例MMKV
     */
    @JvmStatic
    fun getUserKV(): IKV {
        // A cache hit returns at once; on a miss the store name is derived from TOKEN and USER_ID
        // in the default store.
        return synchronized(this) { kvCacheMaps["user"]?.get() } ?: run {
            // 每个用户隔离
            var name = ""
            val token = getDefaultKV().get("TOKEN", "")
            var userId = getDefaultKV().get("USER_ID", "")
            // Both must be non-empty; otherwise name stays empty and an uncached UserKVImpl over
            // the default store's MMKV is returned with false.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
                val env = getDefaultKV().get("environment", "pre")
                // With environment "pre" the prefix is "MDCMr_env_user_pre_", and the hashed user
                // id follows it.
                val builder = StringBuilder().append("MDCMr_env_user_").append(env).append('_')
                try {
                    // Each digest byte is appended as Integer.toHexString of its int value,
                    // upper-cased, with a leading 0 when that string has a single character.
                    val buff = MessageDigest.getInstance("MD5").digest(userId.toByteArray(Charsets.UTF_8))
                    val sign = StringBuilder()
                    for (b in buff) {
                        val hex = Integer.toHexString(b.toInt())
                        if (hex.length == 1) {
                            sign.append("0")
                        }
                        sign.append(hex.uppercase(Locale.getDefault()))
                    }
                    userId = sign.toString()
                } catch (e: Exception) {
                    // Falls back to the raw user id
                }
                name = builder.append(userId).toString()
            }
            if (TextUtils.isEmpty(name)) {
                UserKVImpl(getDefaultKV().getMMKV(), false)
            } else {
                // Cached under the fixed key "user" rather than the derived name, so later calls
                // return this store until destroyKV("user") runs or the store is collected.
                getOrCreateKV("user") { UserKVImpl(MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY), true) }
            }
        }
    }

    @Synchronized
    private fun getOrCreateKV(name: String, createKV: (String) -> IKV): IKV {
        // @Synchronized takes the same monitor as destroyKV and getUserKV, so checking the cache
        // and inserting into it happen as one step.
        kvCacheMaps[name]?.get()?.let { return it }
        val kv = createKV(name)
        kvCacheMaps[name] = WeakReference(kv)
        return kv
    }

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        // Repeated calls are ignored, and the Application passed first is the one kept.
        if (isInitialized) return
        isInitialized = true
        mApplication = application
        MMKV.initialize(application)
    }
}
