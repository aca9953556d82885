package com.bellelor.map.kmp.track.entry

/**
 *  eda/eta 处理接口
 *
 */
abstract class KMPEdaEtaProcessHandler  {

    /**
     * @param distance 距离
     * @param time 时间
     */
    abstract fun processEdaEta(distance: Double, time: Int, callBack: IEdaEtaProcessCallBack?)

}
