/*
 * setData stops any pending rotation, loads the icon with Glide and shows tip 0. showTip fills the
 * texts and styling from that tip and reports its reminderId. With two or more tips it posts next
 * on the main handler, which shows the following tip and wraps at the end. The views share index:
 * the posted runnable advances from it and open() reads it, so a tap always opens the tip on
 * screen.
 */
package com.wellaria.zenverex.common.customview.security

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.wellaria.zenverex.common.api.SecurityTipsCallback
import com.wellaria.zenverex.common.entity.SecurityTipsBean
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ESkipUtil

/**
 * The security center's tips of an order (order detail, or SecurityCenterFloatingWindow over it):
 * the center's icon, then one tip at a time (title and content in the colours and sizes it
 * gives), each shown for its exposure time (3 s when none) and reported as seen through
 * SecurityCenterHelper.updateSecurityCenter. A tap opens the tip's page, or the icon's.
 */
class SecurityCenterTipsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private val icon = ImageView(context)
    private val title = TextView(context)
    private val content = TextView(context)
    private var tips: List<SecurityTipsBean.SecurityTips> = emptyList()
    private var iconData: SecurityTipsBean.IconData? = null
    private var index = 0

    /**
     * index is read when the runnable runs, so it always shows the tip after the one currently on
     * screen. showTip wraps the position.
     */
    private val next = Runnable { showTip(index + 1) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = EDisplayUtil.dp2px(context, 32f)
        addView(icon, LayoutParams(size, size))
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        texts.addView(title)
        texts.addView(content)
        addView(texts, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = EDisplayUtil.dp2px(context, 8f)
        })
        setOnClickListener { open() }
    }

    fun setFloatingViewTouchListener(listener: View.OnTouchListener?) {
        setOnTouchListener(listener)
    }

    fun setData(securityTipsBean: SecurityTipsBean?, orderId: String?, riskScene: Int, callBack: SecurityTipsCallback?) {
        // Clearing a pending next keeps the old rotation from running alongside the schedule that
        // showTip(0) starts.
        removeHandlerCallback()
        iconData = securityTipsBean?.iconData
        tips = securityTipsBean?.securityDetail ?: emptyList()
        val url = iconData?.imgUrl
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url).into(icon)
        }
        showTip(0)
    }

    private fun showTip(position: Int) {
        if (tips.isEmpty()) {
            title.text = ""
            content.text = ""
            return
        }
        // With 3 tips, position 3 wraps to index 0.
        index = position % tips.size
        val tip = tips[index]
        title.text = tip.title ?: ""
        content.text = tip.content ?: ""
        // An empty or unparseable colour keeps the view's current colour, which may be the
        // previous tip's.
        color(tip.titleColor)?.let { title.setTextColor(it) }
        color(tip.contentColor)?.let { content.setTextColor(it) }
        color(tip.backgroundColor)?.let { setBackgroundColor(it) }
        // textSize takes sp. A size of 0 or less keeps the previous tip's size.
        if (tip.titleFont > 0) title.textSize = tip.titleFont.toFloat()
        if (tip.contentFont > 0) content.textSize = tip.contentFont.toFloat()
        SecurityCenterHelper.updateSecurityCenter(tip.reminderId)
        if (tips.size > 1) {
            // exposureTime is in seconds: 5 gives 5000 ms, and 0 or less gives 3000 ms. A single
            // tip posts nothing, so it simply stays.
            handler.postDelayed(next, (if (tip.exposureTime > 0) tip.exposureTime else 3) * 1000L)
        }
    }

    private fun color(value: String?): Int? =
        try {
            if (value.isNullOrEmpty()) null else Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }

    private fun open() {
        // With no tips the index is out of range, so the icon's jumpUrl is used instead.
        val url = tips.getOrNull(index)?.jumpUrl ?: iconData?.jumpUrl
        if (url.isNullOrEmpty()) return
        val bundle = Bundle()
        bundle.putString("url", url)
        ESkipUtil.jumpToWebView(context, bundle)
    }

    /**
     * While there are two or more tips, each shown tip posts the next one, so the rotation keeps
     * rescheduling itself until this is called.
     */
    fun removeHandlerCallback() {
        handler.removeCallbacks(next)
    }
}
