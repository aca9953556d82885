/*
 * Drives a paged list of distribution orders for screens that confirm or pay orders in batches.
 * getOrderList builds a JSON "args" payload from the search text, batch mode, selected filters,
 * date range and paging. It sends the payload through the model, fills the inherited mList and
 * posts SingleLiveEvents that the view observes. batchConfirmOrder and batchPayment send the
 * order_uuid of each selected row, then reload the list. The selected-label lists hold positions
 * in orderStatusFilters and paymentFilters, so those lists must be loaded before a request turns
 * selections into codes. Each subscription is added to compositeDisposable, which onDestroy
 * clears.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.customview.calendar.CalendarDay
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.event.SingleLiveEvent
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseRefreshViewModel
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionBatchResult
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderBean
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderStatusFilter
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter
import com.wellaria.zenverex.eclient.module_distribution.mvvm.modle.DistributionOrderBatchActivityModel
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionDateUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Rows of the inherited mList are DistributionOrderBean; refresh and load-more hooks from
 * BaseRefreshViewModel route into getOrderList.
 */
class DistributionOrderBatchActivityViewModel(application: Application, model: DistributionOrderBatchActivityModel?) : BaseRefreshViewModel<DistributionOrderBean, DistributionOrderBatchActivityModel>(application, model) {

    val TAG = DistributionOrderBatchActivityViewModel::class.java.simpleName
    /**
     * Holds the most recent subscription from any of the five requests, since each onSubscribe
     * overwrites it. The onNext handlers return early when it is null or already disposed.
     */
    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Incremented on each getOrderList call. Each callback captures its own value and drops its
     * result when a newer list request has started, so a slower older page cannot overwrite mList
     * or roll back pageNo.
     */
    private var orderListRequestId = 0
    var selectCalendar: CalendarSelectDay<CalendarDay>? = null
    /**
     * The posted value is always "", so the event only signals that the list request or batch
     * payment finished and the view should refresh.
     */
    var getOrderListSizeEvent = SingleLiveEvent<String>()
    /**
     * Posted false when a list request starts, then true when the server total is below pageNo *
     * pageSize. For example, total 45 on page 3 gives 45 < 60, which is true; on page 2 it gives
     * 45 < 40, which is false.
     */
    var getOrderListCompleteEvent = SingleLiveEvent<Boolean>()
    var getOrderPaymentEvent = SingleLiveEvent<String>()
    var isSearch = false
    var searchText = ""

    /**
     * Default status choices with codes 1, 2 and 3. initOrderStatusFilter replaces them when a
     * stored list exists.
     */
    var orderStatusFilters: List<DistributionOrderStatusFilter.StatusFilter> = mutableListOf(
        DistributionOrderStatusFilter.StatusFilter(1, "进行中"),
        DistributionOrderStatusFilter.StatusFilter(2, "已完成"),
        DistributionOrderStatusFilter.StatusFilter(3, "已取消"))
    val orderStatusLabels = ArrayList<String>()
    /**
     * Holds positions in orderStatusFilters, not status codes; getOrderStatusFilter maps them to
     * codes.
     */
    var orderStatusSelectedLabels: MutableList<Int> = ArrayList()

    var paymentFilters: List<DistributionPaymentFilter> = ArrayList()
    val paymentLabels = ArrayList<String>()
    /**
     * Filled only by getPopPaymentList. It is not used in list request arguments here.
     */
    var paymentPopFilters: List<DistributionPaymentFilter> = ArrayList()
    var paymentSelectedLabels: MutableList<Int> = ArrayList()

    /**
     * @describe 1待确认订单、2支付订单
     */
    var batchType = 0
    /**
     * @describe 筛选 订单列表标签 flag
     */
    var tabFlag = 2
    /**
     * Defaults to "", so demandOrderNo is sent as an empty string unless a caller sets it to null.
     */
    var demandOrderNo: String? = ""
    /**
     * Recomputed at the start of every getOrderList call.
     */
    var isScreen = false
    var screenFlag = false
    var pageNo = 1
    val pageSize = 20

    /**
     * A refresh always restarts at page 1, and the list callback then replaces mList instead of
     * appending to it.
     */
    override fun refreshData() {
        pageNo = 1
        getOrderList(false)
    }

    override fun loadMore() {
        // pageNo is advanced only when the base class allows more loading. getOrderList lowers it
        // again if this page fails.
        if (enableLoadMore.get() == true) {
            pageNo++
            getOrderList(true)
        }
    }

