package com.bellelor.map.kmp.track.base.driver

import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver

/**
 * 司机位置查询回调
 */
abstract class KMPDriverLocationQueryCallback {
    
    /**
     * 司机位置查询结果回调
     * @param resultCode 结果码，返回0表示查询成功
     * @param locateDriver 司机位置
     */
    abstract fun handleDriverLocationResult(resultCode: Int, locateDriver: KMPLocateDriver?)

}
