/*
 * Callback that receives a remote configuration as a CaughtExpRspConfigBean.
 */
package welnolor.caughtexp.interfaces

import welnolor.caughtexp.rspBeans.CaughtExpRspConfigBean

interface IConfigCallback {
    fun onRemoteConfig(remoteConfig: CaughtExpRspConfigBean)
}
