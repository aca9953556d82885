/*
 * Receives forwarded log lines tagged ONLINE or OFFLINE; CustomCameraManager maps Logger2's online
 * and offline messages onto these modes.
 */
package com.wellaria.zenverex.camera.smart.listener

interface CustomCameraInternalLoggerCallback {
    interface LogConst {
        companion object {
            const val ONLINE = 1
            const val OFFLINE = 2
        }
    }

    /**
     * 直接回调打印日志，不进行日志级别判断
     *
     * @param logModel [LogConst.ONLINE]或[LogConst.OFFLINE]
     * @param message 日志内容
     */
    fun log(logModel: Int, message: String)
}
