/*
 * Decides which JS bundle the app loads and keeps a locally unzipped copy of a downloaded bundle,
 * with its version and path stored in InternalKVStorage. init must run first. It sets
 * bundleAssetName, starts a background MD5 of the bundle that mainBundleURL selects, and schedules
 * deletion of the unzipped copy when the lazy reactBundleInvalid check finds a first run or an app
 * upgrade. mainBundleURL returns the unzipped file when one is recorded and non-empty, and
 * otherwise returns the assets URL. scheduleUnzipReactBundle unzips a newer zip on a worker
 * thread, but only if it meets a minimum bundle version raised on upgrade and is not on a list of
 * zip paths marked invalid at deletion.
 */
package com.belrador.core.manager

import android.content.Context
import com.ellenia.wp.foundation.Foundation
import com.belrador.core.InternalKVStorage
import com.belrador.core.data.HRNConstant.ASSETS_PREFIX
import com.belrador.core.data.HRNConstant.STORE_KEY_HRN_APP_VERSION_CODE
import com.belrador.core.data.HRNConstant.STORE_KEY_HRN_BUNDLE_PATH
import com.belrador.core.data.HRNConstant.STORE_KEY_HRN_BUNDLE_VERSION
import com.belrador.core.data.HRNConstant.STORE_KEY_HRN_INVALID_ZIP_PATH_LIST
import com.belrador.core.data.HRNConstant.STORE_KEY_HRN_MIN_BUNDLE_VERSION
import com.belrador.core.util.HRNLogger
import com.belrador.core.util.Utilities
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.json.JSONArray

internal object HRNBundleManager {

    private const val TAG = "HRNBundleManager"

    /**
     * Written by the MD5 thread and read through getBundleMd5. It keeps its initial value if
     * hashing throws.
     */
    @Volatile private var bundleMd5: String = ""


    /**
     *  本地解压的 bundle 是否失效：首次运行或 App 版本号升级时为 true，并记录当前 App 版本号
     *
     *  App 升级时会抬高允许解压的最低 bundle 版本
     */
    private val reactBundleInvalid by lazy {
        // Kotlin's default lazy is synchronized, so this runs once per process on first read, from
        // init, mainBundleURL or scheduleUnzipReactBundle. That first read also writes storage.
        val context = Foundation.getWPFApplication()

        val currentVersion = context.versionCode

        val savedAppVersion = InternalKVStorage.impl.load(STORE_KEY_HRN_APP_VERSION_CODE, -1)
        val currentBundleVersion = InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_VERSION, -1)

        // -1 means no app version was ever saved. Saved 100 and current 101 gives invalid and
        // upgrade both true. Saved -1 gives invalid true but upgrade false, which is a fresh
        // install.
        val appVersionInvalid = savedAppVersion == -1 || savedAppVersion < currentVersion
        val appUpgradeOccurred = savedAppVersion != -1 && savedAppVersion < currentVersion

        // No saved app version but an existing bundle version means the stored data predates the
        // app-version key, so this case is treated as an upgrade too.
        val bundleVersionCodeInvalid =
            savedAppVersion == -1 && currentBundleVersion >= 0
        val legacyUpgradeOccurred = bundleVersionCodeInvalid

        HRNLogger.info(
            TAG,
            "versionCheck, currentVersion=${currentVersion}, " +
                "savedVersion=${savedAppVersion}, " +
                "invalid=${appVersionInvalid}, " +
                "appUpgrade=${appUpgradeOccurred}, " +
                "localBundleVersion=${currentBundleVersion}, " +
                "legacyUpgrade=${legacyUpgradeOccurred}"
        )
        if (appUpgradeOccurred || legacyUpgradeOccurred) {
            val oldMinVersionCode = InternalKVStorage.impl.load(STORE_KEY_HRN_MIN_BUNDLE_VERSION, -1)
            // With local bundle 5 and old minimum 3, the result is max(6, 3) = 6, so a zip of
            // version 5 or lower is later refused. With no local bundle and no old minimum it is
            // 1. maxOf keeps the minimum from ever going down.
            val calculatedMinVersion = maxOf(
                if (currentBundleVersion >= 0) currentBundleVersion+1 else 1,
                oldMinVersionCode
            )
            InternalKVStorage.impl.save(STORE_KEY_HRN_MIN_BUNDLE_VERSION, calculatedMinVersion)
            HRNLogger.info(
                TAG,
                "appUpgrade, " +
                    "localBundleVersion: ${currentBundleVersion}, " +
                    "oldMinBundleVersion: $oldMinVersionCode, " +
                    "newMinBundleVersion: ${calculatedMinVersion}"
            )
        }

