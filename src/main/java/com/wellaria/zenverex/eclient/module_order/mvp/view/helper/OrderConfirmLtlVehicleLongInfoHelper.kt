/*
 * Runs the Ltl carpool card on the order confirm screen. The card has two rows: the goods
 * description, and the chosen minimum vehicle length with its requirements, which are picked in
 * LtlVehicleModelPopWindow. The current choice is held in confirmFillVehicleInfo and copied to the
 * presenter fields draftId, carpoolStatus, carpoolSource and tagArray. It is also written into the
 * OrderForm's minVehicleInfo and standards and saved through ESharedUtil. initView must run before
 * initData, setData or any setter, because they use mRootView and mBind. Any change to either row
 * sets presenter.priceType to -1 and calls calculatePrice.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.resources.LayoutRes2
import com.wellaria.zenverex.common.entity.OrderForm
import com.wellaria.zenverex.common.entity.VehicleStdItem
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.home.ReactHomeManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.eclient.module_order.bean.ConfirmFillVehicleInfo
import com.wellaria.zenverex.eclient.module_order.bean.GoodsVehicleInfo
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LtlVehicleModelPopWindow
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import order.confirm.tracking.OrderTracker
import order.databinding.ViewOrderLtlVehicleLongInfoBinding

/**
 * 零拼拼车货物信息——ui处理类
 * 包含：货物信息选填、车型信息选填
 */
class OrderConfirmLtlVehicleLongInfoHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter?
) : ViewHelper(context) {

    companion object {
        /**
         * Text shown, and stored as presenter.draftId, when no vehicle length or requirement is
         * chosen; updateVehicleRowFromPresenter and resetToUnlimitedVehicleInfo both fall back to
         * it.
         */
        private const val DEFAULT_UNLIMITED_VEHICLE_DESC = "不限车长车型"
    }

    private val TAG = "LtlVehicleLongInfoHelper"
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ViewOrderLtlVehicleLongInfoBinding

    /**
     * Last goods text put into the row, so setLtlGoodsInfo recalculates price only on a change.
     * initData clears it, so the first non-null text after init always recalculates, while a null
     * text does not.
     */
    private var lastLtlGoodsInfoDesc: String? = null
    /**
     * The vehicle row's click handler passes this to showVehicleModelPop, so the popup does not
     * open until setVehicleModelData has supplied data.
     */
    private var vehicleModelData: VehicleModelData? = null
    /**
     * Current vehicle selection, used by the getters, by the popup as its prefill, and as the
     * fallback in notifyRnCarpoolInfoChanged; null until restored or picked.
     */
    private var confirmFillVehicleInfo: ConfirmFillVehicleInfo? = null
    /**
     * Set through bindCategoryPriceListForLtlUi. While it is null, applyLtlCarpoolFillIfNeeded
     * skips applyChangeLtlUi.
     */
    private var categoryPriceListHelper: OrderConfirmCategoryPriceListHelper? = null

    private fun reportVehicleFullPageConfirmFromPopupFillInfo(
        fillInfo: ConfirmFillVehicleInfo
    ) {
        AppMethodBeat.i(4477894)
        // A null or blank name is reported as "不限"; names are trimmed first.
        val lengthStr = fillInfo.minVehicleName?.trim()?.takeIf { it.isNotEmpty() } ?: "不限"

        // 车型要求使用 "/" 分隔后上报
        val parsed = fillInfo.minVehicleStd?.map { it.trim() }?.filter { it.isNotEmpty() }
            .orEmpty()
        // For example, minVehicleStd [" A", "", "B "] gives "A/B", and null or all-blank entries
        // give "不限".
        val imgStr = if (parsed.isNotEmpty()) parsed.joinToString("/") else "不限"

        OrderConfirmSensorsUtil.reportVehicleFullPageConfirm(imgStr, lengthStr)
        AppMethodBeat.o(4477894)
    }

    /**
     * Links both ways: keeps the helper and registers this instance with it. It must be called
     * before initData for applyChangeLtlUi to run during restore.
     */
    fun bindCategoryPriceListForLtlUi(helper: OrderConfirmCategoryPriceListHelper?) {
        AppMethodBeat.i(4329953)
        categoryPriceListHelper = helper
        helper?.bindLtlVehicleLongInfoHelper(this)
        AppMethodBeat.o(4329953)
    }

    /**
     * Restores the card from the saved order form. It returns early when the presenter or order
     * form is missing, when price detail is hidden, or when there is neither cargo text nor a
     * saved vehicle description.
     */
    private fun applyLtlCarpoolFillIfNeeded(orderConfirm2ndHelper: OrderConfirmAmountHelper?) {
        AppMethodBeat.i(1515831)
        val presenter = mPresenter ?: run {
            AppMethodBeat.o(1515831)
            return
        }
        val orderForm = presenter.orderForm ?: run {
            AppMethodBeat.o(1515831)
            return
        }

        if (!presenter.shouldShowPriceDetail()) {
            AppMethodBeat.o(1515831)
            return
        }

        val cargoTrim = orderForm.cargoInfoDesc
        val packageSizeTrim = orderForm.cargoInfo
        // TextUtils.isEmpty only checks for null or "", so whitespace-only cargo counts as cargo
        // here, unlike hasDraft, which trims.
        val hasCargo = !TextUtils.isEmpty(cargoTrim) || !TextUtils.isEmpty(packageSizeTrim)

        val hasDraft = presenter.draftId?.trim().orEmpty().isNotEmpty() ||
                orderForm.minVehicleInfo?.vehicleDesc?.trim().orEmpty().isNotEmpty()

        if (!hasCargo && !hasDraft) {
            AppMethodBeat.o(1515831)
            return
        }

        val savedVehicleInfo = orderForm.minVehicleInfo
        val savedVehicleDesc = savedVehicleInfo?.vehicleDesc?.trim().orEmpty()
        // A saved vehicle is copied into the presenter only when draftId is blank, so
        // updateVehicleRowFromPresenter restores it; a missing id becomes -1.
        if (presenter.draftId?.trim().isNullOrEmpty() && savedVehicleDesc.isNotEmpty()) {
            presenter.draftId = savedVehicleDesc
            presenter.carpoolStatus = savedVehicleInfo?.minStandardVehicleId ?: -1
            presenter.carpoolSource = savedVehicleInfo?.minVehicleName
        }

        // Runs before the rows are filled, with the presenter's commodityData.
        categoryPriceListHelper?.applyChangeLtlUi(presenter.commodityData)

        // initData has just hidden the root, so setLtlGoodsInfo calls setData(true) too; both
        // branches show the card and restore the vehicle row.
        if (hasCargo) {
            // cargoInfoDesc takes priority; cargoInfo is used only when cargoInfoDesc is null or empty.
            setLtlGoodsInfo(cargoTrim?.takeIf { it.isNotEmpty() } ?: packageSizeTrim)
        } else {
            setData(true)
        }

        // Hides the amount helper's cargo display while this card shows the cargo.
        orderConfirm2ndHelper?.setCargoInfoShown(false)
        AppMethodBeat.o(1515831)
    }

    /**
     * Writes the selection into the order form. A null or non-positive id is stored as 0 in both
     * id fields, for example -1 becomes 0. A blank name becomes null, and standards are rebuilt
     * from the trimmed non-blank names, empty when there are none.
     */
    private fun applyLtlMinVehicleToOrderForm(
        orderForm: OrderForm,
        display: String?,
        info: ConfirmFillVehicleInfo?
    ) {
        AppMethodBeat.i(4822696)
        val articulate = info?.minStandardVehicleId?.takeIf { it > 0 } ?: 0
        orderForm.minVehicleInfo = MinVehicleInfo().apply {
            vehicleDesc = display
            minStandardVehicleId = articulate
            articulateStdVehicleId = articulate
            minVehicleName = info?.minVehicleName?.trim()?.takeIf { it.isNotEmpty() }
        }
        val names = info?.minVehicleStd
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()
        orderForm.standards = names.map { n ->
            VehicleStdItem().apply { name = n }
        }
        AppMethodBeat.o(4822696)
    }

    /**
     * Returns 0 when there is no selection or its id is null.
     */
    fun getLastVehicleId(): Int {
        AppMethodBeat.i(1654520262)
        val id = confirmFillVehicleInfo?.minStandardVehicleId ?: 0
        AppMethodBeat.o(1654520262)
        return id
    }

    fun getLastVehicleInfoContent(): String? {
        AppMethodBeat.i(4464399)
        // The first part of the parsed description, or null when there is no selection or parsing
        // gives null.
        val desc = LtlVehicleModelPopWindow.parseFilledContent(confirmFillVehicleInfo?.vehicleInfoDesc)?.first
        AppMethodBeat.o(4464399)
        return desc
    }


    fun getVehicleModelData(): VehicleModelData? = vehicleModelData

    fun getRecommendedGoodsVehicleInfo(): GoodsVehicleInfo? {
        AppMethodBeat.i(4465608)
        val goodsVehicleInfo = vehicleModelData?.goodsVehicleInfo
        AppMethodBeat.o(4465608)
        return goodsVehicleInfo
    }

    /**
     * 判断当前是否已选择车长
     */
    fun hasSelectedVehicleLength(): Boolean {
        AppMethodBeat.i(4823530)
        val result = LtlVehicleModelPopWindow.hasSelectedVehicleLength(
            confirmFillVehicleInfo?.vehicleInfoDesc
        )
        AppMethodBeat.o(4823530)
        return result
    }

    override fun initView() {
        AppMethodBeat.i(1925002274)
        super.initView()

        // Inflated without a parent, so the caller must attach mRootView itself.
        mRootView = LayoutInflater.from(mContext)
            .inflate(LayoutRes2.view_order_ltl_vehicle_long_info, null)
        mBind = ViewOrderLtlVehicleLongInfoBinding.bind(mRootView)
        mBind.osvLtlGoods.setContentStartSpacingDp(24f)
        mBind.osvLtlVehicleInfo.setContentStartSpacingDp(24f)

        // Listeners need mBind, so this runs after binding.
        initListener()
        AppMethodBeat.o(1925002274)
    }

    /**
     * Rebuilds the selection from the presenter. A blank draftId resets everything to unlimited.
     * Otherwise the id is kept only when it is above 0, and requirement names from tagArray take
     * priority over names parsed from the description, with blanks and "不限" removed. For example,
     * tagArray [" X", ""] with parsed [Y] gives [X], and carpoolStatus 0 becomes null and is
     * written back as -1.
     */
    private fun updateVehicleRowFromPresenter(presenter: OrderConfirm2ndPresenter) {
        AppMethodBeat.i(4800213)
        val desc = presenter.draftId?.trim().orEmpty()
        if (desc.isEmpty()) {
            confirmFillVehicleInfo = ConfirmFillVehicleInfo(
                vehicleInfoDesc = DEFAULT_UNLIMITED_VEHICLE_DESC,
                minStandardVehicleId = null,
                minVehicleName = null,
                minVehicleStd = null
            )
            setLtlVehicleInfo(DEFAULT_UNLIMITED_VEHICLE_DESC)
            // desc 为空时重置为不限，并清空其他相关字段
            presenter.draftId = DEFAULT_UNLIMITED_VEHICLE_DESC
            presenter.carpoolStatus = -1
            presenter.carpoolSource = null
            presenter.tagArray = null
        } else {
            val carpoolStatus = presenter.carpoolStatus?.takeIf { it > 0 }
            val parsedStd = LtlVehicleModelPopWindow.parseFilledContent(desc)?.second.orEmpty()
                .map { it.trim() }
                .filter { it.isNotEmpty() && it != "不限" }
            val tagArraySourceCarpoolUp4: List<String> = presenter.tagArray
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() && it != "不限" }
                .orEmpty()

            // 零拼拼车车型恢复优先使用 tagArray 上的车型要求名称
            val minVehicleStd = if (tagArraySourceCarpoolUp4.isNotEmpty()) {
                tagArraySourceCarpoolUp4
            } else {
                parsedStd
            }

            val resultCarpoolUp4 = minVehicleStd.toTypedArray()
            confirmFillVehicleInfo = ConfirmFillVehicleInfo(
                vehicleInfoDesc = desc,
                minStandardVehicleId = carpoolStatus,
                minVehicleName = presenter.carpoolSource,
                minVehicleStd = resultCarpoolUp4
            )
            presenter.draftId = desc
            // minStandardVehicleId 为空时置为 -1
            presenter.carpoolStatus = confirmFillVehicleInfo?.minStandardVehicleId ?: -1
            presenter.carpoolSource = confirmFillVehicleInfo?.minVehicleName
            // copyOf gives the presenter its own array, so later changes to one array do not alter
            // the other.
            presenter.tagArray = resultCarpoolUp4.copyOf()
            setLtlVehicleInfo(desc)
        }
        AppMethodBeat.o(4800213)
    }

        /**
         * Clears the goods memory and hides the card before the restore, so a restore shows the
         * card again through setData(true).
         */
        fun initData(orderConfirm2ndHelper: OrderConfirmAmountHelper?) {
        AppMethodBeat.i(4501562)
        lastLtlGoodsInfoDesc = null
        setData(false)
        applyLtlCarpoolFillIfNeeded(orderConfirm2ndHelper)
        AppMethodBeat.o(4501562)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        AppMethodBeat.i(4539726)

        //点货物信息
        mBind.osvLtlGoods.setOnClickListener {
            OrderTracker.reportConfirmButtonClick("点击货物信息")
            mPresenter?.openCargoInfoPage(
                "ATTV_PRD_CATE_CARGO_PRICING",
                mPresenter?.cargoInfo
            )
        }

        //点车型信息
        mBind.osvLtlVehicleInfo.setOnClickListener {
            // If vehicleModelData is still null, showVehicleModelPop returns without showing
            // anything.
            showVehicleModelPop(vehicleModelData)
        }
        AppMethodBeat.o(4539726)
    }

    /**
     * 将当前货物信息与车型信息同步给 RN
     */
    fun notifyRnCarpoolInfoChanged() {
        // Each value prefers the presenter or order form and falls back to local state. The id
        // uses carpoolStatus only when it is above 0, then the local id, then 0; for example, -1
        // with no local id sends 0.
        AppMethodBeat.i(1399954017)
        val presenter = mPresenter ?: run {
            AppMethodBeat.o(1399954017)
            return
        }
        val orderForm = presenter.orderForm
        ReactHomeManager.syncCarpoolInfoChangeToRN(
            orderForm?.cargoInfoDesc ?: lastLtlGoodsInfoDesc,
            orderForm?.cargoInfo ?: presenter.cargoInfo,
            presenter.draftId ?: confirmFillVehicleInfo?.vehicleInfoDesc,
            presenter.carpoolSource ?: confirmFillVehicleInfo?.minVehicleName,
            presenter.tagArray ?: confirmFillVehicleInfo?.minVehicleStd,
            presenter.carpoolStatus?.takeIf { it > 0 } ?: confirmFillVehicleInfo?.minStandardVehicleId ?: 0
        )
        AppMethodBeat.o(1399954017)
    }

    fun setData(needShow: Boolean) {
        AppMethodBeat.i(1516787602)
        // When it is hidden, the vehicle state is left as it is; only showing rebuilds the vehicle
        // row from the presenter.
        mRootView.setVisible(needShow)
        if (needShow) {
            // 根据presenter.draftId和carpoolStatus恢复显示内容
            mPresenter?.let { presenter ->
                updateVehicleRowFromPresenter(presenter)
            }
        }
        AppMethodBeat.o(1516787602)
    }

    fun setLtlGoodsInfo(userInputStr: String?) {
        AppMethodBeat.i(4596037)
        // The first goods update also shows the card and restores the vehicle row.
        if (mRootView.getVisibility() != View.VISIBLE) {
            setData(true)
        }

        // 内容改变时重新计算价格
        if (userInputStr != lastLtlGoodsInfoDesc) {
            mPresenter?.priceType = -1
            lastLtlGoodsInfoDesc = userInputStr
            mPresenter?.calculatePrice("零拼拼车货物信息变更")
        }
        mBind.osvLtlGoods.setContent(userInputStr)
        AppMethodBeat.o(4596037)
    }

    fun setLtlVehicleInfo(vehicleInfoDesc: String?) {
        AppMethodBeat.i(4792833)
        mBind.osvLtlVehicleInfo.setContent(vehicleInfoDesc)
        AppMethodBeat.o(4792833)
    }

    /**
     * 设置车型信息内容
     * @param content 车型信息描述
     * @param filledInfo 填写后的结构化数据
     */
    fun setVehicleInfoContent(content: CharSequence?, filledInfo: ConfirmFillVehicleInfo?) {
        AppMethodBeat.i(4824315)
        // A null or empty content is ignored entirely: nothing is stored, persisted or
        // recalculated.
        if (!content.isNullOrEmpty()) {
            val newContent = content?.toString()
            // Only priceType depends on the change; calculatePrice below runs on every non-empty
            // call.
            if (newContent != confirmFillVehicleInfo?.vehicleInfoDesc) {
                // 内容改变时重新计算价格
                mPresenter?.priceType = -1
            }
            // filledInfo is used as given, but its description is then overwritten with content,
            // so the stored text always matches what the row shows.
            confirmFillVehicleInfo = filledInfo ?: ConfirmFillVehicleInfo(
                vehicleInfoDesc = newContent ?: ""
            )
            confirmFillVehicleInfo?.vehicleInfoDesc = newContent ?: ""

            // 同步最新车型信息到 presenter
            mPresenter?.draftId = newContent
            mPresenter?.carpoolStatus = confirmFillVehicleInfo?.minStandardVehicleId ?: -1
            // Unlike the reset paths, a missing name is stored here as "" rather than null.
            mPresenter?.carpoolSource = confirmFillVehicleInfo?.minVehicleName ?: ""
            mPresenter?.tagArray = confirmFillVehicleInfo?.minVehicleStd?.copyOf()

            mPresenter?.let { presenter ->
                presenter.orderForm?.let { orderForm ->
                    applyLtlMinVehicleToOrderForm(orderForm, newContent, confirmFillVehicleInfo)
                    // The updated form is saved so that a later applyLtlCarpoolFillIfNeeded can
                    // restore this choice.
                    ESharedUtil.setOrderForm(orderForm, "ltlVehicleLongInfo")
                }
            }

            setLtlVehicleInfo(content?.toString())
            //触发重新计费
            mPresenter?.calculatePrice("车长车型信息变更")

        }
        AppMethodBeat.o(4824315)
    }

    //车型要求数据
    fun setVehicleModelData(venV2CorpStdModel: VehicleModelData?) {
        AppMethodBeat.i(4440639)
        //保存车型要求数据
        this.vehicleModelData = venV2CorpStdModel

        val venData = venV2CorpStdModel
        if (venData == null) {
            AppMethodBeat.o(4440639)
            return
        }

        val lengthSize: Int = venData.vehicleItem?.size ?: 0
        val stdSize: Int = venData.allVehicleStdItem?.size ?: 0
        // When there are neither lengths nor requirements, the current selection is left as it is.
        if (lengthSize <= 0 && stdSize <= 0) {
            AppMethodBeat.o(4440639)
            return
        }

        // Uses the local description, then presenter.draftId, then "".
        val desc: String = confirmFillVehicleInfo?.vehicleInfoDesc
            ?: mPresenter?.draftId
            ?: ""
        val trimmedDesc: String = desc.trim()
        val ok: Boolean = isCurrentSelectionAvailableInVehicleModel(venData, trimmedDesc)
        if (ok) {
            HllLog.iOnline(
                TAG,
                "当前车长id/规格与推荐车长车型列表匹配，desc=$trimmedDesc lengthSize=$lengthSize stdSize=$stdSize"
            )
            AppMethodBeat.o(4440639)
            return
        }

        HllLog.iOnline(
            TAG,
            "当前车长id/规格与推荐车长车型列表不匹配，重置为不限 desc=$trimmedDesc lengthSize=$lengthSize stdSize=$stdSize"
        )
        // A selection that does not match the list is replaced with unlimited, and a toast is
        // shown.
        resetToUnlimitedVehicleInfo("ltlVehicleLongInfo_resetUnavailable", true)
        AppMethodBeat.o(4440639)
    }

    /**
     * 显示车长车型弹窗
     */
    fun showVehicleModelPop(venV2CorpStdModel: VehicleModelData?) {
        AppMethodBeat.i(5810844)

        // The !! below relies on this null check of mContext.
        if (venV2CorpStdModel == null || mContext == null) {
            AppMethodBeat.o(5810844)
            return
        }

        val ltlVehicleModelPopWindow = LtlVehicleModelPopWindow(mContext!!, venV2CorpStdModel, confirmFillVehicleInfo)
        // On confirm, the choice is applied (state, persistence and price) first, and the tracking
        // event is sent afterwards.
        ltlVehicleModelPopWindow.onConfirmListener = { filledContent, filledInfo ->
            AppMethodBeat.i(4515650)
            HllLog.iOnline(TAG, "showVehicleModelPop onConfirmListener=$filledContent ,info=${EGsonUtil.toJson(filledInfo)}")
            setVehicleInfoContent(filledContent, filledInfo)
            reportVehicleFullPageConfirmFromPopupFillInfo(filledInfo)
            AppMethodBeat.o(4515650)
        }
        ltlVehicleModelPopWindow.showPopupWindow()
        OrderTracker.reportConfirmButtonClick("点击车长车型")
        AppMethodBeat.o(5810844)
    }

    /**
     * Resets in order: local state, presenter, order form and its saved copy, the row, the RN
     * sync, then price. Because notifyRnCarpoolInfoChanged runs after the presenter update, RN
     * receives the unlimited text, a null tagArray and id 0.
     */
    fun resetToUnlimitedVehicleInfo(
        persistTag: String,
        showUnsupportedToast: Boolean = false
    ) {
        AppMethodBeat.i(4821088)
        val unlimited = ConfirmFillVehicleInfo(
            vehicleInfoDesc = DEFAULT_UNLIMITED_VEHICLE_DESC,
            minStandardVehicleId = null,
            minVehicleName = null,
            minVehicleStd = null
        )
        confirmFillVehicleInfo = unlimited
        mPresenter?.draftId = DEFAULT_UNLIMITED_VEHICLE_DESC
        mPresenter?.carpoolStatus = -1
        mPresenter?.carpoolSource = null
        mPresenter?.tagArray = null
        mPresenter?.orderForm?.let { orderForm ->
            applyLtlMinVehicleToOrderForm(orderForm, DEFAULT_UNLIMITED_VEHICLE_DESC, unlimited)
            ESharedUtil.setOrderForm(orderForm, persistTag)
        }
        setLtlVehicleInfo(DEFAULT_UNLIMITED_VEHICLE_DESC)
        notifyRnCarpoolInfoChanged()
        mPresenter?.priceType = -1
        mPresenter?.calculatePrice("车长车型信息变更")
        if (showUnsupportedToast) {
            HllToast.showAlertToast("该车型暂不支持零担拼车")
        }
        AppMethodBeat.o(4821088)
    }

    /**
     * Returns true unless a chosen length id is missing from a non-empty length list, or a chosen
     * requirement is not offered.
     */
    private fun isCurrentSelectionAvailableInVehicleModel(
        venModel: VehicleModelData,
        desc: String
    ): Boolean {
        AppMethodBeat.i(1175522354)
        // Takes requirement names from the local selection; if none remain after trimming, it
        // parses them from desc.
        val selectedStdNames = (confirmFillVehicleInfo?.minVehicleStd
            ?.map { it.trim() }
            ?.filter { name -> name.isNotEmpty() }
            ?: emptyList())
            .ifEmpty {
                LtlVehicleModelPopWindow.parseFilledContent(desc)?.second?.map { it.trim() }
                    ?.filter { name -> name.isNotEmpty() }
                    ?: emptyList()
            }
        val requirementNames = selectedStdNames.filter { it != "不限" }
        // Uses the local id when it is above 0, and otherwise the presenter's carpoolStatus when
        // it is above 0.
        val selectedId = confirmFillVehicleInfo?.minStandardVehicleId?.takeIf { it > 0 }
            ?: mPresenter?.carpoolStatus?.takeIf { it > 0 }
        if (selectedId == null && requirementNames.isEmpty()) {
            AppMethodBeat.o(1175522354)
            return true
        }

        // 若本地已选车长id且车型列表非空：必须存在于车型列表，并继续校验该车型下可用要求（规格）包含用户选中的要求。
        val selectedVehicleItem = if (selectedId != null) {
            val items = venModel.vehicleItem ?: emptyList()
            if (items.isEmpty()) {
                null
            } else {
                // An id that is absent from a non-empty length list fails at once. An empty list
                // leaves selectedVehicleItem null, which reaches the else branch below and passes.
                val hit = items.firstOrNull { it.standardOrderVehicleId == selectedId }
                if (hit == null) {
                    AppMethodBeat.o(1175522354)
                    return false
                }
                hit
            }
        } else {
            null
        }

        if (requirementNames.isEmpty()) {
            AppMethodBeat.o(1175522354)
            return true
        }

        // With no id, the allowed names are all requirement names, and an empty list passes. With
        // a matched item, they are only that item's names. For example, requirements [A, B]
        // against an item offering {A} fail.
        val allowedRequirements = when {
            selectedId == null -> {
                val allStdItems = venModel.allVehicleStdItem ?: emptyList()
                if (allStdItems.isEmpty()) {
                    AppMethodBeat.o(1175522354)
                    return true
                }
                allStdItems
                    .mapNotNull { item ->
                        item.name?.trim()
                            ?.takeIf { n -> n.isNotEmpty() }
                    }
                    .toSet()
            }

            selectedVehicleItem != null -> (selectedVehicleItem.vehicleStdItem ?: emptyList())
                .mapNotNull { item ->
                    item.name?.trim()?.takeIf { name -> name.isNotEmpty() }
                }
                .toSet()

            else -> {
                AppMethodBeat.o(1175522354)
                return true
            }
        }

        if (requirementNames.isNotEmpty()) {
            // Names are compared exactly after trimming, so differences in case or spelling fail.
            requirementNames.forEach { requirementName ->
                if (!allowedRequirements.contains(requirementName)) {
                    AppMethodBeat.o(1175522354)
                    return false
                }
            }
        }

        AppMethodBeat.o(1175522354)
        return true
    }

}
