/*
 * Drives the category price list on the order confirmation screen: it inflates the layout, feeds
 * each price calculation result from the presenter into a list adapter, and keeps one commodity
 * selected in three places at once: the adapter items, the presenter's commodityData and
 * currentSelectedCate. valuating() greys the rows and the carpool panel while a quote is pending.
 * valuationSuccess() then restores the selection, zeroes local bids that fall outside the new
 * quote's range, and switches between the plain list and a single carpool result panel, which may
 * have a logistics row below it. Row taps either select a commodity, open the cargo info page and
 * wait for commitPendingLtlCategorySelectionAfterCargoInfo(), or jump to a logistics H5 page,
 * while bargain-capable commodities open a negotiation popup fed by historical deals loaded
 * through the presenter. Exposure reports are deduplicated by flags and a key until
 * resetLclExpoSession() clears them.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import order.confirm.tracking.OrderTracker

import order.databinding.PriceEditBinding
import order.databinding.LtlPriceBinding

import com.wellaria.zenverex.eclient.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.wellaria.zenverex.common.constant.isLtlCarpoolByProductCode
import com.wellaria.zenverex.common.constant.isLtlLogisticsPricing
import com.wellaria.zenverex.common.entity.CargoInfo
import com.wellaria.zenverex.common.entity.HistoricalDealBean
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.eclient.module_order.adapter.OrderCategoryPriceAdapter
import com.wellaria.zenverex.eclient.module_order.bean.GoodsVehicleInfo
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.NegotiatePopWindow
import com.wellaria.zenverex.eclient.module_order.utils.CommodityNegotiateBlockBindUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmViewUtil

import java.math.BigDecimal

/**
 * 品类价格列表 Helper
 */
