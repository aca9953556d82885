package com.wellaria.zenverex.faces.strategy

import com.google.gson.JsonObject
import com.wellaria.zenverex.lannovo.config.LannoVoType
import org.json.JSONObject

/**
 * 不同实名 [LannoVoType] 下，H5 透传参数的组装策略。
 * 具体实现见：[MegviiFaceAuthStrategy]（HLLLannoVoTypeFace）、[SenseTimeFaceAuthStrategy]（HLLLannoVoTypeSenseTime）。
 * 也可通过 [FaceAuthVendorStrategyRegistry.ofComponentName] 按组件名获取同一策略。
 */
internal interface FaceAuthVendorStrategy {
    val authType: LannoVoType

    /**
     * @param h5 H5 透传 JSON
     * @param configJson 配置根对象（含 extra_params 等）
     */
    fun buildExtraParams(h5: JsonObject, configJson: JSONObject): JSONObject
}
