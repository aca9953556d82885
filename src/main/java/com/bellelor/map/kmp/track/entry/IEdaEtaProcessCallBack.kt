/*
 * Callback that receives the processed eda/eta result, which may be null.
 */
package com.bellelor.map.kmp.track.entry

import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo

/**
 *  eda/eta 处理完成回调
 *
 */
abstract class IEdaEtaProcessCallBack {
    abstract fun onFinish(etaEdaInfo: KMPEtaEdaInfo?)
}
