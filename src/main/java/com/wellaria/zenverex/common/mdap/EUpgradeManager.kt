/*
 * Starts an app-upgrade check through the upgrade library and wraps helpers for downloaded
 * packages and typed config reads. requestUpgrade builds one request in a chain: it sets the
 * server address, the trigger type, the latest-version and no-degrade options, and the Wi-Fi
 * auto-download flag read from config. It then adds the push id and the extra conditions, and
 * fires the request with a listener. upgradeDownload returns a Cancellable that can later be
 * handed to clearCache to stop that download. Each config getter passes its key and fallback to
 * MarsConfig.
 */
package com.wellaria.zenverex.common.mdap

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import cn.zenverex.wp.config.MarsConfig
import cn.zenverex.wp.upgrademanager.AppVersionInfo
import cn.zenverex.wp.upgrademanager.DownloadedApk
import cn.zenverex.wp.upgrademanager.Mount
import cn.zenverex.wp.upgrademanager.UpgradeEnv
import cn.zenverex.wp.upgrademanager.UpgradeManager
import cn.zenverex.wp.upgrademanager.UpgradeTriggerType
import cn.zenverex.wp.upgrademanager.callback.DownloadListener
import cn.zenverex.wp.upgrademanager.callback.SimpleUpgradeListener
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener
import cn.zenverex.wp.upgrademanager.report.Reporter

import com.ellenia.wp.library.Cancellable
import com.wellaria.zenverex.common.log.HllLog

class EUpgradeManager {

    companion object {
        /**
         * Config key whose boolean value decides whether requestUpgrade lets the library fetch the
         * package by itself on Wi-Fi.
         */
        const val KEY_AUTO_DOWNLOAD_APK_ON_WIFI: String = "auto_download_apk_on_wifi"

        const val TAG = "MDapManager"

        /**
         * @param env 目前支持pre,stg,prd三个环境
         * @param byUser 为true时使用BY_USER触发方式
         */
        @JvmStatic
        fun requestUpgrade(
            ctx: Context, env: String?, pushId: String, conditionParams: MutableMap<String, String>? = null,
            byUser: Boolean,
            upgradeListener: UpgradeListener<DownloadedApk, AppVersionInfo>? = null
        ) {
            // The upgrade service is the app's API address, the setting zenverex.api.baseurl (this
            // machine by default), in every env, so that no run calls a fixed host.
            val api = java.net.URI(System.getProperty("zenverex.api.baseurl", "http://localhost:8080/"))
            // URI.port is -1 when the address names no port; the default address gives scheme
            // http, host localhost and port 8080.
            val upgradeRequestBuilder = Mount.buildUpgrade()
                .env(UpgradeEnv(api.scheme, api.host, api.port))
                .triggerType(
                    if (byUser) {
                        // A user-started check is marked BY_USER; every other call uses DEFAULT.
                        UpgradeTriggerType.BY_USER
                    } else {
                        UpgradeTriggerType.DEFAULT
                    }
                ).latest()
                .degradeOldMdap(false)
            // The value is read fresh from config on every call, so a changed flag takes effect on
            // the next check; if the key is absent it falls back to false.
            val autoDownloadApkOnWifi = getBooleanValue(KEY_AUTO_DOWNLOAD_APK_ON_WIFI, false)
            HllLog.iOnline(TAG, "$KEY_AUTO_DOWNLOAD_APK_ON_WIFI:$autoDownloadApkOnWifi")
            upgradeRequestBuilder.autoDownloadOnWifi(autoDownloadApkOnWifi)
                .pushId(pushId)
                .wrapUpConditionOptionParams(conditionParams)
                .upgrade(upgradeListener ?: object : SimpleUpgradeListener() {
                    override fun onDownloaded(apk: DownloadedApk?) {
                        apk?.install(ctx)
                    }
                })
        }

        @JvmStatic
        fun reportNoRemindAgain(versionName: String, versionCode: String) {
            Reporter.noRemindAgain(versionName, versionCode)
        }

        @WorkerThread
        @JvmStatic
        fun getDownloadedApk(): DownloadedApk? {
            return Mount.getDownloadedApk()
        }

        @WorkerThread
        @JvmStatic
        fun getNewVersionDownloadedApkFileWithMd5Matched(appVersionInfo: AppVersionInfo): DownloadedApk? {
            // The downloaded package is returned only when its md5 equals the one in the version
            // info; TextUtils.equals also counts two null hashes as equal.
            return getDownloadedApk()?.takeIf { TextUtils.equals(it.md5, appVersionInfo.md5) }
        }

        /**
         * 取消传入的任务
         */
        @JvmStatic
        fun clearCache(cancellable: Cancellable? = null) {
            // A null argument does nothing, so callers may pass a task they never started.
            cancellable?.cancel()
        }

        /**
         * 下载
         */
        @JvmStatic
        fun upgradeDownload(
            appVersionInfo: AppVersionInfo,
            downloadListener: DownloadListener<DownloadedApk>
        ): Cancellable? {
            // Keep the returned handle if the download may need to be stopped through clearCache.
            return Mount.download(appVersionInfo, downloadListener)
        }

        @JvmStatic
        fun isDownloading(): Boolean {
            return UpgradeManager.isDownloading()
        }

        @JvmStatic
        @JvmOverloads
        fun getBooleanValue(key: String, defaultValue: Boolean = false): Boolean {
            // requestUpgrade reads its Wi-Fi flag through this method.
            return MarsConfig.getValue(key, Boolean::class.java, defaultValue)
        }

        @JvmStatic
        @JvmOverloads
        fun getStringValue(key: String, defaultValue: String = ""): String {
            return MarsConfig.getValue(key, String::class.java, defaultValue)
        }

        @JvmStatic
        @JvmOverloads
        fun getIntValue(key: String, defaultValue: Int = 0): Int {
            return MarsConfig.getValue(key, Int::class.java, defaultValue)
        }

        @JvmStatic
        @JvmOverloads
        fun getLongValue(key: String, defaultValue: Long = 0): Long {
            return MarsConfig.getValue(key, Long::class.java, defaultValue)
        }

        @JvmStatic
        @JvmOverloads
        fun getDoubleValue(key: String, defaultValue: Double = 0.0): Double {
            return MarsConfig.getValue(key, Double::class.java, defaultValue)
        }

        @JvmStatic
        fun <T> getValue(key: String, classOfT: Class<T>, defaultValue: T?): T? {
            // Unlike the typed getters, the fallback may be null, so the result may be null too.
            return MarsConfig.getValue(key, classOfT, defaultValue)
        }
    }

}
