/*
 * Names six distinct Int version codes, 0 to 5, as inlined constants; the unset case is 3, while 0
 * means OPTIONAL.
 */
package com.wellaria.zenverex.common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class VersionsConst {
    companion object {
        const val OPTIONAL = 0
        const val BRAND = 1
        const val ECONOMIC = 2
        const val NOT_SET = 3
        const val CUSTOM_BRAND = 4
        const val BRAND_TRIAL = 5
    }
}
