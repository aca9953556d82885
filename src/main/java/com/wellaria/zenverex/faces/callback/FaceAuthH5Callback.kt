/*
 * Turns face-auth outcomes into calls to a JavaScript callback named by the page. Each method gets
 * a result JSON from FaceAuthApiClient and passes a string of the form javascript:name(json) to
 * the injected function. For example, callback "onFace" with JSON {} gives
 * "javascript:onFace({})".
 */
package com.wellaria.zenverex.faces.callback

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.faces.network.FaceAuthApiClient

import org.json.JSONException
import org.json.JSONObject

/**
 * The injected function is the only output channel, and the class keeps no other state.
 */
class FaceAuthH5Callback(private val onExecuteJavaScript: (String) -> Unit) {

    fun fail(callback: String) {
        val failJson = FaceAuthApiClient.h5NativeFailJudgeResultJson()
        onExecuteJavaScript("javascript:$callback($failJson)")
    }

    /**
     * The sdk methods declare JSONException, so Java callers must catch it.
     */
    @Throws(JSONException::class)
    fun sdkFail(callback: String) {
        val failJson = FaceAuthApiClient.h5SdkFailJudgeResultJson()
        onExecuteJavaScript("javascript:$callback($failJson)")
    }

    @Throws(JSONException::class)
    fun sdkTimeout(callback: String, sdkCode: Int) {
        val failJson = FaceAuthApiClient.h5SdkTimeoutJudgeResultJson(sdkCode)
        onExecuteJavaScript("javascript:$callback($failJson)")
    }

    @Throws(JSONException::class)
    fun sdkUserCancel(callback: String) {
        val failJson = FaceAuthApiClient.h5SdkUserCancelJudgeResultJson()
        onExecuteJavaScript("javascript:$callback($failJson)")
    }

    /**
     * The success result makes a round trip through Gson before it is sent to the page.
     */
    fun success(callback: String, judgeData: JSONObject) {
        val judgeResult = FaceAuthApiClient.toH5JudgeResult(judgeData).toString()
        val judgeResultJson = EGsonUtil.toJson(
            EGsonUtil.fromJson(
                judgeResult,
                JsonObject::class.java
            ))
        // When Gson yields null, the page still gets a call, with the generic native failure
        // result instead.
        if (judgeResultJson == null) {
            fail(callback)
            return
        }
        onExecuteJavaScript("javascript:$callback($judgeResultJson)")
    }
}
