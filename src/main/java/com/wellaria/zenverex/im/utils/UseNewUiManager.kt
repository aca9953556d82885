/*
 * Holds one process-wide, mutable flag that chooses the new UI style; it defaults to true.
 */
package com.wellaria.zenverex.im.utils

object UseNewUiManager {

    // 是否使用新样式
    var useNewUi = true
}
