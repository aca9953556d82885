/*
 * Shows one promotion row above an order: a coupon row, a tiered-pricing task row, or a new-user
 * price row with an end-time countdown. initOrderExtendService is the entry point. It hides all
 * three layers and this view, then checks coupon, task and new-user data in that order, and each
 * later match hides the earlier rows, so the last match wins. It then reports a view event and
 * sets the corner style. vehicleType, uiType, setNewGuestPrice and setCouponClose are read by the
 * next initOrderExtendService call, so set them first; a countdown that runs out rebuilds from the
 * latest config and calls onTimerEnd.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.eclient.R
import com.wellaria.zenverex.common.utils.CountDownTimerUtils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.wellaria.zenverex.common.constant.isFourWheelSmallGoods
import com.wellaria.zenverex.common.customview.rclayout.RCConstraintLayout
import com.wellaria.zenverex.common.customview.rclayout.RCFrameLayout
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.sharesdk.utils.AppUtils

import java.util.HashMap

/**
 * 订单优惠信息
 */
class ViewOrderPromotionInfo : ConstraintLayout {

    private lateinit var clRoot: RCConstraintLayout
    private lateinit var layerOrderTask: Layer //阶梯计价
    private lateinit var layerOrderCoupons: Layer //优惠券
    private lateinit var layerNewGuest: Layer // 新用户专享
    private lateinit var ivOrderTaskIcon: ImageView
    private lateinit var clickTask: View
    private lateinit var tvTask: TextView
    private lateinit var ivOrderCouponsIcon: View
    private lateinit var couponText: TextView
    private lateinit var couponClose: ImageView
    /**
     * Used only when uiType is 1 and held only in memory; with uiType 0 the close state is stored
     * in the user KV store instead.
     */
    private var isCouponClose: Boolean = false // 新人专享加叠加优惠券界面 优惠券是否关闭
    /**
     * While true, initOrderExtendService skips the new-user section. Both initOrderExtendService
     * and setNewGuestTimeRemaining recompute it from the remaining time, using a threshold of
     * under 10 minutes.
     */
    private var isNewGuestExpired: Boolean = false // 新人专享是否到期最后10min 隐藏入口
    /**
     * Set true whenever the config has a coupon, even if the coupon row is then hidden because it
     * was closed, so the stacked new-user text and isSuperposition can still apply.
     */
    private var isCouponTips: Boolean = false // 是否有优惠券 显示叠加优惠券专享
    /**
     * With uiType 1, the new-user section is checked only when this is true; uiType 0 ignores it.
     */
    private var isNewGuestPrice: Boolean = false // 是否显示新人专享价
    private lateinit var rcframelayout: RCFrameLayout

    private lateinit var tvNewGuestPriceDiscount: TextView // 新人专享价折扣
    private lateinit var ivNewGuestPriceMaxLeft: ImageView // 最大优惠文字图片
    private lateinit var tvNewGuestPriceMaxMinus: TextView // 最大优惠金额
    private lateinit var ivNewGuestPriceMaxRight: ImageView // 最大优惠金额右侧文字图片
    private lateinit var groupNewGuestPriceMax: Group //最大优惠  Group

    private lateinit var tvNewGuestEndDay: TextView // 距离结束天
    private lateinit var tvNewGuestEndDayTxt: TextView // 距离结束天 单位
    private lateinit var tvNewGuestEndHour: TextView // 距离结束小时
    private lateinit var tvNewGuestEndHourTxt: TextView // 距离结束小时 单位
    /**
     * Assigned only in the stacked-discount branch of initOrderExtendService and read only when
     * that group stays visible.
     */
    private lateinit var drawableLeft: Drawable
    private lateinit var drawableRight: Drawable

    /**
     * Created at most once by setNewGuestTimeRemaining, in the branch where less than an hour
     * remains; later calls only refresh the texts.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null
    /**
     * The timer callbacks read this, so a tick or finish uses the config from the newest
     * initOrderExtendService call rather than the one captured when the timer was created.
     */
    private var mLatestConfig: OrderExtendServiceConfig? = null // 最近一次设置的附加服务配置

