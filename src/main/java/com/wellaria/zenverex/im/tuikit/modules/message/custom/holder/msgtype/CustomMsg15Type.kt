/*
 * Renders a notice-tip message whose text has highlighted, tappable fragments. setData inflates
 * the tip layout, clears the parent's background, and passes the content, style list and two
 * callbacks to getColorClickSpan, which turns every regex match of each style's pattern into a
 * colored ClickableSpan. Taps route to the privacy callback or the general callback, depending on
 * which style matched.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipStyle
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsg15UiData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.regex.Pattern

class CustomMsg15Type(
    val context: Context,
    val parent: ViewGroup
) {

    /**
     * 设置聊天tip样式的信息
     */
    private fun getColorClickSpan(
        strSpan: String?,
        style: List<CustomMsgNoticeTipStyle?>?,
        clickPrivacyCb: (name: String, taskId: Int) -> Unit,
        clickGeneralCb: (data: JsonObject, actionType: Int) -> Unit
    ): SpannableStringBuilder{
        AppMethodBeat.i(2105382634)
        val ssb = SpannableStringBuilder()
        // Empty or null content yields an empty builder, so the TextView shows nothing.
        if (TextUtils.isEmpty(strSpan)) {
            AppMethodBeat.o(2105382634)
            return ssb
        }
        ssb.append(strSpan)
        // Without styles the text is shown plain and cannot be tapped.
        if (style == null || style.isEmpty()) {
            AppMethodBeat.o(2105382634)
            return ssb
        }
        for (dataBean in style) {
            // The pattern is compiled as a regular expression and every match becomes its own
            // span; for example, content "请回拨" with pattern "回拨" gets a span over indices 1 to 3.
            val hlp = Pattern.compile(dataBean!!.pattern)
            val localMatcher = hlp.matcher(strSpan)
            while (localMatcher.find()) {
                //样式
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(2128601995)
                        // A style with no action still highlights its text, but a tap only reaches
                        // the analytics tracking.
                        if (dataBean.action != null) {
                            // The literal pattern "回拨" selects the privacy callback with the
                            // action's string form and task id 7; any other pattern passes the
                            // action object with action type 0.
                            if ("回拨" == dataBean.pattern) {
                                clickPrivacyCb.invoke(
                                    dataBean.action.toString(),
                                    7
                                )
                            } else {
                                clickGeneralCb.invoke(dataBean.action!!, 0)
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        AppMethodBeat.o(2128601995)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(1572916437)
                        super.updateDrawState(ds)
                        // An unparsable color throws before the underline is turned off, so that
                        // span keeps the default link color and underline.
                        try {
                            ds.color = Color.parseColor(dataBean.color)
                            ds.isUnderlineText = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        AppMethodBeat.o(1572916437)
                    }
                }, localMatcher.start(), localMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        AppMethodBeat.o(2105382634)
        return ssb
    }

    fun setData(customMsg15UiData: CustomMsg15UiData?) {
        AppMethodBeat.i(4806867)
        // Null data adds no view to the parent.
        if (customMsg15UiData == null) {
            AppMethodBeat.o(4806867)
            return
        }
        parent.setBackgroundResource(0)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.im_message_content_custom_type_15, parent, false)
        val chatTipsTv = view.findViewById<TextView>(R.id.chat_tips_tv)
        chatTipsTv.text = getColorClickSpan(customMsg15UiData.content, customMsg15UiData.style
            , customMsg15UiData.clickPrivacyCb, customMsg15UiData.clickGeneralCb)
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        chatTipsTv.movementMethod = LinkMovementMethod.getInstance()
        parent.addView(view, 0)
        AppMethodBeat.o(4806867)
    }
}
