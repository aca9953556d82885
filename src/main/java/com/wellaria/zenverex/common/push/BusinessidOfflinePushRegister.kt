package com.wellaria.zenverex.common.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.push.entity.Entity
import com.wellaria.zenverex.common.utils.ZenverexUtils
import org.json.JSONObject

/**
 * One maker's push channel bound to IM offline push. Each maker has a test and a production
 * businessid; the build's meta-data picks one. The maker's regId (token) is kept in the default
 * KV store, so it can be bound again after the next IM login.
 */
abstract class BusinessidOfflinePushRegister(
    private val testBusinessid: Long,
    private val prdBusinessid: Long,
) {
    protected val gson = Gson()

    var cacheRegId: String
        get() = KVManager.getDefaultKV().get(TXIMOfflinePushManager.OFFLINE_IM_PUSH_REGID_KEY, "")
        set(value) {
            KVManager.getDefaultKV().put(TXIMOfflinePushManager.OFFLINE_IM_PUSH_REGID_KEY, value)
        }

    abstract fun handleReceivedMessage(context: Context, msg: Any)

    abstract fun registerOfflinePush(context: Context)

    /**
     * The manifest meta-data values under the given names, in order; empty when one is missing.
     */
    open fun getOfflinePushKeys(context: Context, vararg keys: String): List<String> {
        val metaData = metaData(context) ?: return emptyList()
        val values = keys.map { metaData.get(it)?.toString().orEmpty() }
        return if (values.any { it.isEmpty() }) emptyList() else values
    }

    /**
     * Opens the chat with the sender of a pushed IM message: ext is JSON whose "entity" field
     * holds the message as Entity JSON. A malformed ext throws to compatHandleReceivedMessage.
     */
    protected fun openChatFromExt(context: Context, ext: String) {
        val entity: Entity = gson.fromJson(JSONObject(ext).getString("entity"), Entity::class.java)
        context.packageManager.getLaunchIntentForPackage("com.wellaria.zenverex.eclient")?.let {
            it.putExtra("action", "openChat")
            it.putExtra("tel", entity.sender)
            context.startActivity(it)
        }
    }

    fun mobileDeviceInfo(context: Context?): String {
        return "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
    }

    /** The production businessid for a production build that is not a stage build, else the test one. */
    fun useBusinessidByEnv(context: Context?): Long {
        val metaData = metaData(context ?: ZenverexUtils.getContext())
        val prd = metaData?.getBoolean(PRD_META_KEY) == true && metaData.getBoolean(TEST_META_KEY) != true
        return if (prd) prdBusinessid else testBusinessid
    }

    private fun metaData(context: Context) = try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
