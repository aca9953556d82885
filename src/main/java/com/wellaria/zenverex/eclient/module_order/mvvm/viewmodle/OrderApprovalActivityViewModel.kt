/*
 * Drives an order-approval screen: each request method builds a JSON body of the form {name,
 * data}, where data is the shared public request parameters plus the approval order id, and sends
 * it through the OrderCommonApiKt service inside viewModelScope. Results come back to the screen
 * through the SingleLiveEvent fields, toasts, popups and EventBus tags. Each request method posts
 * a show-loading event first and posts the hide event on both the success and failure paths. The
 * two coupon id fields are state that the screen writes and calculate reads, and approveConfirm
 * clears coupon_id before it re-requests the detail with needCaculate set. getCouponParams only
 * delegates to KCouponUtils.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle

import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.wellaria.zenverex.common.api.OrderCommonApiKt
import com.wellaria.zenverex.common.api.data.ApproveCaculateBean
import com.wellaria.zenverex.common.api.data.ApproveDetailBean
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.event.SingleLiveEvent
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wellaria.zenverex.eclient.module_order.mvvm.model.OrderApprovalActivityModel
import com.wellaria.zenverex.eclient.module_order.utils.KCouponUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

import gnet.android.http.MediaType
import gnet.android.http.RequestBody

import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

class OrderApprovalActivityViewModel(application: Application, orderApprovalActivityModel: OrderApprovalActivityModel) : BaseViewModel<OrderApprovalActivityModel>(application, orderApprovalActivityModel) {

    /**
     * The selected coupon, sent as coupon_id by calculate. approveConfirm resets it to null when
     * the pass request returns 311310025, so the next calculation goes out without it.
     */
    var coupon_id: String? = null
    /**
     * Sent next to coupon_id by calculate. Nothing in this class clears it, so its value stays
     * across recalculations until the screen changes it.
     */
    var govt_subsidy_coupon_id: String? = null
    // 审批详情
    val approveDetailEvent = SingleLiveEvent<ApproveDetailBean>()
    // 刷新详情
    val refreshDetail = SingleLiveEvent<Any>()
    // 预估运价
    val approveCaculateDetail = SingleLiveEvent<ApproveCaculateBean>()

    /**
     * 审批详情
     */
    fun requestApproveDetail(approval_order_id: String?, needCaculate: Boolean) {
        // The AppMethodBeat i/o pair brackets only this synchronous body: o runs once launch
        // returns, not when the response arrives.
        AppMethodBeat.i(4805965);
        postShowInitLoadViewEvent(true)
        viewModelScope.launch {
            // runCatching routes any exception thrown by the request, such as a network error,
            // into onFailure instead of letting it escape the coroutine.
            val result = kotlin.runCatching {
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approveDetails(
                    RequestBody.create(MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(
                        HashMap<String, Any?>().apply {
                            // 请求数据
                            this["name"] = "order.approve.detail"
                            // data is the shared public request parameters with approval_order_id
                            // added. Each request method in this class builds its payload the same
                            // way.
                            this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                                set("approval_order_id", approval_order_id)
                            }
                        }
                    )))
            }
            result.onSuccess {
                // Only a zero ret with non-null data reaches the observer. Any other response just
                // hides the loading view, so the screen keeps its previous detail.
                if (it.ret == 0 && it.data != null) {
                    it.data?.also { data ->
                        data.needCaculate = needCaculate
                        approveDetailEvent.postValue(data)
                    }
                }
                postShowInitLoadViewEvent(false)
            }.onFailure {
                postShowInitLoadViewEvent(false)
            }
        }
        AppMethodBeat.o(4805965);
    }

    /**
     * 拒绝审批
     */
    fun disApprove(approval_order_id: String?, reason: String) {
        AppMethodBeat.i(4811410);
        postShowInitLoadViewEvent(true)
        viewModelScope.launch {
            val result = kotlin.runCatching {
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approveDetail(
                    RequestBody.create(MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(
                        HashMap<String, Any?>().apply {
                            // 请求数据
                            this["name"] = "order.approve.reject"
                            this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                                set("approval_order_id", approval_order_id)
                                set("reason", reason)
                            }
                        }
                    )))
            }
            result.onSuccess {
                if(it.ret == 0){
                    // The posted empty string carries no data. It only signals that the detail
                    // should be reloaded.
                    refreshDetail.postValue("")
                    HllToast.showSuccessToast("审批单拒绝成功，已通知下单人")
                    // These two tags ask other listeners to refresh the approval list and the home
                    // fragment. Reject, cancel and confirm post both on success, while
                    // approveUrgent posts neither.
                    EventBus.getDefault().post("", "event_approve_order_list_update")
                    EventBus.getDefault().post("", "event_refresh_home_fragment")
                }else{
                    // The server message is shown through the alert toast here, as in
                    // approveConfirm.
                    HllToast.showAlertToast(it.msg)
                }
                postShowInitLoadViewEvent(false)
            }
            result.onFailure {
                // A thrown failure gets this fixed retry message, whereas a non-zero ret above
                // shows the server's own msg.
                HllToast.showAlertToast("操作审批失败，请稍后重试")
                postShowInitLoadViewEvent(false)
            }
        }
        AppMethodBeat.o(4811410);
    }

    /**
     * 撤销审批
     */
    fun approveCancel(approval_order_id: String?) {
        AppMethodBeat.i(4788972);
        postShowInitLoadViewEvent(true)
        viewModelScope.launch {
            val result = kotlin.runCatching {
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approveDetail(
                    RequestBody.create(MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(
                        HashMap<String, Any?>().apply {
                            // 请求数据
                            this["name"] = "order.approve.cancel"
                            this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                                set("approval_order_id", approval_order_id)
                            }
                        }
                    )))
            }
            result.onSuccess {
                if(it.ret==0){
                    // A successful cancel shows a tip popup rather than a toast. A non-zero ret
                    // shows nothing and only hides the loading view.
                    EPopupWindowUtil.positiveTipsPopShow("","已撤销申请","知道了")
                    refreshDetail.postValue("")
                    EventBus.getDefault().post("", "event_approve_order_list_update")
                    EventBus.getDefault().post("", "event_refresh_home_fragment")
                }
                postShowInitLoadViewEvent(false)
            }
            result.onFailure {
                postShowInitLoadViewEvent(false)
            }
        }
        AppMethodBeat.o(4788972);
    }

    /**
     * 通过审批
     */
    fun approveConfirm(approval_order_id: String?) {
        AppMethodBeat.i(4853294);
        postShowInitLoadViewEvent(true)
        viewModelScope.launch {
        val result = kotlin.runCatching {
            // Passing uses approvePassDetail, while reject, cancel and urgent go through
            // approveDetail.
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approvePassDetail(
                RequestBody.create(MediaType.parse("application/json"),
                EGsonUtil.getEmptyGson().toJson(
                    HashMap<String, Any?>().apply {
                        // 请求数据
                        this["name"] = "order.approve.front.pass"
                        this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                            set("approval_order_id", approval_order_id)
                        }
                    }
                )))
        }
            result.onSuccess {
                // ret is checked in order. 0 refreshes and broadcasts, 311310025 resets the coupon
                // and reloads, 10077 opens the trial-expired popup, and any other code toasts the
                // server msg.
                if(it.ret == 0){
                    refreshDetail.postValue("")
                    EventBus.getDefault().post("", "event_approve_order_list_update")
                    EventBus.getDefault().post("", "event_refresh_home_fragment")
                }else if (it.ret == 311310025) { //清空优惠券并重新获取详情
                    // Clearing coupon_id first makes the calculate call that follows the refreshed
                    // detail send no coupon.
                    coupon_id = null
                    // This nested call posts its own show-loading event. With needCaculate true,
                    // the new detail bean is marked for recalculation.
                    requestApproveDetail(approval_order_id, true)
                    HllToast.showAlertToast(it.msg)
                } else if (it.ret == 10077) { //申请试用功能已到期
                    // The popup is built from the application context, because this ViewModel
                    // holds no Activity.
                    EPopupWindowUtil.showTrialExpiredPop(getApplication<Application>(), it.msg)
                } else {
                    HllToast.showAlertToast(it.msg)
                }
                postShowInitLoadViewEvent(false)
            }
            result.onFailure {
                postShowInitLoadViewEvent(false)
            }
        }
        AppMethodBeat.o(4853294);
    }

    /**
     * 催办
     */
    fun approveUrgent(approval_order_id: String?) {
        AppMethodBeat.i(33729644);
        postShowInitLoadViewEvent(true)
        viewModelScope.launch {
            val result = kotlin.runCatching {
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approveDetail(
                    RequestBody.create(MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(
                    HashMap<String, Any?>().apply {
                        this["name"] = "order.approve.urgent"
                        this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                            set("approval_order_id", approval_order_id)
                        }
                    }
                )))
            }
            result.onSuccess {
                if (it.ret == 0) {
                    // A non-zero ret from the urgent request shows no message and only hides the
                    // loading view.
                    HllToast.showSuccessToast("已催办")
                    refreshDetail.postValue("")
                }
                postShowInitLoadViewEvent(false)
            }
            result.onFailure {
                postShowInitLoadViewEvent(false)
            }
        }
        AppMethodBeat.o(33729644);
    }

    /**
     * 预估价
     */
    fun calculate(approval_order_id: String?, type: Int) {
        AppMethodBeat.i(1814442441);
        postShowInitLoadViewEvent(true)
          viewModelScope.launch {
              val result  = kotlin.runCatching {
                  EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java).approveCalculateDetail(
                      RequestBody.create(MediaType.parse("application/json"),
                      EGsonUtil.getEmptyGson().toJson(
                          HashMap<String, Any?>().apply {
                              // 请求数据
                              this["name"] = "order.approve.calculate"
                              // The current coupon fields are read at call time, so the screen
                              // must set coupon_id and govt_subsidy_coupon_id before calling
                              // calculate.
                              this["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication<Application>()).apply {
                                  set("approval_order_id", approval_order_id)
                                  set("coupon_id", coupon_id)
                                  set("govt_subsidy_coupon_id", govt_subsidy_coupon_id)
                              }
                          }
                      )))
              }
              result.onSuccess {
                  if (it.ret == 0 && it.data != null) {
                      // type is stamped on the result so the observer knows which request this
                      // answers. For example, calculate(id, 2) posts a bean whose type is 2.
                      it.data?.type = type
                      // The !! cannot fail here because the branch condition already checked that
                      // data is non-null.
                      approveCaculateDetail.postValue(it.data!!)
                  } else {
                      // Unlike requestApproveDetail, a non-zero ret or missing data here surfaces
                      // the server msg.
                      HllToast.showAlertToast(it.msg)
                  }
                  postShowInitLoadViewEvent(false)
              }.onFailure {
                  postShowInitLoadViewEvent(false)
                  // Failures are logged online with the exception message, and no toast is shown
                  // to the user.
                  HllLog.eOnline("OrderApprovalApi", "approveCalculate failure ${it.message}")
              }
          }

        AppMethodBeat.o(1814442441);
    }

    /**
     * 优惠券参数
     */
    fun getCouponParams(
        context: Context,
        approveDetailBean: ApproveDetailBean?,
        selectCouponId: String?,
        select: MutableMap<Int, String>,
        order_contact_phone: String,
        total_price_fen: String?,
        order_send_type: Int,
        approveCaculateBean: ApproveCaculateBean?
    ): String {
        AppMethodBeat.i(1077516500);
        // All coupon-parameter assembly happens in KCouponUtils, and the returned String is passed
        // through unchanged.
        val couponParamsForApprove = KCouponUtils.getCouponParamsForApprove(
            context, approveDetailBean,
            selectCouponId, select,
            order_contact_phone,
            total_price_fen, order_send_type, approveCaculateBean
        )
        AppMethodBeat.o(1077516500);
        return couponParamsForApprove;
    }
}