    /**
     * Replaces the vehicle id placeholder in the tiered-pricing web page URL.
     */
    var vehicleId = 0//车型ID
    /**
     * Passed to isFourWheelSmallGoods; a match suppresses both the coupon row and the new-user
     * row.
     */
    var vehicleType = 0//车型类型

    @JvmField
    var onTimerEnd: OnTimerEnd? = null

    // 0 物流订单详情 1 组合计费
    var uiType = 0

    /**
     * Read once in the two-argument constructor and attached to every tracking event this view
     * reports.
     */
    private lateinit var euid: String
    private lateinit var user_role: String

    constructor(context: Context) : super(context) {
    }

    /**
     * Inflation must come first, because every lateinit view field is bound inside initView.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        euid = KVManager.getDefaultKV().get("USER_ID", "").toString()
        user_role = ZenverexUtils.getUserRole(
            KVManager.getDefaultKV().get("role", "", String::class.java)
        )
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this
     * ConstraintLayout and findViewById on this view can find them.
     */
    private fun initView() {
        LayoutInflater.from(this.context).inflate(R.layout.view_order_promotion_info, this, true)

        clRoot = findViewById(R.id.clRoot)
        layerOrderTask = findViewById(R.id.layerOrderTask)
        layerOrderCoupons = findViewById(R.id.layerOrderCoupons)
        layerNewGuest = findViewById(R.id.layerNewGuest)

        tvTask = findViewById(R.id.tvTask)
        ivOrderTaskIcon = findViewById(R.id.ivOrderTaskIcon)
        clickTask = findViewById(R.id.clickTask)

        couponText = findViewById(R.id.couponText)
        ivOrderCouponsIcon = findViewById(R.id.ivOrderCouponsIcon)
        couponClose = findViewById(R.id.couponClose)

        tvNewGuestPriceDiscount = findViewById(R.id.tvNewGuestPriceDiscount)
        ivNewGuestPriceMaxLeft = findViewById(R.id.ivNewGuestPriceMaxLeft)
        tvNewGuestPriceMaxMinus = findViewById(R.id.tvNewGuestPriceMaxMinus)
        ivNewGuestPriceMaxRight = findViewById(R.id.ivNewGuestPriceMaxRight)
        groupNewGuestPriceMax = findViewById(R.id.groupNewGuestPriceMax)
        tvNewGuestEndDay = findViewById(R.id.tvNewGuestEndDay)
        tvNewGuestEndDayTxt = findViewById(R.id.tvNewGuestEndDayTxt)
        tvNewGuestEndHour = findViewById(R.id.tvNewGuestEndHour)
        tvNewGuestEndHourTxt = findViewById(R.id.tvNewGuestEndHourTxt)
        rcframelayout = findViewById(R.id.rcframelayout)


    }

    /**
     * The reference is kept after cancelling, so setNewGuestTimeRemaining will not start another
     * timer on this view.
     */
    // The task icon by award type, as the home page's promotion view shows it.
    private fun setTaskTipIcon(context: Context, imageView: ImageView?, award_type: String?) {
        // A null target is ignored. Otherwise both discount award types share one icon, the score
        // type has its own, and any other value, null included, gets the default icon.
        if (imageView == null) return
        val res = when (award_type) {
            "PLATFORM_DISCOUNT", "COUPON" -> R.drawable.ic_order_task_knock
            "ENTERPRISE_SCORE" -> R.drawable.ic_order_task_integral
            else -> R.drawable.ic_order_task_default
        }
        imageView.setImageDrawable(context.getDrawable(res))
    }

    /**
     * Only stops the countdown; the layers and texts stay as they were last drawn.
     */
    fun cancelTimer() {
        mCountDownTimerUtils?.cancel()
    }