    /**
     * 调用接口传参数据
     */
    private fun getOrderListArgs(): String {
        val map = HashMap<String, Any>()
        // keyword is sent only when search mode is on and the text is non-empty.
        if (isSearch && !EStringUtil.isEmpty(searchText)) {    // 搜索
            map["keyword"] = searchText
        }
        // batchType 1 sends status "4" as a string. Type 2 sends "5" plus the selected payment
        // codes. Any other value sends the selected status codes as an int array, which is empty
        // when nothing is selected.
        when (batchType) {
            1 -> {  // 待确认订单  ==  派单中
                map["status_filter"] = "4"
            }
            2 -> {  // 待支付订单  ==  待支付
                map["status_filter"] = "5"
                map["payTypeFilter"] = getPaymentFilter()
            }
            else -> {
                map["status_filter"] = getOrderStatusFilter()
            }
        }
        // 需求订单号
        if (demandOrderNo != null) {
            map["demandOrderNo"] = demandOrderNo!!
        }

        // 起止时间
        if (selectCalendar != null && selectCalendar!!.firstSelectDay != null && selectCalendar!!.lastSelectDay != null) {
            val timeStart = DistributionDateUtils.formatIsoDate(selectCalendar!!.firstSelectDay.toDate())
            map["order_start_datetime"] = timeStart
            val timeEnd = DistributionDateUtils.formatIsoDate(selectCalendar!!.lastSelectDay.toDate())
            map["order_end_datetime"] = timeEnd
        }

        map["page_no"] = pageNo
        map["page_size"] = pageSize
        map["odrer_tab_flag"] = tabFlag
        // Gson writes the IntArray values as JSON arrays, so status_filter is a string in batch
        // modes 1 and 2 and an array otherwise.
        return EGsonUtil.getGson().toJson(map)
    }

    /**
     * Maps each selected position to its code. With the default filters, selections [0, 2] give
     * [1, 3]. A position beyond the list size throws.
     */
    private fun getOrderStatusFilter(): Any {
        val statusFilters = IntArray(orderStatusSelectedLabels.size)
        var index = 0
        for (selector in orderStatusSelectedLabels) {
            statusFilters[index++] = orderStatusFilters[selector].status_filter
        }
        return statusFilters
    }

    /**
     * paymentFilters stays empty until getPayTypeList succeeds, so selected positions must come
     * from the labels built in initPaymentFilter.
     */
    private fun getPaymentFilter(): Any {
        val codes = IntArray(paymentSelectedLabels.size)
        var index = 0
        for (selector in paymentSelectedLabels) {
            codes[index++] = paymentFilters[selector].code
        }
        return codes
    }

