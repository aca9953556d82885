/*
 * Handles page-open requests from the page navigator interface and logs every call. Only URLs
 * starting with the hllepp openpage prefix, with non-null params, are acted on, and only pageType
 * "1" leads to a page. For that page type a remote switch chooses between the RN driver-detail
 * screen and PaladinNavigatorHelper's next-page route. Every other URL or page type is logged and
 * then ignored.
 */
package com.wellaria.zenverex.eclient.module_paladin.adapter

import navigator.PageNavigator
import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.eclient.module_paladin.PaladinNavigatorHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 页面跳转
 */
class NavigatorAdapter : PageNavigator {
     private val TAG = "NavigatorAdapter"

     override fun openUrlImpl(context: Context, url: String, params: Map<String, Any?>?) {
          AppMethodBeat.i(4845956)
          HllLog.iOnline(TAG, "openUrlImpl  url: $url  params:$params")
          if (url.startsWith("hllepp://openpage")) {
               // hllepp跳转页面，params为页面传递的参数，按pageType区分页面
               if (params != null) {
                    // A missing pageType or jsName becomes the text "null", not null, so only an
                    // exact "1" navigates; title stays null when absent.
                    val pageType = params["pageType"].toString()
                    val jsName = params["jsName"].toString()
                    val title = params["title"]?.toString()
                    if ("1" == pageType) {
                         if (EUpgradeManager.getBooleanValue("switch_rn_driver_detail", true)) {
                              val driverFid = params?.get("driverFid")?.toString()
                              val driverType = params?.get("driverType")?.toString()
                              // The third argument is true only for driverType "1"; a null
                              // driverType falls back to "" and gives false.
                              ESkipUtil.jumpToRNDriverDetail(driverFid, false, driverType?:"" == "1", false, true)
                         }else{
                              // The whole params map is passed on, including pageType and jsName.
                              @Suppress("UNCHECKED_CAST")
                              PaladinNavigatorHelper.navigateToNextPage(title, jsName, params as MutableMap<String, Any>)
                         }
                    }
               }
          }
          AppMethodBeat.o(4845956)
     }
}
