/*
 * Shows a bottom-anchored popup that confirms a long-distance dispatch, filled from an
 * OrderDispatchServiceModel. The companion show() is the entry point. It checks its inputs and
 * returns the popup already on screen if there is one. Otherwise it builds a new popup, attaches
 * the listener, sets a dimmed background and bottom gravity, shows it and reports an exposure
 * event. The init block inflates the layout and binds the views, and the close icon and the button
 * each notify the listener and then dismiss. onDismiss clears the shared showingPop reference so
 * the next show() builds a fresh window.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter
import hll.design.HllDesignButton
import kotlin.jvm.JvmStatic

class LongDistanceDispatchSuccessWindow private constructor(
    private val activity: Activity,
    private val model: OrderDispatchServiceModel
) : BasePopupWindow(activity) {

    companion object {
        /**
         * One reference shared by every caller in the process, set by show() and cleared by
         * onDismiss only while it still points at the dismissed instance.
         */
        private var showingPop: LongDistanceDispatchSuccessWindow? = null

        @JvmStatic
        fun show(
            activity: Activity?,
            model: OrderDispatchServiceModel?,
            listener: OnSuccessActionListener?
        ): LongDistanceDispatchSuccessWindow? {
            // Returns null and shows nothing when the activity is missing or finishing, or the
            // model is null, so callers must handle null.
            if (activity == null || activity.isFinishing || model == null) return null
            // When a popup is already visible it is returned unchanged: the new activity, model
            // and listener are ignored, and no exposure is reported.
            if (showingPop?.isShowing == true) return showingPop
            return LongDistanceDispatchSuccessWindow(activity, model).also { pop ->
                showingPop = pop
                // Setting the listener after construction works because the click lambdas from
                // initView read the field when clicked, not when created.
                pop.setOnSuccessActionListener(listener)
                // The background drawable dims the area around the content, and the popup is
                // anchored to the bottom edge.
                pop.setBackground(ColorDrawable(activity.resources.getColor(ColorResources.color_BF0f1229)))
                    .setPopupGravity(Gravity.BOTTOM)
                pop.showPopupWindow()
                OrderSensorsReporter.reportLongDistanceSuccessExpo()
            }
        }
    }

    /**
     * Both callbacks run before dismiss(), so the window passed as sheet is still showing when
     * they run.
     */
    interface OnSuccessActionListener {
        fun onCloseAction(sheet: LongDistanceDispatchSuccessWindow)
        fun onBtnAction(sheet: LongDistanceDispatchSuccessWindow)
    }

    private var listener: OnSuccessActionListener? = null

    init {
        setContentView(LayoutRes2.pop_long_distance_dispatch_success)
        // Outside touches and the back key cannot dismiss the popup, which leaves the two click
        // handlers (or a direct dismiss()) as the ways to close it.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // Must run after setContentView, since each findViewById searches that inflated content.
        initView()
    }

    /**
     * Reads the economic-version flag from the default KV store (false if absent) on each call,
     * picks mode 3 when it is set and 4 otherwise, and skips null buttons.
     */
    private fun applyButtonThemeMode(vararg buttons: HllDesignButton?) {
        // 经济版与标准版使用不同的按钮主题
        val mode = if (KVManager.getDefaultKV()
                .get("is_app_economic_version", false)
        ) {
            3
        } else {
            4
        }
        buttons.forEach { it?.setThemeMode(mode) }
    }

    /**
     * Each view lookup may return null, and a missing view is skipped rather than failing.
     */
    private fun initView() {
        val titleBar = findViewById<LinearLayout>(ViewIds.ll_dispatch_success_title_bar)
        val ivIllustration = findViewById<ImageView>(ViewIds.iv_dispatch_success_illustration)
        val tvMsg = findViewById<TextView>(ViewIds.tv_dispatch_success_msg)
        val ivClose = findViewById<ImageView>(ViewIds.iv_dispatch_success_close)
        val btnKnown = findViewById<HllDesignButton>(ViewIds.btn_dispatch_success_known)

        if (titleBar != null) {
            titleBar.background = LongDistanceDispatchTopGradientDrawable.create(activity)
        }
        applyButtonThemeMode(btnKnown)

        // A null contentText or null success text leaves the message empty.
        tvMsg?.text = model.contentText?.success ?: ""

        // Loads only when imgUrl is non-empty and the view exists; the bundled drawable shows
        // while loading and again on failure.
        if (!EStringUtil.isEmpty(model.imgUrl) && ivIllustration != null) {
            Glide.with(activity)
                .load(model.imgUrl)
                .placeholder(DrawableIds.order_ic_long_distance_dispatch)
                .error(DrawableIds.order_ic_long_distance_dispatch)
                .into(ivIllustration)
        }

        btnKnown?.text = model.operationBtn?.success ?: ""

        ivClose?.setOnClickListener {
            listener?.onCloseAction(this)
            dismiss()
        }

        btnKnown?.setOnClickListener {
            listener?.onBtnAction(this)
            dismiss()
        }
    }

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
        // The identity check stops an older instance from clearing the reference to a newer popup.
        if (showingPop === this) showingPop = null
        super.onDismiss()
    }

    fun setOnSuccessActionListener(listener: OnSuccessActionListener?) {
        this.listener = listener
    }
}
