/*
 * Models one phrase that Gson decodes from JSON inside a Scene's phraseList; only type may be
 * null, and the other fields have defaults.
 */
package com.wellaria.zenverex.im.bean.remotebean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Phrase (

  @SerializedName("isRecommend")
  val isRecommend: Int = 0,

  @SerializedName("name")
  val name: String = "",

  @SerializedName("phraseScene")
  val phraseScene: String = "",

  @SerializedName("type")
  val type: Int?
)
