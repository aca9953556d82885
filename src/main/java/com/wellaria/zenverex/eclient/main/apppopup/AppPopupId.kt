/*
 * Seven popup identifiers; declaration order sets each constant's ordinal and values() order.
 */
package com.wellaria.zenverex.eclient.main.apppopup

/** 弹窗唯一标识，每个 Provider 一个 */
enum class AppPopupId {
    BRAND_TRIAL,
    BRAND_WELCOME,
    CREDIT_AMOUNT,
    HOME_AD,
    PHONE_AGREEMENT,
    PRICE_DROP,
    RELATION
}
