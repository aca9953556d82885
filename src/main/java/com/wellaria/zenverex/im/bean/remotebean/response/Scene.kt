/*
 * Groups Phrase entries under one scene with an icon string, a name and an id; TemplateMsgResponse
 * holds a list of these.
 */
package com.wellaria.zenverex.im.bean.remotebean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Scene (

  @SerializedName("icon")
  val icon: String = "",

  @SerializedName("name")
  val name: String = "",

  @SerializedName("phraseList")
  val phraseList: List<Phrase> = listOf(),

  @SerializedName("sceneId")
  val sceneId: String = ""
)
