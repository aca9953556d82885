/*
 * Shows a paged list of approval orders for one of three tabs, with keyword search, a date and
 * status filter panel, and approve or reject actions on each row. mPageType picks the tab;
 * reloadHistoryList builds one request from mPageType, searchText, selectCalendar, the selected
 * status labels and pageNo, and its Rx observer passes the reply to setListData, which replaces or
 * appends to orders before updataList and setListEmpty redraw. Approve, price-check and reject
 * calls run in IO coroutines that block on the first emission, then switch to the main thread and
 * refresh on success. EventBus carries title-visibility posts to the host, calendar results back
 * in, and list-update events that trigger refresh. The flags screenFlag, isSearch, isLoading,
 * hasNextPage and isFirst are shared across these paths, and initData must run initList, which
 * creates the adapter, before lazyLoad sends the first request.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.base.BaseLazyFragment
import com.wellaria.zenverex.eclient.R

import order.api.OrderApi

import router.RouteNavigator

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import app.rx.view.RxView

import butterknife.BindView

import com.wellaria.zenverex.common.api.data.OrderApproveListModel
import com.wellaria.zenverex.common.api.data.OrderApproveListModel.OrderApproveListModelData
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.customview.LabelsView
import com.wellaria.zenverex.common.customview.LoadingListView
import com.wellaria.zenverex.common.customview.calendar.CalendarDay
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay
import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvp.IPresenter
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.NetworkInfoManager
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_order.adapter.OrderApproveListAdapter
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ApproveOrderStatusFilter
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import gnet.android.http.RequestBody

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * function: 审批单列表
 */
