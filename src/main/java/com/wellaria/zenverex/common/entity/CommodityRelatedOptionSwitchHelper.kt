/*
 * Remembers, for the signed-in user, whether each related option of a commodity is switched on,
 * keyed by product code. The state lives in the in-memory byProduct map and is mirrored as JSON in
 * the user KV. Every public method except beginConfirmPageVisit first calls syncDataFromUserLocal,
 * which clears the cache when the user changes and restores it from KV once per round. Writes go
 * through setOptionSwitchState and rewrite the whole stored map. Reads go through readSelected,
 * where a remembered value overrides the commodity's own default.
 */
package com.wellaria.zenverex.common.entity

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.entity.PriceCalculateEntity.CommodityData
import com.wellaria.zenverex.common.entity.PriceCalculateEntity.CommodityRelatedOption
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import java.lang.reflect.Type
import java.security.MessageDigest
import java.util.Locale
import kotlin.text.Charsets

/**
 * 商品关联选项开关：按商品 productCode 在用户 KV 中记忆勾选状态。
 */
object CommodityRelatedOptionSwitchHelper {

    private const val KEY_RELATED_SWITCHES = "commodity_related_option_switches_key"
    /**
     * Set once the KV restore has been attempted for the current user; beginConfirmPageVisit and a
     * user change reset it.
     */
    private var initKvRestoreRoundFinishedFlag: Boolean = false
    /**
     * Product code to option list; only code and isSelected are kept.
     */
    private val byProduct = mutableMapOf<String, MutableList<CommodityRelatedOption>>()
    /**
     * User KV name seen on the last sync; a different value means the cache belongs to someone
     * else.
     */
    private var lastSyncedUserKvName: String? = null
    /**
     * Stays true until the first fresh visit reads the real setting.
     */
    private var rememberLastSelectionEnabled: Boolean = true
    private val mapType: Type = object : TypeToken<Map<String, List<CommodityRelatedOption>>>() {}.type

    /**
     * 确认页首次进入时重置：
     * - 重新读取是否记忆上次选择
     * - 清空内存缓存，下次同步时重新从用户 KV 恢复
     */
    @JvmStatic
    fun beginConfirmPageVisit(isFreshLaunch: Boolean) {
        // Non-fresh visits keep the cache, the restore flag and the remember setting as they are.
        if (!isFreshLaunch) {
            return
        }
        rememberLastSelectionEnabled = isRememberLastSelectionEnabled()
        initKvRestoreRoundFinishedFlag = false
        byProduct.clear()
    }

    @JvmStatic
    fun handleSwitchInfoAfterValuation(commodityList: List<CommodityData>?) {
        syncDataFromUserLocal()
    }

    @JvmStatic
    fun setOptionSwitchState(productCode: String?, optionCode: String?, selected: Boolean) {
        if (productCode.isNullOrEmpty() || optionCode.isNullOrEmpty()) return
        syncDataFromUserLocal()
        val options = byProduct.getOrPut(productCode) { mutableListOf() }
        val option = options.firstOrNull { it.code == optionCode }
        if (option != null) {
            option.isSelected = selected
        } else {
            options.add(
                CommodityRelatedOption().apply {
                    code = optionCode
                    isSelected = selected
                }
            )
        }
        // Saved after every change, but only when a user is signed in; otherwise the change lives
        // in memory alone.
        applyMemoryToPersistData()
    }

    @JvmStatic
    fun getOptionSwitchState(data: CommodityData?, optionCode: String?): Boolean {
        val commodity = data ?: return false
        val commodityInfo = commodity.commodityInfo ?: return false
        if (optionCode.isNullOrEmpty()) {
            return false
        }
        val productCode = commodityInfo.productCode
        if (productCode.isNullOrEmpty()) {
            return false
        }
        syncDataFromUserLocal()
        return readSelected(commodity, productCode, optionCode)
    }

    /**
     * 下单参数用的关联选项 code：仅当前商品上为「是」的项；全否则 null。
     */
    @JvmStatic
    fun buildSelectedCodesForOrderRequestParam(commodityData: CommodityData?): Array<String>? {
        val d = commodityData ?: return null
        syncDataFromUserLocal()
        val dc = d.displayControlFactor ?: return null
        val related = dc.commodityRelatedOptions ?: return null
        val pkg = d.commodityInfo
        val productCode =
            pkg?.productCode
        if (productCode.isNullOrEmpty()) {
            return null
        }
        if (related.isEmpty()) {
            return null
        }
        // Codes keep the order of the commodity's related option list.
        val acc = mutableListOf<String>()
        for (option in related) {
            val code = option.code
            if (code.isNullOrEmpty()) {
                continue
            }
            val on = readSelected(d, productCode, code)
            if (on) acc.add(code)
        }
        // An all-off result gives null rather than an empty array.
        return if (acc.isEmpty()) null else acc.toTypedArray()
    }

