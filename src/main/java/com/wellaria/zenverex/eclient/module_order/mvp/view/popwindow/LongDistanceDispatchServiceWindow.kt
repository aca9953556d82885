/*
 * Shows a dispatch offer as a bottom popup that cannot be dismissed by outside taps or the back
 * key, filled from an OrderDispatchServiceModel, and passes button taps to an
 * OnOfferActionListener. The constructor is private, so callers go through the companion show().
 * show() rejects a missing or finishing activity or a null model, and returns the window already
 * showing instead of stacking another. showingPop tracks that window until onDismiss clears it.
 * init sets the layout and then binds it; the description row is split across two lines only after
 * layout, through a posted call.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TrialCalculate
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter
import hll.design.HllDesignButton

/**
 * desc : 长途调度 - 底部调度服务弹窗
 */
class LongDistanceDispatchServiceWindow private constructor(
    private val activity: Activity,
    private val model: OrderDispatchServiceModel
) : BasePopupWindow(activity) {

    /**
     * Null until setOnOfferActionListener runs; every callback uses a null-checked call, so
     * without a listener wait and close still dismiss and confirm does nothing.
     */
    private var listener: OnOfferActionListener? = null

    /**
     * Each callback receives the window itself; confirm is the only action that leaves it open, so
     * the listener must dismiss it there if needed.
     */
    interface OnOfferActionListener {
        fun onConfirmAction(sheet: LongDistanceDispatchServiceWindow)
        fun onContinueWaitAction(sheet: LongDistanceDispatchServiceWindow)
        fun onCloseAction(sheet: LongDistanceDispatchServiceWindow)
    }

    /**
     * setContentView must come before initView, since every findViewById there searches this
     * layout. With outside taps and back press disabled, the popup closes only through the wait
     * button, the close icon or a caller-side dismiss.
     */
    init {
        setContentView(LayoutRes2.pop_long_distance_dispatch_offer_service)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        initView()
    }

    private fun initView() {
        val titleBar: LinearLayout? = findViewById(ViewIds.ll_dispatch_offer_title_bar)
        val tvTitle: TextView? = findViewById(ViewIds.tv_dispatch_offer_title)
        val tvHeadline: TextView? = findViewById(ViewIds.tv_dispatch_offer_headline)
        val llDesc: LinearLayout? = findViewById(ViewIds.ll_dispatch_offer_desc)
        val tvDescPrefix: TextView? = findViewById(ViewIds.tv_dispatch_offer_desc_prefix)
        val tvDescAmount: TextView? = findViewById(ViewIds.tv_dispatch_offer_desc_amount)
        val tvDescInline: TextView? = findViewById(ViewIds.tv_dispatch_offer_desc_inline)
        val tvDescContinue: TextView? = findViewById(ViewIds.tv_dispatch_offer_desc_continue)
        val ivImg: ImageView? = findViewById(ViewIds.iv_dispatch_offer_illustration)
        val ivClose: ImageView? = findViewById(ViewIds.iv_dispatch_offer_close)
        val btnConfirm: HllDesignButton? = findViewById(ViewIds.btn_dispatch_offer_confirm)
        val btnWait: HllDesignButton? = findViewById(ViewIds.btn_dispatch_offer_wait)

        titleBar?.background = LongDistanceDispatchTopGradientDrawable.create(activity)

        applyButtonThemeMode(btnConfirm, btnWait)

        // Null title or subtitle is shown as an empty string rather than left at the layout
        // default.
        tvTitle?.text = model.title ?: ""
        tvHeadline?.text = model.subTitle ?: ""

        bindOfferDesc(llDesc, tvDescPrefix, tvDescAmount, tvDescInline, tvDescContinue)

        // Loads only when the URL is non-empty and the view exists; placeholder and error both
        // fall back to the same bundled drawable.
        if (!EStringUtil.isEmpty(model.imgUrl) && ivImg != null) {
            Glide.with(activity)
                .load(model.imgUrl)
                .placeholder(DrawableIds.order_ic_long_distance_dispatch)
                .error(DrawableIds.order_ic_long_distance_dispatch)
                .into(ivImg)
        }

        btnConfirm?.text = model.operationBtn?.confirm ?: ""

        btnWait?.text = model.operationBtn?.cancel ?: ""

        // Confirm does not dismiss here; the listener decides what happens to the window.
        btnConfirm?.setOnClickListener {
            listener?.onConfirmAction(this)
        }

        btnWait?.setOnClickListener {
            listener?.onContinueWaitAction(this)
            dismiss()
        }

        ivClose?.setOnClickListener {
            listener?.onCloseAction(this)
            dismiss()
        }
    }

    /**
     * Reads the flag from the default KV store with false as default: true gives mode 3, otherwise
     * 4. The vararg accepts null buttons, which are skipped.
     */
    private fun applyButtonThemeMode(vararg buttons: HllDesignButton?) {
        val mode = if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            3
        } else {
            4
        }
        buttons.forEach { button ->
            button?.setThemeMode(mode)
        }
    }

    private fun bindOfferDesc(
        llDesc: LinearLayout?,
        tvPrefix: TextView?,
        tvAmount: TextView?,
        tvInline: TextView?,
        tvContinue: TextView?
    ) {
        // All five views are required; if any is missing, the description keeps its layout
        // defaults.
        if (llDesc == null || tvPrefix == null || tvAmount == null || tvInline == null
            || tvContinue == null
        ) {
            return
        }
        val trial = model.trialCalculate
        // A null trialCalculate or null amount is formatted as 0.
        val amountY = EConverterUtil.fen2Yuan(trial?.amountWithTaxFen ?: 0L)
        // Divides estimatedDuration by 60.0 and clamps negatives to 0, e.g. 150 -> 2.5 -> "2.5",
        // while 120 -> 2.0 -> "2.0" -> "2" after the suffix removal below.
        val durationMin = (model.estimatedDuration / 60.0).coerceAtLeast(0.0)
        var durationText = String.format("%.1f", durationMin)
        if (durationText.endsWith(".0")) {
            durationText = durationText.removeSuffix(".0")
        }
        // The text after the amount is the unit string, then the optional included-fee text, then
        // the suffix that embeds the duration.
        val feeLine = activity.getString(
            StringResourceIds.order_long_distance_dispatch_offer_desc_unit
        ) + buildIncludedFeeParen(model.trialCalculate) + activity.getString(
            StringResourceIds.order_long_distance_dispatch_offer_desc_suffix,
            durationText
        )
        tvPrefix.text = activity.getString(
            StringResourceIds.order_long_distance_dispatch_offer_desc_prefix
        )
        tvAmount.text = amountY
        tvInline.text = feeLine
        // Hidden and cleared first so nothing from the continuation line shows before the posted
        // split runs.
        tvContinue.visibility = View.GONE
        tvContinue.text = ""
        // Posted so the widths read in splitRestAcrossLines come from a completed layout pass
        // rather than zeros.
        llDesc.post {
            splitRestAcrossLines(tvPrefix, tvAmount, tvInline, tvContinue, feeLine)
        }
    }

    /**
     * 附加费用（开票服务费、税费）用中文顿号连接；均无时返回空串。
     */
    private fun buildIncludedFeeParen(trial: TrialCalculate?): String {
        // Each fee is added only when above 0; with invoice 0 and tax above 0, the include string
        // wraps just the tax part, and with both above 0 the two are joined by "、".
        if (trial == null) return ""
        val parts = ArrayList<String>(2)
        if (trial.invoiceServiceFen > 0L) {
            parts.add(
                activity.getString(
                    StringResourceIds.order_long_distance_dispatch_offer_fee_invoice,
                    EConverterUtil.fen2Yuan(trial.invoiceServiceFen)
                )
            )
        }
        if (trial.amountTaxFen > 0L) {
            parts.add(
                activity.getString(
                    StringResourceIds.order_long_distance_dispatch_offer_fee_tax,
                    EConverterUtil.fen2Yuan(trial.amountTaxFen)
                )
            )
        }
        if (parts.isEmpty()) return ""
        return activity.getString(
            StringResourceIds.order_long_distance_dispatch_offer_fee_include,
            parts.joinToString("、")
        )
    }

    /**
     * Treats absent margins (layout params of another type) as 0 in the width sum.
     */
    private fun Int?.orZero(): Int = this ?: 0

    /** 横排放不下时，把能放下的字符留在第一行，其余换行 */
    private fun splitRestAcrossLines(
        tvPrefix: TextView,
        tvAmount: TextView,
        tvInline: TextView,
        tvContinue: TextView,
        rest: String
    ) {
        // Empty text leaves both lines blank and hides the continuation.
        if (rest.isEmpty()) {
            tvInline.text = ""
            tvContinue.visibility = View.GONE
            return
        }
        // If the inline view's parent is not a LinearLayout, the full text stays in tvInline
        // unsplit.
        val row = tvInline.parent as? LinearLayout ?: return
        // Space left on the first line, e.g. row 600 - prefix 100 - amount 120 - margins 8+8 -
        // paddings 16+16 = 332 px.
        val wFirst = row.width - tvPrefix.width - tvAmount.width -
            (tvAmount.layoutParams as? LinearLayout.LayoutParams)?.leftMargin.orZero() -
            (tvAmount.layoutParams as? LinearLayout.LayoutParams)?.rightMargin.orZero() -
            row.paddingStart - row.paddingEnd
        // No room at all moves the whole text to the continuation line.
        if (wFirst <= 0) {
            tvInline.text = ""
            tvContinue.text = rest
            tvContinue.visibility = View.VISIBLE
            return
        }
        // A copy is measured so the view's own paint is not changed; breakText returns how many
        // leading characters fit in wFirst.
        val paint = TextPaint(tvInline.paint)
        val n = paint.breakText(rest, true, wFirst.toFloat(), null)
        if (n <= 0) {
            tvInline.text = ""
            tvContinue.text = rest
            tvContinue.visibility = View.VISIBLE
            return
        }
        // Everything fits, so the continuation stays hidden.
        if (n >= rest.length) {
            tvInline.text = rest
            tvContinue.text = ""
            tvContinue.visibility = View.GONE
            return
        }
        // The cut is by character count, so it can fall inside a word or number.
        tvInline.text = rest.substring(0, n)
        tvContinue.text = rest.substring(n)
        tvContinue.visibility = View.VISIBLE
    }

    fun setOnOfferActionListener(listener: OnOfferActionListener?) {
        this.listener = listener
    }

    /**
     * Slides in from the bottom; the dismiss animation below mirrors it.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onDismiss() {
        // Only clears the reference if it points to this instance, so dismissing an older window
        // cannot drop a newer one.
        if (showingPop === this) {
            showingPop = null
        }
        super.onDismiss()
    }

    companion object {
        /**
         * Holds the most recent window, and so its activity, until that window is dismissed.
         */
        private var showingPop: LongDistanceDispatchServiceWindow? = null

        @JvmStatic
        fun show(
            activity: Activity?,
            model: OrderDispatchServiceModel?,
            listener: OnOfferActionListener?
        ): LongDistanceDispatchServiceWindow? {
            if (activity == null || activity.isFinishing || model == null) {
                return null
            }
            // An already showing window is returned as is; the new model and listener are ignored.
            if (showingPop != null && showingPop!!.isShowing) {
                return showingPop
            }
            val pop = LongDistanceDispatchServiceWindow(activity, model)
            // Assigned before showing, so a repeated call during showing finds this instance.
            showingPop = pop
            pop.setOnOfferActionListener(listener)
            // Dimmed backdrop from a colour resource, with the content anchored to the bottom.
            pop.setBackground(ColorDrawable(activity.resources.getColor(ColorResources.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM)
            // Shown through the base class's priority path with priority 65.
            pop.setShowPriority(65).showPriorityPopupWindow()
            // Reported only when a new window is created, not when an existing one is returned.
            OrderSensorsReporter.reportLongDistanceExpo()
            return pop
        }
    }
}
