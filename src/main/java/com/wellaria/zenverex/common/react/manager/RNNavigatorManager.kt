/*
 * Turns URLs sent from the React Native side into page navigation. openUrl parses the URL and
 * accepts only one scheme and host pair. It then checks the path for native, web, RN or mixed-page
 * jump markers and hands off to jumpNativePage, ESkipUtil, jumpRNPage or a web view bundle.
 * openUrlWithMap lets callers pass a plain Kotlin map; it is converted to a ReadableMap first.
 * Most native routes are built through RouteNavigator with a Bundle, often filled by
 * convertReadableMapToBundle, and the object keeps no state apart from its log tag.
 */
package com.wellaria.zenverex.common.react.manager

import router.RouteNavigator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import org.simple.eventbus.EventBus

/**
 * Android RN导航管理器
 * 实现RN端发起的路由跳转功能
 */
object RNNavigatorManager {

    private const val TAG = "RN.NavigatorManager"

    /**
     * 打开指定的 URL 并传递参数，供 RN 端调用
     * @param url 目标 URL
     * @param params 参数映射
     */
    fun openUrl(context: Context, url: String?, params: ReadableMap?) {
        // 参数校验
        if (url.isNullOrEmpty()) return
        
        // 解析URL
        val uri = Uri.parse(url)
        // The path keeps its leading slash, for example "/native/pageVCJump/order/confirm", which
        // is why the prefixes removed below begin with "/".
        val path = uri.path
        // This holds the raw query string, not the URL fragment; it is used only to decide where
        // the web branch reads its target URL from.
        val fragment = uri.query
        
        // Any URL whose text starts with "http" skips every branch below, so openUrl returns
        // without navigating or logging anything further.
        HllLog.d(TAG, "openUrl: $uri, path:$path,params: $params")

        // URL路由处理
        if (!url.startsWith("http")) { // 内部页面跳转
            // Both scheme and host must match exactly; any other custom-scheme URL is logged as
            // unsupported and ignored.
            if (uri.scheme == "hlleuser" && uri.host == "com.zenverex.eclient") {
                if (path != null) {
                    // Branches are tested with contains, in the order native, web, rn, mix, so the
                    // first marker found anywhere in the path decides the route.
                    if (path.contains("native/pageVCJump")) {
                        // 原生页面
                        // native/pageVCJump/order/confirm 业务页面
                        val idx = path.removePrefix("/native/pageVCJump") // order/confirm 业务页面
                        // The remaining "order/confirm" is then matched exactly against the cases
                        // in jumpNativePage.
                        val targetPath = idx.removePrefix("/")
                        jumpNativePage(context, targetPath, params)
                    } else if (path.contains("web/pageVCJump")) {
                        // 跳转至H5页面：优先取URL查询参数中的url，否则取params中的url
                        var webUrl: String
                        // If the URL has any query string at all, the target comes only from its
                        // "url" query parameter and params are ignored; a query without "url"
                        // therefore ends in the empty-URL error.
                        if (!fragment.isNullOrEmpty()) {
                            webUrl = uri.getQueryParameter("url") ?: ""
                        } else {
                            webUrl = params?.getString("url") ?: ""
                        }
                        
                        // An empty URL from either source logs an error and stops without
                        // navigating.
                        if (webUrl.isNotEmpty()) {
                            ESkipUtil.navigation(context, 1, webUrl)
                        } else {
                            HllLog.e(TAG, "webUrl is null")
                            return
                        }
                    } else if (path.contains("rn/pageVCJump")) {
                        // 跳转至RN页面
                        HllLog.d(TAG, "start jump to RN Page")
                        // For example "/rn/pageVCJump/PersonCenterPage" yields "PersonCenterPage",
                        // which jumpToRNActivity uses as the RN module name.
                        val idx = path.removePrefix("/rn/pageVCJump") // order/confirm RN页面
                        val targetPath = idx.removePrefix("/")
                        jumpRNPage(context, targetPath, params)
                    } else if (path.contains("mix/pageVCJump")) {
                        // 混合H5页面
                        // 解析param
                        if (params == null) {
                            // The mixed-page branch needs params; without them nothing happens.
                            return
                        }
                        val mapParams = params
                        val url = mapParams.getString("url") ?: ""
                        
                        // When pageCode is present, only pageCode and url are used and all other
                        // params are dropped.
                        if (mapParams.hasKey("pageCode")) {
                            val pageCode = mapParams.getInt("pageCode")
                            ESkipUtil.navigation(context, pageCode, url)
                        } else {
                            // 直接添加参数
                            val extraBundle = Bundle().apply {
                                // 添加所有参数
                                val iterator = mapParams.keySetIterator()
                                // Every key is copied into the extras: strings, numbers and
                                // booleans are kept, while null, map and array values are skipped.
                                while (iterator.hasNextKey()) {
                                    val key = iterator.nextKey()
                                    when (mapParams.getType(key)) {
                                        ReadableType.String -> putString(key, mapParams.getString(key))
                                        ReadableType.Number -> {
                                            val d = mapParams.getDouble(key)
                                            // Whole numbers are stored with putInt and fractional
                                            // ones with putDouble, so 3.0 becomes Int 3 and 2.5
                                            // stays Double 2.5.
                                            if (d == Math.floor(d)) {
                                                putInt(key, mapParams.getInt(key))
                                            } else {
                                                putDouble(key, d)
                                            }
                                        }
                                        ReadableType.Boolean -> putBoolean(key, mapParams.getBoolean(key))
                                        else -> { /* 忽略其他类型 */ }
                                    }
                                }
                            }
                            
                            // 获取token
                            val token = if (mapParams.hasKey("token") && !mapParams.getString("token").isNullOrEmpty()) {
                                // A non-empty "token" from params wins; otherwise the stored
                                // "TOKEN" value from the default KV store is used, defaulting to
                                // an empty string.
                                mapParams.getString("token")
                            } else {
                                KVManager.getDefaultKV().get("TOKEN", "")
                            }
                            // These puts run after the copy loop, so they replace any "url" or
                            // "token" entries copied from params with the resolved values.
                            extraBundle.putString("url", url)
                            extraBundle.putString("token", token)

                            // This local shadows the method's context parameter, so the web view
                            // is opened with the context from ZenverexUtils instead of the
                            // caller's.
                            val context = ZenverexUtils.getContext()
                            ESkipUtil.jumpToWebView(context, extraBundle)
                        }
                    }
                }
            } else {
                // Reached when a non-http URL has a different scheme or host.
                HllLog.e(TAG, "don't support this url navigation")
                return
            }
        }
    }

