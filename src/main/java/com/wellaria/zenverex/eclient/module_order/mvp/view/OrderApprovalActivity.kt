/*
 * Shows one order approval record and lets the current user act on it, either as the applicant
 * (role 1) or as the approver (role 2). The ID taken from the launching intent feeds
 * requestApproveDetail, and the view model answers through approveDetailEvent. An approver with a
 * pending record that needs calculation first triggers calculate type 0, whose result is merged
 * into the stored detail before setView renders it; every other detail is rendered at once.
 * Agreeing, price changes and coupon changes come back through approveCaculateDetail with types 1
 * and 2, and each of them ends in a fresh detail request. Event-bus coupon selections and push
 * refreshes feed the same loop. The role, status, detail, calculate result, coupon flag and
 * contact phone fields are written by the observers and setView, and the click handlers read them,
 * so every action follows the most recently rendered record.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.BR as BindingVariableRes
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import order.databinding.OrderApprovalBaseBinding
import viewmodel.ElectronicViewModelFactory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.ellenia.wp.lib.unilog.UniLog
import com.wellaria.zenverex.common.api.data.ApproveCaculateBean
import com.wellaria.zenverex.common.api.data.ApproveDetailBean
import com.wellaria.zenverex.common.constant.isBid
import com.wellaria.zenverex.common.entity.SpecReqItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ECouponUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.common.utils.getIntervalTime
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.StatusBarUtil
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderApprovalActivityViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.simple.eventbus.Subscriber

/**
 * Router path that opens this screen; the caller supplies the record through the
 * "approval_order_id" string extra read in initView.
 */
@Route(path = "/order/OrderApprovalActivity")
class OrderApprovalActivity : BaseMvvmActivity<OrderApprovalBaseBinding, OrderApprovalActivityViewModel>() {
    /**
     * Holds 1 until the first detail arrives; after that each detail or setView call overwrites
     * it. It selects the button labels, the coupon access and the identity sent with sensor
     * events.
     */
    var approvalType = 1//1是申请人，2是审批人
    /**
     * Page-state codes are separate from the server's approval_status numbering, which setView
     * translates: status 1 maps to 0 here, 2 to 1, 3 to 4, 4 to 2 and 5 to 3. initTopTheme and
     * initBottomBtn only ever receive these page codes.
     */
    val STATUS_APPROVALIND = 0
    /**
     * Taken from the intent extra in initView and null when the extra is absent; every detail,
     * calculate, confirm, cancel and urge request uses it.
     */
    var approval_order_id: String? = ""
    /**
     * Filled from the decrypted order contact phone in setView and handed to getCouponParams when
     * the coupon page is opened.
     */
    var contact_phone: String? = ""
    var approval_status: Int? = 0//审批状态 1:待审批 2:已审批 3:已取消 4:已驳回 5:已超时
    /**
     * The latest calculate result, kept so that the coupon page parameters can include it.
     */
    var approveCaculateBean: ApproveCaculateBean? = null
    /**
     * The latest detail; a type 0 calculate result writes its coupon, subsidy and final price
     * fields into this object in place before it is re-rendered.
     */
    var approveDetailBean: ApproveDetailBean? = null
    /**
     * Reset to false and recomputed on every setView, so the coupon row only reacts after a render
     * has allowed it.
     */
    var couponViewClickable = false // 优惠券审批页面是否可点击
    /**
     * Set from order_uuid in setView and used by the order-detail link; it stays empty until the
     * first render.
     */
    var orderUuid: String? = ""

    val STATUS_APPROVA_SUCCESS = 1
    val STATUS_APPROVA_CONFUSED = 2

    val STATUS_APPROVA_TIMEOUT = 3

    val STATUS_APPROVA_CANCLED = 4

    override fun onBindLayout(): Int {
        return LayoutRes2.activity_order_approve
    }