class OrderConfirmCategoryPriceListHelper(
    context: Context,
    val mPresenter: OrderConfirm2ndPresenter
) : ViewHelper(context) {

    /**
     * Assigned in initView(); most other methods read it, so initView() must run before them or
     * the lateinit access throws.
     */
    lateinit var mBind: LtlPriceBinding

    /**
     * Created in initView(). Its data list is the fallback commodity list whenever the presenter
     * has no price entity, and its valuating flag decides whether the bind and exposure methods
     * show prices or a shade.
     */
    private lateinit var mOrderCategoryPriceAdapter: OrderCategoryPriceAdapter

    /**
     * Receives selection and carpool-layout changes; while it is null, no callbacks are sent.
     */
    var mEventListener: EventListener? = null

    /** 零担物流入口曝光是否已上报 */
    private var hasReportedLclExpo = false
    /** 零担拼车胶囊曝光是否已上报 */
    private var hasReportedCapsuleLtlExpo = false
    /** 当前选中品类的 productCode */
    var currentSelectedCate = ""

    /** 待货物信息确认后再选中的零担品类，确认前不同步 [currentSelectedCate] */
    private var pendingLtlProductCode: String? = null

    /**
     * Index of the selected item in the last list passed to dataSelect(); the negotiation popup
     * uses it to refresh just that row after storing a local bid.
     */
    var currentSelectedPosition = 0
    /**
     * Injected by the host; while it is unset, the category change tip after a switch is skipped.
     */
    private var favDriverCategoryChangeTipScheduler: FavDriverCategoryChangeTipScheduler? = null
    /**
     * Holds the last popup returned by showNegotiatePopWindow(). onHistoricalDealListSuccess()
     * updates it while it is showing instead of creating another, and it is the window the change
     * tip is told to avoid.
     */
    var mNegotiatePopWindow: NegotiatePopWindow? = null
    /**
     * Key of the last related-option exposure report, built as priceCalculateId|productCode; it is
     * cleared on every successful valuation and by resetLclExpoSession().
     */
    private var lastCarpoolDependentRegionExpoKey: String? = null
    /**
     * Notified after a successful valuation when the order is a carpool order; when null, no
     * notification is sent.
     */
    private var ltlVehicleLongInfoHelper: OrderConfirmLtlVehicleLongInfoHelper? = null

    /**
     * Passing null detaches the helper, so valuationSuccess() stops notifying it.
     */
    fun bindLtlVehicleLongInfoHelper(helper: OrderConfirmLtlVehicleLongInfoHelper?) {
        ltlVehicleLongInfoHelper = helper
    }

    /**
     * Inflates the layout without a parent and wires the click paths. Plain row taps and the use
     * entry select without forcing the popup, while price and bid taps select and force it. The
     * price type icon opens the cost breakdown for that row, and the logistics row and its use
     * button both jump to the logistics H5 page.
     */
    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_order_category_price, null)
        mBind = LtlPriceBinding.bind(mRootView)

        mOrderCategoryPriceAdapter = OrderCategoryPriceAdapter(R.layout.item_order_category_price)
        // The adapter fires this when a logistics entrance row shows; the report itself fires at
        // most once per session.
        mOrderCategoryPriceAdapter.onLtlLogisticsEntranceVisible = {
            tryReportLclLogisticsExpoOnce()
        }

        // Only non-null row data is forwarded; the exposure method further requires the item to be
        // selected, to have related options and not to be valuating.
        mOrderCategoryPriceAdapter.onRelationOptionVisible = {
            it?.let { data -> tryReportCategoryDependentRegionExpoIfNeeded(data) }
        }
        mBind.rvPrice.adapter = mOrderCategoryPriceAdapter
        mBind.rvPrice.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        // A plain row tap passes showPop = false, so the popup opens only when the selected
        // commodity supports bargaining and has no original price yet.
        mOrderCategoryPriceAdapter.setOnItemClickListener { _, _, position ->
            val data = mOrderCategoryPriceAdapter.data[position]
            adapterItemSelected(data, position, false)
        }

        mOrderCategoryPriceAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mOrderCategoryPriceAdapter.data[position]
            when (view.id) {
                R.id.ivPriceType -> {
                    mPresenter.jumpToCostBreakdown(mOrderCategoryPriceAdapter.data[position])
                }
                R.id.llLtlToUse -> {
                    adapterItemSelected(data, position, false)
                }
                // These controls pass showPop = true, so a bargain commodity loads historical
                // deals and opens the popup even when it already has a price.
                R.id.tvPrice, R.id.ivPriceEdit, R.id.tvMakeBid -> {
                    adapterItemSelected(data, position, true)
                }
                else -> {}
            }
        }

        // Asks the host to show more normal vehicle prices; applyChangeLtlUi() makes this entry
        // visible only in the carpool result layouts.
        mBind.llMoreNormalVehicle.setOnClickListener {
            mEventListener?.onLtlMoreNormalVehicleClicked()
            OrderTracker.reportConfirmButtonClick("点击查看【快车】等更多价格")
        }

        // The price edit area of the carpool panel always forces the popup request, which still
        // happens only if the selected commodity supports bargaining.
        mBind.ltlCheckedResult.viewPriceEdit.setOnClickListener {
            judgeShowNegotiatePopWindow(true)
        }

        // Breaks down the presenter's currently selected commodity rather than a list row.
        mBind.ltlCheckedResult.viewPriceDetail.setOnClickListener {
            mPresenter.jumpToCostBreakdown(mPresenter.commodityData)
        }

        // 零担物流行与“去使用”入口共用点击：跳转零担物流 H5
        val logisticsClickListener = View.OnClickListener { jumpToLtlLogisticsH5() }
        mBind.ltlLogistics.clContainer.setOnClickListener(logisticsClickListener)
        mBind.ltlLogistics.llLtlToUse.setOnClickListener(logisticsClickListener)

        // Rows read option switch state from the presenter and write changes back through
        // onCommodityRelatedOptionSwitchChanged(), which also reports the click.
        mOrderCategoryPriceAdapter.getCommodityRelatedOptionSwitch = { commodityData, optionCode ->
            mPresenter.isCommodityOptionOn(commodityData, optionCode)
        }
        mOrderCategoryPriceAdapter.setCommodityRelatedOptionSwitchAction = { productCode, optionCode, isChecked ->
            onCommodityRelatedOptionSwitchChanged(productCode, optionCode, isChecked)
        }
    }

    /**
     * 来自拼车 Tab 或已选零担拼车时，校验计价结果中是否含零担拼车；未命中则清除零担拼车选中并提示。
     */
    private fun handleCommodityListForLtlCarpool(priceCalculate: PriceCalculateEntity) {
        // valuationSuccess() runs this before resolving the selection, so a currentSelectedCate
        // set here decides which row getCurrentSelectedPosition() picks.
        val fromCarpoolTab = mPresenter.isRnCarpoolEntryShown()
        val isLtlCarpoolSelected =
            isLtlCarpoolByProductCode(currentSelectedCate) || mPresenter.isLtlCarpoolOrder()
        // Outside the carpool tab, and with no carpool commodity chosen, there is nothing to
        // check.
        if (!fromCarpoolTab && !isLtlCarpoolSelected) return
        val commodityList = priceCalculate.commodityList
        val ltlCarpoolProductCode = (commodityList ?: emptyList())
            .firstOrNull { isLtlCarpoolByProductCode(it?.commodityInfo?.productCode) }
            ?.commodityInfo?.productCode
        // The quote has a carpool item, so later misses may toast again. From the carpool tab,
        // that item becomes the selection target; otherwise the existing selection is kept.
        if (!ltlCarpoolProductCode.isNullOrEmpty()) {
            mPresenter.suppressLtlCarpoolToast = false
            if (fromCarpoolTab) {
                currentSelectedCate = ltlCarpoolProductCode
            }
            return
        }
        HllLog.iOnline(
            LOG_TAG,
            "计价未命中零担拼车 fromCarpoolTab=$fromCarpoolTab isLtlCarpoolSelected=$isLtlCarpoolSelected size=${commodityList?.size ?: 0}"
        )
        // The quote has no carpool item, so the pending code and the remembered code are dropped,
        // and getCurrentSelectedPosition() falls back to the item the server marked selected.
        pendingLtlProductCode = null
        currentSelectedCate = ""
        mPresenter.clearLtlCarpoolSelection()
        // The suppress flag is read and then reset, so it silences at most one miss; a null or
        // empty list never shows the toast.
        val suppressToast = mPresenter.suppressLtlCarpoolToast
        mPresenter.suppressLtlCarpoolToast = false
        if (!commodityList.isNullOrEmpty() && !suppressToast) {
            HllToast.showAlertToast("暂不支持零担拼车")
        }
    }

    /**
     * 设置初始选中品类，并清除待确认的零担品类。
     */
    fun initProductCode(productCode: String?) {
        // A null code becomes empty. In getCurrentSelectedPosition() an empty code matches only
        // items whose productCode is null or empty.
        currentSelectedCate = productCode.orEmpty()
        pendingLtlProductCode = null
    }

    /*** 估价中 **/
    fun valuating() {
        // The adapter is marked as valuating before the redraw, so the rows and the bind helpers
        // below see the pending state.
        mOrderCategoryPriceAdapter.isValuating(true)
        mOrderCategoryPriceAdapter.notifyDataSetChanged()

        // Only the carpool result layout needs manual shading here; the adapter rows were redrawn
        // by notifyDataSetChanged() above.
        if (isLtlCheckedResultFlVisible()) {
            //零担拼车结果区域置灰
            mBind.ltlCheckedResult.viewShade.setVisible(true)
            // Rebinding the related-option block while valuating hides it and the price type icon,
            // and shows the shade.
            val data = mPresenter.commodityData
            if (data != null) {
                bindPhoneNegotiateBlockForLtl(mBind.ltlCheckedResult, data)
            }
            //底部“零担物流”区域同样置灰
            if (mBind.ltlLogistics.root.visibility == View.VISIBLE) {
                mBind.ltlLogistics.tvPrice.setVisible(false)
                mBind.ltlLogistics.tvPriceUnit.setVisible(false)
                mBind.ltlLogistics.llLtlToUse.setVisible(false)
                mBind.ltlLogistics.viewShade.setVisible(true)
            }
        }
    }

    /** 未开通城市，隐藏品类列表 */
    fun unopenedCity() {
        // Only the root is hidden; the list data and the selection are left as they are.
        mRootView.visibility = View.GONE
    }

    /** 估价失败 */
    fun valuationFailure() {
        // Only the promotion area is hidden. Within this class, the adapter's valuating flag is
        // cleared only by a successful valuation.
        mBind.viewOrderPromotionInfo.visibility = View.GONE
    }

    /*** 估价成功 **/
    fun valuationSuccess() {
        // Cleared first, so the related-option exposure can fire again for the new quote even if
        // its priceCalculateId repeats.
        lastCarpoolDependentRegionExpoKey = null
        // Without a price entity nothing happens, and the adapter keeps its valuating state.
        mPresenter.priceEntity?.let {
            // Must run before dataSelect(), because it may rewrite or clear currentSelectedCate.
            handleCommodityListForLtlCarpool(it)
            mBind.viewOrderPromotionInfo.visibility = View.VISIBLE

            // dataSelect() marks the chosen item and stores it as the presenter's commodityData
            // before the adapter receives the list, so the rows draw with the selection already
            // set.
            dataSelect(it.commodityList, getCurrentSelectedPosition(it.commodityList))
            mOrderCategoryPriceAdapter.isValuating(false)

            // Local bids are checked against the new quote's min and max before setNewData(), so
            // the rows are drawn with zeroed prices instead of an out-of-range bid.
            handlerBid(it.commodityList)

            mOrderCategoryPriceAdapter.setNewData(it.commodityList)

            // Called after commodityData is stored, so the presenter already holds the newly
            // selected commodity.
            mPresenter.updateBargainPrice(it)
            mPresenter.applyCommoditySwitchInfo(it.commodityList)
            mPresenter.resetCategoryState()

            // Picks the plain list or the carpool result layout based on the commodity just
            // selected.
            applyChangeLtlUi(mPresenter.commodityData)
            tryReportLclLogisticsExpoOnce()

            mEventListener?.onCommodityChange()
            // Only carpool orders notify the vehicle length helper about changed carpool info.
            if (mPresenter.isLtlCarpoolOrder()) {
                ltlVehicleLongInfoHelper?.notifyRnCarpoolInfoChanged()
            }
        }
    }

    /** 计算处于展示状态的品类位置 */
    private fun getCurrentSelectedPosition(list: List<PriceCalculateEntity.CommodityData>?): Int {
        var position: Int? = null
        if (list != null) {
            // Items without a productCode compare as empty, so they match only an empty
            // currentSelectedCate.
            position = list.indexOfFirst { (it.commodityInfo?.productCode ?: "") == currentSelectedCate }
            // The remembered code is not in this quote, so it is forgotten, and the search falls
            // back to the item the server marked with selected == 1.
            if (position == -1) {
                currentSelectedCate = ""
                position = list.indexOfFirst { it.displayControlFactor?.selected == 1 }
            }
        }
        // Any miss, including a null list, yields 0. For example, codes [A, B, C] with
        // currentSelectedCate B give 1, while X with no server-selected item clears
        // currentSelectedCate and gives 0.
        return (position?.takeIf { it != -1 } ?: 0)
    }

    /** 处理议价品类的本地出价 */
    private fun handlerBid(list: List<PriceCalculateEntity.CommodityData>?) {
        // Only bargain-capable items are checked; otherwise all three locally kept bids are reset
        // to 0.
        if (EKUtil.listNotEmpty(list)) {
            val commodityList = list!!

            commodityList.forEach {
                if (it.displayControlFactor?.bargainSupport == 1) {
                    handlerBidReasonable(it)
                }
            }
        } else {
            mPresenter.lockedBargainPrice = 0L
            mPresenter.carpoolStartTime = 0L
            mPresenter.appointmentPriceFen = 0L
        }
    }

    /** 合理性判断，价格不合理则清除本地缓存价 */
    private fun handlerBidReasonable(commodityData: PriceCalculateEntity.CommodityData) {
        // Items without commodity info or a quotation range are skipped, so their local bid is
        // kept.
        val commodityInfo = commodityData.commodityInfo ?: return
        val userQuotationPriceExt = commodityData.userQuotationPriceExt ?: return

        // Each of these product codes owns one presenter field holding its local bid; other codes
        // have no bid to check.
        when (commodityInfo.productCode ?: "") {
            "ATTV_PRD_CATE_BARGAIN" -> {
                if (bidPriceNeedClear(mPresenter.lockedBargainPrice, userQuotationPriceExt)) {
                    mPresenter.lockedBargainPrice = 0L
                    clearBidPrice(commodityData)
                }
            }
            "ATTV_PRD_CATE_CARPOOL" -> {
                if (bidPriceNeedClear(mPresenter.carpoolStartTime, userQuotationPriceExt)) {
                    mPresenter.carpoolStartTime = 0L
                    clearBidPrice(commodityData)
                }
            }
            "ATTV_PRD_CATE_CARGO_PRICING" -> {
                if (bidPriceNeedClear(mPresenter.appointmentPriceFen, userQuotationPriceExt)) {
                    mPresenter.appointmentPriceFen = 0L
                    clearBidPrice(commodityData)
                }
            }
            else -> {}
        }
    }

    /** 判断本地缓存的价格 是否合理   */
    private fun bidPriceNeedClear(bid: Long, userQuotationPriceExt: PriceCalculateEntity.CommodityData.UserQuotationPriceExt): Boolean {
        // A bid of 0 means no bid and is never cleared. For example, with min 3000 and max 8000, a
        // bid of 2500 or 9000 is cleared and 5000 is kept.
        return bid > 0L && (bid < userQuotationPriceExt.min || bid > userQuotationPriceExt.max)
    }

    /** 清除提价金额 */
    private fun clearBidPrice(commodityData: PriceCalculateEntity.CommodityData) {
        // Zeroes both price fields on this item for the current quote, then toasts that the page
        // info changed.
        commodityData.commodityPriceDetail?.finalPrice = 0L
        commodityData.commodityPriceDetail?.original_price = 0L
        HllToast.showAlertToast(
            ZenverexUtils.getContext()
                .getString(R.string.current_page_info_already_cahnge_please_check)
        )
    }

    /** 选中指定位置的品类 */
    private fun dataSelect(list: List<PriceCalculateEntity.CommodityData>?, position: Int) {
        // A null list or an out-of-range position does nothing, leaving the previous selection and
        // commodityData in place; otherwise exactly one item in the list ends up selected.
        list?.takeIf { it.size > position }?.let {
            it.forEach { item ->
                item.isSelected = false
            }
            it[position].isSelected = true
            // This is the selection the other methods read, such as judgeShowNegotiatePopWindow(),
            // the popup callbacks and bargainTaxSuccess().
            mPresenter.commodityData = it[position]
            currentSelectedPosition = position
            val selectedCategoryAll = it[position]
            val selectedProductCode = selectedCategoryAll.commodityInfo?.productCode ?: ""
            val selectedCategoryName = selectedCategoryAll.getPriceTextConfig()?.commodityTitle ?: ""
            val allCategoryAll = it.joinToString(separator = "; ") { commodity ->
                commodity.toString()
            }
            HllLog.iOnline(LOG_TAG, "选中品类 position=$position productCode=$selectedProductCode categoryName=$selectedCategoryName | 品类列表:[$allCategoryAll]")
            // Pushes the chosen code into the presenter's order form; the code is an empty string
            // when the item has none.
            mPresenter.syncSelectedProductCodeToOrderForm(selectedProductCode)
        }
    }

    /** 切换选中品类 */
    private fun adapterItemSelected(commodityData: PriceCalculateEntity.CommodityData, position: Int, showPop: Boolean = false) {
        // Tapping the already selected row skips the selection block and only re-evaluates the
        // popup.
        var isCategoryChanged = false
        if (!commodityData.isSelected) {
            val productCode = commodityData.commodityInfo?.productCode ?: ""
            val isLtlCarpool = isLtlCarpoolByProductCode(productCode)
            // pending 仅用于零担拼车等待货物信息确认，普通品类切换一律清掉
            if (!isLtlCarpool) {
                pendingLtlProductCode = null
            }
            // A carpool row is not selected here. The pending code is set to the cargo pricing
            // code and the cargo info page opens;
            // commitPendingLtlCategorySelectionAfterCargoInfo() completes the selection later.
            if (isLtlCarpool) {
                pendingLtlProductCode = "ATTV_PRD_CATE_CARGO_PRICING"
                mPresenter.openCargoInfoPage("ATTV_PRD_CATE_CARGO_PRICING", "")
                return
            }
            // 零担物流直接跳转 H5
            if (isLtlLogisticsPricing(productCode)) {
                jumpToLtlLogisticsH5()
                return
            }
            // Category state is reset, then the selection is stored, and then the code is
            // remembered so the next valuation keeps this item.
            mPresenter.resetCategoryState()
            dataSelect(mOrderCategoryPriceAdapter.data, position)
            currentSelectedCate = productCode
            mOrderCategoryPriceAdapter.notifyDataSetChanged()
            OrderConfirmSensorsUtil.sensorHomePagePriceSelect(mPresenter)
            mEventListener?.onCommodityChange(isSwitch = true)
            isCategoryChanged = true
        }
        // Runs even when the row was already selected, so tapping the price on the current bargain
        // row reopens the popup.
        val willShowBargainPop = judgeShowNegotiatePopWindow(showPop)
        if (isCategoryChanged) {
            if (willShowBargainPop) {
                //议价弹窗将展示：品类变更提示需避让该弹窗
                favDriverCategoryChangeTipScheduler?.schedule(mNegotiatePopWindow)
            } else {
                //无议价弹窗：post 到下一帧再调度品类变更提示
                mRootView.post { favDriverCategoryChangeTipScheduler?.schedule(null) }
            }
        }
    }

    /***
     * 判断当前选中品类是否支持议价，支持时请求议价数据
     * @param defaultShowPop 已有出价时是否仍然展示议价弹窗
     * **/
    fun judgeShowNegotiatePopWindow(defaultShowPop: Boolean = false): Boolean {
        // Returns true only when historical deals were requested; the popup itself opens later in
        // onHistoricalDealListSuccess(). For example, a bargain item with originalPrice 0 loads
        // deals and returns true, while originalPrice 5000 with defaultShowPop false returns
        // false.
        val data = mPresenter.commodityData
        if (data != null && data.displayControlFactor?.bargainSupport == 1) {
            if ((data.commodityPriceDetail?.originalPrice ?: 0L) > 0L && !defaultShowPop) {
                return false
            }
            mPresenter.loadHistoricalDeals(getCarriagePackageCode(data.cargoInfoOption))
            return true
        }
        return false
    }

    private fun getCarriagePackageCode(cargoInfoOption: List<PriceCalculateEntity.CommodityData.CargoInfoOption>?): String? {
        // A null or empty option list gives null, and deals are then loaded without a package
        // code.
        if (cargoInfoOption == null || cargoInfoOption.isEmpty()) {
            return null
        }
        // 优先使用用户之前选择过的 packageCode
        val userSelectedInsurance = cargoInfoOption.firstOrNull {
            // Blank codes never match, so a blank couponCode2 cannot pick an option.
            !it.packageCode.isNullOrBlank() && it.packageCode == mPresenter.couponCode2
        }
        if (userSelectedInsurance != null) {
            return userSelectedInsurance.packageCode
        }
        // 其次使用默认选中且 packageCode 非空的选项，都没有则返回 null
        return cargoInfoOption.firstOrNull {
            it.defaultSelected == 1 && !it.packageCode.isNullOrBlank()
        }?.packageCode
    }

    /***  零担拼车结果区域是否可见  */
    fun isLtlCheckedResultFlVisible(): Boolean {
        return mBind.ltlCheckedResultFl.visibility == View.VISIBLE
    }

    /**
     * 绑定零担拼车选中结果区域。
     */
    private fun bindLtlCheckedResultView(commodityData: PriceCalculateEntity.CommodityData) {
        // Without a price text config the texts are left unchanged; only the shade and the
        // related-option block are refreshed.
        if (commodityData.getPriceTextConfig() == null) {
            if (!mOrderCategoryPriceAdapter.isValuating()) {
                mBind.ltlCheckedResult.viewShade.setVisible(false)
            }
            //价格文案缺失时仍刷新品类关联选项区
            bindPhoneNegotiateBlockForLtl(mBind.ltlCheckedResult, commodityData)
            return
        }

        val priceTextConfig = commodityData.getPriceTextConfig()!!
        // An item counts as priced when its final price is positive or it is the base product. For
        // example, a bargain item with finalPrice 0 gets the bid prompt layout.
        val isPrice = (commodityData.commodityPriceDetail?.finalPrice ?: 0L) > 0L ||
                (commodityData.commodityInfo?.productCode == "ATTV_PRD_CATE_BASE")

        val displayControlFactor = commodityData.displayControlFactor
        val bargainSupport = (displayControlFactor?.bargainSupport == 1)

        mBind.ltlCheckedResult.apply {
            tvName.text = priceTextConfig.commodityTitle
            tvSub.text = priceTextConfig.commodityDesc
            tvPrice.text = EConverterUtil.fen2YuanShow0(commodityData.commodityPriceDetail?.finalPrice ?: 0L)

            hllRadioButton.isChecked = true
            EConomicUtil.setMainLabelStrockBackgroundDp8(clContent)
            EConomicUtil.setMainColorImageTint(mContext, ivPriceEdit)

            viewLtlLine.setVisible(true)
            // The unit's constraint is edited in place and written back at the end, so the layout
            // change applies.
            val constraintParams = tvPriceUnit.layoutParams as ConstraintLayout.LayoutParams

            tvMakeBid.text = if (isPrice) "改价" else "请出价"
            EConomicUtil.setMainTextColor(mContext, tvMakeBid)
            // There are three layouts. A priced bargain item shows the price, divider and change
            // prompt. An unpriced bargain item hides the price and shows the bid prompt with its
            // edit icon. Anything else shows the price with no bid prompt or edit icon.
            if (isPrice && bargainSupport) {
                ivPriceType.setVisible(true)
                tvPrice.setVisible(true)
                tvPriceUnit.setVisible(true)
                ivPriceEdit.setVisible(true)
                viewLtlLine.setVisible(true)

                constraintParams.endToStart = viewLtlLine.id
                constraintParams.marginEnd = EAppUtil.dp2px(mContext, 8f)

                tvMakeBid.setVisible(true)
                ivPriceEdit.setVisible(true)
            } else if (!isPrice && bargainSupport) {
                ivPriceType.setVisible(false)
                tvPrice.setVisible(false)
                tvPriceUnit.setVisible(false)
                ivPriceEdit.setVisible(false)
                viewLtlLine.setVisible(false)

                tvMakeBid.setVisible(true)
                ivPriceEdit.setVisible(true)
            } else {
                ivPriceType.setVisible(true)
                tvPrice.setVisible(true)
                tvPriceUnit.setVisible(true)
                ivPriceEdit.setVisible(true)
                viewLtlLine.setVisible(false)
                tvMakeBid.setVisible(false)
                ivPriceEdit.setVisible(false)

                constraintParams.endToStart = viewLtlLine.id
                constraintParams.marginEnd = EAppUtil.dp2px(mContext, 8f)
            }
            tvPriceUnit.layoutParams = constraintParams
        }

        // The shade stays on while valuating, so this bind does not undo what valuating() set.
        if (!mOrderCategoryPriceAdapter.isValuating()) mBind.ltlCheckedResult.viewShade.setVisible(false)

        bindPhoneNegotiateBlockForLtl(mBind.ltlCheckedResult, commodityData)
    }

    /**
     * Shows the logistics row only if the current commodity list has a logistics item; its price,
     * unit and use button are shown only when not valuating.
     */
    private fun bindLtlLogisticsUnderCheckedUi() {
        val commodityData = resolveLogisticsCommodityFromPriceCalcResult()
        val include = mBind.ltlLogistics
        if (commodityData == null) {
            include.root.visibility = View.GONE
            return
        }
        include.root.visibility = View.VISIBLE

        val pc = commodityData.getPriceTextConfig()
        include.tvName.text = pc?.commodityTitle ?: ""
        include.tvSub.text = pc?.commodityDesc ?: ""

        val finalPrice = commodityData.commodityPriceDetail?.finalPrice ?: 0L
        include.tvPrice.text = EConverterUtil.fen2YuanShow0(finalPrice)

        // 零担物流行不显示选中态
        include.radioButton.isChecked = false
        include.clContainer.setBackgroundResource(R.drawable.transparent)

        // While valuating, the price, unit and use entry are hidden behind the shade.
        val showInfo = !mOrderCategoryPriceAdapter.isValuating()
        include.tvPrice.setVisible(showInfo)
        include.tvPriceUnit.setVisible(showInfo)
        include.llLtlToUse.setVisible(showInfo)
        // 估价中用遮罩替代价格与入口
        include.viewShade.setVisible(!showInfo)
        if (showInfo) {
            EConomicUtil.setMainTextColor(mContext, include.tvLtlToUse)
            EConomicUtil.setMainColorImageTint(mContext, include.ivLtlArrow)
            EConomicUtil.setWhiteMainStrokeBackgroundDp6(include.llLtlToUse)
            // Reports for the row drawn outside the adapter; the once-flag keeps this from double
            // counting with the adapter callback.
            tryReportLclLogisticsExpoOnce()
        }

        bindPhoneNegotiateBlockForLogistics(commodityData)
    }

    /**
     * 绑定零担物流行下方的品类关联选项区。
     */
    private fun bindPhoneNegotiateBlockForLogistics(item: PriceCalculateEntity.CommodityData) {
        // The block is hidden while valuating or when the item has no related options, and
        // exposure is reported only when the block shows.
        val show = !mOrderCategoryPriceAdapter.isValuating() && item.hasCommodityRelatedOptions()
        val logisticsRow = mBind.ltlLogistics.phoneNegotiateInclude.root
        logisticsRow.setVisible(show)
        CommodityNegotiateBlockBindUtil.bindCommodityRelatedOptionsPanel(
            logisticsRow, show, item,
            { i, s -> mPresenter.isCommodityOptionOn(i, s) },
            { p, opt, check ->
                onCommodityRelatedOptionSwitchChanged(p, opt, check)
            }
        )
        if (show) {
            tryReportCategoryDependentRegionExpoIfNeeded(item)
        }
    }

    /**
     * 绑定零担拼车结果区域下方的品类关联选项区；估价中隐藏价格类型并显示遮罩。
     */
    private fun bindPhoneNegotiateBlockForLtl(ltlBinding: PriceEditBinding, item: PriceCalculateEntity.CommodityData) {
        // While valuating, the price type icon is hidden and the shade shown;
        // bindLtlCheckedResultView() restores both after valuation.
        val valuating = mOrderCategoryPriceAdapter.isValuating()
        if (valuating) {
            ltlBinding.ivPriceType.setVisible(false)
            ltlBinding.viewShade.setVisible(true)
        }
        val show = !valuating && item.hasCommodityRelatedOptions()
        val negotiateRow = ltlBinding.includedPhoneNegotiate.root
        negotiateRow.setVisible(show)
        CommodityNegotiateBlockBindUtil.bindCommodityRelatedOptionsPanel(
            negotiateRow, show, item,
            { i, s -> mPresenter.isCommodityOptionOn(i, s) },
            { p, opt, check ->
                onCommodityRelatedOptionSwitchChanged(p, opt, check)
            }
        )
        if (show) {
            tryReportCategoryDependentRegionExpoIfNeeded(item)
        }
    }

    /**
     * Returns the first carpool item of the current commodity list, or null if there is none.
     */
    private fun resolveCarpoolCommodityFromPriceCalcResult(): PriceCalculateEntity.CommodityData? {
        return currentCommodityListOrEmpty().firstOrNull {
            isLtlCarpoolByProductCode(it.commodityInfo?.productCode)
        }
    }

    /**
     * Returns the first logistics item of the current commodity list, or null if there is none.
     */
    private fun resolveLogisticsCommodityFromPriceCalcResult(): PriceCalculateEntity.CommodityData? {
        return currentCommodityListOrEmpty().firstOrNull {
            isLtlLogisticsPricing(it.commodityInfo?.productCode)
        }
    }

    /**
     * 零担拼车胶囊曝光，每个会话仅上报一次。
     */
    private fun tryReportCapsuleLtlCarpoolExpoOnce() {
        // The flag stays set until resetLclExpoSession() clears it.
        if (hasReportedCapsuleLtlExpo) {
            return
        }
        hasReportedCapsuleLtlExpo = true
        OrderConfirmSensorsUtil.epNewEpConfirmOrderExpo()
    }

    /**
     * 选中品类的关联选项区曝光，同一计价结果与品类只上报一次。
     */
    private fun tryReportCategoryDependentRegionExpoIfNeeded(data: PriceCalculateEntity.CommodityData) {
        // Only a selected item with related options can report, and only outside valuation.
        if (mOrderCategoryPriceAdapter.isValuating() || !data.isSelected) {
            return
        }
        if (!data.hasCommodityRelatedOptions()) {
            return
        }
        val priceCalculateId = mPresenter.priceEntity?.priceCalculateId.orEmpty()
        val pc = data.commodityInfo?.productCode.orEmpty()
        // For example, quote id q1 and product P give the key q1|P. Rebinding the same item for
        // the same quote reports nothing, while a new quote or another product reports again.
        val key = "$priceCalculateId|$pc"
        if (key == lastCarpoolDependentRegionExpoKey) {
            return
        }
        lastCarpoolDependentRegionExpoKey = key
        OrderConfirmSensorsUtil.categoryDependentRegionExpo(mPresenter)
    }

    private fun onCommodityRelatedOptionSwitchChanged(productCode: String, optionCode: String, isSwitchOn: Boolean) {
        // Stores the switch in the presenter first, then reports the click with the new state.
        mPresenter.setOptionSwitch(productCode, optionCode, isSwitchOn)
        OrderConfirmSensorsUtil.categoryDependentRegionClick(mPresenter, optionCode, isSwitchOn)
    }

    /**
     * 跳转零担物流 H5，带上起终点、联系人与货物信息。
     */
    private fun jumpToLtlLogisticsH5() {
        OrderTracker.reportLclClick()
        // The extra click report is sent only when the carpool tab entry is shown.
        if (mPresenter.isRnCarpoolEntryShown()) {
            OrderConfirmSensorsUtil.epConfirmOrderClick("零担物流")
        }
        // The first address is used as the sender and the second as the receiver.
        val address = mPresenter.addressList
        val senderInfo = address[0]
        val receiverInfo = address[1]
        // City, district and name are trimmed and joined without a separator, and null parts
        // become empty.
        val senderLandmark = (senderInfo?.city?.trim().orEmpty() +
            senderInfo?.district_name?.trim().orEmpty() +
            senderInfo?.name?.trim().orEmpty())
        val receiverLandmark = (receiverInfo?.city?.trim().orEmpty() +
            receiverInfo?.district_name?.trim().orEmpty() +
            receiverInfo?.name?.trim().orEmpty())

        // Blank or unparsable cargo JSON yields null, so the cargo fields are sent as empty
        // strings and the jump still happens.
        val cargoInfo = runCatching {
            val raw = mPresenter.cargoInfo
            if (raw.isNullOrBlank()) null else EGsonUtil.getGson().fromJson(raw, CargoInfo::class.java)
        }.getOrNull()
        val cargoTag = cargoInfo?.tag
        // Goods names are trimmed, empty ones are dropped, and the rest are joined with commas;
        // for example, [" a ", "", "b"] becomes "a,b".
        val goodsName = (cargoInfo?.goods ?: emptyList())
            .mapNotNull { it.enum_name?.trim()?.takeIf(String::isNotEmpty) }
            .joinToString(",")
        // 数值参数转为字符串，空值传空串
        val num: (Double?) -> String = { value ->
            value?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: ""
        }

        // A linked map keeps the parameter order. Weight is multiplied by 1000 before formatting,
        // so 1.5 becomes "1500", and numbers print in plain notation without trailing zeros, so
        // 2.50 becomes "2.5" and null becomes "".
        val logisticsParams = linkedMapOf<String, String>(
            "sceneCode" to "1101",
            "senderLandmark" to senderLandmark,
            "receiverLandmark" to receiverLandmark,
            "senderName" to (senderInfo?.contacts_name?.trim().orEmpty()),
            "receiverName" to (receiverInfo?.contacts_name?.trim().orEmpty()),
            "goodsName" to goodsName,
            "weight" to num(cargoTag?.let { it.weight * 1000.0 }),
            "volume" to num(cargoTag?.volume),
            "length" to num(cargoTag?.length),
            "height" to num(cargoTag?.height)
        )
        OrderDetailUtils.getInstance().openLtlCarpoolLogistics(
            mContext,
            logisticsParams
        )
    }

    private fun currentCommodityListOrEmpty(): List<PriceCalculateEntity.CommodityData> {
        // The presenter's price entity list wins; the adapter data is used only when there is no
        // entity or its list is null.
        return mPresenter.priceEntity?.commodityList ?: mOrderCategoryPriceAdapter.data
    }

    /**
     * 零担物流入口展示曝光
     */
    fun tryReportLclLogisticsExpoOnce() {
        // Skipped while valuating, so the once-flag is not spent before prices show.
        if (hasReportedLclExpo || mOrderCategoryPriceAdapter.isValuating()) {
            return
        }
        val hasLdOption = mOrderCategoryPriceAdapter.data.any {
            isLtlLogisticsPricing(it.commodityInfo?.productCode)
        }
        val logisticsPanelVisible = mBind.ltlLogistics.root.visibility == View.VISIBLE
        // Reports only if a logistics item is among the adapter rows or the separate logistics row
        // is visible.
        if (!hasLdOption && !logisticsPanelVisible) {
            return
        }
        hasReportedLclExpo = true
        OrderTracker.reportLclExpo()
    }

    /**
     * 根据零担拼车选中状态切换品类列表与零担拼车结果区域。
     * @param commodityData 当前选中品类，为空时按计价结果查找零担拼车品类
     */
    fun applyChangeLtlUi(commodityData: PriceCalculateEntity.CommodityData?) {
        // With no commodity given, the carpool state comes from the presenter.
        val isLtlCarpoolSelected = if (commodityData != null) {
            isLtlCarpoolByProductCode(commodityData.commodityInfo?.productCode)
        } else {
            mPresenter.isLtlCarpoolOrder()
        }
        val fromCarpoolTab = mPresenter.isRnCarpoolEntryShown()
        val hasLtlCarpoolOption = hasLtlCarpoolOptionInPriceCalcResult()
        val hasLtlLogisticsOption = hasLtlLogisticsOptionInPriceCalcResult()
        // The carpool tab with a carpool item in the quote takes priority. The list is replaced by
        // the result panel, which shows the selected carpool item or else the quote's first
        // carpool item.
        if (fromCarpoolTab && hasLtlCarpoolOption) {
            mBind.rvPrice.visibility = View.GONE
            mBind.ltlCheckedResultFl.visibility = View.VISIBLE
            mBind.llMoreNormalVehicle.visibility = View.VISIBLE
            mEventListener?.onCheckedLtlVehicle(true)

            val displayData = if (commodityData != null &&
                isLtlCarpoolByProductCode(commodityData.commodityInfo?.productCode)
            ) commodityData else resolveCarpoolCommodityFromPriceCalcResult()

            if (displayData != null) {
                mBind.ltlCheckedResult.root.visibility = View.VISIBLE
                bindLtlCheckedResultView(displayData)
            } else {
                mBind.ltlCheckedResult.root.visibility = View.GONE
            }
            // The divider between the result panel and the logistics row appears only when both
            // are visible.
            if (hasLtlLogisticsOption) {
                bindLtlLogisticsUnderCheckedUi()
                val showDivider = displayData != null && mBind.ltlLogistics.root.visibility == View.VISIBLE
                mBind.viewLtlMoreDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
            } else {
                mBind.ltlLogistics.root.visibility = View.GONE
                mBind.viewLtlMoreDivider.visibility = View.GONE
            }
            tryReportCapsuleLtlCarpoolExpoOnce()
            return
        }
        // When carpool is chosen outside the tab, the result panel shows without the logistics
        // row; with a null commodity, the panel keeps its previous content.
        if (isLtlCarpoolSelected) {
            mBind.rvPrice.visibility = View.GONE
            mBind.ltlCheckedResultFl.visibility = View.VISIBLE
            mBind.ltlCheckedResult.root.visibility = View.VISIBLE
            mBind.ltlLogistics.root.visibility = View.GONE
            mBind.viewLtlMoreDivider.visibility = View.GONE
            mBind.llMoreNormalVehicle.visibility = View.VISIBLE
            mEventListener?.onCheckedLtlVehicle(true)
            commodityData?.let { bindLtlCheckedResultView(it) }
            return
        }

        // Default layout: the plain list, with every carpool part hidden and the host told that
        // carpool is off.
        mBind.rvPrice.visibility = View.VISIBLE
        mBind.ltlCheckedResultFl.visibility = View.GONE
        mBind.ltlLogistics.root.visibility = View.GONE
        mBind.viewLtlMoreDivider.visibility = View.GONE
        mBind.llMoreNormalVehicle.visibility = View.GONE
        mEventListener?.onCheckedLtlVehicle(false)
    }

    /** 计价结果中是否含零担拼车 */
    private fun hasLtlCarpoolOptionInPriceCalcResult(): Boolean {
        val list = currentCommodityListOrEmpty()
        if (list.isEmpty()) {
            return false
        }
        // True if any item in the current list is a carpool item.
        return list.any {
            isLtlCarpoolByProductCode(it.commodityInfo?.productCode)
        }
    }

    /** 计价结果中是否含零担物流 */
    private fun hasLtlLogisticsOptionInPriceCalcResult(): Boolean {
        val list = currentCommodityListOrEmpty()
        if (list.isEmpty()) {
            return false
        }
        // True if any item in the current list is a logistics item.
        return list.any {
            isLtlLogisticsPricing(it.commodityInfo?.productCode)
        }
    }

    fun showNegotiatePopWindow(historicalDealBean: HistoricalDealBean?) {
        // Does nothing without a selected commodity. The callback captures that commodity, so
        // later taps in the popup use it even if the selection changes.
        mPresenter.commodityData?.also { commodityData ->
            mNegotiatePopWindow = OrderConfirmViewUtil.showNegotiatePopWindow(
                mContext, mPresenter, historicalDealBean, object : NegotiatePopWindow.NegotiateCallback {

                    // Changing the carriage package reloads historical deals for it; the popup is
                    // then updated through onHistoricalDealListSuccess().
                    override fun onOccupyCarriageChange(packageCode: String?) {
                        mPresenter.loadHistoricalDeals(packageCode)
                    }

                    override fun clickDone(bid: Long, packageCode: String?, isBargain: Boolean) {
                        // A bargain result asks the presenter for the total amount, passing -1 for
                        // a missing invoice or contract type; bargainTaxSuccess() later pushes the
                        // result into the popup.
                        if (isBargain) {
                            mPresenter.requestTotalAmount(
                                commodityData.financeLegalVerId ?: "",
                                mPresenter.priceEntity?.priceCalculateId ?: "", bid,
                                mPresenter.priceEntity?.invoiceType ?: -1,
                                mPresenter.priceEntity?.contractType ?: -1
                            )
                        } else {
                            // Otherwise the bid goes into the field owned by this product code,
                            // and carpool and cargo pricing also keep the package code. Other
                            // codes store nothing but still refresh and recalculate.
                            when (commodityData.commodityInfo?.productCode ?: "") {
                                "ATTV_PRD_CATE_BARGAIN" -> mPresenter.lockedBargainPrice = bid
                                "ATTV_PRD_CATE_CARPOOL" -> {
                                    mPresenter.carpoolStartTime = bid
                                    mPresenter.couponCode2 = packageCode
                                }
                                "ATTV_PRD_CATE_CARGO_PRICING" -> {
                                    mPresenter.appointmentPriceFen = bid
                                    mPresenter.couponCode2 = packageCode
                                }
                            }
                            // The row is refreshed before the new quote is requested, and that
                            // quote runs the bids through handlerBid() again.
                            mOrderCategoryPriceAdapter.notifyItemChanged(currentSelectedPosition)
                            mPresenter.calculatePrice("出价")
                        }
                    }

                }
            )
        }
    }

    fun setEventListener(listener: EventListener) {
        mEventListener = listener
    }

    /** 由宿主注入「品类变更提示」调度器。 */
    fun setFavDriverCategoryChangeTipScheduler(scheduler: FavDriverCategoryChangeTipScheduler) {
        favDriverCategoryChangeTipScheduler = scheduler
    }

    /**
     * Handles the deals requested by judgeShowNegotiatePopWindow() or by a package change in the
     * popup.
     */
    fun onHistoricalDealListSuccess(historicalDealBean: HistoricalDealBean?) {
        if (mNegotiatePopWindow?.isShowing == true) {
            /** 弹窗已展示：刷新历史成交数据 **/
            mNegotiatePopWindow?.setHistoricalDeal(historicalDealBean)
        } else {
            /** 弹窗未展示：创建并展示 **/
            showNegotiatePopWindow(historicalDealBean)
        }
    }

    fun bargainTaxSuccess(totalAmount: Long, tips: String) {
        // Ignored unless the selected commodity supports bargaining; if no popup exists, nothing
        // is updated.
        mPresenter.commodityData?.takeIf { it.displayControlFactor?.bargainSupport == 1 }?.also {
            mNegotiatePopWindow?.updateSelectedPrice(totalAmount, tips)
        }
    }

    /**
     * 事件回调：品类变更、零担拼车切换等
     */
    interface EventListener {

        /** 品类变更 */
        fun onCommodityChange(isSwitch: Boolean = false)

        /** 零担拼车选中状态变化 */
        fun onCheckedLtlVehicle(isLtlChecked: Boolean, animateVehicleShow: Boolean = false) {}

        /** 查看更多普通车型价格 */
        fun onLtlMoreNormalVehicleClicked() {}

        /** 从零担拼车还原：重新切回多品类 */
        fun onRestoreMultiCategoryChangeVehicleFromLtl(vehicleId: Int?) {}

        /** 是否已选车长 */
        fun hasSelectedLtlVehicleLength(): Boolean = false

        /** 零担推荐车型（可空） */
        fun getLtlRecommendedGoodsVehicleInfo(): GoodsVehicleInfo? = null
    }

    /**
     * 货物信息填写完成后，选中待确认的零担品类。
     * @return 是否完成选中
     */
    fun commitPendingLtlCategorySelectionAfterCargoInfo(cargoInfoDesc: String?): Boolean {
        // A null or blank description cancels the pending selection; for example, "  " trims to
        // empty and returns false.
        if (cargoInfoDesc?.trim().isNullOrEmpty()) {
            pendingLtlProductCode = null
            return false
        }
        // Without a pending code there is nothing to commit, and nothing changes.
        val pendingCode = pendingLtlProductCode ?: return false
        val data = mOrderCategoryPriceAdapter.data
        if (data.isEmpty()) {
            pendingLtlProductCode = null
            return false
        }
        // The pending code must be among the adapter's current rows; otherwise it is dropped.
        val index = data.indexOfFirst { it.commodityInfo?.productCode == pendingCode }
        if (index < 0) {
            pendingLtlProductCode = null
            return false
        }
        // Mirrors the selection path in adapterItemSelected(), but the change tip is always posted
        // without a popup to avoid.
        pendingLtlProductCode = null
        mPresenter.resetCategoryState()
        dataSelect(data, index)
        currentSelectedCate = data[index].commodityInfo?.productCode ?: ""
        currentSelectedPosition = index
        mOrderCategoryPriceAdapter.notifyDataSetChanged()
        OrderConfirmSensorsUtil.sensorHomePagePriceSelect(mPresenter)
        mEventListener?.onCommodityChange(isSwitch = true)
        mRootView.post { favDriverCategoryChangeTipScheduler?.schedule(null) }
        return true
    }

    /**
     * 撤销零担拼车选中，切回默认品类并恢复多品类列表。
     */
    fun cancelLtlCheckedRestoreMultiCategoryAction(vehicleId: Int?) {
        // Clears the pending code and the presenter's carpool state, then picks the server-default
        // item (selected == 1) or index 0.
        pendingLtlProductCode = null
        mPresenter.clearLtlCarpoolSelection()
        val list = mPresenter.priceEntity?.commodityList
            ?: mOrderCategoryPriceAdapter.data
        // An empty list skips reselection, but the plain list layout is still restored.
        if (list.isNotEmpty()) {
            val position = list.indexOfFirst { it.displayControlFactor?.selected == 1 }.takeIf { it >= 0 } ?: 0
            dataSelect(list, position)
            currentSelectedCate = list.getOrNull(position)?.commodityInfo?.productCode ?: ""
            currentSelectedPosition = position
            mPresenter.resetCategoryState()
            mOrderCategoryPriceAdapter.notifyDataSetChanged()
        }
        mBind.rvPrice.visibility = View.VISIBLE
        mBind.ltlCheckedResultFl.visibility = View.GONE
        mBind.llMoreNormalVehicle.visibility = View.GONE
        mBind.ltlLogistics.root.visibility = View.GONE
        mBind.viewLtlMoreDivider.visibility = View.GONE
        // The second argument asks the host to animate the vehicle display, and then the host
        // receives the vehicle id to switch back to.
        mEventListener?.onCheckedLtlVehicle(false, true)
        mEventListener?.onRestoreMultiCategoryChangeVehicleFromLtl(vehicleId)
    }

    /** 重置曝光上报状态，使后续可重新上报。 */
    fun resetLclExpoSession() {
        // Clearing all three lets each exposure report once more.
        hasReportedLclExpo = false
        hasReportedCapsuleLtlExpo = false
        lastCarpoolDependentRegionExpoKey = null
    }

    /**
     * 「品类变更提示」调度器。
     */
    interface FavDriverCategoryChangeTipScheduler {
        /**
         * [negotiatePopWindow] 需要避让的议价弹窗；为 null 时不涉及弹窗。
         * */
        fun schedule(negotiatePopWindow: NegotiatePopWindow?)
    }

    companion object {
        /**
         * Tag used for the online logs of carpool misses and selection changes.
         */
        private const val LOG_TAG = "CategoryPriceList"
    }
}
