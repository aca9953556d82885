package com.lantatra.sdk.ui.model

import org.json.JSONObject

/**
 * The single entry point through which a model takes its JSON data.
 */
interface IPLDModel {
    //将 JSON 数据填充至模型内
    fun fillData(jsonObject: JSONObject)
}
