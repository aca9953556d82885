/*
 * Reports the screen height and width in dp by reading pixel sizes from ScreenSizeUtil and
 * converting them with KMPDisplayUtil.pxToDp.
 */
package com.bellelor.kmp.common.delagate.phone

import com.bellelor.kmp.base.util.KMPDisplayUtil
import com.bellelor.map.kmp.common.core.delagate.phone.KMPPhoneDelegate
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil

/**
 * 获取手机内部信息
 *
 */
class KMPPhoneDelegateImpl: KMPPhoneDelegate() {

    /**
     * 手机屏幕高
     **/
    override fun getDeviceHeight() : Int {
        val height = ScreenSizeUtil.getScreenHeight()
        return KMPDisplayUtil.pxToDp(height)
    }

    /**
     * 手机屏幕宽
     */
    override fun getDeviceWidth(): Int {
        val width = ScreenSizeUtil.getScreenWidth()
        return KMPDisplayUtil.pxToDp(width)
    }
}
