/*
 * Decides which home-screen bubble counts to fetch and broadcasts them through EventBus under the
 * tags "action_wrokbench_approval_tips" and "event_home_order_tips". handleBubbleTips asks
 * isShowApproval, which combines the stored app version, the gray flag, equity permission "3002"
 * and the economic-version flag. If approval is shown, the workbench request runs first and its
 * onComplete or onError then starts the order warning request. Otherwise the approval count is
 * posted as 0 and only the order request runs. Both requests run on the IO scheduler and deliver
 * on the Android main thread, so every post happens on the main thread.
 */
package com.wellaria.zenverex.eclient.main.utils

import app.ep.api.EpServiceApi
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.ApproveHomeBean
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.WarnListBean
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EUserPermissionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.simple.eventbus.EventBus
import gnet.android.http.RequestBody

class HomeActivityBubbleTipsUtil {

    companion object {

        /**
         * 处理气泡提示
         */
        @JvmStatic
        fun handleBubbleTips() {
            // The order request is not started here in this branch; homeTabWorkbenchTip chains it
            // from onComplete or onError, so the two requests run one after the other.
            if (isShowApproval()) {
                homeTabWorkbenchTip()
            } else {
                // Posting 0 resets any approval count left from an earlier call before only the
                // order count is fetched.
                EventBus.getDefault().post(0, "action_wrokbench_approval_tips")
                homeTabOrderTip()
            }
        }

        private fun homeTabOrderTip() {
            val ePServiceApi = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi::class.java)
            ePServiceApi.orderWarnList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object  : Observer<HttpResult<JsonObject>> {

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(result: HttpResult<JsonObject>) {
                            HllLog.i("homeTabOrderTip", result.toString())
                            var total = 0
                            val data = result.data
                            // The count stays 0 unless ret is 0 and a "list" key exists; it is the
                            // size of the parsed list, so a list of 3 warnings posts 3.
                            if (data != null && data.has("list") && result.ret == 0) {
                                val epWarnListBean = EGsonUtil.getEmptyGson().fromJson(result.data, WarnListBean::class.java)
                                if (epWarnListBean != null && epWarnListBean.warnListItemBeanList != null) {
                                    total = epWarnListBean.warnListItemBeanList.size
                                }
                            }
                            EventBus.getDefault().post(total, "event_home_order_tips")
                        }

                        override fun onError(e: Throwable) {
                            HllLog.i("warnListAndApproveConfig", e.toString())
                            // A count is still posted on failure, so subscribers always receive a
                            // value for this tag.
                            EventBus.getDefault().post(0, "event_home_order_tips")
                        }

                        override fun onComplete() {

                        }
                    })
        }

        private fun homeTabWorkbenchTip() {

            val map: MutableMap<String, Any> = HashMap()
            map["name"]  = "order.approve.homepage"

            // The body becomes {"name": "order.approve.homepage", "data": public request params
            // plus approval_process_type [1, 2]}, sent through eocServicesApi.
            val param = GNetGlobalHttpHandlerImpl.getRequestPublicParas(HllApplicationContext.context)
            val approvalProcessType = arrayListOf(1,2)
            param["approval_process_type"] = approvalProcessType
            map["data"]  = param

            EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { apiService: AppHttpUrl, body: RequestBody? ->
                apiService.eocServicesApi(body)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<HttpResult<JsonObject>> {

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(result: HttpResult<JsonObject>) {
                            HllLog.i("warnListAndApproveConfig", result.toString())

                            // Null data returns without posting, and a response without
                            // "approval_list" posts nothing either; onComplete still starts the
                            // order request in both cases.
                            val data = result.data ?: return
                            if (data.has("approval_list")) {
                                if (result.ret == 0) {
                                    val epApproveHomeBean = EGsonUtil.getEmptyGson().fromJson(result.data, ApproveHomeBean::class.java)
                                    // Only orderApprovalType 1 posts the parsed total; any other
                                    // type, a null parse result or a nonzero ret posts 0.
                                    if (epApproveHomeBean != null && epApproveHomeBean.orderApprovalType == 1) {

                                        EventBus.getDefault().post(epApproveHomeBean.total, "action_wrokbench_approval_tips")

                                    } else {
                                        EventBus.getDefault().post(0, "action_wrokbench_approval_tips")
                                    }
                                } else {
                                    EventBus.getDefault().post(0, "action_wrokbench_approval_tips")
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            HllLog.i("warnListAndApproveConfig", e.toString())
                            // On error the order count is still requested and the approval count
                            // is reset to 0, the same result as the non-approval path.
                            homeTabOrderTip()
                            EventBus.getDefault().post(0, "action_wrokbench_approval_tips")
                        }

                        override fun onComplete() {
                            homeTabOrderTip()
                        }
                    })
        }

        @JvmStatic
        private fun isShowApproval(): Boolean {
            var isShow = false

            // A missing version key reads as 1, so that case follows the version 1 rule.
            val versionCode: Int = KVManager.getDefaultKV().get("app_current_version", 1)

            // 版本 1、5 需开启灰度并具备权益 3002；版本 4 只需具备权益 3002
            isShow = when(versionCode) {
                1, 5 ->
                    KVManager.getDefaultKV().get("is_gary_approve", false) && EUserPermissionUtil.checkEquityPermission("3002")
                4 ->
                    EUserPermissionUtil.checkEquityPermission("3002")
                else -> false
            }

            val isAppEconomicVersion: Boolean = KVManager.getDefaultKV().get("is_app_economic_version", false)

            // The economic-version flag overrides every version rule: when it is true the result
            // is false even if the permission check passed.
            return isShow && !isAppEconomicVersion
        }
    }
}
