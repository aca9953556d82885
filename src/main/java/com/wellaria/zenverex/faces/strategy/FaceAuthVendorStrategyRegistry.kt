/*
 * Maps a LannoVoType or a component name to one of two shared strategy instances and delegates
 * building the extra parameters to it. Both lookups return the same Megvii and SenseTime objects,
 * so each vendor's logic exists once.
 */
package com.wellaria.zenverex.faces.strategy

import com.google.gson.JsonObject
import com.wellaria.zenverex.lannovo.config.LannoVoType
import org.json.JSONObject

/**
 * 厂商策略注册：按 [LannoVoType] / 组件名 `face`、`st_face` 分流。
 */
internal object FaceAuthVendorStrategyRegistry {
    private val megviiStrategy = MegviiFaceAuthStrategy()
    private val senseTimeStrategy = SenseTimeFaceAuthStrategy()

    private val strategies: List<FaceAuthVendorStrategy> = listOf(
        megviiStrategy,
        senseTimeStrategy,
    )

    /**
     * Keyed by each strategy's own authType; if two strategies reported the same type, associateBy
     * would keep the later one.
     */
    private val byAuthType: Map<LannoVoType, FaceAuthVendorStrategy> =
        strategies.associateBy { it.authType }

    private val byComponentName: Map<String, FaceAuthVendorStrategy> = mapOf(
        "face" to megviiStrategy,
        "st_face" to senseTimeStrategy,
    )

    fun of(authType: LannoVoType): FaceAuthVendorStrategy? = byAuthType[authType]

    fun ofComponentName(componentName: String): FaceAuthVendorStrategy? = byComponentName[componentName]

    /**
     * An auth type with no registered strategy yields an empty JSONObject rather than null.
     */
    fun buildExtraParams(
        authType: LannoVoType,
        h5: JsonObject,
        configJson: JSONObject,
    ): JSONObject = of(authType)?.buildExtraParams(h5, configJson) ?: JSONObject()
}
