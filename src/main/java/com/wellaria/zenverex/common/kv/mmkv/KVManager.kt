package com.wellaria.zenverex.common.kv.mmkv

import android.app.Application
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.wellaria.zenverex.common.kv.mmkv.impls.MMKVImpl
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV
import com.wellaria.zenverex.common.kv.mmkv.utils.KVUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The app's key-value stores: one default store, one per logged-in user, and stores that take
 * over a SharedPreferences file of the same name. MMKV is set up with the Application that
 * ZenverexUtils holds, on first use.
 */
object KVManager {

    private const val MMKV_CRYPT_KEY = "MMKV_CRYPT_KEY_PLACEHOLDER"

    private val kvCacheMaps = WeakHashMap<String, WeakReference<IKV>>()

    private var initialized = false

    @Synchronized
    private fun application(): Application {
        val application = ZenverexUtils.getContext() as Application
        if (!initialized) {
            MMKV.initialize(application)
            initialized = true
        }
        return application
    }

    @JvmStatic
    fun destroyKV(name: String) {
        synchronized(this) {
            kvCacheMaps[name]?.get()?.let {
                it.close()
                kvCacheMaps.remove(name)
            }
        }
    }

    @JvmStatic
    fun getDefaultKV(): IKV {
        return getOrCreateKV("default") {
            application()
            MMKVImpl(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY))
        }
    }

    /**
     * The store named like the SharedPreferences file; that file's entries are moved in once.
     */
    @JvmStatic
    fun getKvFromSp(name: String, mode: Int): IKV? {
        if (TextUtils.isEmpty(name)) return null
        val application = application()
        val impl = MMKVImpl(MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY))
        KVUtil.checkAndImportSp2MMKV(true, application, name, mode, impl)
        return impl
    }

    @JvmStatic
    fun getSpData2MMKVResultKV(): IKV {
        return getOrCreateKV("sp_data_to_kv_result") {
            application()
            MMKVImpl(MMKV.mmkvWithID("sp_data_to_kv_result", MMKV.MULTI_PROCESS_MODE))
        }
    }

    /**
     * The logged-in user's own store; without a login, the default store.
     */
    @JvmStatic
    fun getUserKV(): IKV {
        synchronized(this) { kvCacheMaps["user"]?.get() }?.let { return it }
        val name = KVUtil.getUserKVName()
        if (TextUtils.isEmpty(name)) {
            return getDefaultKV()
        }
        return getOrCreateKV("user") {
            application()
            MMKVImpl(MMKV.mmkvWithID(name!!, MMKV.MULTI_PROCESS_MODE, MMKV_CRYPT_KEY))
        }
    }

    @Synchronized
    private fun getOrCreateKV(name: String, createKV: (String) -> IKV): IKV {
        kvCacheMaps[name]?.get()?.let { return it }
        val kv = createKV(name)
        kvCacheMaps[name] = WeakReference(kv)
        return kv
    }
}
