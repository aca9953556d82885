/*
 * Builds, fills and shows a centered agreement popup that can't be closed by tapping outside, so
 * the user must press one of its two buttons. Callers use the static show entry point, which
 * creates the dialog, passes the body text and callbacks to bindContent, and only then displays
 * it. bindContent finds views in the layout inflated by the constructor, themes both buttons from
 * a stored flag, and gives the body a fixed line height through FixedLineHeightSpan. Each button
 * dismisses the popup before running its callback.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.LineHeightSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat
import hll.design.HllDesignButton

/**
 * Dialog that asks the user to accept an agreement: centered popup with a title,
 * a body with clickable links and two buttons (disagree / agree).
 */
class OrderAgreementRequiredDialog private constructor(context: Context) :
    BasePopupWindow(context) {

    /**
     * The content view must be set here, because bindContent looks up its views by id and needs
     * this layout already inflated.
     */
    init {
        AppMethodBeat.i(4348751)
        setContentView(LayoutRes2.order_dialog_agreement_required)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackground(ColorDrawable(context.resources.getColor(ColorResources.color_BF0f1229)))
        AppMethodBeat.o(4348751)
    }

    /**
     * 根据 KV `is_app_economic_version` 切换 HllDesignButton 主题模式：
     *  - 经济版（true） → 3
     *  - 否则（false） → 4
     */
    private fun applyButtonThemeMode(vararg buttons: HllDesignButton?) {
        AppMethodBeat.i(268702317)
        // The flag is read again on each bind; if the key is absent the default false selects mode
        // 4.
        val isEconomic = KVManager.getDefaultKV().get(
            "is_app_economic_version", false
        )
        val mode = if (isEconomic) {
            3
        } else {
            4
        }
        for (btn in buttons) {
            btn?.setThemeMode(mode)
        }
        AppMethodBeat.o(268702317)
    }

    /**
     * Forces every line it covers to one height by splitting the gap between the target and the
     * font's natural height across ascent and descent. Example: target 72, ascent -40, descent 10
     * gives natural height 50 and a gap of 22, so ascent becomes -51 and descent 21. An odd gap of
     * 23 puts 11 above and 12 below. A target smaller than the natural height gives a negative
     * gap, so the line shrinks.
     */
    class FixedLineHeightSpan(private val lineHeightPx: Int) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt?
        ) {
            if (fm == null) return
            val currentHeight = fm.descent - fm.ascent
            // Metrics with no positive height are left as they are, so the span never works from a
            // zero or inverted box.
            if (currentHeight <= 0) return
            val extraSpace = lineHeightPx - currentHeight
            val extraTop = extraSpace / 2
            val extraBottom = extraSpace - extraTop
            fm.ascent -= extraTop
            fm.descent += extraBottom
            // Setting top and bottom to the new ascent and descent makes the line box match the
            // target exactly, with no extra room for tall glyphs.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
    }

    private fun bindContent(
        body: CharSequence,
        onAgree: Runnable,
        onDisagree: Runnable?
    ) {
        AppMethodBeat.i(4774161)
        val tvTitle: TextView? = findViewById(ViewIds.tv_agreement_required_title)
        val tvBody: TextView? = findViewById(ViewIds.tv_agreement_required_body)
        val tvDisagree: HllDesignButton? = findViewById(ViewIds.btn_agreement_required_disagree)
        val tvAgree: HllDesignButton? = findViewById(ViewIds.btn_agreement_required_agree)
        applyButtonThemeMode(tvDisagree, tvAgree)

        tvTitle?.text = context.getString(StringResourceIds.order_agreement_required_title)
        // LinkMovementMethod makes any ClickableSpan in the body respond to taps, and a
        // transparent highlight hides the tint shown on press.
        tvBody?.movementMethod = LinkMovementMethod.getInstance()
        tvBody?.highlightColor = Color.TRANSPARENT
        tvBody?.let {
            // Font padding is turned off and the multiplier is set to 1, so the span alone decides
            // the line height.
            it.setIncludeFontPadding(false)
            it.setLineSpacing(0f, 1f)
            it.text = withFixedLineHeight(body, BODY_LINE_HEIGHT_DP)
        }

        tvDisagree?.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4340867)
            // The popup is dismissed before the callback runs, so the callback can open another
            // screen. onDisagree may be null, in which case the popup only closes.
            dismiss()
            onDisagree?.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4340867)
        }
        tvAgree?.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(64800667)
            dismiss()
            onAgree.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(64800667)
        }
        AppMethodBeat.o(4774161)
    }

    private fun withFixedLineHeight(source: CharSequence, lineHeightDp: Float): SpannableStringBuilder {
        AppMethodBeat.i(1380855512)
        // When the source is already a SpannableStringBuilder, the caller's own object is changed
        // and returned; otherwise a copy is made.
        val spannable = source as? SpannableStringBuilder ?: SpannableStringBuilder(source)
        // An empty text gets no span, because a span over the range 0 to 0 would be useless.
        if (spannable.isEmpty()) {
            AppMethodBeat.o(1380855512)
            return spannable
        }
        // Converts dp to pixels and truncates, so 24dp at density 3.0 gives 72px, and at 2.75
        // gives 66px.
        val lineHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            lineHeightDp,
            context.resources.displayMetrics
        ).toInt()
        spannable.setSpan(
            FixedLineHeightSpan(lineHeightPx),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        AppMethodBeat.o(1380855512)
        return spannable
    }

    companion object {
        private const val BODY_LINE_HEIGHT_DP = 24f

        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            body: SpannableStringBuilder,
            onAgree: Runnable,
            onDisagree: Runnable? = null
        ): OrderAgreementRequiredDialog? {
            AppMethodBeat.i(383786381)
            // A null context returns null, and no dialog is created.
            if (context == null) {
                AppMethodBeat.o(383786381)
                return null
            }
            val dialog = OrderAgreementRequiredDialog(context)
            // Content must be bound before showPopupWindow so the first frame already shows the
            // title, body and click handlers.
            dialog.bindContent(body, onAgree, onDisagree)
            dialog.showPopupWindow()
            AppMethodBeat.o(383786381)
            return dialog
        }

        init {
            AppMethodBeat.i(606331897)
            AppMethodBeat.o(606331897)
        }
    }
}