    private fun readSelected(
        data: CommodityData,
        productCode: String,
        optionCode: String,
    ): Boolean {
        val card = data.getCommodityRelatedOption(optionCode)
        // Resolution order: a remembered value wins; otherwise an option present on the commodity
        // uses its own isSelected; otherwise false. Example: a card default of true with no stored
        // entry gives true, and a stored false gives false.
        val fromPersist = byProduct[productCode]?.firstOrNull { it.code == optionCode }
        return when {
            card != null -> fromPersist?.isSelected ?: card.isSelected
            else -> fromPersist?.isSelected == true
        }
    }

    private fun isRememberLastSelectionEnabled(): Boolean {
        // Comparing with true turns a null read into false.
        return KVManager.getDefaultKV().get(
            "is_commodity_related_options_last_selected",
            false
        ) == true
    }

    private fun syncDataFromUserLocal() {
        val user = userKvName()
        // A switch to another user, or sign-out to the empty name, drops the cached state and
        // forces a new restore.
        if (lastSyncedUserKvName != user) {
            lastSyncedUserKvName = user
            byProduct.clear()
            initKvRestoreRoundFinishedFlag = false
        }
        if (user.isEmpty()) {
            return
        }
        if (initKvRestoreRoundFinishedFlag) {
            return
        }
        // The flag is set before the remember check and the parse, so a disabled setting or
        // unreadable JSON is not re-read on each call.
        initKvRestoreRoundFinishedFlag = true
        if (!rememberLastSelectionEnabled) {
            return
        }
        val raw = KVManager.getUserKV().get(KEY_RELATED_SWITCHES, "") ?: return
        if (raw.isEmpty()) {
            return
        }
        // Malformed JSON counts as nothing stored.
        val parsed = try {
            EGsonUtil.fromJson<Map<String, List<CommodityRelatedOption>>>(raw, mapType)
        } catch (e: Exception) {
            null
        }
        if (parsed != null && parsed.isNotEmpty()) {
            applyPersistToMemory(parsed)
        }
    }

    private fun applyPersistToMemory(
        stored: Map<String, List<CommodityRelatedOption>>
    ) {
        for ((k, v) in stored) {
            if (k.isEmpty()) {
                continue
            }
            // Entries with an empty key, and products left with no valid codes, are skipped.
            val copy = copyOptionList(v)
            if (copy.isNotEmpty()) {
                byProduct[k] = copy
            }
        }
    }

    private fun applyMemoryToPersistData() {
        if (userKvName().isEmpty()) {
            return
        }
        // LinkedHashMap writes products in cache iteration order.
        val out = LinkedHashMap<String, List<CommodityRelatedOption>>()
        for ((k, v) in byProduct) {
            if (k.isEmpty()) continue
            val copy = copyOptionList(v)
            if (copy.isNotEmpty()) {
                out[k] = copy
            }
        }
        val json = EGsonUtil.toJson(out, mapType)
        KVManager.getUserKV().put(KEY_RELATED_SWITCHES, json)
    }

    /**
     * Builds fresh objects so cache and stored data share no instances, dropping options without a
     * code.
     */
    private fun copyOptionList(v: List<CommodityRelatedOption>?): MutableList<CommodityRelatedOption> {
        if (v == null || v.isEmpty()) {
            return mutableListOf()
        }
        val out = mutableListOf<CommodityRelatedOption>()
        for (o in v) {
            val c = o.code
            if (c.isNullOrEmpty()) {
                continue
            }
            out.add(
                CommodityRelatedOption().apply {
                    code = c
                    isSelected = o.isSelected
                }
            )
        }
        return out
    }

    /**
     * 当前登录用户的 KV 标识：环境 + userId 的 MD5；未登录时为空串。
     */
    private fun userKvName(): String {
        // Both a token and a user ID are needed; if either is missing, the empty name means signed
        // out.
        val token = KVManager.getDefaultKV().get("TOKEN", "") ?: ""
        var userId = KVManager.getDefaultKV().get("USER_ID", "") ?: ""
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            return ""
        }
        val env = KVManager.getDefaultKV().get("environment", "pre")
        val builder = StringBuilder().append("MDCMr_env_user_").append(env).append('_')
        try {
            // Each digest byte becomes two uppercase hex digits; for example, 0x0A gives "a",
            // padded to "0A". If hashing throws, the raw user ID is appended instead.
            val buff = MessageDigest.getInstance("MD5").digest(userId.toByteArray(Charsets.UTF_8))
            val sign = StringBuilder()
            for (b in buff) {
                val hex = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length == 1) {
                    sign.append("0")
                }
                sign.append(hex.uppercase(Locale.getDefault()))
            }
            userId = sign.toString()
        } catch (e: Exception) {
        }
        return builder.append(userId).toString()
    }
}