    //返回优惠信息显示的类型
    fun getCouponType(): Int {
        // After initOrderExtendService at most one layer is visible, so the check order only
        // matters before that. The codes are coupon 1, task 2, new user 3, and 0 when nothing
        // shows.
        return when {
            //优惠券
            layerOrderCoupons.visibility == View.VISIBLE -> {
                1
            }
            //阶梯计价
            layerOrderTask.visibility == View.VISIBLE -> {
                2
            }
            //新人专享
            layerNewGuest.visibility == View.VISIBLE -> {
                3
            }
            else -> {
                0
            }
        }

    }

    /**
     * 设置订单附加服务
     */
    fun initOrderExtendService(orderExtendServiceConfig: OrderExtendServiceConfig?) {
        // Saved before any work so that timer callbacks rebuild with this config. The resets below
        // mean a null config leaves the whole view gone.
        mLatestConfig = orderExtendServiceConfig
        layerOrderCoupons.visibility = View.GONE
        layerOrderTask.visibility = View.GONE
        layerNewGuest.visibility = View.GONE
        this.visibility = View.GONE
        //uiType 不为 0 时顶部变成直角
        clRoot.setTopRadius(if (uiType == 0) 16 else 0, if (uiType == 0) 16 else 0, 0, 0)
        // Recomputed on every call, so a coupon from an older config does not leak into the
        // stacked text.
        isCouponTips = false
        if (orderExtendServiceConfig != null) {

            //零担不显示优惠券
            if (!isFourWheelSmallGoods(vehicleType)) {
                //优惠券
                val user_max_coupon = orderExtendServiceConfig.user_max_coupon
                // The display text is coupon_text, a space, the amount and 元. The red span starts
                // at coupon_text.length, so it covers the space and the amount. With a 4-character
                // coupon_text and an amount shown as 5, the text is 7 characters and characters 4
                // to 7 are red.
                if (user_max_coupon != null) {
                    isCouponTips = true
                    layerOrderCoupons.visibility = View.VISIBLE
                    layerOrderTask.visibility = View.GONE
                    layerNewGuest.visibility = View.GONE
                    this.visibility = View.VISIBLE
                    val textHead = user_max_coupon.coupon_text.toString() + " "
                    val coupon_fen = user_max_coupon.coupon_fen
                    val textTail = "${EConverterUtil.fenLong2Yuan(coupon_fen.toLong())}元"
                    val coupon = "$textHead$textTail"
                    val sp = ETextUtil.setTextColorIndex(
                        coupon,
                        Color.parseColor("#F23041"),
                        user_max_coupon.coupon_text.length,
                        coupon.length
                    )
                    couponText.text = sp
                    // Closing hides only the coupon row and clears the root padding; this view's
                    // own visibility is left as is. isCouponTips is cleared at once, so
                    // isSuperposition turns false until the next initOrderExtendService call sets
                    // it again.
                    couponClose.setOnClickListener {
                        isCouponTips = false
                        layerOrderCoupons.visibility = View.GONE
                        clRoot.setPadding(0, 0, 0, 0)
                        clRoot.setBackgroundColor(Color.TRANSPARENT)
                        // With uiType 0 the closed state is kept in the user KV store so later
                        // rebuilds keep the row hidden. With uiType 1 it is kept in memory, and
                        // setCouponClose can set it from outside.
                        if (uiType == 0) {
                            // 持久化优惠券关闭状态
                            KVManager.getUserKV()
                                .put("is_order_coupon_close", true)
                        } else if (uiType == 1) {
                            isCouponClose=true
                        }
                        val track_data = HashMap<String, Any>()
                        track_data["button_name"] = "优惠券关闭"
                        track_data["euid"] = euid
                        track_data["user_role"] = user_role
                        ESensorsDataUtil.reportSensorsData(
                            if (uiType == 0) SensorsDataAction.EP_HOMEPAGE_MARKET_CLICK else SensorsDataAction.EP_CONFIRM_ORDER_MARKET_CLICK,
                            track_data
                        )
                    }
                    // The icon gets an 18dp left inset only in uiType 0; otherwise no inset.
                    ivOrderCouponsIcon.setPadding(
                        AppUtils.dip2px(
                            context,
                            if (uiType == 0) 18.0f else 0.0f
                        ), 0, 0, 0
                    )
                    // The top margin is applied on the next layout pass, and the listener removes
                    // itself after running once. Each initOrderExtendService call that shows a
                    // coupon adds a new listener.
                    couponText.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val params = couponText.layoutParams as LayoutParams
                            params.topMargin = AppUtils.dip2px(
                                context,
                                if (uiType == 0) 10.0f else 8.0f
                            )
                            couponText.layoutParams = params
                            couponText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

                    //优惠券已被关闭时隐藏
                    if (uiType == 0 && KVManager.getUserKV()
                            .get("is_order_coupon_close", false)||
                        uiType == 1&&isCouponClose) {
                        // The row has already been filled and isCouponTips stays true, so only its
                        // visibility changes; the new-user stacked amount can still include this
                        // coupon.
                        layerOrderCoupons.visibility = View.GONE
                    }
                }
            }
            //阶梯计价
            val task_tips = orderExtendServiceConfig.task_tips
            // The task row is shown whether or not endFlag is 0. When it is not 0, the icon, text
            // and click handler are not set, so whatever they held before stays.
            if (task_tips != null) {
                if (task_tips.endFlag == 0) {
                    setTaskTipIcon(context, ivOrderTaskIcon, task_tips.awardType)
                    // Everything from the first "(" to the end is orange. For "Finish 3 orders
                    // (2/3)" only "(2/3)" is colored; without "(" the plain text is used.
                    tvTask.text = if (task_tips.tips.contains("(")) {
                        ETextUtil.setTextColorIndex(
                            task_tips.tips,
                            Color.parseColor("#ff6600"),
                            task_tips.tips.indexOf("("),
                            task_tips.tips.length
                        )
                    } else task_tips.tips

                    tvTask.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val params = tvTask.layoutParams as LayoutParams
                            params.topMargin = AppUtils.dip2px(
                                context,
                                if (uiType == 0) 8.0f else 6.0f
                            )
                            tvTask.layoutParams = params
                            tvTask.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })


                    // Reports the click, then opens the tiered-pricing page in a web view. The
                    // page gets the stored token and device id, and the URL has its base params
                    // filled and the vehicle id placeholder replaced with vehicleId.
                    clickTask.setOnClickListener {
                        val track_data = HashMap<String, Any>()
                        track_data["button_name"] = "阶梯计价查看详情"
                        track_data["euid"] = euid
                        track_data["user_role"] = user_role
                        ESensorsDataUtil.reportSensorsData(
                            if (uiType == 0) SensorsDataAction.EP_HOMEPAGE_MARKET_CLICK else SensorsDataAction.EP_CONFIRM_ORDER_MARKET_CLICK,
                            track_data
                        )
                        val bundle = Bundle()
                        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
                        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
                        val url = ESharedUtil.getMeta().h5_list.order_tiered_price
                        bundle.putString(
                            "url",
                            ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url).replace(
                                "{\$vehicleId}", vehicleId.toString()
                            )
                        )
                        ESkipUtil.jumpToWebView(context, bundle)
                    }
                }
                // The task row replaces the coupon row even when a coupon was set up above.
                layerOrderTask.visibility = View.VISIBLE
                this.visibility = View.VISIBLE
                // uiType 0 gets a drawable shape; other types get a plain color resource, which
                // resolves to a solid color drawable.
                layerOrderTask.background = context.resources.getDrawable(
                    if (uiType == 0) R.drawable.shape_fff0e9_fcded3_top_right_8dp
                    else R.color.color_FFF0E9
                )