class OrderApproveListFragment : BaseLazyFragment<IPresenter>(),
    TextView.OnEditorActionListener, AdapterView.OnItemClickListener,
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Filter label in normal mode and the cancel control in search mode: onFocusChange sets the
     * cancel text and onCancelButton restores the filter string.
     */
    @BindView(11166)
    lateinit var mScreenAndCancel: TextView

    /**
     * Search input; the watcher copies its trimmed text into searchText, which is sent as
     * promoter_name on the next list request.
     */
    @BindView(8402)
    lateinit var mSearch: EditText

    @BindView(8915)
    lateinit var mClearSearchIcon: ImageView

    /**
     * Search bar container; initTvScreen rewrites one of its constraints, and it is hidden while
     * offline and shown again by updataList.
     */
    @BindView(8106)
    lateinit var cl_order_approve_search: androidx.constraintlayout.widget.ConstraintLayout

    @BindView(9350)
    lateinit var ll_order_approve_search: LinearLayout

    /**
     * End anchor for the search box when the filter label beside it is hidden.
     */
    @BindView(8584)
    lateinit var guideline_end: androidx.constraintlayout.widget.Guideline

    /**
     * Shown in place of the list when there is no connection or the list request fails;
     * setListData hides it again.
     */
    @BindView(9112)
    lateinit var networkView: View

    /**
     * List with pull-to-refresh and a load-more footer; onItemClick treats position 0 as a header
     * and position count + 1 as the footer.
     */
    @BindView(9439)
    lateinit var listView: LoadingListView

    /**
     * Filter panel; screenChange shows it when screenFlag is true on entry and hides it when
     * screenFlag is false.
     */
    @BindView(8114)
    lateinit var cl_order_screen_layout: androidx.constraintlayout.widget.ConstraintLayout

    @BindView(9009)
    lateinit var ivScreen: ImageView

    @BindView(7935)
    lateinit var btnRest: Button

    @BindView(7937)
    lateinit var btnScreen: Button

    @BindView(9366)
    lateinit var llOrderlistEmpty: LinearLayout

    @BindView(8714)
    lateinit var image_ic_default: ImageView

    /**
     * Shown by initTvScreen(false) and hidden by initTvScreen(true), the opposite of
     * mScreenAndCancel and ivScreen.
     */
    @BindView(8567)
    lateinit var group_order_approve_screen: LinearLayout

    @BindView(11167)
    lateinit var tv_screen_order: TextView

    @BindView(9010)
    lateinit var iv_screen_arrow_order: ImageView

    @BindView(11164)
    lateinit var tv_same_city: TextView

    /**
     * 当前页 0 是待审批、1 是已审批、2是发起
     */
    var mPageType = 0

    /**
     * Message text of the empty view, chosen by setListEmpty from the search and filter state.
     */
    @BindView(10855)
    lateinit var tv_default: TextView

    /**
     * 筛选 UI
     */
    @BindView(11179)
    lateinit var selectDateStart: TextView

    /**
     * End-date text; screenReset puts back the placeholder string and grey colour, and
     * setTvSelectDay fills in the formatted date.
     */
    @BindView(11180)
    lateinit var selectDateEnd: TextView

    /**
     * Tapping this row opens the calendar screen; the chosen range comes back through the
     * action_order_screen_time event.
     */
    @BindView(9365)
    lateinit var ll_order_time: LinearLayout

    /**
     * Status filter row, hidden for tab 0 and shown for tabs 1 and 2.
     */
    @BindView(9249)
    lateinit var llScreenOrder: LinearLayout

    /**
     * Selections are label positions, which getOrderStatusFilter uses as indexes into
     * orderStatusFilters or orderStatusFiltersLaunch, so label order must match list order.
     */
    @BindView(9053)
    lateinit var labels_order_status: LabelsView

    /**
     * Dim overlay shown in search mode and while the filter panel is open; tapping it closes the
     * panel, but only outside search mode.
     */
    @BindView(9379)
    lateinit var ll_popwind_shade: LinearLayout

    /**
     * 筛选的起止日期
     */
    private var selectCalendar: CalendarSelectDay<CalendarDay>? = null

    /**
     * Nullable because listViewSetAdapter catches the failure of requireActivity when the fragment
     * is not attached, leaving this null.
     */
    private var orderApproveListAdapter: OrderApproveListAdapter? = null
    private var TAG = "OrderApproveListFragment"
    /**
     * Backing list for the adapter: a refresh replaces it with the new page and a load-more
     * appends to it.
     */
    private var orders: MutableList<OrderApproveListModelData> =
        ArrayList<OrderApproveListModelData>()
    /**
     * True from the moment the search box gains focus until onCancelButton. It stops screenChange
     * from posting title events or moving the shade, and it picks the search-empty message.
     */
    private var isSearch = false
    /**
     * Set only when the filter button is tapped; setListEmpty uses it to choose the
     * no-filter-result message.
     */
    private var isScreen = false
    private var searchText = ""

    /**
     * 筛选菜单是否展开
     */
    private var screenFlag = true
    /**
     * Lets the delayed loading dialog be scheduled once per first-page load. getFirstPageList sets
     * it back to true, and refresh does not.
     */
    private var isFirst = true
    /**
     * Time of the last handled row tap, used to ignore a second tap within one second.
     */
    private var lastClickItem: Long = 0
    /**
     * Subscription of the latest list request; onNext and onError drop results once it is
     * disposed, and a new request overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Set in initData so that lazyLoad sends no request before the views are bound.
     */
    private var isPrepared //View已经初始化加载完毕
            = false
    /**
     * Set after the first successful list response; lazyLoad then skips loading again when the
     * fragment becomes visible.
     */
    private var hasLoadedOnce = false

    /**
     * Cleared when a page comes back shorter than pageSize; it blocks further load-more requests
     * until the next refresh.
     */
    private var hasNextPage = true
    /**
     * True while a list request is in flight; it blocks load-more and decides whether the delayed
     * loading dialog appears.
     */
    private var isLoading = false
    /**
     * Once refresh or getFirstPageList sets it, it stays true, so every later response or error
     * also calls setCompeteRefresh.
     */
    private var isPullToRefresh = false
    /**
     * One-based page index: refresh paths reset it to 1 and load-more increments it before
     * requesting.
     */
    private var pageNo = 1
    /**
     * A page with fewer items than this marks the end: a reply of 20 rows keeps load-more on, a
     * reply of 13 turns it off.
     */
    private val pageSize = 20 //请求数量


    /**
     * Status table for tab 1. A label's position indexes this list, so selecting the second label
     * (index 1) sends status 2.
     */
    private var orderStatusFilters: List<ApproveOrderStatusFilter.StatusFilter> = mutableListOf( //        获取已审批的
        ApproveOrderStatusFilter().StatusFilter(3, "已取消"),
        ApproveOrderStatusFilter().StatusFilter(2, "已通过"),
        ApproveOrderStatusFilter().StatusFilter(4, "已驳回")
    )
    /**
     * Status table for tab 2. Selecting labels 0 and 3 sends statuses 1 and 3.
     */
    private var orderStatusFiltersLaunch: List<ApproveOrderStatusFilter.StatusFilter> = mutableListOf(
        ApproveOrderStatusFilter().StatusFilter(1, "审批中"),
        ApproveOrderStatusFilter().StatusFilter(2, "已通过"),
        ApproveOrderStatusFilter().StatusFilter(4, "已驳回"),
        ApproveOrderStatusFilter().StatusFilter(3, "已取消")
    )


    /**
     * 标签文字
     */
    private val orderStatusLabels =
        ArrayList<String>()

    /**
     * 标签选中
     */
    private var orderStatusSelectedLabels: MutableList<Int> = ArrayList<Int>()


    /**
     * 切换页签时重置筛选并刷新
     */
    fun tabChange() {
        // Called when the host switches tabs; mPageType is expected to be set already.
        HllLog.e(TAG, "mPageType1:$mPageType")
        // Clears dates and label selections so the new tab's request carries none of the previous
        // tab's filters.
        screenReset()
        getFirstPageList()
    }

    //输入框获得焦点时进入搜索模式
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Reacts only to gaining focus. Losing focus does not leave search mode, which only
        // onCancelButton does.
        if (hasFocus) {
            isSearch = hasFocus
            //隐藏审批页面的标题
            EventBus.getDefault().post(View.GONE, "event_order_approve_list_title_show")
            // Forcing screenFlag false makes screenChange hide the filter panel and run
            // initTvScreen(false), then flip the flag back to true (panel closed). Because
            // isSearch is already true, screenChange posts no title event and leaves the shade
            // alone, so both are set here by hand.
            screenFlag = false
            screenChange()
            mScreenAndCancel.visibility = View.VISIBLE
            mScreenAndCancel.setTextColor(resources.getColor(R.color.color_0f1229))
            mScreenAndCancel.text = resources.getString(R.string.cancel)
            ivScreen.visibility = View.GONE
            group_order_approve_screen.visibility = View.GONE
            ll_popwind_shade.visibility = View.VISIBLE
        }
    }

    /**
     * 获取第一页列表
     */
    private fun getFirstPageList() {
        // Unlike refresh, this also sets isFirst again, so a slow reply shows the loading dialog;
        // it does not check whether the activity is finishing or touch the load-more footer.
        pageNo = 1
        isPullToRefresh = true
        hasNextPage = true
        isFirst = true
        reloadHistoryList(false)
    }

    /**
     * 界面初始化
     */
    private fun initList() {
        // Wires all listeners and the adapter; initData calls it once, before the first request.
        mSearch.setOnEditorActionListener(this)
        mSearch.addTextChangedListener(watcher)
        mSearch.onFocusChangeListener = this
        mClearSearchIcon.setOnClickListener(this)
        mScreenAndCancel.setOnClickListener(this)

        ivScreen.setOnClickListener(this)
        btnRest.setOnClickListener(this)
        btnScreen.setOnClickListener(this)
        tv_screen_order.setOnClickListener(this)
        iv_screen_arrow_order.setOnClickListener(this)
        // Starts with the search box stretched to the guideline and the filter label hidden.
        initTvScreen(false)

        listViewSetAdapter()

        //发起时间
        RxView.clicks(ll_order_time)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val bundle = Bundle()
                bundle.putSerializable(
                    "calendarSelectDay",
                    selectCalendar
                )

                RouteNavigator.getInstance().build("/order/CalendarActivity")
                    .addFlags(1 shl 29).with(bundle).withTransition(R.anim.sb__bottom_in, R.anim.bottom_silent)
                    .navigation(activity)
            }

        //订单状态
        initOrderStatusFilter()
        //订单状态
        labels_order_status.setOnLabelClickListener { view: TextView?, data: Any?, position: Int ->
            screenTextColorChange()
        }


        //整个选项区域，不做任何操作，用于屏蔽
        cl_order_screen_layout.setOnClickListener { }

        // screenFlag false means the panel is open, because screenChange inverts the flag after
        // showing it; the shade therefore closes an open panel and does nothing in search mode.
        ll_popwind_shade.setOnClickListener {
            if (!isSearch) {
                if (!screenFlag) {
                    screenChange()
                }
            }
        }

    }

    /**
     * 应用已选的筛选项
     */
    private fun initOrderStatusFilter() {
        // Runs once from initList, so the label set reflects mPageType at that time. Tab 0 returns
        // early with no labels, so its status filter is always an empty array.
        if (mPageType == 0) {
            //待审批 不用筛选项
            llScreenOrder.visibility = View.GONE
            return
        } else if (mPageType == 1 || mPageType == 2) {
            //通用筛选
            llScreenOrder.visibility = View.VISIBLE
            initTvScreen(false)
        }

        // Tab 1 gets three labels and tab 2 gets four; any other value leaves the label view
        // empty.
        orderStatusLabels.clear()
        if (mPageType == 1) { // 已审批 筛选
            for (filters in orderStatusFilters) {
                orderStatusLabels.add(filters.status_filter_name)
            }
        } else if (mPageType == 2) { //已发起 筛选
            for (filters in orderStatusFiltersLaunch) {
                orderStatusLabels.add(filters.status_filter_name)
            }
        }
        labels_order_status.setLabels(orderStatusLabels)
    }

    /**
     * Shows or hides the filter label and its icon, and re-anchors the search box end to the
     * label's start when it is shown or to the guideline when it is hidden. Only this one
     * connection changes; the other constraints come from the cloned layout.
     */
    private fun initTvScreen(isVisible: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(cl_order_approve_search)
        constraintSet.connect(
            ll_order_approve_search.id,
            ConstraintSet.END,
            if (isVisible) mScreenAndCancel.id else guideline_end.id,
            ConstraintSet.START
        )
        constraintSet.applyTo(cl_order_approve_search)

        mScreenAndCancel.visibility = if (isVisible) View.VISIBLE else View.GONE
        ivScreen.visibility = if (isVisible) View.VISIBLE else View.GONE
        group_order_approve_screen.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * 列表设置适配器
     */
    private fun listViewSetAdapter() {
        // requireActivity throws IllegalStateException when the fragment is detached; the catch
        // leaves the adapter null, so the list gets no adapter and no row button callback is set.
        try {
            orderApproveListAdapter = OrderApproveListAdapter(requireActivity(), orders)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        listView.adapter = orderApproveListAdapter
        listView.onItemClickListener = this
        listView.setOnRefresh { HllLog.e(TAG, "刷新动作"); refresh() }
        listView.setScrollLinster(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                // Load-more starts only when scrolling stops with the last row visible. For
                // example, with count 22 it starts when lastVisiblePosition is 21.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (absListView.count > 0
                        && absListView.lastVisiblePosition == absListView.count - 1
                    ) { //最后一条可见，说明到达最底部
                        // isLoading stops a second page request from being sent while one is still
                        // pending.
                        if (orderApproveListAdapter != null
                            && hasNextPage && !isLoading
                        ) { //如果有下一页
                            //获取历史单
                            pageNo++
                            reloadHistoryList(true)
                        }
                        if (orderApproveListAdapter != null
                            && absListView.firstVisiblePosition > 1 && !hasNextPage && !isLoading
                        ) {
                            listView.setLoadMoreEnable(true, false)
                        }
                    }
                }
            }

            override fun onScroll(
                absListView: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
        // Approve with process type 1 calls approve directly; other types first ask for a price
        // calculation. Reject opens a reason popup whose listener sends the rejection and then
        // closes the popup.
        orderApproveListAdapter?.setOnBtnClickListener { isApprove, orderInfo, approvalProcessType ->
            if (isApprove) {
                if (approvalProcessType == 1) {
                    approve(orderInfo)
                } else {
                    caculate(orderInfo)
                }
            } else {
                val disApprovePopWindow = DisApprovePopWindow(mContext, orderInfo)
                disApprovePopWindow.setBackground(ColorDrawable(mContext.resources.getColor(R.color.color_BF0f1229)))
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow()
                disApprovePopWindow.addDisApproveListener { orderId, reason ->
                    disApprove(orderId, reason)
                    disApprovePopWindow.dismiss()
                }
            }
        }
    }

    /**
     * 取消事件
     */
    private fun onCancelButton() {
        // Leaves search mode and clears the query but does not reload; onClick follows it with
        // getFirstPageList.
        mSearch.setText("")
        searchText = ""
        ll_popwind_shade.visibility = View.GONE
        mSearch.clearFocus()
        isSearch = false //是否进入搜索模式
        mScreenAndCancel.text = resources.getString(R.string.order_str_screen)
        initTvScreen(false)
        screenTextColorChange()
        // The keyboard is hidden through the window's decor view token, because the search box has
        // already lost focus.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
        //恢复显示审批页面的标题
        EventBus.getDefault().post(View.VISIBLE, "event_order_approve_list_title_show")
    }

    /**
     * 下拉刷新动作
     */
    fun refresh() {
        // isFinishing == false is false when activity is null, so a detached fragment skips the
        // refresh.
        if (activity?.isFinishing == false) {
            //重新查询
            pageNo = 1
            isPullToRefresh = true
            hasNextPage = true
            // Leaves isFirst untouched, so the pull-to-refresh indicator is the only progress
            // shown.
            reloadHistoryList(false)
            // The footer stays off until setListData turns it back on based on the size of the new
            // page.
            listView.setLoadMoreEnable(false, false)
        }
    }

    /**
     * 重新开始网络请求，
     * isLoadMore 是否上拉加载，否则表示下拉刷新
     */
    private fun reloadHistoryList(isLoadMore: Boolean) {
        // Offline: the list and search bar are hidden and no request is sent; isLoading is left
        // unchanged.
        if (!NetworkInfoManager.getInstance().isConnected) { //没网络
            networkView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            cl_order_approve_search.visibility = View.GONE
            return
        }
        HllLog.iOnline(TAG, "isLoadMore=$isLoadMore")
        // The dialog callback fires after 1000 ms and shows only if the request is still pending,
        // so a reply within one second shows no dialog.
        if (isFirst) { //显示网络加载动画
            //1秒后显示loading
            EHandlerUtil.postDelayed({
                try {
                    if (isLoading && activity != null && !requireActivity().isFinishing) {
                        showLoadingDialog() //显示加载loading
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }, 1000)
            isFirst = false
        }
        isLoading = true //更新当前是否为加载历史单状态
        //开始获取历史订单
        val paramMap: HashMap<String, Any> = HashMap<String, Any>()
        // The API method name travels in name, and all request parameters travel under data, on
        // top of the shared public parameters.
        paramMap["name"] = "order.approve.list"
        val requestParaMap: MutableMap<String, Any> =
            GNetGlobalHttpHandlerImpl.getRequestPublicParas(getContext())
        requestParaMap["promoter_name"] = searchText
        // Tab index to order_approval_type: 0 to 1, 1 to 2, 2 to 3, and any other value to 1.
        requestParaMap["order_approval_type"] = when (mPageType) {
            0 -> {
                1
            }
            1 -> {
                2
            }
            2 -> {
                3
            }
            else -> {
                1
            }
        }
        // Both process types 1 and 2 are always requested, and the row buttons branch on the type.
        val processTypeList = arrayListOf(1, 2)
        requestParaMap["approval_process_type"] = processTypeList
        val cal = selectCalendar
        if (cal != null) {
            // Dates are sent only when both ends of the range are set; a range with only one end
            // adds no time filter.
            if (cal.firstSelectDay != null && cal.lastSelectDay != null) {
                requestParaMap["start_time"] = OrderParamUtil.formatDate(cal.firstSelectDay?.toDate())
                requestParaMap["end_time"] = OrderParamUtil.formatDate(cal.lastSelectDay?.toDate())
            }
        }
        // Also copies the label view's current selection into orderStatusSelectedLabels.
        requestParaMap["approval_status"] = getOrderStatusFilter()
        requestParaMap["page_no"] = pageNo
        requestParaMap["page_size"] = pageSize
        paramMap["data"] = requestParaMap
        // The request is made on an IO thread and delivered on the main thread, through the shared
        // retry wrapper.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
            paramMap, OrderApi::class.java
        ) { orderApi: OrderApi, body: RequestBody ->
            orderApi.orderApproveListEocApi(
                body
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
            .subscribe(object : Observer<HttpResult<OrderApproveListModel>> {
                override fun onSubscribe(d: Disposable) {
                    // Stores the handle that onDestroy disposes; the result guards below check it
                    // too.
                    disposable = d
                }

                override fun onNext(optional: HttpResult<OrderApproveListModel>) { //处理请求
                    // A disposed subscription means the fragment is gone, so the result is dropped
                    // without touching views.
                    if (disposable == null || disposable!!.isDisposed) { //界面已经被销毁
                        //超时取消，无处理
                    } else { //设置数据
                        setListData(optional, isLoadMore)
                    }
                }

                override fun onError(e: Throwable) { //处理异常超时错误
                    if (disposable == null || disposable!!.isDisposed) { //界面已经被销毁
                    } else {
                        // On error pageNo is left as it was, and the list is swapped for the
                        // network view.
                        isLoading = false //更新当前状态
                        hideLoadingDialog() //关闭加载loading
                        if (isPullToRefresh) { //如果处于下拉刷新中
                            listView.setCompeteRefresh() //关闭下拉刷新
                        }
                        listView.visibility = View.GONE
                        networkView.visibility = View.VISIBLE
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 设置筛选菜单界面状态
     */
    private fun screenChange() {
        // screenFlag true on entry shows the panel and re-anchors the search bar to the filter
        // label; the flag is then inverted, so it reads false while the panel is open.
        cl_order_screen_layout?.visibility = if (screenFlag) View.VISIBLE else View.GONE
        // In search mode the title and shade are left as they are, because onFocusChange and
        // onCancelButton manage them.
        if (!isSearch) { //显示或者不显示tablayout
            EventBus.getDefault().post(
                if (screenFlag) View.GONE else View.VISIBLE,
                "event_order_approve_list_title_show"
            )
            ll_popwind_shade.visibility = if (screenFlag) View.VISIBLE else View.GONE
        }
        initTvScreen(screenFlag)
        screenFlag = !screenFlag
        // Runs after the flip so the arrow direction reflects the new open or closed state.
        screenTextColorChange()
    }

    //重置，本地数据清空
    private fun screenReset() {
        // Clears only local filter state and its views; the list keeps its data until a reload
        // such as the one in tabChange or after the filter button.
        selectDateStart.setTextColor(resources.getColor(R.color.color_8990a3))
        selectDateEnd.setTextColor(resources.getColor(R.color.color_8990a3))
        selectDateStart.text = resources.getString(R.string.order_str_starting_time)
        selectDateEnd.text = resources.getString(R.string.order_str_ring_time)
        orderStatusSelectedLabels.clear()
        labels_order_status.setSelects(orderStatusSelectedLabels)
        selectCalendar = null
        isScreen = false
        screenTextColorChange()
    }

    /**
     * 筛选选中变化
     */
    private fun screenTextColorChange() {
        // A filter counts as active when any label is selected or a calendar exists. Active
        // filters turn the text and arrows blue and inactive ones black; the arrow points down
        // when screenFlag is true (panel closed) and up otherwise.
        val step2is_Screen = labels_order_status.getSelectLabels().size > 0 || selectCalendar != null
        //筛选改变颜色 字体、图片
        mScreenAndCancel.setTextColor(resources.getColor(if (step2is_Screen) R.color.color_3377ff else R.color.color_0f1229))
        tv_screen_order.setTextColor(resources.getColor(if (step2is_Screen) R.color.color_3377ff else R.color.color_0f1229))
        ivScreen.setImageDrawable(
            resources.getDrawable(
                when {
                    step2is_Screen -> if (screenFlag) R.drawable.ic_order_screen_arrow_blue_down else R.drawable.ic_order_screen_arrow_blue_up
                    screenFlag -> R.drawable.ic_order_screen_arrow_black_down
                    else -> R.drawable.ic_order_screen_arrow_black_up
                }
            )
        )
        iv_screen_arrow_order.setImageDrawable(
            resources.getDrawable(
                when {
                    step2is_Screen -> if (screenFlag) R.drawable.ic_order_screen_arrow_blue_down else R.drawable.ic_order_screen_arrow_blue_up
                    screenFlag -> R.drawable.ic_order_screen_arrow_black_down
                    else -> R.drawable.ic_order_screen_arrow_black_up
                }
            )
        )
    }

    /**
     * 请求到远程数据后，设置对应数据
     */
    private fun setListData(
        optional: HttpResult<OrderApproveListModel>,
        isLoadMore: Boolean
    ) {
        // Clears loading state first, so the dialog and refresh indicator stop even when ret is
        // not 0.
        isLoading = false //重置请求数据将是否请求数据标记设为false
        hideLoadingDialog() //关闭加载loading
        if (isPullToRefresh) { //下拉刷新
            listView.setCompeteRefresh() //关闭下拉刷新
        }
        networkView.visibility = View.GONE
        // ret 10003 finishes the host activity and stops here. ret 50001 is silent, and any other
        // non-zero value shows the server message or the network error string. In every non-zero
        // case the list is left unchanged.
        if (optional.ret != 0) {
            if (optional.ret == 10003) {
                activity?.finish()
                return
            } else if (optional.ret != 50001) {
                HllToast.showAlertToast(if (TextUtils.isEmpty(optional.msg)) activity?.getString(R.string.network_error) else optional.msg)
            }
        }
        if (optional.ret == 0) {
            val tempList: MutableList<OrderApproveListModelData> = ArrayList<OrderApproveListModelData>()
            // A null or empty list gives an empty page, which the size check below treats as the
            // last page.
            if (optional.data.list != null && optional.data.list!!.isNotEmpty()) {
                tempList.addAll(optional.data.list!!)
            }

            // With pageSize 20, a page of 20 rows keeps load-more on and anything shorter ends
            // paging.
            if (tempList.size < pageSize) { //返回列表数据小于请求size时，表示最后一页
                hasNextPage = false
                listView.setLoadMoreEnable(false, false)
            } else {
                hasNextPage = true
                listView.setLoadMoreEnable(true, true)
            }
            if (isLoadMore) { //加载更多
                orders.addAll(tempList)
                updataList()
            } else { //下拉刷新
                // On refresh, a non-empty page replaces orders with the new list object and an
                // empty page leaves orders cleared; updataList then hands the current list to the
                // adapter.
                orders.clear()
                if (tempList.size != 0) {
                    orders = tempList
                }
                updataList()
                // Scrolls back to the top after a refresh so the first new row is visible.
                listView.setSelection(0)
            }
            // Set only on ret 0, so after a failed first load lazyLoad still tries again.
            hasLoadedOnce = true
        }
    }

    /**
     * With an empty adapter, load-more is turned off and the message depends on state, with search
     * checked before filter. Search and filter results register llOrderlistEmpty as the list's
     * empty view; a plain empty list shows it directly. A non-empty adapter hides it.
     */
    private fun setListEmpty() {
        if (orderApproveListAdapter != null && orderApproveListAdapter!!.count == 0) {
            listView.setLoadMoreEnable(false, false)
            if (isSearch) { //当前搜索
                tv_default.setText(R.string.order_str_302)
                image_ic_default.background = activity?.resources?.getDrawable(R.drawable.ic_blank_search)
                listView.setEmptyView(llOrderlistEmpty)
            } else {
                if (isScreen) { //如果筛选空  隐藏当前列表
                    tv_default.setText(R.string.order_str_screen_no_result)
                    image_ic_default.background =
                        activity?.resources?.getDrawable(R.drawable.ic_blank_search)
                    listView.setEmptyView(llOrderlistEmpty)
                } else { //当前没有订单
                    tv_default.setText(R.string.order_str_no_order)
                    image_ic_default.background =
                        activity?.resources?.getDrawable(R.drawable.ic_default_record)
                    llOrderlistEmpty.visibility = View.VISIBLE
                }
            }
        } else llOrderlistEmpty.visibility = View.GONE
    }

    /**
     * 筛选修改时间
     */
    private fun setTvSelectDay() {
        // Needs both ends of the range; if either is missing, only the start text changes.
        val firstSelectDay = selectCalendar?.firstSelectDay
        val lastSelectDay = selectCalendar?.lastSelectDay
        if (firstSelectDay == null || lastSelectDay == null) {
            selectDateStart.text = "error"
            return
        }
        selectDateStart.text =
            OrderParamUtil.formatChineseDate(activity, firstSelectDay.toDate())
        selectDateStart.setTextColor(resources.getColor(R.color.color_454c66))

        selectDateEnd.text =
            OrderParamUtil.formatChineseDate(activity, lastSelectDay.toDate())
        selectDateEnd.setTextColor(resources.getColor(R.color.color_454c66))
        screenTextColorChange()
    }

    /**
     * 当前页数据更新
     */
    fun updataList() { //直接更新数据
        // Shows the list and search bar again, since the offline and error paths hide them.
        listView.visibility = View.VISIBLE
        cl_order_approve_search.visibility = View.VISIBLE
        orderApproveListAdapter?.setData(orders)
        setListEmpty()
    }

    /**
     * 加载布局
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params come from the container the base
        // class places it in.
        return layoutInflater.inflate(R.layout.fragment_order_approve_list, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Marks the views as ready before lazyLoad checks isPrepared; without this, the first load
        // would wait for the next visibility change.
        isPrepared = true
        //同时加载数据
        initList()
        lazyLoad()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setData(data: Any?) {}

    /**
     * 显示改变时
     */
    override fun lazyLoad() {
        // Loads only once the views are ready, the fragment is visible and no load has succeeded
        // yet.
        if (isPrepared && isVisible && !hasLoadedOnce) {
            /**加载数据，状态 */
            reloadHistoryList(false)
        }
    }

    /**
     * 通过
     */
    private fun approve(orderId: String?) {
        // The dialog shown here is hidden by requestApproveOrDis when the reply arrives.
        showLoadingDialog()
        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["name"] = "order.approve.back.pass"
        val requestParaMap: MutableMap<String, Any?> = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
        requestParaMap["approval_order_id"] = orderId
        paramMap["data"] = requestParaMap
        requestApproveOrDis(paramMap, true)
    }

    /**
     * 通过前先计算价格
     */
    private fun caculate(orderId: String?) {
        // The request runs in an IO coroutine and blockingFirst waits for the first emission
        // there. Any exception becomes a null result, and the UI work switches to the main thread.
        showLoadingDialog()
        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["name"] = "order.approve.calculate"
        val requestParaMap: MutableMap<String, Any?> = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
        requestParaMap["approval_order_id"] = orderId
        paramMap["data"] = requestParaMap
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                EGNetUtil.bornGNetOrOKHttpObservableForPost(paramMap, OrderApi::class.java) { orderApi: OrderApi, body: RequestBody ->
                    orderApi.approvalCalculateApi(body)
                }.blockingFirst()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                hideLoadingDialog()
                // A final price other than the last calculated one means the price changed and
                // needs a second confirmation; otherwise the approval passes straight away.
                val calculated = result?.data
                // For example, final_price 3500 with last_calculate_price 3000 gives 3500, which
                // goes to the confirmation popup. Equal prices, or no data, give null and approve
                // directly.
                val finalPrice: Long? = if (calculated != null && calculated.final_price != calculated.last_calculate_price) calculated.final_price else null
                // A failed or null result shows a toast even if the prices differ, so no popup
                // appears.
                if (result == null || result.ret != 0) {
                    HllToast.showAlertToast(if (result == null || TextUtils.isEmpty(result.msg)) context?.getString(R.string.network_error) else result.msg)
                } else if (finalPrice != null) {
                    //价格有变化，需二次确认
                    showPopWIndow(orderId, finalPrice)
                } else {
                    // The dialog was hidden above, and approveConfirm does not show its own, so it
                    // is shown again here.
                    showLoadingDialog()
                    approveConfirm(orderId)
                }
            }
        }
    }

    /**
     * 点击 最后一步 通过的二次确认
     */
    internal fun approveConfirm(approval_order_id: String?) {
        // Callers show the loading dialog before calling this, and it is hidden here once the
        // reply arrives. Success refreshes the list; failure shows the server message or the
        // network error.
        val paramMap: HashMap<String, Any> = HashMap<String, Any>()
        paramMap["name"] = "order.approve.front.pass"
        val requestParaMap: MutableMap<String, Any?> =
            GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
        requestParaMap["approval_order_id"] = approval_order_id
        paramMap["data"] = requestParaMap
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                EGNetUtil.bornGNetOrOKHttpObservableForPost(paramMap, OrderApi::class.java) { orderApi: OrderApi, body: RequestBody ->
                    orderApi.eocApiUnsplicedJson(body)
                }.blockingFirst()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                hideLoadingDialog()
                if (result != null && result.ret == 0) {
                    refresh()
                } else {
                    HllToast.showAlertToast(if (result == null || TextUtils.isEmpty(result.msg)) context?.getString(R.string.network_error) else result.msg)
                }
            }
        }
    }

    /**
     * 驳回 reason
     */
    internal fun disApprove(orderId: String?, reason: String?) {
        // Sends the rejection reason from the popup; requestApproveOrDis hides the dialog and
        // refreshes on success.
        showLoadingDialog()
        val paramMap: HashMap<String, Any> = HashMap<String, Any>()
        paramMap["name"] = "order.approve.reject"
        val requestParaMap: MutableMap<String, Any?> =
            GNetGlobalHttpHandlerImpl.getRequestPublicParas(context)
        requestParaMap["approval_order_id"] = orderId
        requestParaMap["reason"] = reason
        paramMap["data"] = requestParaMap
        requestApproveOrDis(paramMap, false)
    }

    /**
     * The title shows finalPrice converted by EConverterUtil.fen2Yuan, and outSideDismiss(false)
     * keeps the popup open when the user taps outside it. Both buttons post the same three events,
     * one of which reaches onEvnetKeyDown in this class and refreshes the list. On confirm, that
     * refresh can run before approveConfirm finishes, and approveConfirm refreshes again on
     * success.
     */
    internal fun showPopWIndow(approval_order_id: String?, finalPrice: Long) {
        PopButtonWindow.Builder(mContext).tipsContent(mContext.getString(R.string.order_str_approval_paied_tips))
            .tipsGravity(Gravity.LEFT)
            .title("价格变更为" + EConverterUtil.fen2Yuan(finalPrice.toString()) + "元")
            .titleGravity(Gravity.LEFT)
            .positiveContent("同意用车")
            .negativeContent(mContext.getString(R.string.cancel))
            .negativeContentColor(R.color.color_454C66)
            .positiveBtnResources(R.drawable.shape_2257d4_8dp)
            .location(Gravity.CENTER)
            .outSideDismiss(false)
            .setCancelOnClickListener { popupWindow, view ->
                popupWindow.dismiss()
                EventBus.getDefault().post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                EventBus.getDefault().post("", "event_refresh_home_fragment")
            }
            .setSureOnClickListener { popupWindow, view ->
                showLoadingDialog()
                approveConfirm(approval_order_id)
                popupWindow.dismiss()
                EventBus.getDefault().post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                EventBus.getDefault().post("", "event_refresh_home_fragment")
            }
            .build()
            .showPopupWindow()
    }

    /**
     * Shared by approve and disApprove: it posts on IO, blocks for the first reply, and on the
     * main thread hides the dialog, then either refreshes or shows a toast.
     */
    private fun requestApproveOrDis(paramMap: HashMap<String, Any>, isApprove: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                EGNetUtil.bornGNetOrOKHttpObservableForPost(paramMap, OrderApi::class.java) { orderApi: OrderApi, body: RequestBody ->
                    orderApi.eocApiUnsplicedJson(body)
                }.blockingFirst()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                hideLoadingDialog()
                if (result != null && result.ret == 0) {
                    refresh()
                } else {
                    HllToast.showAlertToast(if (result == null || TextUtils.isEmpty(result.msg)) context?.getString(R.string.network_error) else result.msg)
                }
            }
        }
    }

    /**
     * 审批列表更新时刷新
     */
    @Subscriber(tag = "event_approve_order_list_update")
    fun onEvnetKeyDown(result: String?) {
        // Any post with this tag reloads the first page; the payload is ignored.
        refresh()
    }

    /**
     * 输入框隐藏按钮
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Typing only updates searchText and the clear icon; the search is sent from
            // onEditorAction or the filter and cancel paths.
            if (s.isNotEmpty()) {
                mClearSearchIcon.visibility = View.VISIBLE
                searchText = mSearch.text.toString().trim()
            } else {
                mClearSearchIcon.visibility = View.GONE
                searchText = ""
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }


    override fun onClick(v: View) {
        // Clearing the text also empties searchText through the watcher, and keeps focus and the
        // keyboard for a new query without reloading.
        if (v.id == R.id.iv_clear_search) {
            mSearch.setText("")
            mSearch.requestFocus()
            showSoftKeyBoard(mSearch, true)
        } else if (v.id == R.id.tv_screen || v.id == R.id.iv_screen_arrow) {
            // In search mode this control acts as cancel and reloads the first page without the
            // query.
            if (isSearch) {
                onCancelButton()
                getFirstPageList()
            } else {
                screenChange()
            }
        } else if (v.id == R.id.btn_reset) {
            screenReset()
        } else if (v.id == R.id.btn_screen) { //进行筛选结果请求
            // A filter counts as applied when a start date is set or a status label was selected.
            // The label list here is read from the label view at the time of the tap.
            isScreen =
                !((selectCalendar == null || selectCalendar?.firstSelectDay == null) && labels_order_status.getSelectLabels().size <= 0)
            // Closes the panel, since it was open (screenFlag false), before the filtered first
            // page is requested.
            screenChange()
            //刷新界面
            getFirstPageList()
        } else if (v.id == R.id.tv_screen_order || v.id == R.id.iv_screen_arrow_order) {
            screenChange()
        }
    }

    /**
     * 获取请求筛选状态
     */
    private fun getOrderStatusFilter(): IntArray {
        // Maps each selected label position through the current tab's table. For tab 2 with labels
        // 0 and 3 selected the result is [1, 3]; tab 0 has no labels, so the array is empty.
        orderStatusSelectedLabels = labels_order_status.getSelectLabels()
        val statusFilter = IntArray(orderStatusSelectedLabels.size)
        var index = 0
        for (integer in orderStatusSelectedLabels) {
            val i = integer.toInt()
            when (mPageType) {
                1 -> {
                    statusFilter[index++] = orderStatusFilters[i].status_filter
                }
                2 -> {
                    statusFilter[index++] = orderStatusFiltersLaunch[i].status_filter
                }
            }
        }
        return statusFilter
    }

    /**
     * 更新筛选list
     */
    @Subscriber(tag = "action_order_screen_time")
    fun updateScreenTime(calendar: CalendarSelectDay<CalendarDay>) {
        // Ignores calendar results while the panel is closed (screenFlag true), so dates apply
        // only when chosen from an open panel.
        if (screenFlag) {
            return
        }
        // Copies year, month and day into new day objects instead of keeping the posted ones.
        val firstDay =
            CalendarDay(
                calendar.firstSelectDay.year,
                calendar.firstSelectDay.month,
                calendar.firstSelectDay.day
            )
        val lastDay =
            CalendarDay(
                calendar.lastSelectDay.year,
                calendar.lastSelectDay.month,
                calendar.lastSelectDay.day
            )
        // The calendar is created on first use; screenReset sets it back to null, which
        // screenTextColorChange reads as no date filter.
        if (selectCalendar == null) {
            selectCalendar =
                CalendarSelectDay()
        }
        selectCalendar?.let { it.firstSelectDay = firstDay }
        selectCalendar?.let { it.lastSelectDay = lastDay }
        // Updates the date texts and colours only; the list reloads when the filter button is
        // tapped.
        setTvSelectDay()
    }

    /**
     * 点击跳转订单详情
     */
    override fun onItemClick(
        parent: AdapterView<*>?, view: View?, position: Int,
        id: Long
    ) {
        // Header, footer and empty-list taps are ignored, which is why the footer is at position
        // count + 1.
        if (orders.size == 0) return  //当前列表没有数据
        if (position == 0) return  //头布局为0
        //FooterItem
        if (orderApproveListAdapter != null
            && position == orderApproveListAdapter!!.count + 1
        ) { //最后一个
            return
        }
        val connected = NetworkInfoManager.getInstance().isConnected
        if (!connected) {
            HllToast.showShortToast(context?.getString(R.string.network_error))
            return
        }
        val interval = System.currentTimeMillis() - lastClickItem
        // A second tap 400 ms after the last one is ignored, while one 1200 ms later opens the
        // detail.
        if (1 <= interval && interval < 1000) {
            return
        }
        lastClickItem = System.currentTimeMillis()
        // The row's data comes from the tag on its time view, not from orders by position.
        val rootView = view?.findViewById<View>(R.id.time) ?: return
        val data = rootView.tag as OrderApproveListModelData

        // Process type 1 opens the native order detail by order_uuid; other types open the
        // approval screen by approval_order_id.
        if (data.approval_process_type == 1) {
            toNativeOrderDetail(data)
        } else {
            val bundle = Bundle()
            bundle.putString("approval_order_id", data.approval_order_id)
            RouteNavigator.getInstance().build("/order/OrderApprovalActivity").addFlags(1 shl 29).with(bundle).navigation()
        }

        orderApproveListAdapter?.notifyDataSetChanged()
        val map3: HashMap<String, Any> =
            HashMap()
        map3["button_name"] = "查看详情"
        map3["title"] = if (data.approval_process_type == 1) "额外费用审批" else "用车申请"
        // Status codes 1 to 5 map to tracking labels, and any other code reports an empty string.
        map3["approval_state"] = when (data.approval_status) {
            1 -> "待审批"
            2 -> "已审批"
            3 -> "已取消"
            4 -> "已驳回"
            5 -> "超时取消"
            else -> {
                ""
            }
        }
        map3["page_entry"] = "审批中心"
        ESensorsDataUtil.reportSensorsData("ep_approval_card_details_click", map3)
        // Tags the tapped row view with a view ID for the Sensors Data SDK.
        SensorsDataAPI.sharedInstance().setViewID(view, "order_cards")
    }

    /**
     * 跳转原生订单详情页
     */
    private fun toNativeOrderDetail(order: OrderApproveListModelData) {
        val bundle = Bundle()
        bundle.putString("intent_order_uuid", order.order_uuid)
        ESkipUtil.jumpToOrderDetail(bundle, false)
    }

    /**
     * 显示软键盘
     */
    private fun showSoftKeyBoard(mEditText: EditText, isShow: Boolean) {
        // The shown state is requested with SHOW_IMPLICIT, and the hidden state is keyed to the
        // edit text's window token.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) { //显示软键盘
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
        } else { //隐藏软键盘
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        }
    }

    /**
     * 销毁视图释放网络连接消耗
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disposing makes the list observer's guards drop any late reply; the approval coroutines
        // are not tied to this call.
        if (disposable != null) disposable!!.dispose()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Reports the search with a page name per tab, then loads the first page with the current
        // searchText. isSearch stays true, so the cancel control stays in place.
        if (actionId == 3) {
            val map1: HashMap<String, Any> =
                HashMap()
            map1["module_name"] = "搜索框"
            map1["page_name"] = when (mPageType) {
                0 -> {
                    "待审批"
                }
                1 -> {
                    "已审批"
                }
                2 -> {
                    "已发起"
                }
                else -> {
                    "待审批"
                }
            }
            map1["platform_type"] = "安卓"
            ESensorsDataUtil
                .reportSensorsData(
                    "ep_approval_center_search_click",
                    map1
                )
            showSoftKeyBoard(mSearch, false)
            ll_popwind_shade.visibility = View.GONE
            mSearch.clearFocus()
            getFirstPageList()

        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs.
        return false
    }

    /**
     * Builds a new fragment with the tab index set, so mPageType is in place before initData reads
     * it in initOrderStatusFilter.
     */
    fun getInstance(type: Int): OrderApproveListFragment {
        var orderApproveList = OrderApproveListFragment()
        orderApproveList.mPageType = type
        HllLog.e(TAG, "mPageType:$mPageType")
        return orderApproveList
    }
}
