/*
 * Shows a bottom dialog in which the user picks one follower-count tag from followerNumList. The
 * hint text is chosen by the night flag, and the highlight color by the economic-version flag in
 * the default KV. The constructor copies its arguments into fields and ties the dialog to the host
 * Lifecycle, then calls initView, which reads those fields to fill the views and wire the click
 * handlers. A tag tap moves the highlight and checkId, and passes the matching FollowerNum and its
 * index to the listener if one was set through setOnSelectListener. The dialog closes on the close
 * button or when the host lifecycle reaches ON_STOP.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources2.ColorResources
import app.resources2.LayoutRes2
import app.resources2.StyleIds
import app.resources2.ViewIds
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.customview.BottomView
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.eclient.module_distribution.entity.FollowerNum
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * The constructor values are copied into the mutable fields below in init, and initView builds the
 * views from them once, so later writes to those fields do not refresh views that are already
 * built.
 */
class AccessoryDialog(
    context: Activity,
    followerNumList: List<FollowerNum>,
    checkId: Int,
    life: Lifecycle,
    isNight: Boolean,
    selectPage: String,
) : BottomView(context, StyleIds.BottomViewTheme_Defalut, LayoutInflater.from(context).inflate(LayoutRes2.d_dialog_accessory, null)), LifecycleObserver {
    var mContext: Activity? = null
    var selectPage: String = ""
        set(value) {
            AppMethodBeat.i(385845068)
            field = value
            AppMethodBeat.o(385845068)
        }
    private var mSelectListener: OnSelectListener? = null
    private var mLife: Lifecycle? = null
    var followerNumList: List<FollowerNum> = ArrayList()
        set(value) {
            AppMethodBeat.i(4516184)
            field = value
            AppMethodBeat.o(4516184)
        }
    /**
     * Index into followerNumList of the selected tag. Any negative value means nothing is
     * preselected, and a tag tap overwrites it with the tapped position.
     */
    var checkId = -1
    var mIsNight: Boolean = false

    init {
        AppMethodBeat.i(4834149)
        mContext = context
        this.checkId = checkId
        mIsNight = isNight
        this.selectPage = selectPage
        this.followerNumList = followerNumList
        // Registers the ON_STOP hook below, so the dialog closes when the host stops.
        mLife = life
        life.addObserver(this)
        initView()
        AppMethodBeat.o(4834149)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeCycleStopped() {
        AppMethodBeat.i(171995157)
        this.dismiss()
        AppMethodBeat.o(171995157)
    }

    // Runs on every dismissal, so a closed dialog is no longer held by the host lifecycle.
    override fun onDestory() {
        mLife?.removeObserver(this)
    }

    private fun initView() {
        AppMethodBeat.i(4469123)
        val close = getView().findViewById<ImageView>(ViewIds.close)
        val accgeryTagcloud =
            getView().findViewById<CarFollowingTagCloudView>(ViewIds.accessory_tagcloud)
        val tvUseCarContent = getView().findViewById<TextView>(ViewIds.tv_use_car_content)
        close.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(211088923)
            AppMethodBeat.i(4448734)
            this@AccessoryDialog.dismiss()
            AppMethodBeat.o(4448734)

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(211088923)
        }
        if (mIsNight) {
            //夜跟车
            tvUseCarContent.text = "您的用车时间较晚，不建议跟车"
        } else {
            //日跟车
            tvUseCarContent.text = "为保障用车安全，跟车人数请勿超过2人"
        }
        accgeryTagcloud.setDefaultDisplayMode(0)
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so when called from another thread the page text may be set after initView
        // returns.
        mContext?.let {
            it.runOnUiThread(Runnable {
                AppMethodBeat.i(4821125)
                val tv = getView().findViewById<TextView>(ViewIds.follow_content_text)
                selectPage?.let { tv.text = selectPage }
                AppMethodBeat.o(4821125)
            })

        }

        // Tags are built in list order, so a tag position equals the index of its FollowerNum; for
        // example, tapping the second tag yields position 1 and followerNumList[1].
        val tagtext = ArrayList<String>()
        for (followerNum in followerNumList) {
            tagtext.add(followerNum.tag)
        }
        accgeryTagcloud.setTags(tagtext)
        // Only a non-negative checkId is highlighted on open; the default of -1 leaves all tags
        // unselected.
        if (checkId >= 0) {
            val isLQMP =
                KVManager.getDefaultKV().get("is_app_economic_version", false) as Boolean
            accgeryTagcloud.updateSelection(
                checkId,
                Color.parseColor(if (isLQMP) "#FF1FAFCC" else "#FF3C7DDD"),
                Color.parseColor("#A6000000")
            )
        }

        accgeryTagcloud.setOnTagClickListener { position, text ->
            AppMethodBeat.i(4559803)
            followerNumList ?: run {
                AppMethodBeat.o(4559803)
                return@setOnTagClickListener
            }
            // The economic-version flag is read again on each tap, so the highlight color follows
            // the stored value at tap time rather than at open time.
            val isLQMP =
                KVManager.getDefaultKV().get("is_app_economic_version", false) as Boolean
            accgeryTagcloud.updateSelection(
                position,
                Color.parseColor(if (isLQMP) "#FF1FAFCC" else "#FF3C7DDD"),
                Color.parseColor("#A6000000")
            )
            // checkId is stored before the listener call, so the listener and any later reader of
            // checkId see the same index; without a listener the tap only moves the highlight and
            // checkId.
            this@AccessoryDialog.checkId = position
            if (checkId >= 0 && mSelectListener != null) {
                mSelectListener!!.onSelect(followerNumList.elementAt(checkId), checkId)
            }
            AppMethodBeat.o(4559803)
        }
        val isLQMP =
            KVManager.getDefaultKV().get("is_app_economic_version", false) as Boolean
        // In the economic version the icon tint and the page text color both use
        // color_economic_main; otherwise the layout's own colors stay.
        if (isLQMP) {
            mContext?.let {

                val ivFollowContent = getView().findViewById<ImageView>(ViewIds.iv_follow_content)
                val ivColor = AppCompatResources.getColorStateList(it, ColorResources.color_economic_main)
                ivFollowContent.imageTintList =ivColor
                val tv = getView().findViewById<TextView>(ViewIds.follow_content_text)
                val tvColor = AppCompatResources.getColorStateList(it, ColorResources.color_economic_main)
                tv.setTextColor(tvColor)
            }
        }
        AppMethodBeat.o(4469123)
    }

    /**
     * Passing null removes the listener. It can be set after construction because the tag click
     * handler reads mSelectListener at tap time.
     */
    fun setOnSelectListener(listener: OnSelectListener?) {
        this.mSelectListener = listener
    }

    interface OnSelectListener {
        fun onSelect(value: FollowerNum?, checkId: Int?)
    }
}
