package com.wellaria.zenverex.eclient.module_paladin

import router.RouteNavigator

import com.ellenia.wp.file_downloader.FileConfig
import com.wellaria.zenverex.common.entity.PaladinDynamicConfig
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.lantatra.sdk.core.context.PLDJSBundle

object PaladinNavigatorHelper {

    private const val TAG = "PaladinNavigatorHelper"

    /**
     * The title travels under PARAM_PAGE_TITLE, and the bundle travels as a Serializable under
     * PARAM_PAGE_NAV.
     */
    private fun handleToNavigator(jsTitle: String?, jsName: String, jsPath: String, fileVersion: String?, params: MutableMap<String, Any>?) {
        RouteNavigator.getInstance().build("/paladin/PaladinActivity")
            .withString("PARAM_PAGE_TITLE", jsTitle)
            .withSerializable("PARAM_PAGE_NAV", PLDJSBundle(jsName, fileVersion, jsPath, params))
            .navigation()
    }

    fun getPaladinBundle(jsName: String, params: MutableMap<String, Any>?): PLDJSBundle {
        var jsPath = "assets:///$jsName.js"
        try {
            val jsFile = FileConfig.getFile(jsName)
            val fileVersion = FileConfig.getFileVersion(jsName)
            HllLog.iOnline(TAG, "getPaladinBundle jsFile=$jsFile fileVersion=$fileVersion")
            // isEnableDynamic comes last, so the config is parsed only when a downloaded file
            // actually exists.
            if(jsFile != null && fileVersion != null && jsFile.exists() && isEnableDynamic(jsName)) {
                jsPath = "file:///${jsFile.absolutePath}"
                return PLDJSBundle(jsName, fileVersion.toString(), jsPath, params)
            } else {
                return PLDJSBundle(jsName, null, jsPath, params)
            }
        } catch (e: Exception) {
            // Any exception during lookup falls back to the asset path with no version.
            return PLDJSBundle(jsName, null, jsPath, params)
        }
    }

    fun isEnableDynamic(jsName: String): Boolean {
        val dynamicConfigStr = EUpgradeManager.getStringValue("paladin_load_dynamic_page_config", "")
        // A missing or empty config allows dynamic loading for every page.
        if(dynamicConfigStr.isNotEmpty()) {
            try {
                val dynamicConfig: PaladinDynamicConfig = EGsonUtil.getEmptyGson().fromJson(dynamicConfigStr, PaladinDynamicConfig::class.java)
                // Only enable == 1 turns dynamic loading on. For example,
                // {"enable":1,"disable_pages":["EMyDriver-bundle"]} gives false for
                // EMyDriver-bundle and true for EDriverDetail-bundle, while any other enable value
                // gives false for all pages.
                if(dynamicConfig.enable == 1) {
                    for (disableName in dynamicConfig.disable_pages) {
                        if(disableName.equals(jsName)) {
                            return false
                        }
                    }
                    return true
                }
                return false
            } catch (e: Exception) {
                // A config that fails to parse is logged, and control falls through to return
                // true.
                HllLog.e("isEnableDynamic:", e.toString())
            }
        }
        return true
    }

    fun navigateToNextPage(jsTitle: String?, jsName: String, params: MutableMap<String, Any>?) {
        // Resolves the bundle the same way as getPaladinBundle, but navigates instead of
        // returning. Every path, including the exception path, still opens the page.
        var jsPath = "assets:///$jsName.js"
        try {
            val jsFile = FileConfig.getFile(jsName)
            val fileVersion = FileConfig.getFileVersion(jsName)
            HllLog.iOnline(TAG, "navigateToNextPage jsFile=$jsFile fileVersion=$fileVersion")
            if(jsFile != null && fileVersion != null && jsFile.exists() && isEnableDynamic(jsName)) {
                jsPath = "file:///${jsFile.absolutePath}"
                handleToNavigator(jsTitle, jsName, jsPath, fileVersion.toString(), params)
            } else {
                handleToNavigator(jsTitle, jsName, jsPath, null, params)
            }
        } catch (e: Exception) {
            handleToNavigator(jsTitle, jsName, jsPath, null, params)
        }
    }
}
