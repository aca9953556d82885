/*
 * Holds the account's message-encryption setting (flag, iv and secret key) and the voice-to-text
 * settings, read from JSON by Gson. Every property has a default, so Kotlin also generates a
 * no-argument constructor and fields missing from the JSON keep those defaults.
 */
package com.wellaria.zenverex.im.bean.remotebean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountConfig(
    //消息加密开关 true 表示加密
    @SerializedName("encrypt")
    val encrypt: Boolean = false,
    @SerializedName("iv")
    val iv: String = "",
    @SerializedName("secretkey")
    val secretkey: String = "",

    //语音自动转文本开关
    @SerializedName("voiceAuto2TextSwitch")
    val voiceAuto2TextSwitch: Int = 0,
    //语音转文本区间 默认 0
    @SerializedName("voiceAuto2TextTimeout")
    val voiceAuto2TextTimeout: Int = 0,
) : Cloneable {

    /**
     * The shorter constructors set each omitted voice-to-text field to 0, matching the primary
     * defaults.
     */
    constructor(encrypt: Boolean, iv: String, secretkey: String) : this(encrypt, iv, secretkey, 0, 0)
    constructor(encrypt: Boolean, iv: String, secretkey: String, voiceAuto2TextSwitch: Int) : this(
        encrypt,
        iv,
        secretkey,
        voiceAuto2TextSwitch,
        0
    )

    /**
     * Returns Object.clone's field-by-field copy as Any, made public so callers outside the class
     * can clone and then cast.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