                layerOrderCoupons.visibility = View.GONE
                layerNewGuest.visibility = View.GONE
            }

            //零担不显示新人
            if (uiType == 0 || isNewGuestPrice) {
                // Skipped once the expiry flag is set or for small-goods vehicles; a missing
                // expireTime also leaves the row hidden.
                if (!isNewGuestExpired && !isFourWheelSmallGoods(vehicleType)) {
                    //新人专享叠加开关
                    val new_crowd_price = orderExtendServiceConfig.new_crowd_price
                    if (new_crowd_price != null) {
                        if (new_crowd_price.expireTime != null) {
                            // expireTime is in seconds and is scaled to milliseconds. With 540,000
                            // ms (9 minutes) left, the result is below 600,000, so the flag is set
                            // and the row stays hidden.
                            isNewGuestExpired =
                                (new_crowd_price.expireTime * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp()) < 10 * 60 * 1000

                            //新人专享是否到期
                            if (!isNewGuestExpired) {
                                // The new-user row wins over both the coupon row and the task row.
                                layerNewGuest.visibility = View.VISIBLE
                                layerNewGuest.background = context.resources.getDrawable(
                                    if (uiType == 0) R.color.translucent else R.drawable.shape_new_guest_price_top_0dp
                                )


                                this.visibility = View.VISIBLE
                                layerOrderCoupons.visibility = View.GONE
                                layerOrderTask.visibility = View.GONE

                                tvNewGuestPriceDiscount.text = new_crowd_price.discount
                                setNewGuestNumberTypeface(tvNewGuestPriceDiscount)

                                // Fills the day and hour texts and, when less than an hour is
                                // left, may start the one-minute timer.
                                setNewGuestTimeRemaining(orderExtendServiceConfig)

                                //【新人专享+叠加优惠券】
                                groupNewGuestPriceMax.visibility = View.GONE
                                //uiType 为 0 并且有优惠券时 显示文案
                                if (uiType == 0 && isCouponTips) {
                                    // Shown only in uiType 0 when a coupon was found in this call,
                                    // so user_max_coupon is non-null here.
                                    groupNewGuestPriceMax.visibility = View.VISIBLE
                                    // When there is a platform reduction, it adds to the coupon
                                    // value: maxReduce 300 and coupon_fen 500 pass 800 fen to
                                    // fenLong2Yuan.
                                    if (new_crowd_price.maxReduce > 0) {
                                        //"最高叠减"
                                        tvNewGuestPriceMaxMinus.apply {
                                            setNewGuestNumberTypeface(this)
                                            text = EConverterUtil.fenLong2Yuan(
                                                new_crowd_price.maxReduce + orderExtendServiceConfig.user_max_coupon.coupon_fen.toLong()
                                            )
                                            drawableLeft =
                                                context.getDrawable(R.drawable.ic_new_guest_price_txt_diejiaquanzuigaolijian)!!
                                            //黑色"元"的图片
                                            drawableRight = context.getDrawable(R.drawable.ic_new_guest_price_yuan)!!

                                        }

                                    } else {
                                        // Without a reduction only the coupon amount shows. Coupon
                                        // types 1 and 2 pick different left images but share the
                                        // right one; any other type hides the whole stacked line.
                                        tvNewGuestPriceMaxMinus.apply {
                                            setNewGuestNumberTypeface(this)
                                            text = EConverterUtil.fenLong2Yuan(
                                                orderExtendServiceConfig.user_max_coupon.coupon_fen.toLong()
                                            )
                                            if (orderExtendServiceConfig.user_max_coupon.coupon_type == 1) {
                                                //叠加固定礼券
                                                drawableLeft =
                                                    context.getDrawable(R.drawable.ic_new_guest_price_txt_diejialijian)!!
                                                //带"元优惠券"的文字图片
                                                drawableRight =
                                                    context.getDrawable(R.drawable.ic_new_guest_price_txt_yuanyouhuiquan)!!

                                            } else if (orderExtendServiceConfig.user_max_coupon.coupon_type == 2) {
                                                //叠加最高礼券
                                                drawableLeft =
                                                    context.getDrawable(R.drawable.ic_new_guest_price_txt_diejiazuigaolijian)!!
                                                //带"元优惠券"的文字图片
                                                drawableRight =
                                                    context.getDrawable(R.drawable.ic_new_guest_price_txt_yuanyouhuiquan)!!
                                            } else {
                                                groupNewGuestPriceMax.visibility = View.GONE
                                            }
                                        }

                                    }

                                    // The guard ensures the lateinit drawables are read only after
                                    // this pass has assigned them.
                                    if (groupNewGuestPriceMax.visibility == View.VISIBLE) {
                                        ivNewGuestPriceMaxLeft.setImageDrawable(drawableLeft)
                                        ivNewGuestPriceMaxRight.setImageDrawable(drawableRight)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs on every call that leaves a row visible, including rebuilds from the timer. The
            // label follows the same priority as getCouponType; when neither coupon nor task
            // shows, the new-user label depends on whether a coupon is stacked.
            if (!viewIsGone()) {
                val track_module_data = HashMap<String, Any>()
                val module_name: String
                if (layerOrderCoupons.visibility == View.VISIBLE) {
                    module_name = "优惠券"
                } else if (layerOrderTask.visibility == View.VISIBLE) {
                    module_name = "阶梯计价"
                } else if (layerNewGuest.visibility == View.VISIBLE && isCouponTips) {
                    module_name = "新人专享叠加券"
                } else {
                    module_name = "新人专享价"
                }
                track_module_data["module_name"] = module_name
                track_module_data["euid"] = euid
                track_module_data["user_role"] = user_role
                ESensorsDataUtil.reportSensorsData(
                    if (uiType == 0) SensorsDataAction.EP_HOMEPAGE_MARKET_VIEW else SensorsDataAction.EP_CONFIRM_ORDER_MARKET_VIEW,
                    track_module_data
                )
            }

            //uiType 为 0 并且当前有显示的情况
            if (uiType == 0 && !viewIsGone()) {
                val borderWidth = AppUtils.dip2px(context, 0.5f)
                clRoot.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
                clRoot.setBackgroundColor(Color.TRANSPARENT)
                clRoot.setTopLeftRadius(EDisplayUtil.dp2px(context, 8f))
                clRoot.setTopRightRadius(EDisplayUtil.dp2px(context, 8f))
                rcframelayout.setTopRightRadius(EDisplayUtil.dp2px(context, 8f))
                rcframelayout.setTopLeftRadius(EDisplayUtil.dp2px(context, 8f))
            } else {
                clRoot.setTopLeftRadius(0)
                clRoot.setTopRightRadius(0)
                rcframelayout.setTopRightRadius(EDisplayUtil.dp2px(context, 0f))
                rcframelayout.setTopLeftRadius(EDisplayUtil.dp2px(context, 0f))
                clRoot.setPadding(0, 0, 0, 0)
                clRoot.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * 当前是否 新人专享价和平台优惠券叠加
     */
    fun isSuperposition(): Boolean {
        // Stays true after a coupon row hidden by a stored close state, because isCouponTips is
        // still set; only the close click clears it.
        return layerNewGuest.visibility == View.VISIBLE && isCouponTips
    }

    /**
     * Read only by the next initOrderExtendService call, and only when uiType is 1.
     */
    fun setCouponClose(isClose: Boolean) {
        isCouponClose = isClose
    }

    /**
     * Loads the italic font from assets on each call, then applies bold on top of it.
     */
    fun setNewGuestNumberTypeface(textView: TextView) {
        textView.typeface = Typeface.createFromAsset(context.assets, "Barlow-Italic.ttf")
        textView.setTypeface(textView.typeface, Typeface.BOLD);
    }

    /**
     * Takes effect on the next initOrderExtendService call, and only matters when uiType is not 0.
     */
    fun setNewGuestPrice(isHit: Boolean) {
        isNewGuestPrice = isHit
    }

    /**
     * 新人专享-剩余时间
     */
    fun setNewGuestTimeRemaining(orderExtendServiceConfig: OrderExtendServiceConfig) {
        // Remaining time is in milliseconds, from expireTime in seconds minus the current
        // timestamp.
        val remaining = orderExtendServiceConfig.new_crowd_price.expireTime * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp();
        HllLog.iOnline(
            "ViewOrderPromotionInfo",
            "新客专享剩余时间： remaining=${remaining}   当前时间戳= ${ENeedAbandonedUtil.getCurrentTimeStamp()}"
        )

        isNewGuestExpired = remaining < 10 * 60 * 1000
        if (!isNewGuestExpired) {
            // With 90,000,000 ms left, day is 1 (86,400,000) and hour is the remaining 3,600,000
            // divided by 3,600,000, which is 1.
            val day = remaining / (1000 * 60 * 60 * 24);
            val hour = remaining % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);

            // With at least an hour left, the texts read day and hour, e.g. "0天2小时". Between 10
            // and 60 minutes, hour is 0: 1,500,000 ms shows "0小时25分钟" and starts the timer.
            if (day > 0 || hour > 0) {
                tvNewGuestEndDay.text = "${day}"
                tvNewGuestEndDayTxt.text = "天"
                tvNewGuestEndHour.text = "${hour}"
                tvNewGuestEndHourTxt.text = "小时"
            } else {
                val minutes = remaining % (1000 * 60 * 60) / (1000 * 60);
                tvNewGuestEndDay.text = "${hour}"
                tvNewGuestEndDayTxt.text = "小时"
                tvNewGuestEndHour.text = "${minutes}"
                tvNewGuestEndHourTxt.text = "分钟"
                if (mCountDownTimerUtils == null) {
                    // Ticks once a minute for the remaining time measured when the timer was
                    // created.
                    val countDownInterval = (60000L)
                    mCountDownTimerUtils = object : CountDownTimerUtils(
                        remaining,
                        countDownInterval
                    ) {
                        // Each tick recomputes from the clock rather than from
                        // millisUntilFinished. Once the time drops below 10 minutes,
                        // setNewGuestTimeRemaining rebuilds the whole view. The log shows the
                        // remaining value captured at creation.
                        override fun onTick(millisUntilFinished: Long) {
                            if (tvNewGuestEndDay.visibility == View.VISIBLE) {
                                setNewGuestTimeRemaining(mLatestConfig ?: orderExtendServiceConfig)
                                HllLog.iOnline(
                                    "ViewOrderPromotionInfo",
                                    "新客专享剩余时间倒计时： remaining=${remaining}   当前时间戳= ${ENeedAbandonedUtil.getCurrentTimeStamp()}"
                                )
                            }
                        }

                        // Rebuilds with the newest config, so an expired new-user row is replaced
                        // by whichever row now applies, and then notifies the listener.
                        override fun onFinish() {
                            mCountDownTimerUtils?.cancel()
                            HllLog.iOnline("ViewOrderPromotionInfo", "新人专享价倒计时结束：更新UI")
                            initOrderExtendService(mLatestConfig)
                            onTimerEnd?.end()
                        }
                    }
                    mCountDownTimerUtils?.start()
                }
            }
        } else {
            // The flag is now set, so the rebuild skips the new-user section and does not call
            // back into this method.
            initOrderExtendService(orderExtendServiceConfig)
        }

    }

    /**
     * Same effect as assigning onTimerEnd directly.
     */
    fun setOnTimerEnd(listener: OnTimerEnd) {
        onTimerEnd = listener
    }

    /**
     * Only GONE counts; an INVISIBLE layer, or this view's own visibility, does not make this
     * return true.
     */
    fun viewIsGone(): Boolean {
        return layerOrderTask.visibility == View.GONE && layerOrderCoupons.visibility == View.GONE &&
                layerNewGuest.visibility == View.GONE
    }

    /**
     * Only end() is called in this class, from the timer's onFinish.
     */
    interface OnTimerEnd {
        fun end()

        fun uiChange()
    }
}