    /**
     * Reads the record ID and applies a white status bar; initData then relies on
     * approval_order_id being set here.
     */
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBColor(this, Color.parseColor("#ffffff"))
        val intent = intent
        approval_order_id = intent?.getStringExtra("approval_order_id")
        EConomicUtil.setMainTextColor(context, mBinding.tvDetailNine)

    }

    override fun initData() {
        // The first load passes true; every later refresh in this class passes false.
        mViewModel.requestApproveDetail(approval_order_id, true)
    }

    override fun onBindVariableId(): Int {
        return BindingVariableRes.viewModel
    }

    override fun onBindViewModel(): Class<OrderApprovalActivityViewModel> {
        return OrderApprovalActivityViewModel::class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        return ElectronicViewModelFactory.getInstance(application)
    }

    /**
     * Registers every observer and click listener for the screen, while setView and initBottomBtn
     * re-register the listeners that depend on the record.
     */
    override fun initViewObservable() {
        mBinding.ivArrowTwo.setOnClickListener {
            finish()
        }
        // Dispatches on the calculate type. Type 0 is the initial price for an approver, type 1
        // comes from pressing agree, and type 2 follows a coupon change.
        mViewModel.approveCaculateDetail.observe(this, Observer { caculateBean ->
            approveCaculateBean = caculateBean
            // Merges the best coupon, the subsidy and the final price into the stored detail and
            // renders it; if no detail is stored yet, nothing is drawn.
            if (caculateBean.type == 0) {
                approveDetailBean?.coupon_id = caculateBean.best_coupon_id
                approveDetailBean?.coupon_fen = caculateBean.best_coupon_price
                approveDetailBean?.place_order_amount = caculateBean.final_price
                approveDetailBean?.govt_subsidy_coupon_id = caculateBean.govt_subsidy_coupon_id
                approveDetailBean?.govt_subsidy_coupon_fen = caculateBean.govt_subsidy_coupon_price
                approveDetailBean?.let {
                    setView(it)
                }
            } else if (caculateBean.type == 1) {//带不同意去支付或者同意
                // When the price has moved since the last calculation, for example
                // last_calculate_price 5000 fen against final_price 5200 fen, the detail is
                // refreshed and the approver must accept the new price, shown in yuan, before the
                // confirm request goes out.
                if (caculateBean.final_price != caculateBean.last_calculate_price) {//带不同意去支付
                    mViewModel.requestApproveDetail(approval_order_id, false)
                    PopButtonWindow.Builder(this)
                        .tipsContent(getString(StringResourceIds.order_str_approval_paied_tips))
                        .tipsGravity(Gravity.LEFT)
                        .title("价格变更为" + EConverterUtil.sFen2Yuan(caculateBean.final_price.toString()) + "元")
                        .titleGravity(Gravity.LEFT)
                        .positiveContent("同意用车")
                        .positiveContentColor(ColorResources.white)
                        .negativeContent(getString(StringResourceIds.cancel))
                        .negativeContentColor(ColorResources.color_454C66)
                        .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                        .location(Gravity.CENTER)
                        .outSideDismiss(false)
                        .setCancelOnClickListener { window: BasePopupWindow, _: View? -> window.dismiss() }
                        .setSureOnClickListener { window: BasePopupWindow, v: View? ->
                            window.dismiss()
                            // The confirm request is sent only from the popup's positive button;
                            // cancel just closes the popup.
                            mViewModel.approveConfirm(approval_order_id)
                        }.build().showPopupWindow()
                } else {//带不同意去同意
                    // When the price is unchanged, the confirm is sent at once. The refresh is
                    // posted first but runs 1500 ms later, after the confirm call.
                    EHandlerUtil.postDelayed({
                        mViewModel.requestApproveDetail(approval_order_id, false)
                    }, 1500)
                    mViewModel.approveConfirm(approval_order_id)
                }
            } else if (caculateBean.type == 2) {//变更优惠券
                // After a coupon recalculation, only a refresh follows, delayed by 1500 ms instead
                // of issued at once.
                EHandlerUtil.postDelayed({
                    mViewModel.requestApproveDetail(approval_order_id, false)
                }, 1500)

            }
        })
        // Any refreshDetail signal from the view model re-fetches the same record without the
        // first-load flag.
        mViewModel.refreshDetail.observe(this, Observer {
            mViewModel.requestApproveDetail(approval_order_id, false)
        })
        // Copies the text of tvCancel, which setView fills with the approval order ID, trimmed of
        // leading and trailing control characters and spaces. Any exception while reaching the
        // clipboard shows the failure toast instead.
        mBinding.tvDetailNine.setOnClickListener {
            try {
                val cm = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //将审批编号复制到剪切板
                cm.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        mBinding.tvCancel.text.toString().trim { it <= ' ' })
                )
                HllToast.showSuccessToast("审批编号复制成功")
            } catch (e: Exception) {
                HllToast.showAlertToast("审批编号复制失败")
            }

        }
        // Opens the order detail with the order_uuid stored by the last render; before any render
        // this is an empty string.
        mBinding.tvTextFive.setOnClickListener {
            //跳转订单详情
            val bundle = Bundle()
            bundle.putString("intent_order_uuid", orderUuid)
            ESkipUtil.jumpToOrderDetail(bundle, false)
        }
        mBinding.ivArrowThree.setOnClickListener {
        }
        // A null detail is ignored. Role and status are stored before the exposure event so that
        // the event carries them. An approver with a pending record (status 1) and needCaculate
        // set gets calculate type 0, and rendering waits for that result; every other case renders
        // immediately.
        mViewModel.approveDetailEvent.observe(this, Observer { detailBean ->
            if (detailBean != null) {
                approveDetailBean = detailBean
                approvalType = detailBean.curr_approval_check_role
                approval_status = detailBean.approval_status
                if (detailBean.needCaculate) {
                    sensorFirstShow()
                }
                if (approvalType == 2) {
                    if (approval_status != null && approval_status == 1 && detailBean.needCaculate) {//待审批,
                        mViewModel.calculate(approval_order_id, 0)
                    } else {
                        setView(detailBean)
                    }
                } else {
                    setView(detailBean)
                }
            }
        })
        // This info popup shows only the tips text with a single button that closes it; setView
        // makes the arrow visible only for an approver on a pending record.
        mBinding.ivArrowThree.setOnClickListener {
            PopButtonWindow.Builder(this)
                .tipsContent(getString(StringResourceIds.order_str_approval_paing_tips))
                .positiveContent(getString(StringResourceIds.common_create_enterprise_tips15))
                .positiveContentColor(ColorResources.white)
                .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                .location(Gravity.CENTER)
                .outSideDismiss(false)
                .setCancelOnClickListener { window: BasePopupWindow, v: View? -> window.dismiss() }
                .setSureOnClickListener { window: BasePopupWindow, v: View? ->
                    window.dismiss()
                }
                .build().showPopupWindow()
        }
        // Acts only when setView has allowed coupon selection. It builds the coupon web page URL
        // from the meta H5 list, adds the order's coupon parameters and opens a web view. The
        // chosen coupon returns through the "action_selece_coupon" bus event handled by
        // selectCoupon.
        mBinding.layoutItemTwo.setOnClickListener {
            if (couponViewClickable) {
                val bundleNet = Bundle()
                // A null URL from the replacement helper skips the whole jump.
                var couponUrlStr = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().h5_list.discount_coupon)
                if (couponUrlStr != null) {
                    // Extra-requirement names keyed by their type; if two items share a type, the
                    // later name replaces the earlier one.
                    val specMap: MutableMap<Int, String> = HashMap()
                    if (approveDetailBean?.spec_req_item != null) {
                        for (specItem: SpecReqItem in approveDetailBean!!.spec_req_item!!) {
                            HllLog.iOnline("OrderApprovalActivity", "获取额外需求选择的" + specItem.type + ":" + specItem.name)
                            specMap.put(specItem.type, specItem.name)
                        }
                    }

                    // 获取优惠券参数
                    var couponUrl= couponUrlStr
                    val couponParams = mViewModel.getCouponParams(this, approveDetailBean, mViewModel.coupon_id, specMap,
                        contact_phone!!, "0", 0, approveCaculateBean)
                    // With empty coupon parameters, the base URL is opened without coupon or
                    // dynamic parameters.
                    if (!TextUtils.isEmpty(couponParams)) {
                        couponUrl = ECouponUtil.decorateWebUrlOnWithCouponParams(couponParams, couponUrl);
                        couponUrl = ECouponUtil.appendDynamicParams(ZenverexUtils.getContext(), couponUrl)
                        HllLog.iOnline("OrderApprovalActivity", "couponUrl:" + couponUrl)
                    }
                    HllLog.iOnline("OrderApprovalActivity", "审批详情 优惠券选择跳转去h5的url=$couponUrl")
                    bundleNet.putString("url", couponUrl)
                    // The token is read from the default key-value store, and "" is sent when it
                    // is missing.
                    bundleNet.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
                    bundleNet.putString("intent_coupon_params", couponParams)

                    ESkipUtil.jumpToWebView(this, bundleNet)
                    UniLog.radar("select_coupon","频繁进入选择优惠券")
                }
            }
        }
    }

    /**
     * Receives the web page's selection as a map with "coupon_id" and "govt_subsidy_coupon_id"; it
     * recalculates only when at least one of them counts as changed.
     */
    @Subscriber(tag = "action_selece_coupon")
    fun selectCoupon(hashMap: HashMap<String, Any>) {
        val couponId = hashMap["coupon_id"] as String?
        val subId = hashMap["govt_subsidy_coupon_id"] as String?
        HllLog.iOnline("OrderApprovalActivity", "审批详情 优惠券选择 修改前=" + (mViewModel.coupon_id ?: "0") + " 修改后=" + couponId + " ")
        HllLog.iOnline("OrderApprovalActivity", "审批详情 优惠券选择 政府补贴修改前=" + (mViewModel.govt_subsidy_coupon_id ?: "0") + " 修改后=" + subId + " ")
        // Latched by handleCouponId: once any call sets it to true, later calls leave it true.
        var couponChanged = false
        // An empty param is stored as "0" (no coupon) and always counts as a change, even when the
        // current ID is already "0". A non-empty param counts only if it differs from the current
        // ID. Examples: current "12" and new "12" give no change and "12"; current "12" and new ""
        // give a change and "0".
        fun handleCouponId(param: String?, currentId: String?): String? {
            if (!couponChanged) {
                couponChanged = if (!EStringUtil.isEmpty(param) && param != currentId) {
                    true
                } else if (EStringUtil.isEmpty(param)) {
                    true
                } else {
                    false
                }
            }
            return if (EStringUtil.isEmpty(param)) {
                "0"
            } else {
                param
            }
        }

        // Both IDs are always normalised, because the latch check sits inside handleCouponId
        // rather than around the calls.
        mViewModel.coupon_id = handleCouponId(couponId, mViewModel.coupon_id)
        mViewModel.govt_subsidy_coupon_id = handleCouponId(subId, mViewModel.govt_subsidy_coupon_id)
        // Recalculation uses type 2, whose result schedules the delayed refresh; without a stored
        // detail nothing is sent.
        if (couponChanged) {
            approveDetailBean?.let { it ->
                mViewModel.calculate(it.approval_order_id, 2)
            }
        }
    }

    /**
     * Renders a whole detail and resets the role, order UUID, status, coupon flag and, when a
     * phone is present, the contact phone from it. It is called from the detail observer and from
     * the type 0 calculate result.
     */
    private fun setView(detailBean: ApproveDetailBean) {
        approvalType = detailBean.curr_approval_check_role
        orderUuid = detailBean.order_uuid
        var phoneDecryptStr = ""
        // The approver label falls back to the decrypted approver phone when the name is empty,
        // and to "" when no encrypted phone was sent.
        val curApproverPhone = detailBean.curr_approver_phone_encrypted
        if(curApproverPhone != null){
            phoneDecryptStr = ENeedAbandonedUtil.decPhoneNumber(curApproverPhone)
            HllLog.i("ApproveView", "解密电话是 $phoneDecryptStr")
        }
        if(EStringUtil.isEmpty(detailBean.curr_approver_name)){
            mBinding.tvTextSix.setText("审批人：" +phoneDecryptStr)
            mBinding.tvTextEight.setText(phoneDecryptStr)
        }else{
            mBinding.tvTextSix.setText("审批人：" + detailBean.curr_approver_name)
            mBinding.tvTextEight.setText(detailBean.curr_approver_name)
        }
        // The arrows are hidden first; only the pending branch below shows them again.
        mBinding.ivArrowThree.visibility = View.GONE
        mBinding.ivArrowThree.visibility = View.GONE
        mBinding.ivArrowFour.visibility = View.GONE
        //审批状态
        approval_status = detailBean.approval_status
        // The top item is shown only to the applicant while the record is pending; an approver
        // never sees it.
        if (approvalType == 2) {
            mBinding.layoutItemOne.visibility =  View.GONE
        } else if (approval_status != null && approval_status == 1){//待审批
            mBinding.layoutItemOne.visibility =  View.VISIBLE
        } else {
            mBinding.layoutItemOne.visibility =  View.GONE
        }

        // Reset first so that a hidden coupon row can never stay clickable from an earlier render.
        couponViewClickable = false
        if (showCouponView(detailBean)) {
            mBinding.layoutItemTwo.visibility = View.VISIBLE
            setCouponTV(detailBean)
            couponViewClickable = couponViewClickable(detailBean)
        } else {
            mBinding.layoutItemTwo.visibility = View.GONE
        }

        // Status codes outside 1 to 5 leave the header and bottom buttons as they were from the
        // previous render.
        when (detailBean.approval_status) {
            1 -> {//待审批
                initTopTheme(STATUS_APPROVALIND)
                initBottomBtn(STATUS_APPROVALIND)
                mBinding.ivArrowThree.visibility =  if(approvalType == 2) View.VISIBLE else View.GONE
                mBinding.ivArrowFour.visibility = if(couponViewClickable) View.VISIBLE else View.GONE
            }
            2 -> {//已审批
                initTopTheme(STATUS_APPROVA_SUCCESS)
                initBottomBtn(STATUS_APPROVA_SUCCESS)
            }
            3 -> {//已取消
                initTopTheme(STATUS_APPROVA_CANCLED)
                initBottomBtn(STATUS_APPROVA_CANCLED)
            }
            4 -> {//已驳回
                initTopTheme(STATUS_APPROVA_CONFUSED)
                initBottomBtn(STATUS_APPROVA_CONFUSED)
            }
            5 -> {//已超时
                initTopTheme(STATUS_APPROVA_TIMEOUT)
                initBottomBtn(STATUS_APPROVA_TIMEOUT)
            }
        }
        // Uses the promoter's name, or their phone when the name is empty, followed by the request
        // suffix.
        mBinding.tvValueTwo.text = (detailBean.promoter_name.takeUnless { EStringUtil.isEmpty(it) } ?: detailBean.promoter_phone)+ "的用车申请"
        // Adds "now" only for pending records whose order time, converted from seconds to ms, is
        // at most 1,800,000 ms (30 min) ahead; past times also qualify. Example: order time
        // 1,700,000,600 s against a current time of 1,700,000,000,000 ms gives 600,000 ms, so the
        // suffix is shown.
        val isUseNow = if (detailBean.approval_status == 1 && detailBean.order_time * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp() <= 1000 * 1800) "，现在用车" else ""
        // created_time is in seconds and getIntervalTime receives milliseconds.
        mBinding.tvTextThree.text =  getIntervalTime(context, detailBean.created_time * 1000) + isUseNow
        initAddrV(detailBean.addr_info)
        // Joins the reason labels with "|". Because order_reason_label is refreshed after each
        // append, only the first non-empty item goes in without a separator: ["a","b"] gives
        // "a|b", and ["","b"] gives "b".
        val strBuilder=StringBuilder()
        var order_reason_label=""
        for (itemLabel in detailBean.order_reason_label) {
            if(TextUtils.isEmpty(order_reason_label)){
                strBuilder.append(itemLabel)
            }else{
                strBuilder.append("|").append(itemLabel)
            }
            order_reason_label=strBuilder.toString()
        }
        val orderReason: String? = detailBean.order_reason
        // The reason block is hidden only when both the labels and the free-text reason are empty;
        // a "|" joins the two only when both are present.
        if (EStringUtil.isEmpty(order_reason_label) && EStringUtil.isEmpty(orderReason)) {
            mBinding.dividerOne.visibility = View.GONE
            mBinding.tvNoteSeven.visibility = View.GONE
            mBinding.tvNoteEight.visibility = View.GONE
        } else {
            mBinding.dividerOne.visibility = View.VISIBLE
            mBinding.tvNoteSeven.visibility = View.VISIBLE
            mBinding.tvNoteEight.visibility = View.VISIBLE
            mBinding.tvNoteSeven.text = order_reason_label + (if (!EStringUtil.isEmpty(order_reason_label) && !EStringUtil.isEmpty(orderReason)) "|" else "") + (orderReason ?: "")
        }
        mBinding.tvTextNine.text = EConverterUtil.fen2Yuan(detailBean.place_order_amount) + "元"
        // Maps the payment type codes 1 to 5 to fixed labels; any other code leaves the field
        // blank.
        when (detailBean.approval_pay_type) {
            1 -> mBinding.tvNoteSix.text =
                "共享月结账户"
            2 -> mBinding.tvNoteSix.text =
                "月结账户"
            3 -> mBinding.tvNoteSix.text =
                "企业钱包"
            4 -> mBinding.tvNoteSix.text =
                "三方支付"
            5 -> mBinding.tvNoteSix.text =
                "到付"
            else -> mBinding.tvNoteSix.text = ""
        }
        // This label's text is what the copy action puts on the clipboard.
        mBinding.tvCancel.text = detailBean.approval_order_id
        mBinding.tvNoteThree.text = setTimeData(detailBean.order_time)
        // The commodity name is preferred, and the vehicle type name is used when it is empty.
        mBinding.tvDetailSix.text = if (EStringUtil.isEmpty(detailBean.vehicle_commodity_name)) detailBean.vehicle_type_name else detailBean.vehicle_commodity_name
        // Without an encrypted contact phone, contact_phone and its label keep their previous
        // values.
        val contactPhoneDecryptStr = detailBean.order_contact_phone_encrypted
        if(contactPhoneDecryptStr != null){
            val phoneNumber = ENeedAbandonedUtil.decPhoneNumber(contactPhoneDecryptStr)
            HllLog.i("OrderApprovalActivity", "解密电话是 $phoneNumber")
            // A null or empty decryption result is stored as "", while the label still receives
            // the raw result.
            contact_phone = phoneNumber.let { p ->
                if (p != null && p.isNotEmpty()) {
                    phoneNumber
                } else {
                    ""
                }
            }
            mBinding.tvDetailEight.text=phoneNumber
        }
        mBinding.tvLabelThree.text = "5w"
        // A follower count of 0 shows "不跟车"; vehicle types 1 and 4 override any count with
        // "不支持跟车".
        mBinding.tvDetailFour.text = if (detailBean.follower_num == 0) "不跟车" else detailBean.follower_num.toString()
        if (detailBean.vehicle_type == 1 || detailBean.vehicle_type == 4) { //这些车型不支持跟车
            mBinding.tvDetailFour.text = "不支持跟车"
        }

        // Runs after initBottomBtn, so for a pending applicant this label replaces the urge text
        // set there. Once is_urgent is non-zero the button is disabled and reads "已催办".
        if (approvalType == 1 && detailBean.approval_status == 1){
            mBinding.btnApprove.isEnabled = detailBean.is_urgent == 0
            mBinding.btnApprove.text = if (detailBean.is_urgent == 0) "催办" else "已催办"
        } else {
            // In every other role or status the button is enabled again, which undoes a disable
            // from an earlier pending render.
            mBinding.btnApprove.isEnabled = true
        }

    }

    //展示优惠券信息
    private fun setCouponTV(detailBean: ApproveDetailBean) {
        // The "不使用优惠券" text is prepared when either ID is "0", but it is shown only if no discount
        // amount exists.
        var notUserCouponTV = ""
        if ("0" == mViewModel.coupon_id || "0" == mViewModel.govt_subsidy_coupon_id) {
            mBinding.tvDetailTwo.setTextColor(getColor(ColorResources.color_0f1229))
            notUserCouponTV = "不使用优惠券"
        }
        // Any positive coupon or subsidy amount wins over the "0" check. With both present, the
        // text becomes subsidy, comma, coupon, and the green span runs from index 0 to
        // subsidyString.length + 1, one past the subsidy text, so it reaches the comma.
        if (detailBean.coupon_fen > 0 || detailBean.govt_subsidy_coupon_fen > 0) {
            val subsidyString = "政府补贴减" + EConverterUtil.fen2Yuan(detailBean.govt_subsidy_coupon_fen) + "元"
            val couponString = "券减" + EConverterUtil.fen2Yuan(detailBean.coupon_fen) + "元"
            mBinding.tvDetailTwo.setTextColor(getColor(ColorResources.primary_orange))
            mBinding.tvDetailTwo.setTextColor(resources.getColor(ColorResources.primary_orange))
            if (detailBean.govt_subsidy_coupon_fen > 0 && detailBean.coupon_fen > 0) {
                mBinding.tvDetailTwo.text = ETextUtil.setTextColorIndex(
                    "$subsidyString，$couponString", getColor(ColorResources.color_00B259), 0, subsidyString.length + 1)
            } else {
                if (detailBean.govt_subsidy_coupon_fen > 0) {
                    mBinding.tvDetailTwo.setTextColor(getColor(ColorResources.color_00B259))
                    mBinding.tvDetailTwo.text = subsidyString
                } else {
                    mBinding.tvDetailTwo.text = couponString
                }
            }
        } else {
            // With no discount, bargaining and carpool products get fixed hints, and other
            // products show the no-coupon text or the default hint.
            mBinding.tvDetailTwo.text = ""
            val productCode = detailBean.commodity_info?.product_code
            if (productCode == "ATTV_PRD_CATE_BARGAIN") {
                mBinding.tvDetailTwo.hint = "议价单不可使用"
            } else if (productCode == "ATTV_PRD_CATE_CARPOOL") {
                mBinding.tvDetailTwo.hint = "暂不可用券"
            } else {
                if (!EStringUtil.isEmpty(notUserCouponTV)) {
                    mBinding.tvDetailTwo.text = notUserCouponTV
                } else {
                    mBinding.tvDetailTwo.hint =  getString(StringResourceIds.order_str_57)
                }
            }
        }
    }

    //设置底部按钮
    private fun initBottomBtn(type: Int) {
        // fragcode is captured by the listeners below, while approvalType is read when the click
        // happens. setView re-installs both listeners on every render, so they follow the latest
        // record.
        val fragcode = type
        // Approver and pending shows disagree and agree. Applicant and pending shows revoke and
        // urge. Applicant on any closed status shows only relaunch. Everything else, such as an
        // approver on a closed record, hides the bottom bar.
        if (approvalType == 2 && fragcode == STATUS_APPROVALIND) {//审批人，待审批
            mBinding.shadowLayout.visibility = View.VISIBLE
            mBinding.tvSubmit.visibility = View.VISIBLE
            mBinding.tvSubmit.text = getString(StringResourceIds.str_order_disagree)
            mBinding.btnApprove.text = getString(StringResourceIds.common_text_agree)
        } else if (approvalType == 1 && fragcode == STATUS_APPROVALIND) {//申请人，待审批
            mBinding.tvSubmit.visibility = View.VISIBLE
            mBinding.shadowLayout.visibility = View.VISIBLE
            mBinding.tvSubmit.text = getString(StringResourceIds.order_str_revoke)
            mBinding.btnApprove.text = getString(StringResourceIds.order_str_urge)
        } else if (approvalType == 1 && (fragcode == STATUS_APPROVA_TIMEOUT || fragcode == STATUS_APPROVA_CONFUSED || fragcode == STATUS_APPROVA_CANCLED || fragcode == STATUS_APPROVA_SUCCESS)) {//申请人，驳回，已超时， 已取消, 已审批
            mBinding.tvSubmit.visibility = View.GONE
            mBinding.shadowLayout.visibility = View.VISIBLE
            mBinding.btnApprove.text = getString(StringResourceIds.order_str_relaunch)
        } else {
            mBinding.shadowLayout.visibility = View.GONE
            mBinding.tvSubmit.visibility = View.GONE
        }

        // Handles the left button only in the two pending cases; in other states the button is
        // hidden and the click does nothing.
        mBinding.tvSubmit.setOnClickListener { v: View? ->
            if (approvalType == 2 && fragcode == STATUS_APPROVALIND) {
                sensorClick("不同意")
                val window = DisApprovePopWindow(context,approval_order_id)
                window.setBackground(
                    ColorDrawable(
                        resources.getColor(
                            ColorResources.color_BF0f1229
                        )
                    )
                )
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow()
                // The listener is attached after the popup is shown. It closes the popup if it is
                // still open, then sends the rejection text and reason to disApprove.
                window.addDisApproveListener { content: String?, reason: String ->
                    if (window.isShowing) {
                        window.dismiss()
                    }
                    mViewModel.disApprove(content, reason)
                }
            } else if (approvalType == 1 && fragcode == STATUS_APPROVALIND) {
                sensorClick("撤销")
                PopButtonWindow.Builder(this)
                    .tipsContent(getString(StringResourceIds.order_str_approval_cancle_tips))
                    .positiveContent(getString(StringResourceIds.order_str_approval_cancle))
                    .positiveContentColor(ColorResources.white)
                    .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                    .negativeContent(getString(StringResourceIds.order_str_approval_think_again))
                    .negativeContentColor(ColorResources.color_454C66)
                    .negativeBtnResources(DrawableIds.shape_dialog_d8deeb_8dp)
                    .location(Gravity.CENTER)
                    .outSideDismiss(false)
                    .setCancelOnClickListener { window: BasePopupWindow, _: View? -> window.dismiss() }
                    .setSureOnClickListener { window: BasePopupWindow, _: View? ->
                        window.dismiss()
                        // The revoke request is sent only after the confirm button; "think again"
                        // just closes the dialog.
                        mViewModel.approveCancel(approval_order_id)
                    }.build().showPopupWindow()
            }

        }
        // Agree goes through calculate type 1, so the confirm is sent from the calculate observer,
        // possibly after a price-change prompt. Relaunch opens order home with this record's ID
        // and closes the screen.
        mBinding.btnApprove.setOnClickListener { v: View? ->
            if (approvalType == 2 && fragcode == STATUS_APPROVALIND) {
                sensorClick("同意")
                mViewModel.calculate(approval_order_id, 1)
            } else if (approvalType == 1 && fragcode == STATUS_APPROVALIND) {//申请人，待审批
                sensorClick("催办")
                mViewModel.approveUrgent(approval_order_id)
            } else if (approvalType == 1 && (fragcode == STATUS_APPROVA_TIMEOUT || fragcode == STATUS_APPROVA_CONFUSED || fragcode == STATUS_APPROVA_CANCLED || fragcode == STATUS_APPROVA_SUCCESS)) {//重新发起 申请人，驳回，已超时， 已取消, 已审批
                sensorClick("重新发起")
                val bundle = Bundle()
                bundle.putString("fromPage", "下单审批重新发起")
                bundle.putString("approval_order_id", approval_order_id)
                ESkipUtil.jumpToOrderHome(bundle)
                finish()
            }
        }
    }

    override fun setTitleView() {}

    //状态栏使用深色文字
    override fun setStatusTextColor() {
        // On devices whose manufacturer is xiaomi, the vendor dark-mode helper also runs before
        // the standard flag.
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            setStatusBarDarkMode(true, this)
        }
        // Assigning the flag replaces any other system UI visibility flags set on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * The first address fills the sender label and the last fills the receiver label, so a single
     * address fills both; a null or empty list changes nothing.
     */
    private fun initAddrV(addrInfos: List<ApproveDetailBean.AddrInfo>?) {
        if (addrInfos == null) {
            return
        }
        val total = addrInfos.size
        if (total > 0) {
            mBinding.tvTextOne.text = addrInfos[0].name //发货地址
            mBinding.tvLabelOne.text = addrInfos[total - 1].name //收货地址
        }
    }

    /**
     * Only the pending page state triggers dark status-bar text. Each state sets its own header
     * colours and rowOne top margin: 10 dp when pending, -50 dp when approved and -38 dp for the
     * gray states, with cancelled replacing that by -58 dp.
     */
    private fun initTopTheme(type: Int) {
        if (type == STATUS_APPROVALIND) {
            setStatusTextColor()
        }
        if (type == STATUS_APPROVALIND) {
            mBinding.tvDetailOne.text = "待支付"
            mBinding.layoutItemThree.visibility = View.GONE
            mBinding.ivArrowTwo.background = getDrawable(DrawableIds.ic_navbar_back_black)
            mBinding.tvNoteNine.setTextColor(Color.BLACK)
            StatusBarUtil.setStatusBColor(this, Color.parseColor("#ffffff"))
            mBinding.layoutItemFour.setBackgroundColor(Color.parseColor("#ffffff"))
            val rawOneParams = mBinding.rowOne.layoutParams as ConstraintLayout.LayoutParams
            rawOneParams.topMargin = EDisplayUtil.dp2px(this, 10f)
            mBinding.rowOne.layoutParams = rawOneParams
        } else if (type == STATUS_APPROVA_SUCCESS) {
            mBinding.tvDetailOne.text = "已支付"
            mBinding.tvNoteFour.text ="同意用车"
            mBinding.tvTextSeven.visibility = View.INVISIBLE
            mBinding.tvTextSeven.text = ""
            mBinding.tvTextSix.visibility = View.VISIBLE
            mBinding.tvTextFive.visibility = View.VISIBLE
            mBinding.layoutItemThree.visibility = View.VISIBLE
            mBinding.layoutItemThree.background = getDrawable(DrawableIds.bg_green_gradient)
            mBinding.ivArrowTwo.background = getDrawable(DrawableIds.ic_order_back_white)
            mBinding.ivArrowOne.background =
                getDrawable(DrawableIds.icon_order_approval_pass)
            mBinding.tvNoteNine.setTextColor(Color.WHITE)
            StatusBarUtil.setStatusBColor(this, Color.parseColor("#47B28E"))
            mBinding.layoutItemFour.setBackgroundColor(Color.parseColor("#47B28E"))
            val rawOneParams = mBinding.rowOne.layoutParams as ConstraintLayout.LayoutParams
            rawOneParams.topMargin = EDisplayUtil.dp2px(this, -50f)
            mBinding.rowOne.layoutParams = rawOneParams
            mBinding.tvTextFive.setText("订单已生成，查看订单详情")
        } else {
            // Rejected, timed-out and cancelled records share the gray header, and the inner
            // branches then set each state's text and icon.
            if (type == STATUS_APPROVA_CONFUSED || type == STATUS_APPROVA_TIMEOUT || type == STATUS_APPROVA_CANCLED) {
                mBinding.tvDetailOne.text = "应付金额"
                mBinding.layoutItemThree.visibility = View.VISIBLE
                mBinding.layoutItemThree.background = getDrawable(DrawableIds.bg_gray_gradient)
                mBinding.ivArrowTwo.background = getDrawable(DrawableIds.ic_order_back_white)
                mBinding.tvNoteNine.setTextColor(Color.WHITE)
                StatusBarUtil.setStatusBColor(this, Color.parseColor("#868DA6"))
                mBinding.layoutItemFour.setBackgroundColor(Color.parseColor("#868DA6"))
                val rawOneParams = mBinding.rowOne.layoutParams as ConstraintLayout.LayoutParams
                rawOneParams.topMargin = EDisplayUtil.dp2px(this, -38f)
                mBinding.rowOne.layoutParams = rawOneParams
                mBinding.tvTextFive.visibility = View.GONE
                if (type == STATUS_APPROVA_CONFUSED) {
                    mBinding.tvNoteFour.text = "拒绝用车"
                    mBinding.tvTextSix.visibility = View.VISIBLE
                    // An approver sees the reject reason only when it is non-empty; the applicant
                    // always sees the resubmit prompt, with the reason on a second line when one
                    // exists.
                    if (approvalType == 2) {
                        if (EStringUtil.isEmpty(approveDetailBean?.reject_reason)) {
                            mBinding.tvTextSeven.visibility = View.GONE
                        } else {
                            mBinding.tvTextSeven.visibility = View.VISIBLE
                            mBinding.tvTextSeven.text = "拒绝原因：" + approveDetailBean?.reject_reason
                        }
                    } else {
                        mBinding.tvTextSeven.visibility = View.VISIBLE
                        mBinding.tvTextSeven.text = if (EStringUtil.isEmpty(approveDetailBean?.reject_reason)) "请检查申请，重新提交" else "请检查申请，重新提交\n" + "拒绝原因：" + approveDetailBean?.reject_reason
                    }
                    mBinding.ivArrowOne.background =
                        getDrawable(DrawableIds.icon_order_approval_refuse)
                } else if (type == STATUS_APPROVA_TIMEOUT) {
                    mBinding.tvNoteFour.text = "审批超时"
                    mBinding.tvTextSeven.visibility = View.VISIBLE
                    mBinding.tvTextSix.visibility = View.VISIBLE
                    mBinding.tvTextSeven.text = "订单已取消,请重新发起"
                    mBinding.ivArrowOne.background =
                        getDrawable(DrawableIds.icon_order_approval_cancle)
                } else {
                    // Cancelled records replace the -38 dp margin set just above with -58 dp and
                    // hide the three text lines.
                    val rawOneParamsCancel = mBinding.rowOne.layoutParams as ConstraintLayout.LayoutParams
                    rawOneParamsCancel.topMargin = EDisplayUtil.dp2px(this, -58f)
                    mBinding.rowOne.layoutParams = rawOneParamsCancel
                    mBinding.tvNoteFour.text = "已撤销"
                    mBinding.tvTextSeven.visibility = View.GONE
                    mBinding.tvTextSix.visibility = View.GONE
                    mBinding.tvTextFive.visibility = View.GONE
                    mBinding.ivArrowOne.background =
                        getDrawable(DrawableIds.icon_order_approval_revoke)
                }
            }
        }
    }

    /**
     * The timestamp is in seconds, and it is formatted in GMT+8 with the resource pattern
     * regardless of the device time zone.
     */
    private fun setTimeData(timestamp: Long): String {
        var dateFormat: DateFormat? = null
        dateFormat = SimpleDateFormat(context.getString(StringResourceIds.simpledateformat_date_year_hour_minute_am))
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return dateFormat.format(Date(timestamp * 1000))
    }

    /**
     * An approver sees the coupon row when any discount exists or while the record is pending; an
     * applicant sees it only when a coupon or subsidy amount is positive.
     */
    private fun showCouponView(approveDetailBean: ApproveDetailBean): Boolean {
        return if (approvalType == 2) {
            if (approveDetailBean.coupon_fen > 0 || approveDetailBean.govt_subsidy_coupon_fen > 0 || approveDetailBean.approval_status == 1) {
                true
            } else false
        } else if (approveDetailBean.coupon_fen > 0 || approveDetailBean.govt_subsidy_coupon_fen > 0) {
            true
        } else false
    }


    /**
     * 仅审批人在待审批状态下、且非议价单时才能选择优惠券
     */
    private fun couponViewClickable(detailBean: ApproveDetailBean): Boolean {
        // Selection is allowed only for an approver on a pending record whose product code isBid
        // rejects.
        return if (approvalType == 2) {
            if (approvalType == 2 && (detailBean.approval_status == 1) && !isBid(detailBean.commodity_info?.product_code)) true else false
        } else false
    }

    //订单状态推送
    @Subscriber(tag = "action_push_refresh_approvalorderdetail")
    fun pushRefreshDetail(orderEntity: String?) {
        // The pushed payload is ignored, and every push re-fetches the current record without the
        // first-load flag.
        mViewModel.requestApproveDetail(approval_order_id, false)
    }

    /**
     * Reports a click with the button name, the role and the status text. A role other than 1 or 2
     * omits user_identity, and an unknown or null status sends "".
     */
    fun sensorClick(button_name: String) {
        val sensorsMap: MutableMap<String, Any> = HashMap()
        sensorsMap["button_name"] = button_name
        if (approvalType == 1) {
            sensorsMap["user_identity"] = "申请人"
        } else if (approvalType == 2) {
            sensorsMap["user_identity"] = "审批人"
        }

        when (approval_status) {
            1 -> sensorsMap["approval_state"] =  "待审批"
            2 -> sensorsMap["approval_state"] =  "已审批"
            3 -> sensorsMap["approval_state"] =  "已取消"
            4 -> sensorsMap["approval_state"] =  "已驳回"
            5 -> sensorsMap["approval_state"] =  "已超时"
            else -> sensorsMap["approval_state"] =  ""
        }
        ESensorsDataUtil.reportSensorsData("ep_approval_details_click", sensorsMap)
    }

    /**
     * Exposure event sent from the detail observer whenever a detail arrives with needCaculate
     * set, using the role and status just stored.
     */
    private fun sensorFirstShow() {
        val sensorsMap: MutableMap<String, Any> = HashMap()
        sensorsMap["page_name"] = "审批详情"
        if (approvalType == 1) {
            sensorsMap["user_identity"] = "申请人"
        } else if (approvalType == 2) {
            sensorsMap["user_identity"] = "审批人"
        }

        when (approval_status) {
            1 -> sensorsMap["approval_state"] =  "待审批"
            2 -> sensorsMap["approval_state"] =  "已审批"
            3 -> sensorsMap["approval_state"] =  "已取消"
            4 -> sensorsMap["approval_state"] =  "已驳回"
            5 -> sensorsMap["approval_state"] =  "已超时"
            else -> sensorsMap["approval_state"] =  ""
        }
        ESensorsDataUtil.reportSensorsData("ep_approval_details_expo", sensorsMap)
    }


    override fun enableToolbar(): Boolean {
        return false
    }
}
