/*
 * Four dispatch points; declaration order fixes ordinal() and values() order.
 */
package com.wellaria.zenverex.eclient.main.apppopup

/** 触发弹窗调度的时机，由首页在对应节点 dispatch */
enum class PopupTrigger {
    ON_HOME_INIT,
    ON_HOME_READY,
    ON_HOME_AD,
    ON_VERSION_INFO
}
