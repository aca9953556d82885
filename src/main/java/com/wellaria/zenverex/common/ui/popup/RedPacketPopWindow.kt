/*
 * Shows a coupon red packet popup: the amount is drawn as one image per character, and the popup
 * also shows the condition text, an image chosen by coupon type and an expiry time. The init block
 * inflates the layout, binds the views and then attaches listeners, so the views exist before
 * anything else runs. showPopupWindow fills the content and reports an exposure event. With
 * showLottieView it plays a Lottie animation while clContent scales in, holds, then shrinks and
 * flies to dismissPositionY before the popup dismisses itself; otherwise it shows a static layout
 * with a close button and a clickable use area. Both the use-area click and the end of the
 * animation go through popupDismiss, which notifies either the native side or the RN side
 * depending on the use_home_page_native flag.
 */
package com.wellaria.zenverex.common.ui.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.api.data.RedPacketBean
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.simple.eventbus.EventBus

/**
 * 优惠券红包弹窗
 */
class RedPacketPopWindow(
    context: Context?,
    private val redPacketBean: RedPacketBean?,
    private val showLottieView: Boolean = false
) : BasePopupWindow(context) {
    /**
     * Screen Y coordinate that the fly-out animation moves clContent toward; it stays 0 unless
     * setDismissPositionY is called before the animation's posted block runs.
     */
    private var dismissPositionY: Float = 0f
    /**
     * The views below are bound in initViews during construction, so they are usable from any
     * method once the constructor returns.
     */
    lateinit var clContent: ConstraintLayout
    lateinit var lottieView: LottieAnimationView
    lateinit var ivBg: ImageView
    lateinit var lineNumberTop: View
    lateinit var llNumber: LinearLayout
    lateinit var tvDesc: TextView
    lateinit var tvValidity: TextView
    lateinit var ivCoupon: ImageView
    lateinit var ivClose: ImageView
    lateinit var viewClick: View


    /**
     * setContentView must come first because initViews looks the views up in that content, and
     * initListener needs those views already bound.
     */
    init {
        setContentView(R.layout.pop_red_packet)
        initViews()
        initListener()
    }

    /**
     * 时间戳转文本
     */
    private fun formatTimestampToText(seconds: Long): String {
        // Date takes milliseconds, so the seconds value is multiplied by 1000; for example, 1,000
        // seconds becomes 1,000,000 ms.
        val date = Date(seconds * 1000)
        // Builds a new formatter on each call and gives month.day hour:minute in the device
        // locale, such as "08.04 17:02".
        val sdf = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 金额数字转换
     */
    private fun getNumberIcon(number: String) : Int {
        // Maps one character of the amount to its glyph drawable; any character not listed returns
        // -1.
        return when(number) {
            "0" -> R.drawable.ic_red_packet_number_0
            "1" -> R.drawable.ic_red_packet_number_1
            "2" -> R.drawable.ic_red_packet_number_2
            "3" -> R.drawable.ic_red_packet_number_3
            "4" -> R.drawable.ic_red_packet_number_4
            "5" -> R.drawable.ic_red_packet_number_5
            "6" -> R.drawable.ic_red_packet_number_6
            "7" -> R.drawable.ic_red_packet_number_7
            "8" -> R.drawable.ic_red_packet_number_8
            "9" -> R.drawable.ic_red_packet_number_9
            "." -> R.drawable.ic_red_packet_number_p
            "元" -> R.drawable.ic_red_packet_number_y
            else -> -1
        }
    }

    /**
     * Does nothing when the bean is null; otherwise it fills the amount, description, coupon image
     * and validity text.
     */
    private fun handleContentUi() {
        redPacketBean?.let {
            //固定显示元，转换拼接
            val couponFen = it.couponFen
            if (couponFen != null) {
                // Converts the fen amount to a yuan string, and each character of that string then
                // becomes one image in llNumber.
                val couponYuan = EConverterUtil.fenLong2Yuan(couponFen.toLong())
                couponYuan.let {c->
                    for (i in c.indices) {
                        // The first glyph gets margin 0 and each later glyph gets -7f; the
                        // trailing 元 glyph below gets -13f.
                        val margin = if (i == 0) 0f else -7f
                        EKUtil.addNumberIcon(
                            context,
                            llNumber, getNumberIcon(couponYuan[i].toString()),
                            margin
                        )
                    }
                    EKUtil.addNumberIcon(context, llNumber, getNumberIcon("元"), -13f)
                    // A one-character amount keeps full size; longer amounts shrink by 0.1 per
                    // character, so "12.5" (length 4) scales to 0.6 and length 10 gives 0.
                    if (couponYuan.length > 1) {
                        val size = (1.0 - couponYuan.length * 0.1).toFloat()
                        scaleLlNumberKeepSpacing(size)
                    }
                }
            }
            //描述
            tvDesc.text = it.conditionText

            //根据优惠券类型选择优惠券图片
            val couponType = it.couponType
            // Every couponType other than 1 uses the highest-discount image.
            val couponTypeDrawable = if (couponType != 1) {
                context.getDrawable(R.drawable.ic_red_packet_coupon_highest_discount)
            } else {
                context.getDrawable(R.drawable.ic_red_packet_coupon_discount)
            }
            ivCoupon.setImageDrawable(couponTypeDrawable)
            //有效期固定显示为：有效期至 08.04 17:02
            it.expireTime?.toLong()?.let {seconds ->
                if (seconds > 0) {
                    tvValidity.setText("有效期至 ${formatTimestampToText(seconds)}")
                }
            }
        }
    }

    /**
     * Static (non-animated) mode: it sets the background, pushes the top guide down 115dp, and
     * makes the close button, content and click area visible.
     */
    private fun handlePopupUi() {
        ivBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_packet_use_bg))
        val params = lineNumberTop.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            0, EDisplayUtil.dp2px(115f), 0, 0
        )
        lineNumberTop.layoutParams = params
        ivClose.visibility = View.VISIBLE
        clContent.visibility = View.VISIBLE
        viewClick.visibility = View.VISIBLE
    }

    private fun initListener() {
        ivClose.setOnClickListener { this.dismiss() }
        viewClick.setOnClickListener {
            // Counts the order-form addresses whose isNoDetailAddr is false; a null form or an
            // empty list leaves the count at 0.
            var addressNoDetailNum = 0
            val orderForm = ESharedUtil.getOrderForm()
            orderForm?.addressInfos?.let {
                if (it.isNotEmpty()) {
                    for (addressInfoBean in it) {
                        if (addressInfoBean.isNoDetailAddr) {
                            continue
                        }
                        addressNoDetailNum++
                    }
                }
            }
            // True only when at least two such addresses exist, for example both a loading and an
            // unloading address.
            val isHaveLoadingAndUnloadingAddress = addressNoDetailNum > 1
            val bundle = Bundle()
            // The popup is dismissed, with its shadow event, before any navigation starts.
            popupDismiss()
            // Defaults to true. In native mode the address count decides; in RN mode a stored KV
            // flag decides. If the chosen check passes, it jumps to the order page (native or RN);
            // otherwise it posts an event to select the home tab.
            val useHomePageNative =
                EUpgradeManager.getBooleanValue("use_home_page_native", true)
            //已有装车卸货地址，直接跳转下单
            if ((!useHomePageNative &&
                        KVManager.getDefaultKV()
                            .get("rn_is_have_loading_and_unloading_address", false)) ||
                (useHomePageNative && isHaveLoadingAndUnloadingAddress)
            ) {
                //原生首页
                if (useHomePageNative) {
                    ESkipUtil.jumpToOrderHome(bundle)
                } else {
                    ESkipUtil.rnJumpToOrderConfirm(null)
                }
            } else {
                //切换到首页tab
                EventBus.getDefault().post("", "action_home_tab_selected")
            }

            // The click is reported after navigation, with 立即使用 as the button name.
            sensorPopupExpoOrClick("立即使用")
        }
    }

    private fun initViews() {
        clContent = findViewById(R.id.clContent)
        lottieView = findViewById(R.id.lottieView)
        ivBg = findViewById(R.id.ivBg)
        lineNumberTop = findViewById(R.id.lineNumberTop)
        llNumber = findViewById(R.id.llNumber)
        tvDesc = findViewById(R.id.tvDesc)
        tvValidity = findViewById(R.id.tvValidity)
        ivCoupon = findViewById(R.id.ivCoupon)
        ivClose = findViewById(R.id.ivClose)
        viewClick = findViewById(R.id.viewClick)
        tvDesc.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    // 弹窗隐藏
    private fun popupDismiss(){
        // Only the use-area click and the end of the animation reach here; the close button calls
        // dismiss directly and sends no shadow event.
        if(EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            EventBus.getDefault().post("", "action_coupon_shadow_aimation")
        }else {
            RNEventUtil.sendEventToRN("home_n2js_coupon_show_shadow", HashMap<String, Any>())
        }
        this.dismiss()
    }

    /**
     * 缩小整个 llNumber 容器，并保持 llNumber 与 tvDesc 整体上下居中
     *
     * @param scale 缩放比例
     */
    private fun scaleLlNumberKeepSpacing(scale: Float) {
        // 使 llNumber 和 tvDesc 在未缩放完成前保持不可见,防止中途修改位置,造成抖动
        llNumber.visibility = View.INVISIBLE
        tvDesc.visibility = View.INVISIBLE

        // post delays the measuring until after layout, when width and height are real values
        // instead of 0.
        llNumber.post {
            // 设置缩放中心点为 llNumber 底部中点
            llNumber.pivotX = llNumber.width / 2f
            // A pivot at the bottom centre keeps the bottom edge fixed, so the digits shrink
            // downward toward tvDesc.
            llNumber.pivotY = llNumber.height.toFloat()

            // 设置缩放比例
            llNumber.scaleX = scale
            llNumber.scaleY = scale

            // 计算间距和差值
            val margin = EDisplayUtil.dp2px(4f)
            // Example: llNumber 100px, margin 12px, tvDesc 40px and scale 0.6 give 152px before
            // and 112px after, a delta of 20px; both views then move up 20px to re-centre the
            // group.
            val totalOriginalHeight = llNumber.height + margin + tvDesc.height
            val scaledLlNumberHeight = llNumber.height * scale
            val totalScaledHeight = scaledLlNumberHeight + margin + tvDesc.height
            val deltaHeight = (totalOriginalHeight - totalScaledHeight) / 2f

            // 根据差值进行位置调整
            llNumber.translationY = llNumber.translationY - deltaHeight
            tvDesc.translationY = tvDesc.translationY - deltaHeight

            // 恢复可见
            llNumber.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE
        }
    }

    /**
     * 神策埋点,不传参数是曝光,传过参数是点击
     */
    private fun sensorPopupExpoOrClick(buttonName: String = "") {
        val properties = HashMap<String, Any>()
        // An empty buttonName means an exposure; any other value means a click and selects the
        // click event.
        val isClick = !EStringUtil.isEmpty(buttonName)
        if (isClick) {
            properties["button_name"] = buttonName
        }
        properties["pop_up_scene"] = EActivityManager.getActivityLocalClassName()
        properties["user_role"] = ESharedUtil.getUserRole()
        properties["version_type"] = ESharedUtil.getEpVersionName()
        properties["mode_type"] = ESharedUtil.getModeType()
        ESensorsDataUtil.reportSensorsData(
            if (isClick) SensorsDataAction.EP_POPUP_CLICK_RED_ENVELOPE else SensorsDataAction.EP_POPUP_EXPO_RED_ENVELOPE,
            properties
        )
    }

    /**
     * The work is posted so that getLocationOnScreen and translationY are read after layout.
     */
    private fun startScaleAnimation(target: View) {
        target.post {
            // The target starts at zero size, so making it visible shows nothing until the first
            // step grows it.
            target.scaleX = 0f
            target.scaleY = 0f
            target.visibility = View.VISIBLE

            //first frame 1000ms*0.4
            val first = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.08f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.08f)
            )
            // The durations are the noted frame times times 0.4: 400 + 40 + 1720 + 40 + 280 = 2480
            // ms, plus a 100 ms start delay.
            first.duration = 400

            //second frame 100ms*0.4
            val second = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.08f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.08f, 1f)
            )
            second.duration = 40

            //third frame 4300ms*0.4
            val third = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1f)
            )
            // The third step animates from 1 to 1, so it only holds the full size for 1720 ms.
            third.duration = 1720


            //fourth frame 100ms*0.4
            val fourth = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
            )
            fourth.duration = 40
            // The Lottie view is stopped and hidden when the fourth step ends, just before the
            // fly-out.
            fourth.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //停止动画
                    lottieView.cancelAnimation()
                    lottieView.visibility = View.GONE
                }
            })

            // This local array shadows the ivCoupon field and holds the target's on-screen x and
            // y.
            val ivCoupon = IntArray(2)
            target.getLocationOnScreen(ivCoupon)
            val ivCouponY = ivCoupon[1]
            //fifth frame 700ms*0.4
            val fifth = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    target.translationY,
                    target.translationY + (dismissPositionY - ivCouponY)
                ),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.08f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.08f, 0f)
            )
            fifth.duration = 280

            val animatorSet = AnimatorSet()
            animatorSet.startDelay = 100
            animatorSet.playSequentially(first, second, third, fourth,fifth)
            animatorSet.start()
            // The listener still receives the end callback although it is added after start,
            // because the set finishes about 2.5 s later.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Ends the animated mode through popupDismiss, which also sends the shadow
                    // event.
                    popupDismiss()
                }
            })
        }
    }

    /**
     * Shows nothing when the bean is null; in both modes handleContentUi runs after the popup is
     * shown, and each call reports one exposure.
     */
    override fun showPopupWindow() {
        // 红包数据为空时不展示
        redPacketBean?.let {
            super.showPopupWindow()
            if (showLottieView) {
                startScaleAnimation(clContent)
                // A repeat count of 0 plays the Lottie animation once.
                lottieView.repeatCount = 0 //禁止重复播放动画
                lottieView.playAnimation()
            } else {
                handlePopupUi()
            }
            handleContentUi()
            sensorPopupExpoOrClick()
        }
    }

    /**
     * 设置弹窗隐藏时的位置，即弹窗移动到哪个坐标点进行隐藏
     */
    fun setDismissPositionY(y: Float): RedPacketPopWindow {
        // Returns this so it can be chained; it must be called before showPopupWindow to affect
        // the fly-out target.
        this.dismissPositionY = y
        return this
    }
}