    /**
     * 批量确认 或 拒绝
     */
    fun batchConfirmOrder(examineResult: Int){
        val map = HashMap<String, Any>()
        // The list holds the order_uuid of every row whose isSelected is true, in mList order.
        map["orderNoList"] = getSelectedOrderList()
        map["examineResult"] = examineResult
        mModel.batchConfirmOrder(map).subscribe(object : Observer<HttpResult<DistributionBatchResult>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
                compositeDisposable.add(d)
            }

            override fun onComplete() {}

            override fun onError(throwable: Throwable) {
                HllLog.e(TAG, throwable.toString())
            }

            override fun onNext(objectHttpResult: HttpResult<DistributionBatchResult>) {
                if (disposable?.isDisposed != false) return
                // With ret 0, code 6 shows a success toast when examineResult is 0 and a rejected
                // toast otherwise. Codes 5 and 4 show a popup with the server's desc. Any other
                // code shows nothing.
                if (objectHttpResult.ret == 0) {
                    if(objectHttpResult.data.code == 6){
                        if(examineResult == 0){
                            HllToast.showShortToast("下单成功")
                        } else {
                            HllToast.showShortToast("已拒绝")
                        }
                    } else if(objectHttpResult.data.code == 5){
                            EPopupWindowUtil.normalTipsCenterPopShow(getApplication<Application>(),"下单失败", objectHttpResult.data.desc)
                    } else if(objectHttpResult.data.code == 4){
                            EPopupWindowUtil.normalTipsCenterPopShow(getApplication<Application>(),"部分订单下单成功", objectHttpResult.data.desc)
                    }
                } else {
                    HllToast.showAlertToast("批量确认订单失败：$examineResult ${objectHttpResult.msg}")
                }
                // Runs whatever the outcome, reloading with the current pageNo and replacing mList
                // so the confirmed rows drop out.
                getOrderList(false)
            }
        })
    }

    /**
     * 批量支付
     */
    fun batchPayment(payType: Int = 0){
        val map = HashMap<String, Any>()
        map["orderNoList"] = getSelectedOrderList()
        map["payType"] = payType
        mModel.batchPayment(map).subscribe(object : Observer<HttpResult<DistributionBatchResult>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
                compositeDisposable.add(d)
            }

            override fun onComplete() {}

            override fun onError(throwable: Throwable) {
                // An error posts the size event so the view can refresh its state, but it does not
                // reload the list.
                getOrderListSizeEvent.postValue("")
                HllLog.e(TAG, throwable.toString())
            }

            override fun onNext(objectHttpResult: HttpResult<DistributionBatchResult>) {
                if (disposable?.isDisposed != false) return
                if (objectHttpResult.ret == 0) {
                    // Codes 0 and 3 choose batch or single wording by counting the rows still
                    // selected in mList, so more than one selected row gives the batch text.
                    // Unknown codes give an empty title.
                    EPopupWindowUtil.normalTipsCenterPopShow(getApplication<Application>(), when(objectHttpResult.data.code) {
                        0 -> {  // 全部支付成功
                            if (mList.count { it.isSelected } > 1) "批量支付订单成功" else "支付订单成功"
                        }
                        1 -> "部分订单支付成功"    // 部分订单支付成功
                        2 -> "订单支付失败"    // 订单支付失败
                        3 -> {   // 全部下单成功
                            if (mList.count { it.isSelected } > 1) "批量确认订单成功" else "确认订单成功"
                        }
                        else -> ""
                    }, objectHttpResult.data.desc)
                } else {
                    HllToast.showAlertToast("批量支付订单失败：${objectHttpResult.msg}")
                }
                // The list is reloaded after every result that reaches this point, so each paid
                // row's status is refreshed.
                getOrderList(false)
            }
        })
    }
    /**
     * 配送需求列表
     */
    fun getOrderList(isLoadMore: Boolean) {
        // Tells the view the list is not known to be complete until the response sets the flag
        // again.
        getOrderListCompleteEvent.postValue(false)
        // && binds tighter than ||, so this is true when the calendar has a first day or any
        // status is selected. Payment selections do not count.
        isScreen = selectCalendar != null && selectCalendar!!.firstSelectDay != null || orderStatusSelectedLabels.size > 0
        val map = HashMap<String, Any>()
        // The model receives a single "args" entry whose value is the JSON text from
        // getOrderListArgs.
        map["args"] = getOrderListArgs()
        val requestId = ++orderListRequestId
        mModel.getOrderList(map).subscribe(object : Observer<HttpResult<JsonObject>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
                compositeDisposable.add(d)
            }

            override fun onComplete() {}

            // The stop events are posted before the id check so the spinners stop even for a stale
            // request. Only the current request rolls back pageNo.
            override fun onError(throwable: Throwable) {
                postStopRefreshEvent()
                postStopLoadMoreEvent()
                HllLog.e(TAG, throwable.toString())
                if (requestId != orderListRequestId) return
                if (isLoadMore) pageNo--
                getOrderListSizeEvent.postValue("")
            }

            override fun onNext(objectHttpResult: HttpResult<JsonObject>) {
                postStopRefreshEvent()
                postStopLoadMoreEvent()
                if (disposable?.isDisposed != false) return
                if (requestId != orderListRequestId) return
                if (objectHttpResult.ret == 0) {
                    val jsonObject: JsonObject = objectHttpResult.data
                    // A JSON-null list clears mList even during load more.
                    if (!objectHttpResult.data["list"].isJsonNull) {
                        val dataBeans = EGsonUtil.getGson()
                                .fromJson<List<DistributionOrderBean>>(jsonObject.getAsJsonArray("list"), object : TypeToken<List<DistributionOrderBean?>?>() {}.type)
                        // A refresh replaces the rows, while load more appends the next page.
                        if (!isLoadMore) {
                            mList.clear()
                        }
                        mList.addAll(dataBeans)
                    } else {
                        mList.clear()
                    }
                    if (!objectHttpResult.data["total"].isJsonNull) {
                        getOrderListCompleteEvent.postValue(objectHttpResult.data["total"].asInt < pageNo * pageSize)
                    }
                    getOrderListSizeEvent.postValue("")
                } else {
                    // A non-zero ret undoes the page increment from loadMore, so the next attempt
                    // asks for the same page.
                    if (isLoadMore) pageNo--
                    getOrderListSizeEvent.postValue("")
                }
            }
        })
    }

    /**
     *初始化支付方式
     */
    fun getPayTypeList() {
        mModel.getPayTypeList().subscribe(object : Observer<HttpResult<JsonArray>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
                compositeDisposable.add(d)
            }

            override fun onComplete() {}

            override fun onError(throwable: Throwable) {
                getOrderPaymentEvent.postValue("")
                HllLog.e(TAG, throwable.toString())
            }

            override fun onNext(objectHttpResult: HttpResult<JsonArray>) {
                if (disposable?.isDisposed != false) return
                //配送订单支付方式列表
                if (objectHttpResult.ret == 0) {
                    try {
                        // A parse failure is caught and logged, leaving paymentFilters and the
                        // labels unchanged.
                        val paymentlist = EGsonUtil.getGson().fromJson<List<DistributionPaymentFilter>>(objectHttpResult.data, object : TypeToken<List<DistributionPaymentFilter?>?>() {}.type)
                        paymentFilters = paymentlist
                        if (paymentFilters != null) {
                            // initPaymentFilter appends a label for each filter to paymentLabels
                            // and posts getOrderPaymentEvent.
                            initPaymentFilter()
                        }
                    } catch (throwable: Exception) {
                        HllLog.e(TAG, throwable.toString())
                    }
                }
            }
        })
    }

    /**
     *初始化配送订单支付方式
     */
    fun getPopPaymentList() {
        mModel.getPopPaymentList().subscribe(object : Observer<HttpResult<JsonArray>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
                compositeDisposable.add(d)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                HllLog.e(TAG, e.toString())
            }

            override fun onNext(objectHttpResult: HttpResult<JsonArray>) {
                if (disposable?.isDisposed != false) return
                //配送订单支付方式列表
                if (objectHttpResult.ret == 0) {
                    try {
                        val popList = EGsonUtil.getGson().fromJson<List<DistributionPaymentFilter>>(objectHttpResult.data, object : TypeToken<List<DistributionPaymentFilter?>?>() {}.type)
                        paymentPopFilters = popList

                        // 保存下单-配送订单支付方式 全局使用
                        val default = KVManager.getDefaultKV()
                        // Stores the raw JSON array under this key so other screens can read the
                        // payment types without a request.
                        default.put("distribution_order_payment_type", EGsonUtil.getGson().toJson(objectHttpResult.data))
                    } catch (throwable: Exception) {
                        HllLog.e(TAG, throwable.toString())
                    }
                }
            }
        })
    }

    /**
     *  获取选中的订单
     */
    fun getSelectedOrderList(): List<String> {
        // A selected bean whose order_uuid is null makes the !! throw.
        val orderUuidList = ArrayList<String>()
        if (mList != null) {
            for (bean in mList) {
                if (bean.isSelected) {
                    orderUuidList.add(bean.order_uuid!!)
                }
            }
        }
        return orderUuidList
    }

    fun initOrderStatusFilter() {
        //获取存储的状态筛选项
        val kv = KVManager.getDefaultKV()
        // An empty stored value keeps the three built-in defaults.
        val orderStatusFilterListStr = kv.get("order_status_filter_list", "")
        if (!EStringUtil.isEmpty(orderStatusFilterListStr)) {
            val orderStatusList = EGsonUtil.getGson()
                    .fromJson<List<DistributionOrderStatusFilter.StatusFilter>>(orderStatusFilterListStr!!, object : TypeToken<List<DistributionOrderStatusFilter.StatusFilter?>?>() {}.type)
            orderStatusFilters = orderStatusList
        }
        // Labels are appended in filter order, so a label's position is the index that
        // getOrderStatusFilter reads back.
        for (statusFilter in orderStatusFilters) {
            orderStatusLabels.add(statusFilter.status_filter_name)
        }
    }

    fun initPaymentFilter() {
        if (paymentFilters != null) {
            for (filter in paymentFilters) {
                paymentLabels.add(filter.name)
            }
            // Posted after the labels are built, so observers see the full list.
            getOrderPaymentEvent.postValue("")
        }
    }

    /**
     * 筛选重置，单独方法
     */
    fun screenReset() {
        // Only the filter selections are cleared; the date range, search text and demandOrderNo
        // are kept.
        orderStatusSelectedLabels.clear()
        paymentSelectedLabels.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes every subscription started here.
        if (disposable != null) disposable!!.dispose()
        // clear() disposes each added subscription and leaves the container usable.
        compositeDisposable.clear()
    }
}
