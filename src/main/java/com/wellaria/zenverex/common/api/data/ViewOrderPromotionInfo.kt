/*
 * Builds a banner for order promotions that shows at most one of three layers at a time: a
 * tiered-pricing task tip, a largest-coupon offer, or a time-limited new-customer price. Callers
 * set the UI type, vehicle id, vehicle type and new-guest hit flag first. They then pass an
 * OrderExtendServiceConfig to initOrderExtendService, which hides everything and checks the task,
 * coupon and new-guest sections in that order, so a later section that qualifies hides the earlier
 * ones. The coupon section draws its amount as digit images and shrinks its row to fit the screen,
 * while the new-guest section runs a minute timer that re-runs the setup when the offer runs low.
 * Timer expiry goes out through OnTimerEnd, and each shown banner and each task tap is reported as
 * an analytics event.
 */
package com.wellaria.zenverex.common.api.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group

import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.constant.isFourWheelSmallGoods
import com.wellaria.zenverex.common.customview.CouponCountdownView
import com.wellaria.zenverex.common.customview.rclayout.RCConstraintLayout
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.CountDownTimerUtils
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.sharesdk.utils.AppUtils

class ViewOrderPromotionInfo : ConstraintLayout {
    private lateinit var clRoot: RCConstraintLayout
    private lateinit var layerOrderTask: Layer
    private lateinit var layerOrderCoupons: Layer
    private lateinit var layerNewGuest: Layer
    private lateinit var tvTask: TextView
    private lateinit var ivOrderTaskIcon: ImageView
    private lateinit var clickTask: View
    /**
     * True only when the last initOrderExtendService found a non-null user_max_coupon outside the
     * four-wheel small-goods case; the new-guest stacked-amount row and the shine animation depend
     * on it, and it guards the user_max_coupon reads there.
     */
    private var isCouponTips = false
    private lateinit var clCoupon: ConstraintLayout
    private lateinit var couponText: TextView
    private lateinit var llCouponPrice: LinearLayout
    private lateinit var couponTextUnit: TextView
    private lateinit var ivOrderCouponsIcon: View
    private lateinit var ivOrderCouponsIconNew: View
    /**
     * 0 selects the home-page variant (homepage analytics events, 8dp task margin, new-guest layer
     * allowed regardless of isNewGuestPrice); any other value selects the confirm-order variant.
     */
    private var uiType = 0
    private var vehicleId = 0
    private var vehicleType = 0
    private lateinit var tvNewGuestPriceDiscount: TextView
    private lateinit var ivNewGuestPriceMaxLeft: ImageView
    private lateinit var tvNewGuestPriceMaxMinus: TextView
    private lateinit var ivNewGuestPriceMaxRight: ImageView
    private lateinit var groupNewGuestPriceMax: Group
    internal lateinit var tvNewGuestEndDay: TextView
    private lateinit var tvNewGuestEndDayTxt: TextView
    private lateinit var tvNewGuestEndHour: TextView
    private lateinit var tvNewGuestEndHourTxt: TextView
    /**
     * Minute ticker for the final hour of the new-guest offer; non-null means one is running,
     * which stops setNewGuestTimeRemaining from starting a second.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null
    internal lateinit var ivShadow: ImageView
    /**
     * Assigned only on paths that also keep groupNewGuestPriceMax visible, and read only when it
     * is visible, so they are set before use.
     */
    private lateinit var drawableLeft: Drawable
    private lateinit var drawableRight: Drawable
    private var onTimerEnd: OnTimerEnd? = null
    private var isNewGuestPrice = false
    private lateinit var euid: String
    private lateinit var user_role: String
    /**
     * Set when the new-guest offer has under ten minutes left; no code here clears it, so once
     * true the new-guest branch is skipped on every later setup of this view.
     */
    private var isNewGuestExpired = false
    private lateinit var couponCountdownView: CouponCountdownView

