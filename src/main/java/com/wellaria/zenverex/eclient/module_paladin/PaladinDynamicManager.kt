/*
 * Checks the "Paladin" and "UI2Code" file spaces for updated files and starts a download for each
 * file name reported. Control runs from checkFileConfig into the FileConfigListenerV2 callbacks,
 * and onUpdateMessage creates a separate FileStatusListenerV2 for each file. Every callback only
 * writes an online log line. Nothing is returned or stored here, so later code has to look the
 * files up by name through FileConfig.
 */
package com.wellaria.zenverex.eclient.module_paladin

import com.ellenia.wp.file_downloader.FileConfig
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2
import com.wellaria.zenverex.common.log.HllLog

import java.io.File

object PaladinDynamicManager {

    /**
     * Every online log line from the listeners below uses this tag.
     */
    private const val TAG = "PaladinDynamicManager"

    /**
     * 获取 paladin 文件空间名
     */
    private fun getPaladinFileSpaceNames() = arrayOf("Paladin","UI2Code")

    /**
     * 获取 paladin 文件列表
     */
    private fun getPaladinFiles() = arrayOf("EDriverDetail-bundle","EMyDriver-bundle", "EOrderCancelRules-bundle","EOrderCancelRules1-bundle")

    /**
     * 检查文件配置&下载文件
     */
    fun checkFileConfig() {
        FileConfig.buildFileConfig()
            .fileSpaceNames(getPaladinFileSpaceNames())
            .fileConfigV2(object : FileConfigListenerV2 {
                // A failed config check is only logged, and this object does not retry.
                override fun onFailure(e: Exception) {
                    HllLog.iOnline(TAG, "onFailure: ${e.message}")
                }

                override fun onNoUpdateMessage() {
                    HllLog.iOnline(TAG, "onNoUpdateMessage")
                }

                // A null list downloads nothing. Otherwise each name is fetched on its own, so one
                // failed file does not stop the others.
                override fun onUpdateMessage(fileNameList: List<String>?) {
                    HllLog.iOnline(TAG, "onUpdateMessage：${fileNameList?.joinToString(",")}")
                    fileNameList?.forEach{
                        // Each file gets its own listener. The fileName argument in each callback
                        // identifies which download is reporting.
                        FileConfig.getFile(it, true, object : FileStatusListenerV2{
                            override fun brokenDownStatus(fileName: String?, broken: Boolean) {
                                HllLog.iOnline(TAG, "onUpdateMessage brokenDownStatus：$fileName--$broken")
                            }

                            override fun isDownloading(fileName: String?, downloading: Boolean) {
                                HllLog.iOnline(TAG, "onUpdateMessage isDownloading：$fileName--$downloading")
                            }

                            override fun onCancel(fileName: String?) {
                                HllLog.iOnline(TAG, "onUpdateMessage onCancel：$fileName")
                            }

                            override fun onDecrypt(fileName: String?, decrypted: Boolean) {
                                HllLog.iOnline(TAG, "onUpdateMessage onDecrypt：$fileName--$decrypted")
                            }

                            override fun onFail(fileName: String?, exception: Exception?) {
                                HllLog.iOnline(TAG, "onUpdateMessage onFail：$fileName--$exception")
                            }

                            override fun onProgress(fileName: String?, progress: Int) {
                                HllLog.iOnline(TAG, "onUpdateMessage onProgress：$fileName--$progress")
                            }

                            // The downloaded File and its version are only logged.
                            // PaladinNavigatorHelper later looks them up by name with
                            // FileConfig.getFile and getFileVersion.
                            override fun onSuccess(fileName: String?, fileConfig: File?, fileVersion: Int) {
                                HllLog.iOnline(TAG, "onUpdateMessage onSuccess：$fileName fileVersion:$fileVersion")
                            }

                            override fun onVerify(fileName: String?, verified: Boolean) {
                                HllLog.iOnline(TAG, "onUpdateMessage onVerify：$fileName--$verified")
                            }

                        })
                    }
                }

            })
    }

}
