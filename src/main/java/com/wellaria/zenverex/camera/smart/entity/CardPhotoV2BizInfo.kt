package com.wellaria.zenverex.camera.smart.entity

import java.io.Serializable

/**
 * 基于新证件识别场景 biz info
 */
data class CardPhotoV2BizInfo(
    val cameraConfig: CardPhotoCameraConfig?
) : Serializable {

}