    /**
     * 处理路由跳转，供 RN 端调用
     * @param context 上下文
     * @param url 目标 URL
     * @param params 参数映射
     */
    fun openUrlWithMap(context: Context, url: String?, params: Map<String, Any>?) {
        // 将Map<String, Any>转换为ReadableMap并调用openUrl
        val readableMap = Arguments.createMap().apply {
            // A null map yields an empty ReadableMap. String, Int, Double and Boolean keep their
            // types, and anything else is stored as its toString text, so a Long 5L arrives as the
            // string "5".
            params?.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    else -> putString(key, value.toString())
                }
            }
        }
        // The converted map then goes through exactly the same routing rules as a direct RN call.
        openUrl(context, url, readableMap)
    }

    /**
     * 跳转到原生页面
     * @param context 上下文
     * @param targetPath 目标路径
     */
    private fun jumpNativePage(context: Context, targetPath: String, param: ReadableMap?) {
        // targetPath must equal a case exactly; unknown paths fall into the empty else branch and
        // nothing opens.
        when (targetPath) {
            "mine/address_book" -> {
                //地址簿
                RouteNavigator.getInstance()
                    .build("/eMapAddress/AddressSdkActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .apply {
                        // The address-book version flag is read from the default KV store and is
                        // false when unset.
                        withBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
                    }
                    .navigation(context)
            }
            "mine/personInfo" -> {
                //个人信息
                RouteNavigator.getInstance()
                    .build("/mine/PersonalActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context)
            }
            "mine/setting" -> {
                //设置页面
                val bundle = Bundle().apply {
                    // Only these two keys are copied, both read as Int, and each one only when
                    // present.
                    param?.let { paramMap ->
                        if (paramMap.hasKey("intent_protocol_mp")) putInt("intent_protocol_mp", paramMap.getInt("intent_protocol_mp"))
                        if (paramMap.hasKey("agreement_new_id")) putInt("agreement_new_id", paramMap.getInt("agreement_new_id"))
                    }
                }
                RouteNavigator.getInstance()
                    .build("/mine/SettingActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(context)
            }
            "mine/custom_project" -> {
                // custom project
                RouteNavigator.getInstance()
                    .build("/distribution/CustomProjectActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context)
            }
            "mine/mydriver" -> {
                //fav driver
                EventBus.getDefault().post(false, "action_to_my_driver_activity")
            }
            "map/address_list" -> {
                // RN端发起跳转选择地址列表, 兼容地址簿3.0
                param?.let { paramMap ->
                    val params = convertReadableMapToBundle(paramMap)
                    // All params are copied first, then the KV flag is set, so it replaces any
                    // "select_address_v3" value sent from RN; a null param opens nothing.
                    params.putBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
                    jumpNativePage(params, "/eMapAddress/AddressSdkActivity")
                }
            }
            "map/pick_location" -> {
                // 跳转到选点页面
                val bundle = Bundle()
                // Unlike address_list, this route still opens with a null param, using a bundle
                // that holds only the flag.
                param?.let { paramMap ->
                    convertReadableMapToBundle(paramMap, bundle)
                }
                bundle.putBoolean(
                    "select_address_v3",
                    KVManager.getDefaultKV().get("is_gary_selection_address", false)
                )

                // The same KV flag that is put in the bundle also selects the activity: true opens
                // PickAddAddressSdkActivity, false opens PickLocationSdkActivity.
                val realRouter = if (KVManager.getDefaultKV().get("is_gary_selection_address", false)) {
                    "/eMapSelect/PickAddAddressSdkActivity"
                } else {
                    "/eMapSelect/PickLocationSdkActivity"
                }
                
                // navigation() is called without the caller's context here, as in the other
                // Bundle-based routes below.
                RouteNavigator.getInstance()
                    .build(realRouter)
                    .with(bundle)
                    .navigation()
            }
            "order_list/batch_pay_order" -> {
                //uu代付
                val bundle = Bundle().apply {
                    // Missing keys or a null param give the defaults 2 for the tab flag and 0 for
                    // batchType.
                    putInt("odrer_tab_flag", param?.takeIf { it.hasKey("odrer_tab_flag") }?.getInt("odrer_tab_flag") ?: 2)
                    putInt("batchType", param?.takeIf { it.hasKey("batchType") }?.getInt("batchType") ?: 0)
                }
                RouteNavigator.getInstance()
                    .build("/distribution/DistributionOrderBatchActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation()

            }
            "order_list/batch_confirm_order" -> {
                //确认支付
                val bundle = Bundle().apply {
                    // The bundle and target are the same as the batch_pay_order route; only the
                    // path string differs.
                    putInt("odrer_tab_flag", param?.takeIf { it.hasKey("odrer_tab_flag") }?.getInt("odrer_tab_flag") ?: 2)
                    putInt("batchType", param?.takeIf { it.hasKey("batchType") }?.getInt("batchType") ?: 0)
                }
                RouteNavigator.getInstance()
                    .build("/distribution/DistributionOrderBatchActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation()
            }
            "order/confirm" -> {
                //新增下单 or 普通下单
                param?.let { paramMap ->
                    if (!EStringUtil.isEmpty(paramMap.getString("order_uuid"))) {
                        //普通下单
                        ESkipUtil.jumpToOrderHome(convertReadableMapToBundle(paramMap))
                        //关闭订单详情页
                        EventBus.getDefault().post("", "orderdetail_close")
                    } else {
                        //新增下单
                        ESkipUtil.rnJumpToOrderConfirm(paramMap)
                    }
                }
            }
            "order/driver_quote_list" -> {
                //司机报价
                val bundle = Bundle().apply {
                    // The order detail arrives as a JSON string and is parsed with Gson into
                    // OrderDetailInfo before being stored as a Serializable extra.
                    val orderDetailStr = param?.getString("orderDetail")
                    putSerializable("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(orderDetailStr, OrderDetailInfo::class.java))
                    // orderType falls back to 0 only when param itself is null.
                    putInt("orderType", param?.getInt("orderType") ?: 0)
                }
                jumpNativePage(bundle, "/order/DriverQuotationActivity")
            }
            "order/order_approval_detail" -> {
               //需用车审批单详情
                jumpNativePage(param, "/order/OrderApprovalActivity")
            }
            "security_center" -> {
                //安全中心
                param?.let { paramMap ->
                    ESkipUtil.jumpToSecurityCenter(
                        paramMap.getString("jumpURL"),
                        paramMap.getString("orderUuid"),
                        paramMap.getInt("riskScene")
                    )
                }
            }
            "order/latefee_counting_detail" -> {
                //超时费规则说明
                param?.let { paramMap ->
                    val params = convertReadableMapToBundle(paramMap)
                    // This page opens with a bottom-in slide transition and no exit animation.
                    RouteNavigator.getInstance()
                        .build("/order/LateFeeCountingDescActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(params)
                        .withTransition(R.anim.translate_bottom_in_duration_250, 0)
                        .navigation()
                }
            }
            "order/add_extra_fee" -> {
                // Everything from parsing through navigation sits in one try, so a bad JSON string
                // or a missing key is only logged and no page opens.
                param?.let { paramMap ->
                    try {
                        val bundle = Bundle()
                        val orderDetailInfoStr = paramMap.getString("orderDetailInfo")
                        val orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(orderDetailInfoStr, com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo::class.java)
                        val orderType = paramMap.getInt("orderType")
                        
                        // orderIndex is derived as orderType minus one; for example orderType 5
                        // gives orderIndex 4.
                        orderDetailInfo.orderIndex = orderType - 1
                        
                        bundle.putSerializable("intent_order_detail", orderDetailInfo)
                        bundle.putBoolean("intent_mature_car_order", orderType == 5) // 成熟车订单类型为5
                        // Worked values: orderType 3 sets mature false and aviation true, 5 sets
                        // mature true and aviation false, and 0 or 6 leave both false.
                        bundle.putBoolean("intent_aviation_order", orderType >= 1 && orderType < 5) // 航空订单类型为1-4
                        // The balance is passed in fen as an Int under a different extra name.
                        bundle.putInt("intent_balance_fen", paramMap.getInt("balanceFen"))
                        // The sub-order number is taken from the parsed detail, not from params.
                        bundle.putString("intent_xl_sub_order_no", orderDetailInfo.xlSubOrderNo)

                        // 跳转到补价页面
                        jumpNativePage(bundle, "/order/AddExtraCostActivity")
                    } catch (e: Exception) {
                        HllLog.e(TAG, "add_extra_fee error:${e.message}")
                    }
                }
            }
            "order/electronic_receipt" -> {
                //电子回单照片
                param?.let { paramMap ->
                    val bundle = Bundle().apply {
                       // Unlike the quote-list route, this route needs a non-null param.
                       val orderDetailStr = paramMap.getString("orderDetail")
                       val orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(orderDetailStr, OrderDetailInfo::class.java)
                       putSerializable("intent_order_detail",orderDetailInfo)
                    }
                    // Only the parsed order detail is forwarded; other params are not copied.
                    jumpNativePage(bundle, "/order/ElectronicReceiptActivity")
                }
            }
            else -> {
                // 其他路由
            }
        }
    }

    /**
     * 跳转到RN页面
     * @param context 上下文
     * @param targetPath 目标路径
     */
    private fun jumpRNPage(context: Context, targetPath: String, param: ReadableMap?) {
        // RN routes add only this log line before delegating to jumpToRNActivity.
        HllLog.d(TAG, "jumpRNPage: targetPath->$targetPath, params->$param")
        jumpToRNActivity(context, targetPath, param)
    }


    /**
     * 跳转到RN页面
     * 使用EUserCustomReactActivity进行跳转
     * @param context 上下文
     * @param componentName RN组件名称
     * @param params 传递给RN的参数
     */
    fun jumpToRNActivity(context: Context, componentName: String, params: ReadableMap?) {
        // The try covers bundle building and navigation, so any exception from them goes to the
        // catch and its fallback.
        try {
            HllLog.i(TAG, "跳转到RN页面: $componentName")
            HllLog.i(TAG, "页面参数: $params")

            // 使用ARouter跳转到RN页面
            val bundle = Bundle().apply {
                // module_name is written first, so a "module_name" key inside params, copied next
                // into the same bundle, replaces it.
                putString("module_name", componentName)
                // The helper writes straight into this bundle instead of creating a new one.
                params?.let { convertReadableMapToBundle(it, this) }
            }
            RouteNavigator.getInstance()
                .build("/common/EUserCustomReactActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation(context)

            // This line is reached only when build and navigation did not throw.
            HllLog.i(TAG, "成功跳转到RN页面: $componentName")
        } catch (e: Exception) {
            HllLog.e(TAG, "跳转RN页面失败: ${e.message}")
            e.printStackTrace()

            // 如果是个人中心页面，尝试原生个人中心作为fallback
            if (componentName == "PersonCenterPage") {
                // The fallback applies only when the component name is exactly "PersonCenterPage";
                // failures for other components are just logged.
                HllLog.w(TAG, "RN跳转失败，fallback到原生个人中心页面")
                RouteNavigator.getInstance()
                .build("/mine/PersonalActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context)
            }
        }
    }

    /**
     * 将React Native的ReadableMap转换为Android的Bundle
     * @param readableMap ReadableMap
     * @return Bundle
     */
    private fun convertReadableMapToBundle(readableMap: ReadableMap, bundle: Bundle = Bundle()): Bundle {
        // Callers may pass their own bundle to merge into, since entries are added and existing
        // keys with the same name are replaced.
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val value = readableMap.getType(key)
            when (value) {
                ReadableType.Boolean -> bundle.putBoolean(key, readableMap.getBoolean(key))
                ReadableType.Number -> {
                    val doubleValue = readableMap.getDouble(key)
                    // 检查是否为整数
                    if (doubleValue == Math.floor(doubleValue) && doubleValue >= Int.MIN_VALUE && doubleValue <= Int.MAX_VALUE) {
                        // getInt is used only after the range check, so the value fits in an Int.
                        bundle.putInt(key, readableMap.getInt(key))
                    } else if (doubleValue == Math.floor(doubleValue)) {
                        // Whole numbers outside the Int range are converted from the double value
                        // itself.
                        bundle.putLong(key, doubleValue.toLong())
                    } else {
                        bundle.putDouble(key, doubleValue)
                    }
                }
                ReadableType.String -> bundle.putString(key, readableMap.getString(key))
                // Null values leave the key absent from the bundle rather than storing a null.
                ReadableType.Null -> { /* Do nothing, implicitly handles null */ }
                else -> HllLog.w(TAG, "Unsupported parameter type: $value for key: $key")
            }
        }
        // The whole resulting bundle is logged at warning level on every conversion.
        HllLog.w(TAG, "bundle: $bundle")
        return bundle
    }

    /**
     * 跳转到页面
     * 不用转接，直接携带全部数据跳转
     * @param params ReadableMap
     * @param activityName activityName
     */
    private fun jumpNativePage(params: ReadableMap?, activityName:String) {
        // A null map means no page is opened.
        params?.let {
            jumpNativePage(convertReadableMapToBundle(it), activityName)
        }
    }

    /**
     * 跳转到页面
     * @param params bundle数据
     * @param activityName activityName
     */
    private fun jumpNativePage(params: Bundle, activityName:String) {
        // Every Bundle-based jump uses SINGLE_TOP and calls navigation() without a context.
        RouteNavigator.getInstance()
            .build(activityName)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .with(params)
            .navigation()
    }
}