    /**
     * Maps one character of a yuan amount string to its digit image; anything other than 0–9 or
     * '.' yields -1, which the caller passes on unchanged. For "12.5" the icons for 1, 2, the
     * point and 5 are chosen in order.
     */
    private fun getNumberIcon(number: String): Int {
        return when (number) {
            "0" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_0
            "1" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_1
            "2" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_2
            "3" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_3
            "4" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_4
            "5" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_5
            "6" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_6
            "7" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_7
            "8" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_8
            "9" -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_9
            "." -> com.wellaria.zenverex.common.R.drawable.ic_red_packet_coupon_number_p
            else -> -1
        }
    }

    constructor(context: Context) : super(context) {}
    /**
     * Inflates and binds every lateinit view through initView before anything else, then caches
     * the user id and role from the default key-value store, which every analytics map in this
     * class includes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        euid = KVManager.getDefaultKV().get("USER_ID", "").toString()
        user_role = ZenverexUtils.getUserRole(
            KVManager.getDefaultKV().get("role", "", String::class.java)
        )
    }

    private fun initView() {
        // Attaching to this view (third argument true) makes the inflated layout its child, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(com.wellaria.zenverex.common.R.layout.view_order_promotion_info, this, true)
        clRoot = findViewById(com.wellaria.zenverex.common.R.id.clRoot)
        layerOrderTask = findViewById(com.wellaria.zenverex.common.R.id.layerOrderTask)
        layerOrderCoupons = findViewById(com.wellaria.zenverex.common.R.id.layerOrderCoupons)
        layerNewGuest = findViewById(com.wellaria.zenverex.common.R.id.layerNewGuest)
        tvTask = findViewById(com.wellaria.zenverex.common.R.id.tvTask)
        ivOrderTaskIcon = findViewById(com.wellaria.zenverex.common.R.id.ivOrderTaskIcon)
        clickTask = findViewById(com.wellaria.zenverex.common.R.id.clickTask)
        clCoupon = findViewById(com.wellaria.zenverex.common.R.id.clCoupon)
        couponText = findViewById(com.wellaria.zenverex.common.R.id.couponText)
        llCouponPrice = findViewById(com.wellaria.zenverex.common.R.id.llCouponPrice)
        couponTextUnit = findViewById(com.wellaria.zenverex.common.R.id.couponTextUnit)
        ivOrderCouponsIcon = findViewById(com.wellaria.zenverex.common.R.id.ivOrderCouponsIcon)
        ivOrderCouponsIconNew = findViewById(com.wellaria.zenverex.common.R.id.ivOrderCouponsIconNew)
        tvNewGuestPriceDiscount = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestPriceDiscount)
        ivNewGuestPriceMaxLeft = findViewById(com.wellaria.zenverex.common.R.id.ivNewGuestPriceMaxLeft)
        tvNewGuestPriceMaxMinus = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestPriceMaxMinus)
        ivNewGuestPriceMaxRight = findViewById(com.wellaria.zenverex.common.R.id.ivNewGuestPriceMaxRight)
        groupNewGuestPriceMax = findViewById(com.wellaria.zenverex.common.R.id.groupNewGuestPriceMax)
        tvNewGuestEndDay = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestEndDay)
        tvNewGuestEndDayTxt = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestEndDayTxt)
        tvNewGuestEndHour = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestEndHour)
        tvNewGuestEndHourTxt = findViewById(com.wellaria.zenverex.common.R.id.tvNewGuestEndHourTxt)
        ivShadow = findViewById(com.wellaria.zenverex.common.R.id.ivShadow)
        couponCountdownView = findViewById<CouponCountdownView>(com.wellaria.zenverex.common.R.id.couponCountdownView)
    }

    /**
     * Picks the task icon from the award type: platform discount and coupon share one image,
     * enterprise score has its own, and combined award gets the same default as any unknown type;
     * a null image view is ignored.
     */
    private fun setTaskTipIcon(context: Context, imageView: ImageView?, award_type: String) {
        if (imageView == null) return
        if ("PLATFORM_DISCOUNT" == award_type || "COUPON" == award_type) {
            imageView.setImageDrawable(context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_order_task_knock))
        } else if ("ENTERPRISE_SCORE" == award_type) {
            imageView.setImageDrawable(context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_order_task_integral))
        } else if ("COMBINED_AWARD" == award_type) {
            imageView.setImageDrawable(context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_order_task_default))
        } else {
            imageView.setImageDrawable(context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_order_task_default))
        }
    }

    /**
     * 红包 支持自动缩小
     * @param parent 父布局
     * @param countdownView 倒计时控件
     * @param minScale 最小缩小比例（默认 0.5）
     */
    fun adjustCouponLayout(
        parent: ConstraintLayout, countdownView: View, minScale: Float = 0.5f,
    ) {
        // INVISIBLE rather than GONE keeps the children measured and laid out, so their widths can
        // be summed while the row is hidden, and the unscaled row is not shown in the meantime.
        parent.visibility = View.INVISIBLE
        HllLog.i("ViewOrderPromotionInfo", "adjustCouponLayout")

        fun adjustAction() {
            // Available width is the full screen width less 24dp; the parent's own width is not
            // used because the content can be wider than it.
            val screenWidth =
                parent.context.resources.displayMetrics.widthPixels - EDisplayUtil.dp2px(24f)
            // 测量所有子view的实际的全局宽度
            var contentWidth = 0
            // Sums each child's width plus its horizontal margins; children without margin layout
            // params add only their width.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                contentWidth += child.width
                val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
                if (lp != null) contentWidth += lp.leftMargin + lp.rightMargin
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            // Example: a 1080px screen at density 3 gives 1080 - 72 = 1008; content of 1200 gives
            // scale 0.84, while content of 2400 gives 0.42, which is raised to the 0.5 floor.
            if (contentWidth > screenWidth) {
                // 内容宽度大于屏幕可用宽度，缩小红包区域
                var scale = screenWidth.toFloat() / contentWidth
                scale = scale.coerceAtLeast(minScale) // 缩放下限minScale

                // 倒计时控件改为紧跟在单位文字之后
                constraintSet.clear(countdownView.id, ConstraintSet.END)
                // With the countdown chained after the unit text instead of pinned to the parent
                // end, the row's content stays packed from the left edge, which is where the scale
                // pivots.
                constraintSet.connect(
                    countdownView.id,
                    ConstraintSet.START,
                    com.wellaria.zenverex.common.R.id.couponTextUnit,
                    ConstraintSet.END
                )
                // Posted so the pivot uses the height after the new constraints apply; pivoting at
                // the left centre keeps the left edge in place and shrinks toward it.
                parent.post {
                    parent.pivotX = 0f
                    parent.pivotY = parent.height / 2f
                    parent.scaleX = scale
                    parent.scaleY = scale
                    HllLog.i("ViewOrderPromotionInfo", "scale:$scale")
                }
            } else {
                // 不缩放，恢复到初始状态
                parent.scaleX = 1f
                parent.scaleY = 1f
                // Clearing START before connecting END stops the countdown from being constrained
                // on both sides, which would centre it instead of pinning it to the right edge;
                // scale is also reset so a row shrunk by an earlier call returns to full size.
                constraintSet.clear(countdownView.id, ConstraintSet.START)
                constraintSet.connect(countdownView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            // Constraint changes take effect only on applyTo; the row is made visible again only
            // after scale and constraints are set.
            constraintSet.applyTo(parent)
            parent.visibility = VISIBLE
        }
        // 保证在布局完成后调用
        if (parent.width > 0) {
            // A positive width means layout has already run, so child widths are valid now;
            // otherwise the work waits for the next layout.
            adjustAction()
        } else {
            parent.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so the adjustment runs once per call, not on every later
                    // relayout, including the one its own constraint change triggers.
                    parent.removeOnLayoutChangeListener(this)
                    adjustAction()
                }
            })
        }
    }

    /**
     * Stops both countdowns; nulling the field lets a later setNewGuestTimeRemaining in the final
     * hour start a fresh timer.
     */
    fun cancelTimer() {
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
        couponCountdownView.cancelCountdown()
    }

    // 获取当前优惠类型
    val couponType: Int
        get() {
            // Checks layers in coupon, task, new-guest order and returns 1, 2 or 3 for the first
            // visible one, 0 when none is; setViewVisibility treats 0 as nothing to show.
            if (layerOrderCoupons.visibility == View.VISIBLE) {
                // 优惠券
                return 1
            } else if (layerOrderTask.visibility == View.VISIBLE) {
                // 阶梯计价
                return 2
            } else if (layerNewGuest.visibility == View.VISIBLE) {
                // 新客专享
                return 3
            }
            return 0
        }

    /**
     * Every call starts from a fully hidden state, the whole view included, so no layer from a
     * previous config stays up; each later section shows the view again only if it fills a layer.
     */
    fun initOrderExtendService(orderExtendServiceConfig: OrderExtendServiceConfig?) {
        layerOrderCoupons.visibility = View.GONE
        ivOrderCouponsIconNew.visibility = View.GONE
        layerOrderTask.visibility = View.GONE
        layerNewGuest.visibility = View.GONE
        ivShadow.visibility = View.GONE
        visibility = View.GONE
        isCouponTips = false

        // A null config leaves the view GONE and reports nothing.
        if (orderExtendServiceConfig != null) {
            // 阶梯提示
            val task_tips = orderExtendServiceConfig.task_tips
            // A non-null task_tips makes the task layer visible here, but its text, icon and click
            // handler are refreshed only when endFlag is 0; otherwise they keep whatever an
            // earlier call set.
            if (task_tips != null) {

                // endFlag 为 0 时展示任务内容
                if (task_tips.endFlag == 0) {
                    val awardType = task_tips.awardType
                    setTaskTipIcon(context, ivOrderTaskIcon, awardType)
                    // When the tip contains "(", the text from the first "(" to the end is
                    // coloured orange; otherwise the plain tip is shown.
                    tvTask.text = if (task_tips.tips.contains("(")) ETextUtil.setTextColorIndex(
                        task_tips.tips,
                        Color.parseColor("#ff6600"),
                        task_tips.tips!!.indexOf("("),
                        task_tips.tips!!.length
                    ) else task_tips.tips

                    val viewTreeObserver = tvTask.viewTreeObserver
                    // One-shot layout listener: after the next layout pass the top margin becomes
                    // 8dp on the home page or 6dp elsewhere, and the listener removes itself.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val params = tvTask.layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin =
                                AppUtils.dip2px(context, if (uiType == 0) 8f else 6f)
                            tvTask.layoutParams = params
                            tvTask.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    })
                    // A tap reports a click event, then opens the tiered-price web page with the
                    // token, the device id and a URL whose "{$vehicleId}" placeholder is replaced
                    // by the vehicle id.
                    clickTask.setOnClickListener {
                        val map: MutableMap<String, Any?> = HashMap()
                        map["button_name"] = "阶梯计价查看详情"
                        map["euid"] = euid
                        map["user_role"] = user_role
                        ESensorsDataUtil.reportSensorsData(
                            if (uiType == 0) SensorsDataAction.EP_HOMEPAGE_MARKET_CLICK else SensorsDataAction.EP_CONFIRM_ORDER_MARKET_CLICK,
                            map
                        )
                        val mBundle = Bundle()
                        mBundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
                        mBundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
                        val urlPath = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().h5_list.order_tiered_price)
                        mBundle.putString("url", urlPath.replace("{\$vehicleId}", vehicleId.toString(), false))
                        ESkipUtil.jumpToWebView(context, mBundle)
                    }
                }
                layerOrderTask.visibility = View.VISIBLE

                visibility = View.VISIBLE
                // The home page uses a shape drawable named for a rounded top-right corner, other
                // screens a plain colour resource.
                layerOrderTask.background = context.resources.getDrawable(
                    if (uiType == 0) com.wellaria.zenverex.common.R.drawable.shape_fff0e9_fcded3_top_right_8dp else com.wellaria.zenverex.common.R.color.color_FFF0E9
                )
                layerOrderCoupons.visibility = View.GONE
                layerNewGuest.visibility = View.GONE
            }
            // The coupon layer is only made visible inside this check, so four-wheel small-goods
            // types never get it; when it is shown it hides a task layer set above.
            if (!isFourWheelSmallGoods(vehicleType)) {
                // 优惠券
                val orderCoupons = orderExtendServiceConfig.user_max_coupon
                if (orderCoupons != null) {
                    isCouponTips = true
                    layerOrderCoupons.visibility = View.VISIBLE
                    // The extra badge appears only when isCompletedFirstOrder is 0.
                    ivOrderCouponsIconNew.visibility =
                        if (orderCoupons.isCompletedFirstOrder == 0) View.VISIBLE else View.GONE
                    layerOrderTask.visibility = View.GONE
                    layerNewGuest.visibility = View.GONE
                    visibility = View.VISIBLE
                    couponText.text = orderCoupons.coupon_text
                    // The same asset font is loaded for both text views each time the coupon
                    // branch runs.
                    couponText.typeface =
                        Typeface.createFromAsset(context.assets, "FZRuiZHJW_Zhong_Bold.ttf")
                    couponTextUnit.typeface =
                        Typeface.createFromAsset(context.assets, "FZRuiZHJW_Zhong_Bold.ttf")
                    // tan(5°) is about 0.087; a negative skew leans the glyphs to the right like
                    // italics.
                    val skew = Math.tan(Math.toRadians(5.0)).toFloat()
                    couponText.paint.textSkewX = -skew
                    couponTextUnit.paint.textSkewX = -skew

                    val fen = orderCoupons.coupon_fen
                    if (fen != null) {
                        val couponPriceStr = EConverterUtil.fenLong2Yuan(fen.toLong())
                        if (couponPriceStr != null) {
                            // Cleared before adding so repeated setup calls don't append a second
                            // copy of the amount.
                            llCouponPrice.removeAllViews()
                            for (i in 0 until couponPriceStr.length) {
                                val ch = couponPriceStr[i]
                                val isFirstNumber = i == 0
                                val resId = getNumberIcon(ch.toString())
                                // The first glyph has no margin and each later one -3.5, so
                                // adjacent digit images overlap slightly.
                                val numberMargin = if (isFirstNumber) 0f else -3.5f
                                EKUtil.addNumberIcon(context, llCouponPrice, resId, numberMargin)
                            }
                        }
                    }
                    // expireTime is in seconds and the current timestamp in milliseconds, so the
                    // remaining time passed is in milliseconds; when the countdown ends, the
                    // listener's end() is called.
                    couponCountdownView.setRemaining(
                        orderCoupons.expireTime * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp()
                    ) { onTimerEnd?.end() }
                    // Runs after the amount glyphs and countdown are set, so the measured widths
                    // include them.
                    adjustCouponLayout(clCoupon, couponCountdownView)
                }
            }
            // 首页或命中新人专享价时展示新客专享
            if (uiType == 0 || isNewGuestPrice) {
                // The new-guest section runs only on the home page or after
                // setNewGuestPrice(true), and never for four-wheel small goods or once the offer
                // has been marked expired.
                if (!isNewGuestExpired && !isFourWheelSmallGoods(vehicleType)) {
                    // 新客专享
                    val new_crowd_price = orderExtendServiceConfig.new_crowd_price
                    if (new_crowd_price != null) {
                        val expireTime = new_crowd_price.expireTime
                        if (expireTime != null) {
                            val remaining = expireTime * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp()
                            // Under ten minutes (600,000 ms) counts as expired: expireTime
                            // 1,000,900 s against a current 1,000,000,000 ms leaves 900,000 ms, 15
                            // minutes, so the offer still shows.
                            isNewGuestExpired = remaining < 10 * 60 * 1000
                            if (!isNewGuestExpired) {
                                // Showing the new-guest layer hides the coupon and task layers, so
                                // it wins over both; isCouponTips still records that a coupon was
                                // found.
                                layerNewGuest.visibility = View.VISIBLE
                                visibility = View.VISIBLE
                                layerOrderCoupons.visibility = View.GONE
                                layerOrderTask.visibility = View.GONE
                                tvNewGuestPriceDiscount.text = new_crowd_price.discount
                                setNewGuestNumberTypeface(tvNewGuestPriceDiscount)
                                setNewGuestTimeRemaining(orderExtendServiceConfig)

                                groupNewGuestPriceMax.visibility = View.GONE
                                // The stacked-amount row appears only on the home page and only
                                // when a coupon was found, which also means user_max_coupon is
                                // non-null for the reads below.
                                if (uiType == 0 && isCouponTips) {
                                    groupNewGuestPriceMax.visibility = View.VISIBLE
                                    setNewGuestNumberTypeface(tvNewGuestPriceMaxMinus)
                                    val maxReduce = new_crowd_price.maxReduce
                                    // With a positive maxReduce the shown amount is maxReduce plus
                                    // the coupon, both in fen: 500 + 1000 = 1500 fen goes to
                                    // fenLong2Yuan. Otherwise only the coupon amount is shown.
                                    if (maxReduce > 0) {
                                        // 叠加优惠券之前 新客可优惠的最高金额
                                        val maxReduceValue = new_crowd_price.maxReduce
                                        // 优惠券金额
                                        val couponPrice =
                                            orderExtendServiceConfig.user_max_coupon.coupon_fen
                                                .toLong()
                                        tvNewGuestPriceMaxMinus.text =
                                            EConverterUtil.fenLong2Yuan(maxReduceValue + couponPrice)
                                        drawableLeft = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_txt_diejiaquanzuigaolijian)!!
                                        drawableRight = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_yuan)!!
                                    } else {
                                        //优惠券金额
                                        tvNewGuestPriceMaxMinus.text = EConverterUtil.fenLong2Yuan(
                                            orderExtendServiceConfig.user_max_coupon.coupon_fen.toLong())
                                        // Coupon types 1 and 2 pick different left captions with
                                        // the same right caption; any other type hides the row.
                                        if (orderExtendServiceConfig.user_max_coupon.coupon_type == 1) {
                                            drawableLeft = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_txt_diejialijian)!!
                                            drawableRight = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_txt_yuanyouhuiquan)!!
                                        } else if (orderExtendServiceConfig.user_max_coupon.coupon_type == 2) {
                                            drawableLeft = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_txt_diejiazuigaolijian)!!
                                            drawableRight = context.getDrawable(com.wellaria.zenverex.common.R.drawable.ic_new_guest_price_txt_yuanyouhuiquan)!!
                                        } else {
                                            groupNewGuestPriceMax.visibility = View.GONE
                                        }
                                    }
                                    // Applies the captions only if the row survived the
                                    // coupon-type check, so the lateinit drawables are never read
                                    // unassigned.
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

            // Reports one view event per setup that leaves any layer showing, named after the
            // layer that won; the new-guest case is split by whether a coupon was also found.
            if (!viewIsGone()) {
                val map: MutableMap<String, Any?> = HashMap()
                val module_name: String = if (layerOrderCoupons.visibility == View.VISIBLE) {
                    "优惠券"
                } else if (layerOrderTask.visibility == View.VISIBLE) {
                    "阶梯计价"
                } else if (layerNewGuest.visibility == View.VISIBLE && isCouponTips) {
                    "新人专享叠加券"
                } else {
                    "新人专享价"
                }
                map["module_name"] = module_name
                map["euid"] = euid
                map["user_role"] = user_role
                ESensorsDataUtil.reportSensorsData(
                    if (uiType == 0) SensorsDataAction.EP_HOMEPAGE_MARKET_VIEW else SensorsDataAction.EP_CONFIRM_ORDER_MARKET_VIEW,
                    map
                )
            }
        }
    }

    /**
     * True when the new-guest layer is showing and a coupon was also found, the stacked-discount
     * case.
     */
    val isSuperposition: Boolean
        //新人专享，且叠加优惠券
        get() = layerNewGuest.visibility == View.VISIBLE && isCouponTips

    /**
     * Sets the asset font, then calls setTypeface with BOLD on that font so the bold style is
     * added to it.
     */
    fun setNewGuestNumberTypeface(textView: TextView) {
        val assetsTypeface =
            Typeface.createFromAsset(context.assets, "Barlow-Italic.ttf")
        textView.typeface = assetsTypeface
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    /**
     * Computes time left from the new-guest expireTime in seconds; under ten minutes marks the
     * offer expired and re-runs initOrderExtendService, which then skips the new-guest section
     * because the flag is set.
     */
    fun setNewGuestTimeRemaining(orderExtendServiceConfig: OrderExtendServiceConfig) {
        // 剩余时间：毫秒
        val expireTime = orderExtendServiceConfig.new_crowd_price.expireTime
        var remaining = expireTime * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp()
        HllLog.iOnline(
            "ViewOrderPromotionInfo",
            "新客专享剩余时间： remaining=$remaining   当前时间戳= ${ENeedAbandonedUtil.getCurrentTimeStamp()}"
        )
        isNewGuestExpired = remaining < 10 * 60 * 1000
        if (!isNewGuestExpired) {
            val oneDay = 86400000L
            val oneHour = 3600000L
            val daysRemaining = remaining / oneDay
            val hoursRemaining = (remaining % oneDay) / oneHour
            // Example: 90,000,000 ms gives 1 day and 1 hour, shown as "1天1小时" with no timer. Only
            // when both are 0, under one hour, do the minute display and timer below apply.
            if (daysRemaining > 0 || hoursRemaining > 0) {
                tvNewGuestEndDay.text = daysRemaining.toString()
                tvNewGuestEndDayTxt.text = "天"
                tvNewGuestEndHour.text = hoursRemaining.toString()
                tvNewGuestEndHourTxt.text = "小时"
            } else {
                // Example: 1,800,000 ms left gives hours 0 and minutes 1,800,000 / 60,000 = 30, so
                // the day slot shows "0" with "小时" and the hour slot "30" with "分钟".
                val minutesRemaining = (remaining % (oneHour)) / (oneHour / 60)
                // 不足1小时：tvNewGuestEndDay 显示小时，tvNewGuestEndHour 显示分钟
                tvNewGuestEndDay.text = hoursRemaining.toString()
                tvNewGuestEndDayTxt.text = "小时"
                tvNewGuestEndHour.text = minutesRemaining.toString()
                tvNewGuestEndHourTxt.text = "分钟"
                // Started once; later calls, including those from onTick, only refresh the text.
                if (mCountDownTimerUtils == null) {
                    mCountDownTimerUtils = object : CountDownTimerUtils(remaining, 60 * 1000L) {
                        // Each minute re-runs this method while the day slot is visible; when the
                        // time left falls under ten minutes, that call marks the offer expired and
                        // rebuilds the banner without the new-guest layer.
                        override fun onTick(millisUntilFinished: Long) {
                            // 剩余时间控件可见时刷新
                            if (tvNewGuestEndDay.visibility == View.VISIBLE) {
                                setNewGuestTimeRemaining(orderExtendServiceConfig)
                                HllLog.iOnline(
                                    "ViewOrderPromotionInfo",
                                    "新客专享剩余时间倒计时： remaining=$remaining   当前时间戳= ${ENeedAbandonedUtil.getCurrentTimeStamp()}"
                                )
                            }
                        }

                        // When the timer runs out, the banner is rebuilt from the same config and
                        // the listener's end() is called.
                        override fun onFinish() {
                            mCountDownTimerUtils?.cancel()
                            HllLog.iOnline("ViewOrderPromotionInfo", "新人专享价倒计时结束：更新UI")
                            initOrderExtendService(orderExtendServiceConfig)
                            onTimerEnd?.end()
                        }
                    }
                    mCountDownTimerUtils!!.start()
                }
            }
        } else {
            //已过期，重新刷新ui
            this.initOrderExtendService(orderExtendServiceConfig)
        }
    }

    /**
     * Receives end() when the coupon countdown or the new-guest timer finishes.
     */
    fun setOnTimerEnd(listener: OnTimerEnd) {
        onTimerEnd = listener
    }

    /**
     * Read only inside initOrderExtendService, so it must be set before that call to take effect.
     */
    fun setNewGuestPrice(isHit: Boolean) {
        isNewGuestPrice = isHit
    }

    /**
     * Read during setup for margins, backgrounds and which new-guest rules apply, and again at tap
     * and report time to choose the analytics event.
     */
    fun setUiType(type: Int) {
        uiType = type
    }

    /**
     * Read when the task tip is tapped, so the value at tap time fills the URL.
     */
    fun setVehicleId(vehicleId: Int) {
        this.vehicleId = vehicleId
    }

    /**
     * Decides during initOrderExtendService whether the coupon and new-guest sections may show.
     */
    fun setVehicleType(type: Int) {
        vehicleType = type
    }

    interface OnTimerEnd {
        fun end()
        fun uiChange()
    }

    /**
     * The view shows only when asked and some layer is visible. When shown and the stored
     * "is_coupon_animation" flag is true, the shine plays and the flag is cleared, so it plays
     * once until something sets the flag again.
     */
    fun setViewVisibility(visibility: Boolean) {
        this.visibility = if ((couponType > 0 && visibility)) View.VISIBLE else View.GONE
        if (visibility) {
            if (KVManager.getDefaultKV()["is_coupon_animation", false]) {
                //展示优惠券光泽动画
                shadowAnimation()
                KVManager.getDefaultKV().put("is_coupon_animation", false)
            }
        }
    }

    /**
     * Does nothing unless a coupon was found. Posting waits for layout so widths are known; the
     * shine starts fully left of its parent (at minus its own width) and moves to the parent's
     * right edge in 680 ms at constant speed.
     */
    fun shadowAnimation() {
        if (isCouponTips) {
            ivShadow.visibility = View.VISIBLE
            ivShadow.post {
                val width = (ivShadow.parent as View).width
                val ivShadowWidth = ivShadow.width

                // translationX 以父控件为参考系去移动位置
                val animator = ObjectAnimator.ofFloat(
                    ivShadow, "translationX",
                    -ivShadowWidth.toFloat(), width.toFloat()
                )
                animator.setDuration(680)
                animator.interpolator = LinearInterpolator()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationRepeat(animation: Animator) {
                        // 动画重复时隐藏光泽
                        ivShadow.visibility = View.GONE
                    }
                })
                animator.start()
            }
        }
    }

    /**
     * True only when all three layers are GONE; the whole view's own visibility is not checked.
     */
    fun viewIsGone(): Boolean {
        return layerOrderTask.visibility == View.GONE &&
                layerOrderCoupons.visibility == View.GONE &&
                layerNewGuest.visibility == View.GONE
    }
}
