/*
 * An interface with one method, which receives a nullable JavaScript callback method name.
 */
package com.wellaria.zenverex.common.uniweb

/**
 * 获取当前页面可见的回调
 */
interface HllUniWebVisibleCallback {
    fun jsCallbackMethod(callbackMethod:String?)
}
