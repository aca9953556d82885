/*
 * Source-retained string annotation that limits common phrase scene parameters to its two
 * constants, for delivery-time and load-time negotiation.
 */
package com.wellaria.zenverex.im.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 常用话术场景类型
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(PhraseScene.SCENE_DELIVERY_TIME, PhraseScene.SCENE_LOAD_TIME)
annotation class PhraseScene {
    companion object {
        const val SCENE_DELIVERY_TIME: String = "time_negotiate_delivery"
        const val SCENE_LOAD_TIME: String = "time_negotiate_load"
    }
}
