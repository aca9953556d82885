/*
 * Declares integer codes for five environments and a source-retained IntDef annotation, Usage,
 * that limits annotated fields, parameters, functions and accessors to those codes. The class
 * holds one such value, fixed at ENV_STG.
 */
package com.wellaria.zenverex.hllpaykit.entity

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget

class EnvConfig {
    @Usage
    private val value = ENV_STG

    @IntDef(value = [ENV_PRE, ENV_STG, ENV_DEV, ENV_PRD, ENV_GRA])
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    annotation class Usage

    companion object {
        //预发环境
        const val ENV_PRE = 1

        //测试环境
        const val ENV_STG = 2

        //开发环境
        const val ENV_DEV = 3

        //正式环境
        const val ENV_PRD = 4

        //灰度环境
        const val ENV_GRA = 5
    }
}