        HRNLogger.info(TAG, "reactBundleInvalid: $appVersionInvalid")
        // app版本号更新后记录当前版本，并触发RN删除操作。
        return@lazy if (appVersionInvalid) {
            InternalKVStorage.impl.save(STORE_KEY_HRN_APP_VERSION_CODE, currentVersion)
            true
        } else {
            false
        }
    }

    private fun deleteReactBundle() {
        val bundleDir =
            InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_PATH, "")
        // If no directory is recorded, there is nothing to delete and the stored keys are left
        // unchanged.
        if (bundleDir.isNullOrEmpty()) {
            HRNLogger.warn(TAG, "skip deleteReactBundle, bundleDir.isNullOrEmpty")
            return
        }

        // The keys are cleared before touching the disk, so mainBundleURL stops pointing into the
        // directory even if it is missing or deletion fails.
        InternalKVStorage.impl.save(STORE_KEY_HRN_BUNDLE_VERSION, -1)
        InternalKVStorage.impl.save(STORE_KEY_HRN_BUNDLE_PATH, "")

        try {
            val reactBundleDir = File(bundleDir)
            if (!reactBundleDir.isDirectory) {
                HRNLogger.warn(TAG, "skip deleteReactBundle, bundleDir.isDirectory = false")
                return
            }
            // maybeUnzipReactBundle names the directory after the zip minus its extension, so /x/b
            // becomes /x/b.zip. Marking that zip invalid keeps it from being unzipped again.
            val bundleZipPath = "${bundleDir}.zip"
            addToInvalidZipPathList(bundleZipPath)
            // 强制性删除文件操作
            val dirDeleted = reactBundleDir.deleteRecursively()
            HRNLogger.info(TAG, "deleteReactBundle, dirDeleted:$dirDeleted")
        } catch (e: Exception) {
            e.printStackTrace()
            HRNLogger.error(TAG, "deleteReactBundle, error:$e")
        }
    }

    private fun addToInvalidZipPathList(path: String) {
        // Read-modify-write of a JSON array of absolute paths. The set drops duplicates, and on
        // error the stored list stays as it was.
        val mutableSet = loadInvalidZipPathList().toMutableSet()
        mutableSet.add(path)
        val jsonArray = JSONArray(mutableSet)
        try {
            val json = jsonArray.toString()
            HRNLogger.info(TAG, "addToInvalidZipPathList, path:$path, json:$json")
            InternalKVStorage.impl.save(STORE_KEY_HRN_INVALID_ZIP_PATH_LIST, jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            HRNLogger.error(TAG, "addToInvalidZipPathList error:$e")
        }
    }

    private fun isInvalidZip(file: File): Boolean {
        // Matches the exact absolutePath string against the stored paths.
        return loadInvalidZipPathList().contains(file.absolutePath)
    }

    private fun loadInvalidZipPathList(): Set<String> {
        val json = InternalKVStorage.impl.load(STORE_KEY_HRN_INVALID_ZIP_PATH_LIST, "")
        HRNLogger.info(TAG, "loadInvalidZipPathList, json:$json")
        // Empty or unparsable JSON yields an empty set, so no zip counts as invalid.
        return if (json.isNullOrEmpty()) {
            emptySet()
        } else {
            try {
                val jsonArray = JSONArray(json)
                buildSet {
                    for (i in 0 until jsonArray.length()) {
                        add(jsonArray.getString(i))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                HRNLogger.error(TAG, "loadInvalidZipPathList error:$e")
                emptySet()
            }
        }
    }

    private fun maybeUnzipReactBundle(newZipFile: File, newVersion: Int) {
        val minBundleVersion = InternalKVStorage.impl.load(STORE_KEY_HRN_MIN_BUNDLE_VERSION, -1)
        // If the minimum was never stored, the default -1 lets any version through. With minimum
        // 6, version 5 is skipped.
        if (newVersion < minBundleVersion) {
            HRNLogger.warn(
                TAG,
                "skip unzip, newVersion < minBundleVersion, newVersion=${newVersion}, minBundleVersion=${minBundleVersion}"
            )
            return
        }

        val localVersion =
            InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_VERSION, -1)
        val localDirPath =
            InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_PATH, "")

        HRNLogger.info(
            TAG,
            "maybeUnzipReactBundle " +
                "localDirPath=${localDirPath} " +
                "localVersion=${localVersion} " +
                "newVersion=${newVersion} " +
                "newZipFile=${newZipFile} " +
                "minBundleVersion=${minBundleVersion}"
        )

        if (isInvalidZip(newZipFile)) {
            HRNLogger.warn(TAG, "skip unzip, invalid zip file:$newZipFile")
            return
        }

        // Unzips when the recorded path is empty or the stored version is older. With local
        // version 3, new version 4 unzips and new version 3 does not.
        val needUnzipReactBundle =
            localDirPath?.isNullOrEmpty() == true || localVersion < newVersion
        if (needUnzipReactBundle) {
            // /x/b.zip unzips into /x/b. deleteReactBundle relies on this naming to rebuild the
            // zip path.
            val outputDir = File(newZipFile.parent, newZipFile.nameWithoutExtension)
            val unzipResult = Utilities.unzipFile(newZipFile, outputDir)
            // Storage changes only on success, so a failed unzip leaves the previous bundle in
            // use.
            if (unzipResult) {
                InternalKVStorage.impl.save(STORE_KEY_HRN_BUNDLE_VERSION, newVersion)
                InternalKVStorage.impl.save(STORE_KEY_HRN_BUNDLE_PATH, outputDir.absolutePath)
            }
        }
    }

    /**
     * Keeps at most one unzip thread running. Calls made while one runs are dropped, not queued.
     */
    private val unzipBundleInFlight = AtomicBoolean(false)

    fun scheduleUnzipReactBundle(newZipFile: File, newVersion: Int) {
        val inMainProcess = Foundation.getWPFApplication().isMainProcess()
        // 仅在主进程、zip 为非空文件且本地 bundle 未失效时才解压
        HRNLogger.info(
            TAG,
            "scheduleUnzipReactBundle newZipFile=${newZipFile} newVersion=${newVersion}"
        )
        // While reactBundleInvalid is true, this launch is deleting the local copy, so unzipping
        // waits until a later launch.
        if (newZipFile.isFile && inMainProcess && newZipFile.length() > 0 && !reactBundleInvalid) {
            if (unzipBundleInFlight.compareAndSet(false, true)) {
                thread(name = "hrn-bd-unzip") {
                    try {
                        maybeUnzipReactBundle(newZipFile, newVersion)
                    } finally {
                        // The flag is reset in finally, so an exception does not block later
                        // unzips.
                        unzipBundleInFlight.set(false)
                    }
                }
            } else {
                HRNLogger.warn(TAG, "skip unzip bundle, inFlight")
            }
        } else {
            HRNLogger.warn(
                TAG,
                "skip unzip bundle, " +
                    "newZipFile.isFile=${newZipFile.isFile}, " +
                    "inMainProcess=${inMainProcess}, " +
                    "newZipFile.length()=${newZipFile.length()}, " +
                    "reactBundleInvalid:$reactBundleInvalid"
            )
        }
    }

    /**
     * Same single-flight guard as the unzip flag, applied to deletion.
     */
    private val deleteBundleInFlight = AtomicBoolean(false)

    private fun scheduleDeleteReactBundle() {
        if (deleteBundleInFlight.compareAndSet(false, true)) {
            thread(name = "hrn-bd-del") {
                try {
                    deleteReactBundle()
                } finally {
                    deleteBundleInFlight.set(false)
                }
            }
        } else {
            HRNLogger.warn(TAG, "skip delete bundle, inFlight")
        }
    }

    /**
     * Set by init. Reading it before init, for example through mainBundleURL, throws
     * UninitializedPropertyAccessException.
     */
    @Volatile private lateinit var bundleAssetName: String

    /**
     * Counted down once in finally, after success or failure. getBundleMd5 waits on it, so that
     * method blocks until init's thread ends and waits indefinitely if init never ran.
     */
    private val bundleMd5CalculationLatch = CountDownLatch(1)
    private fun startPrepareBundleMd5(context: Context, url: String) {
        thread(name = "hrn-bd-md5") {
            try {
                if (url.startsWith(ASSETS_PREFIX)) {
                    val file = context.assets.open(url.removePrefix(ASSETS_PREFIX))
                    setBundleMd5(Utilities.streamMd5(file))
                } else {
                    setBundleMd5(Utilities.fileMd5(File(url)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                HRNLogger.error(TAG, "open url $url fail, error $e")
            } finally {
                bundleMd5CalculationLatch.countDown()
            }
        }
    }

    fun getBundleMd5(): String {
        try {
            bundleMd5CalculationLatch.await()
        } catch (ex: InterruptedException) {
            ex.printStackTrace()
        }
        return bundleMd5
    }

    fun init(context: Context, bundleAssetName: String) {
        this.bundleAssetName = bundleAssetName
        // Hashes whatever mainBundleURL picks right now. When the bundle is invalid that is the
        // assets URL, so the directory about to be deleted is never hashed.
        startPrepareBundleMd5(context, mainBundleURL())
        if (reactBundleInvalid) {
            scheduleDeleteReactBundle()
        }
    }

    fun mainBundleURL(): String {
        if (reactBundleInvalid) {
            return "${ASSETS_PREFIX}${bundleAssetName}"
        }

        val localVersion = InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_VERSION,-1)
        val localBundleDir = InternalKVStorage.impl.load(STORE_KEY_HRN_BUNDLE_PATH,"")
        val localBundleFile = File("${localBundleDir}/${bundleAssetName}")

        // After deleteReactBundle the version is -1, so this check falls back to assets even if
        // stale files are left on disk.
        return if (!localBundleDir.isNullOrEmpty() && localVersion != -1 && localBundleFile.isFile && localBundleFile.length() > 0) {
            // 使用本地解压的 bundle 文件
            localBundleFile.absolutePath
        } else {
            // 回退到 assets 内置的 bundle
            "${ASSETS_PREFIX}${bundleAssetName}"
        }
    }

    /**
     * Overwrites the stored value but does not release the latch that getBundleMd5 waits on.
     */
    fun setBundleMd5(bundleMd5: String) {
        this.bundleMd5 = bundleMd5
    }
}
