/*
 * Top-level Gson response holding a nullable list of Scene entries, a click limit in seconds and a
 * title read from the JSON key "tittle".
 */
package com.wellaria.zenverex.im.bean.remotebean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateMsgResponse (

  @SerializedName("clickLimitSeconds")
  val clickLimitSeconds: Int = 0,

  @SerializedName("sceneList")
  val sceneList: List<Scene>?,

  @SerializedName("tittle")
  val tittle: String = ""
)
