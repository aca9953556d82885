/*
 * Fills the order confirmation page's service-guarantee card and opens a detail popup when the
 * card is tapped. initView inflates and binds the layout, initData wires the click and renders
 * from a reset state, and initContent picks one of six text layouts by mType, then layers
 * overrides for missing goods insurance, the economic build and the mature-car flags.
 * initPolicyData recomputes isSaleCargo from the presenter, re-renders, then toggles the small
 * badge icons from the policy gift flags. State shared across calls lives in mType, isSaleCargo,
 * isFollower and the presenter's invoice data and load flags.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.entity.PolicyText
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EUserPermissionUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderConfirmSafeguardWindow
import order.databinding.OrderHomeSafeguardBinding
import app.resources.DrawableIds
import app.resources.LayoutRes2 as LayoutIds
import order.confirm.tracking.OrderTracker

class OrderConfirm2ndSafeguardHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter
) : ViewHelper(context) {

    /**
     * Created lazily on the first initListener call and reused afterwards, so repeated initData
     * calls keep one popup instance.
     */
    var orderConfirmSafeguardWindow: OrderConfirmSafeguardWindow? = null
    /**
     * Assigned only in initView, so initData, initContent and initPolicyData throw if called
     * before it.
     */
    lateinit var mBind: OrderHomeSafeguardBinding
    /**
     * Card layout currently shown: -1 means none yet, so the next initContent accepts any type; 0
     * to 3 are insurance layouts and 4 and 5 are fixed service layouts.
     */
    var mType = -1
    /**
     * Only recomputed in initPolicyData when the equity permission check passes; otherwise the
     * previous value is kept.
     */
    var isSaleCargo: Boolean = false
    /**
     * Combined with the presenter's agreement list in showPassengerInsurance; its value is read at
     * render and click time.
     */
    var isFollower: Boolean = false

    override fun initView() {
        super.initView()
        // Inflated with no parent, so the layout's root params are not applied here; the caller
        // attaches mRootView.
        mRootView = LayoutInflater.from(mContext).inflate(
            LayoutIds.view_order_home_safeguard,
            null
        )
        mBind = OrderHomeSafeguardBinding.bind(mRootView)
        // The economic build flag defaults to false when unset, leaving the layout's own
        // background in place.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            mBind.layerSafeguard.setBackgroundResource(DrawableIds.ic_order_safeguard_economic_bg)
        }
    }

    fun initData() {
        initListener()
        // Reset before rendering so the lower-bound guard in initContent cannot reject type 0.
        mType = -1
        initContent(0)
    }

    /**
     * True only when both stored flags allow it (the first defaults to false, the second to true)
     * and the presenter is past its first load.
     */
    private fun handleMatureCar(): Boolean =
        KVManager.getDefaultKV().get("mature_car_open_project", false) &&
                KVManager.getDefaultKV().get("mature_car_designate", true) &&
                !mPresenter.isFirstLoad

    private fun initListener() {
        if (orderConfirmSafeguardWindow == null) {
            orderConfirmSafeguardWindow = OrderConfirmSafeguardWindow(mContext, mPresenter)
        }
        // The listener reads mType, the insurance checks and the vehicle at tap time, so the popup
        // reflects the card's latest state.
        mBind.clickSafeguard.setOnClickListener {
            orderConfirmSafeguardWindow?.let { window ->
                window.showServiceType(mType)
                window.setLayerVisibility(
                    isGoodsInsurance(),
                    isSaleCargo,
                    showPassengerInsurance()
                )
                // Runs after setLayerVisibility so the mature-car case hides every layer
                // regardless of the insurance flags just applied.
                if (handleMatureCar()) window.hideAll()
                // A vehicle_type of 1 switches the popup wording to the rider variant, matching
                // the card text chosen in initContent.
                window.applyDriverTermToTexts(mPresenter.selectedVehicle.vehicle_type == 1)
                window.showPopupWindow()

                OrderTracker.reportCustomEvent(
                    "module_name",
                    "用车保障",
                    SensorsDataAction.NEW_CONFIRM_SERVICEGUARANTEE_CLICK
                )
            }
        }
    }

    /**
     * Renders in a fixed order: layout by mType, no-goods-insurance fallback, economic colors and
     * title, mature-car override, then the title font; each later step overwrites text the earlier
     * ones set.
     */
    fun initContent(type: Int) {
        // Types only move upward: after type 5 is shown, a call with 2 returns early until
        // initData or onVehicleChange resets mType to -1.
        if (type < mType) return
        mType = type

        // For insurance layouts after the first load, the requested type is ignored and
        // re-derived; e.g. isSaleCargo true and passenger insurance shown gives 3, passenger only
        // gives 2, sale cargo only gives 1.
        if (mType < 4 && !mPresenter.isFirstLoad) {
            mType = if (isSaleCargo && showPassengerInsurance()) 3
            else if (showPassengerInsurance()) 2
            else if (isSaleCargo) 1
            else 0
        }
        // Reset to visible on every call because the fallback branch below may have hidden it on a
        // previous render.
        mBind.line2.visibility = View.VISIBLE

        // Any other value, including a negative one, leaves the text from the previous render
        // unchanged.
        when (mType) {
            0 -> {
                mBind.tvSafeguard.text = if (mPresenter.isFirstLoad) "本单享受空运+陆运货损保障服务" else "本单享受品牌版用车保障服务"
                mBind.tvSafeguardSub1.text = if (mPresenter.isFirstLoad) "5.5万货损险" else "5万货损险"
                mBind.tvSafeguardSub1Icon.visibility = View.VISIBLE
                mBind.tvSafeguardSub2.text = if (mPresenter.isFirstLoad) "隐私保护" else "号码隐私保护"
                mBind.tvSafeguardSub2Icon.visibility = View.GONE
                mBind.tvSafeguardSub3.text = "行程安全保障"
                mBind.tvSafeguardSub3Icon.visibility = View.GONE
                mBind.line3.visibility = View.GONE
                mBind.tvSafeguardSub4.text = ""
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_common)
                )
            }

            1 -> {
                mBind.tvSafeguard.text = "本单享受品牌版用车保障服务"
                mBind.tvSafeguardSub1.text = "5万货损险"
                mBind.tvSafeguardSub1Icon.visibility = View.VISIBLE
                mBind.tvSafeguardSub2.text = "货损无忧险"
                mBind.tvSafeguardSub2Icon.visibility = View.GONE
                mBind.tvSafeguardSub3.text = "号码隐私保护"
                mBind.tvSafeguardSub3Icon.visibility = View.GONE
                mBind.line3.visibility = View.GONE
                mBind.tvSafeguardSub4.text = ""
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_common)
                )
            }

            2 -> {
                mBind.tvSafeguard.text = "本单享受品牌版用车保障服务"
                mBind.tvSafeguardSub1.text = "5万货损险"
                mBind.tvSafeguardSub1Icon.visibility = View.VISIBLE
                mBind.tvSafeguardSub2.text = "跟车人意外险"
                mBind.tvSafeguardSub2Icon.visibility = View.VISIBLE
                mBind.tvSafeguardSub3.text = "号码隐私保护"
                mBind.tvSafeguardSub3Icon.visibility = View.GONE
                mBind.line3.visibility = View.GONE
                mBind.tvSafeguardSub4.text = ""
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_common)
                )
            }

            3 -> {
                mBind.tvSafeguard.text = "本单享受品牌版用车保障服务"
                mBind.tvSafeguardSub1.text = "5万货损险"
                mBind.tvSafeguardSub1Icon.visibility = View.VISIBLE
                mBind.tvSafeguardSub2.text = "货损无忧险"
                mBind.tvSafeguardSub2Icon.visibility = View.GONE
                mBind.tvSafeguardSub3.text = "跟车人意外险"
                mBind.tvSafeguardSub3Icon.visibility = View.VISIBLE
                mBind.line3.visibility = View.GONE
                mBind.tvSafeguardSub4.text = ""
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_common)
                )
            }

            // Types 4 and 5 skip the re-derivation, the fallback and the economic title override,
            // which all require mType below 4.
            4 -> {
                mBind.tvSafeguard.text = "本单享受优质司机保障服务"
                mBind.tvSafeguardSub1.text = "服务好"
                mBind.tvSafeguardSub1Icon.visibility = View.GONE
                mBind.tvSafeguardSub2.text = "接单快"
                mBind.tvSafeguardSub2Icon.visibility = View.GONE
                mBind.tvSafeguardSub3.text = "准时到达"
                mBind.tvSafeguardSub3Icon.visibility = View.GONE
                mBind.line3.visibility = View.VISIBLE
                mBind.tvSafeguardSub4.text = "保险服务"
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_stimulate)
                )
            }

            5 -> {
                mBind.tvSafeguard.text = "本单享受大车精品路线保障服务"
                mBind.tvSafeguardSub1.text = "极速响应"
                mBind.tvSafeguardSub1Icon.visibility = View.GONE
                mBind.tvSafeguardSub2.text = "统一定价"
                mBind.tvSafeguardSub2Icon.visibility = View.GONE
                mBind.tvSafeguardSub3.text = "专人服务"
                mBind.tvSafeguardSub3Icon.visibility = View.GONE
                mBind.line3.visibility = View.VISIBLE
                mBind.tvSafeguardSub4.text = "保险服务"
                mBind.ivSafeguardRight.setImageDrawable(
                    mContext.getDrawable(DrawableIds.ic_confirm_safeguard_rational)
                )
            }

            else -> {}
        }

        // 无货损险时降级为基础保障文案
        if (mType < 4 && !isGoodsInsurance() && !mPresenter.isFirstLoad) {
            mBind.tvSafeguard.text = "本单享受品牌版用车保障服务"
            mBind.tvSafeguardSub1.text = "号码隐私保护"
            mBind.tvSafeguardSub1Icon.visibility = View.GONE
            mBind.tvSafeguardSub2.text = "行程安全保障"
            mBind.line2.visibility = View.GONE
            mBind.tvSafeguardSub2Icon.visibility = View.GONE
            mBind.tvSafeguardSub3.text = ""
            mBind.tvSafeguardSub3Icon.visibility = View.GONE
            mBind.line3.visibility = View.GONE
            mBind.tvSafeguardSub4.text = ""
            mBind.ivSafeguardRight.setImageDrawable(
                mContext.getDrawable(DrawableIds.ic_confirm_safeguard_common)
            )
        }

        // Applied on every render, so the economic styling also covers text replaced by the
        // overrides above.
        EConomicUtil.setEconomicTextColor(mContext, mBind.tvSafeguard)
        EConomicUtil.setEconomicImageTint(mContext, mBind.ivArrowRight)

        if (KVManager.getDefaultKV().get("is_app_economic_version", false) &&
            !mPresenter.isFirstLoad && mType < 4
        ) {
            mBind.tvSafeguard.text = "本单享受保障服务"
        }

        // Checked last so it overrides every layout including 4 and 5, and it clears the
        // right-hand image rather than picking one.
        if (handleMatureCar()) {
            mBind.tvSafeguard.text = if (KVManager.getDefaultKV().get("is_app_economic_version", false))
                "本单享受保障服务" else "本单享受品牌版用车保障服务"
            mBind.tvSafeguardSub1.text = "实时行程监控"
            mBind.tvSafeguardSub1Icon.visibility = View.GONE
            mBind.tvSafeguardSub2.text = if (mPresenter.selectedVehicle.vehicle_type == 1)
                "骑手全程录音" else "司机全程录音"
            mBind.tvSafeguardSub2Icon.visibility = View.GONE
            mBind.line2.visibility = View.VISIBLE
            mBind.tvSafeguardSub3.text = if (mPresenter.selectedVehicle.vehicle_type == 1)
                "骑手身份审查" else "司机身份审查"
            mBind.tvSafeguardSub3Icon.visibility = View.GONE
            mBind.line3.visibility = View.GONE
            mBind.tvSafeguardSub4.text = ""
            mBind.ivSafeguardRight.setImageDrawable(null)
        }

        // The font is loaded from the app assets on each render.
        mBind.tvSafeguard.typeface = Typeface.createFromAsset(
            mContext.assets,
            "FZRuiZHJW_Zhong.ttf"
        )
    }

    /**
     * False when the presenter's invoice data, agreement or content list is null, as well as when
     * no entry has the goods insurance code.
     */
    private fun isGoodsInsurance(): Boolean =
        mPresenter?.invoiceTypeData?.agreement?.agreementContents?.any { it.code == "GOODS_INSURANCE" } ?: false

    /**
     * Requires both the passenger insurance entry in the agreement list and isFollower; a null
     * list gives false.
     */
    private fun showPassengerInsurance(): Boolean =
        mPresenter?.invoiceTypeData?.agreement?.agreementContents?.any { it.code == "PASSENGER_INSURANCE" } == true && isFollower

    /**
     * A null policy leaves the card and isSaleCargo untouched.
     */
    fun initPolicyData(policyText: PolicyText?) {
        policyText ?: return

        if (EUserPermissionUtil.checkEquityPermission("4002")) {
            isSaleCargo = mPresenter.run {
                // Sale cargo needs a later load that is not the first reload with a positive
                // deadline, an invoice type of 2 and the goods insurance entry; e.g. loadCount 1
                // with deadlineTime 0 still qualifies.
                !isFirstLoad && !(loadCount == 1 && deadlineTime > 0L)
            } && mPresenter?.invoiceTypeData?.invoiceType == 2 && isGoodsInsurance()
        }

        // Passes the current mType, so the lower-bound guard lets it through and the type is
        // re-derived with the new isSaleCargo before the policy sets the icons below.
        initContent(mType)

        // Each gift flag only changes badge icons, and only for insurance layouts; the popup
        // setters run whatever the layout.
        policyText.content?.let { content ->
            content.new_confirm_page?.let { page ->
                page.cargo?.let {
                    // The goods badge needs both a gift value of 1 and the goods insurance entry,
                    // since the fallback layout reuses the first slot for other text.
                    if (mType < 4) {
                        mBind.tvSafeguardSub1Icon.visibility =
                            if (it.gift == 1 && isGoodsInsurance()) View.VISIBLE else View.GONE
                    }
                    orderConfirmSafeguardWindow?.setCargoSubVisible(it.gift == 1)
                }
                page.saleCargo?.let {
                    // Sale cargo sits in the second slot only in layout 1, so the icon is hidden
                    // for every other insurance layout.
                    if (mType < 4) {
                        mBind.tvSafeguardSub2Icon.visibility =
                            if (it.gift == 1 && mType == 1) View.VISIBLE else View.GONE
                    }
                }
                // Passenger accident cover sits in the second slot for layout 2 and the third for
                // layout 3; this runs after the sale cargo block, so for layout 2 it decides the
                // second slot's icon.
                page.accident?.let {
                    if (mType < 4) {
                        if (it.gift == 1) {
                            if (mType == 2) mBind.tvSafeguardSub2Icon.visibility = View.VISIBLE
                            else mBind.tvSafeguardSub3Icon.visibility = View.VISIBLE
                        } else {
                            if (mType == 2) mBind.tvSafeguardSub2Icon.visibility = View.GONE
                            else mBind.tvSafeguardSub3Icon.visibility = View.GONE
                        }
                    }
                    orderConfirmSafeguardWindow?.setAccidentSubVisible(it.gift == 1)
                }
            }
        }
    }

    /**
     * Lets the next initContent call show any type, including one lower than the current layout.
     */
    fun onVehicleChange() {
        mType = -1
    }
}
