/*
 * Runs one batch screen over distribution orders in one of three modes chosen by the "batchType"
 * extra: 0 lists related orders, 1 agrees to or rejects orders in bulk, and 2 pays orders in bulk.
 * initViewObservable copies the extras into the view model, starts loading, binds the adapter to
 * the view model's observable list, and observes the load events that drive load-more, the footer,
 * selection state and the empty view. Selection is kept on each bean's isSelected and selectType
 * fields. allCheckUi recomputes the buttons and the select-all box from those fields after every
 * change. The filter panel, search mode and a date range received over the event bus store
 * criteria in the view model before getOrderList reloads, and each confirm, reject or pay action
 * passes through a bottom sheet before reaching the view model.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view

import com.wellaria.zenverex.common.utils.EDisplayUtil

import app.binding.DistributionOrderBatchActivityBinding

import app.resources2.LayoutRes2
import app.resources2.DrawableIds
import app.resources2.ColorResources
import app.resources2.AnimResIds
import resources.BR

import distribution.viewmodel.DistributionViewModelFactory

import router.RouteNavigator

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.customview.calendar.CalendarDay
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.mvvm.BaseMvvmRefreshActivity
import com.wellaria.zenverex.common.refresh.HllRefreshLayout
import com.wellaria.zenverex.common.ui.helper.FastClickHelper
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ObservableListUtil
import com.wellaria.zenverex.eclient.module_distribution.adapter.DistributionOrderBatchAdapter
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderBean
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.pop.OrderBatchPayPop
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderBatchActivityViewModel
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionDateUtils

import hll.design.compose.HllDesignSearchEditText

import java.util.NoSuchElementException

import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions

import org.simple.eventbus.Subscriber

@Route(path = "/distribution/DistributionOrderBatchActivity")
open class DistributionOrderBatchActivity :
    BaseMvvmRefreshActivity<DistributionOrderBatchActivityBinding, DistributionOrderBatchActivityViewModel>() {

    override fun getTootBarTitle(): String {
        // The !! throws if the intent has no extras at all. A missing key defaults to 0, which
        // gives the same title as any unknown mode.
        val batchType = intent.extras?.getInt("batchType", 0)!!
        return when (batchType) {
            0 -> "关联订单"
            1 -> "批量确认下单"
            2 -> "批量支付订单"
            else -> "关联订单"
        }
    }

    override fun setTitleView() {}

    override fun getRefreshLayout(): HllRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun onBindVariableId(): Int {
        return BR.viewModel
    }

    override fun onBindLayout(): Int {
        return LayoutRes2.activity_distribution_order_batch
    }

    override fun initViewObservable() {
        // The key is read exactly as spelled, with a default of 2. As in the title, a null extras
        // bundle throws here.
        mViewModel.tabFlag = intent?.extras?.getInt("odrer_tab_flag", 2)!!
        mViewModel.demandOrderNo = intent.extras?.getString("demandOrderNo")
        mViewModel.batchType = intent.extras?.getInt("batchType", 0)!!
        // Must run before setLabels, because the status labels it prepares are what the label view
        // shows first.
        mViewModel.initOrderStatusFilter()
        mBinding.labelsView.setLabels(mViewModel.orderStatusLabels)
        mViewModel.getOrderList(false)
        // Only pay mode loads pay types and the popup payment list. The payment event observed
        // below then replaces the status labels with payment labels.
        if (mViewModel.batchType == 2) {
            mViewModel.getPayTypeList()
            mViewModel.getPopPaymentList()
        }

        //修改adapter内选中状态变更时，刷新ui
        val adapter = DistributionOrderBatchAdapter(mViewModel.list)
        // Forwards every change to the observable list to the adapter, so rows redraw when the
        // view model replaces or edits the list.
        mViewModel.list.addOnListChangedCallback(
            ObservableListUtil.getListChangedCallback<DistributionOrderBean>(adapter))
        mBinding.setAdapter(adapter)
        adapter.setOnViewClickListener(object : DistributionOrderBatchAdapter.OnViewClickListener {
            override fun selected(item: DistributionOrderBean) {
                // In pay mode, selecting an order unselects every order with a different pay_type
                // and marks it selectType 2. Select-all skips those orders, so only one pay type
                // can be chosen at a time. For example, picking an order with pay_type 3 clears
                // and locks all orders whose pay_type is 5.
                if (mViewModel.batchType == 2 && item.isSelected) {
                    for (orderBean in mViewModel.list) {
                        if (orderBean.pay_type != item.pay_type) {
                            orderBean.selectType = 2
                            orderBean.isSelected = false
                        }
                    }
                } else {
                    // 没有选择的情况 恢复默认
                    if (mViewModel.list?.any { it.isSelected } == false) {
                        for (bean in mViewModel.list) {
                            bean.selectType = 1
                        }
                    }
                }
                allCheckUi()
            }
        })
        (mBinding.listRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Kept across emissions so the footer task from an earlier load can still be cancelled.
        var footerTask: Runnable? = null
        mViewModel.getOrderListCompleteEvent
            .observe(this) { isFullData: Boolean ->
                mBinding.refreshLayout.setEnableLoadMore(!isFullData)
                // Cancels any footer still pending before the footers are cleared. Otherwise a
                // delayed task from an earlier full load could add a footer after a later load
                // that has more pages.
                mBinding.refreshLayout.removeCallbacks(footerTask)
                footerTask = null
                adapter.removeAllFooterView()
                if (isFullData) {
                    // 数据全部加载后添加列表底部视图
                    footerTask = Runnable {
                        adapter.addFooterView(
                            View.inflate(
                                this@DistributionOrderBatchActivity,
                                LayoutRes2.view_list_foot, null))
                    }
                    // The footer is added 500 ms later rather than at once.
                    mBinding.refreshLayout.postDelayed(footerTask, 500)
                }
            }

        //订单数量
        mViewModel.getOrderListSizeEvent
            .observe(this) {
                // Modes 1 and 2 reset every bean to selectable on each reload. In pay mode the
                // select-all row is shown only when exactly one payment filter is chosen and the
                // list is not empty.
                if (mViewModel.batchType > 0) {
                    for (bean in mViewModel.list) {
                        bean.selectType = 1
                    }
                    if (mViewModel.batchType == 2) {
                        if (mViewModel.paymentSelectedLabels.size == 1 && mViewModel.list.size > 0) {
                            mBinding.firstGroup.visibility = View.VISIBLE
                        } else {
                            mBinding.firstGroup.visibility = View.GONE
                        }
                    }
                    allCheckUi()
                }
                // Runs in every mode, including mode 0.
                setListEmpty()
            }
        //支付方式

        mViewModel.getOrderPaymentEvent
            .observe(this) {
                // Payment labels arrive on their own event after the status labels were set in
                // initViewObservable, and they replace them.
                mBinding.labelsView.setLabels(mViewModel.paymentLabels)
            }
        initUI()
        optionListener()
    }

    /**
     * Hides and disables every optional control first, then shows only what the current mode
     * needs. Modes 0 and other unknown values behave the same: they show the search box and turn
     * priceText into a link to pay mode.
     */
    private fun initUI() {
        mBinding.setViewModel(mViewModel)
        mBinding.searchEditText.visibility = View.GONE
        mBinding.noticeText.visibility = View.GONE
        mBinding.secondButton.isEnabled = false
        mBinding.firstButton.isEnabled = false
        mBinding.firstGroup.visibility = View.GONE
        mBinding.secondButton.visibility = View.GONE
        mBinding.firstButton.visibility = View.GONE
        when (mViewModel.batchType) {
            2 -> {
                mBinding.firstButton.visibility = View.VISIBLE
                mBinding.firstGroup.visibility = View.GONE
                mBinding.noticeText.visibility = View.VISIBLE
                mBinding.noticeText.text = "仅支持批量支付同样支付方式的订单"
                mBinding.timeText.text = "支付方式"
                mBinding.firstButton.text = "确认并支付"
            }
            1 -> {
                mBinding.firstGroup.visibility = View.VISIBLE
                mBinding.secondButton.visibility = View.VISIBLE
                mBinding.firstButton.visibility = View.VISIBLE
                mBinding.noticeText.visibility = View.VISIBLE
                mBinding.noticeText.text = "已筛选「待下单」的订单"
                // Confirm mode hides the filter labels and the time text. The notice says the list
                // is already limited to orders awaiting placement.
                mBinding.timeText.visibility = View.GONE
                mBinding.labelsView.visibility = View.GONE
                mBinding.firstButton.text = "同意下单"
            }
            0 -> {
                mBinding.searchEditText.visibility = View.VISIBLE
                mBinding.priceText.text = "批量支付订单"
                mBinding.priceText.setTextColor(getColor(ColorResources.color_first_text))
            }
            else -> {
                mBinding.searchEditText.visibility = View.VISIBLE
                mBinding.priceText.text = "批量支付订单"
                mBinding.priceText.setTextColor(getColor(ColorResources.color_first_text))
            }
        }
        // The flag is read from the default key-value store with false as its default. When set,
        // its colors replace the ones chosen for the mode above.
        val isEconomicVersion = KVManager.getDefaultKV().get(
            "is_app_economic_version", false)!!
        if (isEconomicVersion) {
            mBinding.labelsView.setLabelTextColor(AppCompatResources.getColorStateList(context,
                ColorResources.color_selector_1fafcc_454c66))
            mBinding.priceText.setTextColor(getColor(ColorResources.color_economic_main))
        }
        // Starts with both action buttons disabled, since nothing is selected yet.
        allCheckUi()
    }

    /**
     * Both action buttons are enabled only while at least one order is selected. The any check is
     * needed because all returns true on an empty list. For example, with 0 orders all gives true
     * and any gives false, so the box stays unchecked.
     */
    fun allCheckUi() {
        mBinding.secondButton.isEnabled = mViewModel.list.any { it.isSelected }
        mBinding.firstButton.isEnabled = mViewModel.list.any { it.isSelected }
        mBinding.selectAllCheckBox.isChecked =
            mViewModel.list.all { it.isSelected } && mViewModel.list.any { it.isSelected }
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws if the factory cannot supply an instance.
        return DistributionViewModelFactory.getInstance(application)!!
    }

    override fun onBindViewModel(): Class<DistributionOrderBatchActivityViewModel> {
        return DistributionOrderBatchActivityViewModel::class.java
    }

    private fun optionListener() {
        // In mode 0 this opens the same screen in pay mode for the same demandOrderNo, without a
        // tab flag, so that value falls back to 2. In the other modes it simply closes the screen.
        mBinding.priceText.setOnClickListener {
            if (mViewModel.batchType == 0) {
                RouteNavigator.getInstance().build("/distribution/DistributionOrderBatchActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("batchType", 2)
                    .withString("demandOrderNo", mViewModel.demandOrderNo)
                    .navigation()
            } else {
                finish()
            }
        }
        // The screen button opens the filter panel. The total text, the third layout and the mask
        // all close it.
        mBinding.screenButton.setOnClickListener {
            screenUi(true)
        }
        mBinding.totalText.setOnClickListener {
            screenUi(false)
        }
        mBinding.thirdLayout.setOnClickListener {
            screenUi(false)
        }
        mBinding.timeLayout.setOnClickListener(object : FastListener {
            // Opens the calendar with the current range. The chosen range comes back through the
            // event bus to updateScreenTime.
            override fun fastClick(v: View?) {
                val bundle = Bundle()
                bundle.putSerializable("calendarSelectDay", mViewModel.selectCalendar)
                RouteNavigator.getInstance().build("/order/CalendarActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .withTransition(AnimResIds.sb__bottom_in, AnimResIds.bottom_silent)
                    .navigation()
            }
        })
        mBinding.searchEditText.setOnClickListener(object : HllDesignSearchEditText.SearchEditTextListener {
            override fun onClickBack() {}
            // Cancel clears the box, leaves search mode (searchUi(false) also sets isSearch to
            // false) and reloads the list.
            override fun onClickOption(editText: EditText) {
                mBinding.searchEditText.setOptionText("")
                editText.setText("")
                editText.clearFocus()
                searchUi(false)
                KeyboardUtils.close(this@DistributionOrderBatchActivity)
                mViewModel.getOrderList(false)
            }

            override fun onClickTitle() {}
            // Only gaining focus matters here. Losing focus leaves search mode unchanged.
            override fun onEditFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    mBinding.searchEditText.setOptionText("取消")
                    searchUi(true)
                }
            }

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A second search within 1000 ms, throttled on maskView, is ignored.
                    if (FastClickHelper.get()
                            .isFastClick(mBinding.maskView, 1000)
                    ) return
                    mViewModel.searchText = v?.text.toString()
                    mViewModel.isSearch = true
                    mViewModel.getOrderList(false)
                    // Hides the mask so the results can be tapped while search mode stays on.
                    mBinding.maskView.visibility = View.GONE
                    KeyboardUtils.close(this@DistributionOrderBatchActivity)
                }
            }
        })
        mBinding.resetButton.setOnClickListener {
            screenReset()
        }
        // Apply stores the labels chosen in the shared label view as payment filters in pay mode
        // and as status filters otherwise, then reloads and closes the panel.
        mBinding.thirdButton.setOnClickListener {
            if (mViewModel.batchType == 2) {
                mViewModel.paymentSelectedLabels = mBinding.labelsView.selectLabels
            } else {
                mViewModel.orderStatusSelectedLabels = mBinding.labelsView.selectLabels
            }
            mViewModel.getOrderList(false)
            screenUi(false)
        }
        mBinding.maskView.setOnClickListener {
            screenUi(false)
        }
        mBinding.firstLayout.setOnClickListener {
            // Flips the box first and then copies its new state to beans with selectType 1 only.
            // Orders locked to another pay type stay unselected. notifyDataSetChanged is needed
            // because bean fields change without any change to the list structure.
            mBinding.selectAllCheckBox.isChecked = !mBinding.selectAllCheckBox.isChecked
            val list = mViewModel.list
            for (orderBean in list) {
                if (orderBean.selectType == 1) {
                    orderBean.isSelected = mBinding.selectAllCheckBox.isChecked
                }
            }
            mBinding.adapter?.notifyDataSetChanged()
            allCheckUi()
        }
        // Reject is shown only in confirm mode (1).
        mBinding.secondButton.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                orderReject()
            }
        })
        mBinding.firstButton.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                // The first button pays in mode 2 and agrees to placement in every other mode.
                if (mViewModel.batchType == 2) {
                    payConfirm()
                } else {
                    orderConfirm()
                }
            }
        })
    }

    /**
     * Sends 0 to batchConfirmOrder on confirm. orderReject sends 1 to the same call.
     */
    fun orderConfirm() {
        BottomSheetDialog.newBuilder(context)
            .setTitle("确定同意下单？")
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", true) { _: DialogInterface, _: Int, _: Any? ->
            })
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "确定", true) { _: DialogInterface, _: Int, _: Any? ->
                mViewModel.batchConfirmOrder(0)
            })
            .build()
            .show()
    }

    fun orderReject() {
        BottomSheetDialog.newBuilder(context)
            .setTitle("确定拒绝下单？")
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", true) { _: DialogInterface, _: Int, _: Any? ->
            })
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "拒绝", true) { _: DialogInterface, _: Int, _: Any? ->
                mViewModel.batchConfirmOrder(1)
            }.setStyle(4))
            .build()
            .show()
    }

    /**
     * Uses the pay_type of the first selected order, since selection keeps a single pay type. An
     * empty type name is returned as is, which tells payConfirm to ask for a payment method. The
     * throw is reached only if nothing is selected, and payConfirm runs from a button that
     * allCheckUi enables only while some order is selected.
     */
    private val payContent: String
        get() {
            for (bean in mViewModel.list) {
                if (bean.isSelected) {
                    val accountTypeName = DistributionDateUtils.getAccountTypeName(bean.pay_type)
                    return if (EStringUtil.isEmpty(accountTypeName)) {
                        accountTypeName
                    } else {
                        "使用" + accountTypeName + "共付款" + payTotalPrice + "元"
                    }
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    /**
     * Adds up amount_fen of the selected orders as a double and converts the sum with fen2YuanNo0.
     * For example, 1250 + 800 gives 2050 fen before conversion. A null amount_fen on a selected
     * order throws through the !!.
     */
    private val payTotalPrice: String
        get() {
            var price = 0.0
            for (bean in mViewModel.list) {
                if (bean.isSelected) {
                    price += bean.amount_fen?.toDouble()!!
                }
            }
            return EConverterUtil.fen2YuanNo0(price)
        }

    /**
     * If the pay type has no name, a popup lists paymentPopFilters and the chosen payment is used,
     * with null treated as 0. Otherwise the first selected order's pay_type is used.
     */
    fun payConfirm() {
        val content = payContent
        if (EStringUtil.isEmpty(content)) {
            val payPop = OrderBatchPayPop(context,
                mViewModel.paymentPopFilters, payTotalPrice)
            payPop.setOnPaymentClickListener(object :
                OrderBatchPayPop.OnPaymentClickListener {
                override fun onPaymentClick(payment: Int?, payName: String?) {
                    confirmPay("使用" + payName + "共付款" + payTotalPrice + "元", payment ?: 0)
                }
            })
            payPop.showPopupWindow()
        } else {
            confirmPay(content,
                mViewModel.list.first { it.isSelected }.pay_type)
        }
    }

    /**
     * Shows the amount text and sends payType to batchPayment only when the positive option is
     * chosen.
     */
    private fun confirmPay(payContent: String, payType: Int) {
        BottomSheetDialog.newBuilder(context)
            .setTitle("确认支付？")
            .addText(payContent)
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", true) { _: DialogInterface, _: Int, _: Any? ->
            })
            .addOption(DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "确定", true) { _: DialogInterface, _: Int, _: Any? ->
                mViewModel.batchPayment(payType)
            })
            .build()
            .show()
    }

    /**
     * 刷新时间选择
     *
     * @param calendar
     */
    @Subscriber(tag = "action_order_screen_time")
    fun updateScreenTime(calendar: CalendarSelectDay<CalendarDay>) {
        // Calendar events are ignored unless the filter panel is open, because screenUi sets
        // screenFlag. The days are copied into new CalendarDay objects, and the stored selection
        // is created on first use.
        if (!mViewModel.screenFlag) {
            return
        }
        val startTime = CalendarDay(calendar.firstSelectDay.year,
            calendar.firstSelectDay.month, calendar.firstSelectDay.day)
        val endTime = CalendarDay(calendar.lastSelectDay.year,
            calendar.lastSelectDay.month, calendar.lastSelectDay.day)
        if (mViewModel.selectCalendar == null) {
            mViewModel.selectCalendar = CalendarSelectDay()
        }
        mViewModel.selectCalendar?.firstSelectDay = startTime
        mViewModel.selectCalendar?.lastSelectDay = endTime
        setTvSelectDay()
    }

    /**
     * subtitleText shows the start date and titleText shows the end date, both in the darker
     * color. If either day is missing, only the start text changes.
     */
    private fun setTvSelectDay() {
        val calendarDay1 = mViewModel.selectCalendar?.firstSelectDay
        val calendarDay2 = mViewModel.selectCalendar?.lastSelectDay
        if (calendarDay1 != null && calendarDay2 != null) {
            mBinding.subtitleText.text = DistributionDateUtils.formatChineseDate(
                this, calendarDay1.toDate())
            mBinding.subtitleText.setTextColor(resources.getColor(ColorResources.color_454c66))
            mBinding.titleText.text = DistributionDateUtils.formatChineseDate(
                this, calendarDay2.toDate())
            mBinding.titleText.setTextColor(resources.getColor(ColorResources.color_454c66))
        } else {
            mBinding.subtitleText.text = "error"
        }
    }

    /**
     * Restores the placeholder texts and the grey color, and clears the labels, the calendar range
     * and the search and filter flags. Pull-refresh is turned back on because setListEmpty turns
     * it off for empty search or filter results. The list is not reloaded here.
     */
    private fun screenReset() {

        //恢复筛选条件
        mBinding.subtitleText.setTextColor(resources.getColor(ColorResources.color_8990a3))
        mBinding.titleText.setTextColor(resources.getColor(ColorResources.color_8990a3))
        mBinding.subtitleText.text = "起始时间"
        mBinding.titleText.text = "截止时间"
        mViewModel.screenReset()
        mBinding.labelsView.setSelects(ArrayList())
        mViewModel.selectCalendar = null
        mViewModel.isScreen = false
        mViewModel.isSearch = false
        mBinding.refreshLayout.setEnableRefresh(true)
    }

    /**
     * Sets screenFlag, which updateScreenTime checks. Mode 0 uses totalText as its close area and
     * the other modes use thirdLayout. mToolbar!! throws if the toolbar is absent.
     */
    fun screenUi(show: Boolean) {
        mViewModel.screenFlag = show
        if (show) {
            mToolbar!!.visibility = View.GONE
            if (mViewModel.batchType == 0) {
                mBinding.totalText.visibility = View.VISIBLE
            } else {
                mBinding.thirdLayout.visibility = View.VISIBLE
            }
            mBinding.rootLayout.visibility = View.VISIBLE
            mBinding.maskView.visibility = View.VISIBLE
            // The mask is clickable while the filter panel is open, so tapping it closes the
            // panel. searchUi makes it not clickable.
            mBinding.maskView.isClickable = true
        } else {
            mToolbar!!.visibility = View.VISIBLE
            if (mViewModel.batchType == 0) {
                mBinding.totalText.visibility = View.GONE
            } else {
                mBinding.thirdLayout.visibility = View.GONE
            }
            mBinding.rootLayout.visibility = View.GONE
            mBinding.maskView.visibility = View.GONE
        }
    }

    fun searchUi(show: Boolean) {
        // Closes the filter panel first, so the two modes never overlap. secondGroup is hidden
        // while searching.
        screenUi(false)
        if (show) {
            mToolbar!!.visibility = View.GONE
            mBinding.maskView.visibility = View.VISIBLE
            mBinding.secondGroup.visibility = View.GONE
            mBinding.maskView.isClickable = false
        } else {
            mToolbar!!.visibility = View.VISIBLE
            mBinding.maskView.visibility = View.GONE
            mBinding.secondGroup.visibility = View.VISIBLE
            mViewModel.isSearch = false
        }
    }

    /**
     * An empty list turns pull-refresh off. Only a plain empty list, with no active search or
     * filter, turns it back on. The empty view is padded 146 dp from the top for search and 102 dp
     * otherwise.
     */
    fun setListEmpty() {
        if (mViewModel.list != null && mViewModel.list.size == 0) {
            mBinding.refreshLayout.setEnableRefresh(false)
            if (mViewModel.isSearch) {
                mBinding.hintText.text = "暂无搜索结果"
                mBinding.firstImage.background =
                    context.getDrawable(DrawableIds.ic_blank_search)
                mBinding.emptyLayout.setPadding(0, EDisplayUtil.dp2px(context, 146f), 0, 0)
            } else if (mViewModel.isScreen) {
                mBinding.hintText.text = "暂无筛选结果"
                mBinding.firstImage.background =
                    context.getDrawable(DrawableIds.ic_blank_search)
                mBinding.emptyLayout.setPadding(0, EDisplayUtil.dp2px(context, 102f), 0, 0)
            } else {
                mBinding.hintText.text = "暂无订单"
                mBinding.firstImage.background =
                    context.getDrawable(DrawableIds.ic_default_record)
                mBinding.emptyLayout.setPadding(0, EDisplayUtil.dp2px(context, 102f), 0, 0)
                mBinding.refreshLayout.setEnableRefresh(true)
            }
            mBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            mBinding.emptyLayout.visibility = View.GONE
        }
    }
}
