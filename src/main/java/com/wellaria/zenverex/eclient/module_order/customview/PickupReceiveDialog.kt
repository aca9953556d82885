/*
 * Builds a bottom sheet where the user turns a pickup code and a receiving code on or off for an
 * order, with a numbered explanation list below the two switch cards. The caller passes a
 * PickupReceivingCodeConfig and a listener to show. show sets the title, configures each switch
 * card from the config's status fields, then builds the description list. Each switch change
 * rebuilds that list, reports both switch states to the listener as 1 or 0, and sends a click
 * label. The help icons open the config's link in a web view. Views are looked up once in init,
 * before any data arrives.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.StyleRes2
import app.resources.ViewIds

import com.wellaria.zenverex.common.customview.BottomView
import com.wellaria.zenverex.common.entity.PickupReceiveItemBean
import com.wellaria.zenverex.common.entity.PickupReceivingCodeConfig
import com.wellaria.zenverex.common.ext.resources
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.listener.NoDoubleClickListener
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

import hll.design.HllDesignSwitch

import order.databinding.DialogOrderPickupReceiveDescItemBinding

class PickupReceiveDialog(private val mContext: FragmentActivity) : BottomView(mContext, StyleRes2.BottomViewTheme_Defalut, LayoutInflater.from(mContext).inflate(LayoutRes2.dialog_order_pickup_receive, null)) {
    /**
     * Set only by show. While it is null, isItemSelected returns false and the help link falls
     * back to an empty string.
     */
    private var data: PickupReceivingCodeConfig? = null
    /**
     * Receives status callbacks and tracking labels. It may be null, and then every callback is
     * skipped.
     */
    private var listener: OnPickupReceiveDialogListener? = null
    private var ivClose: ImageView? = null
    private var tvTitle: TextView? = null


    // 取件码
    private var clPickup: ConstraintLayout? = null
    private var ivPickupSwitch: HllDesignSwitch? = null
    private var tvPickupTitle: TextView? = null
    private var tvPickupSubTitle: TextView? = null
    private var ivPickupQuestion: ImageView? = null


    // 收件码
    private var clReceive: ConstraintLayout? = null
    private var ivReceiveSwitch: HllDesignSwitch? = null
    private var tvReceiveTitle: TextView? = null
    private var tvReceiveSubTitle: TextView? = null
    private var ivReceiveQuestion: ImageView? = null


    // desc
    private var clDesc: ConstraintLayout? = null
    private var tvDescTitle: TextView? = null
    /**
     * setDesc clears and refills this on every switch change, so it never keeps rows from an
     * earlier state.
     */
    private var llDescContent: LinearLayout? = null

    /**
     * The inflated layout has already been handed to BottomView's constructor, so initView can
     * search view here. data is still null at this point.
     */
    init {
        AppMethodBeat.i(4833416)
        setAnimation(StyleRes2.AnimBottom)
        initView()
        initListener()
        AppMethodBeat.o(4833416)
    }

    /**
     * Adds one numbered row whose text is desc with its format placeholders filled by highLights,
     * each inserted piece colored. For example, desc "Use %s for %s" with ["A", "B"] becomes "Use
     * A for B", with spans at 4..5 and 10..11. height is a fixed pixel height or WRAP_CONTENT.
     */
    private fun addBlueHighlightDescItem(pos: Int, desc: String, highLights: Array<String>, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        AppMethodBeat.i(2025998958)
        val binding = DialogOrderPickupReceiveDescItemBinding.inflate(LayoutInflater.from(mContext))
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.leftMargin = DisplayUtils.dp2px(ZenverexUtils.getContext(), 4F)
        binding.tvDescItemNumber.text = "$pos."
        // desc must hold as many placeholders as highLights has entries.
        val orderDesc = String.format(desc, *highLights)
        val spanStr = SpannableString(orderDesc)
        for (str in highLights) {
            // Only the first occurrence is colored. If the same text also appears earlier in desc,
            // that earlier copy gets the color instead.
            val start = orderDesc.indexOf(str)
            val end = start + str.length
            // indexOf returns -1 when the text is missing, and that entry is then skipped.
            if (start >= 0) {
                val span = resources()?.getColor(ColorResources.color_2257D4)?.let { ForegroundColorSpan(it) }
                spanStr.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvDescItemContent.text = spanStr
        // Rows are appended in call order. pos only sets the printed number and does not affect
        // placement.
        llDescContent?.addView(binding.rootLayout, layoutParams);
        AppMethodBeat.o(2025998958)
    }

    /**
     * Same as addBlueHighlightDescItem, but the text is used as given, with no formatting or
     * coloring.
     */
    private fun addDescItem(pos: Int, desc: String, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        AppMethodBeat.i(4604039)
        val binding = DialogOrderPickupReceiveDescItemBinding.inflate(LayoutInflater.from(mContext))
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.leftMargin = DisplayUtils.dp2px(ZenverexUtils.getContext(), 4F)
        binding.tvDescItemNumber.text = "$pos."
        binding.tvDescItemContent.text = desc
        llDescContent?.addView(binding.rootLayout, layoutParams);
        AppMethodBeat.o(4604039)
    }

    private fun initListener() {
        AppMethodBeat.i(224531928)
        // Only dismisses. The close tracking label is sent from onDestory.
        ivClose?.setOnClickListener { dismiss() }
        AppMethodBeat.o(224531928)
    }

    private fun initView() {
        AppMethodBeat.i(284583142)
        ivClose = view.findViewById(ViewIds.iv_close)
        tvTitle = view.findViewById(ViewIds.tv_title)

        clPickup = view.findViewById(ViewIds.cl_pickup)
        // Both cards reuse the same child ids. Searching inside each card, not from the root,
        // keeps the pickup and receiving views apart.
        tvPickupTitle = clPickup?.findViewById(ViewIds.tv_item_title)
        tvPickupSubTitle = clPickup?.findViewById(ViewIds.tv_item_sub_title)
        ivPickupQuestion = clPickup?.findViewById(ViewIds.iv_item_question)
        ivPickupSwitch = clPickup?.findViewById(ViewIds.iv_item_switch)


        clReceive = view.findViewById(ViewIds.cl_receive)
        tvReceiveTitle = clReceive?.findViewById(ViewIds.tv_item_title)
        tvReceiveSubTitle = clReceive?.findViewById(ViewIds.tv_item_sub_title)
        ivReceiveQuestion = clReceive?.findViewById(ViewIds.iv_item_question)
        ivReceiveSwitch = clReceive?.findViewById(ViewIds.iv_item_switch)


        clDesc = view.findViewById(ViewIds.cl_desc)
        tvDescTitle = clDesc?.findViewById(ViewIds.tv_desc_title)
        llDescContent = clDesc?.findViewById(ViewIds.ll_desc_content)
        AppMethodBeat.o(284583142)
    }

    /**
     * 是否选中 1取件码 2收件码
     */
    private fun isItemSelected(type: Int): Boolean {
        // Reads the starting state from the config, not from the switches. Only a status of
        // exactly 1 counts as on.
        AppMethodBeat.i(708347646)
        val ret = when(type){
            1-> data?.pickupCodeStatus == 1
            2-> data?.receivingCodeStatus == 1
            else -> false
        }
        AppMethodBeat.o(708347646)
        return ret
    }

    /**
     * 取件码switch是否选中
     */
    private fun isPickupSelected(): Boolean {
        AppMethodBeat.i(4439312)
        // Gives false when the switch view was not found.
        val ret = ivPickupSwitch?.isChecked == true
        AppMethodBeat.o(4439312)
        return ret
    }

    /**
     * 收件码switch是否选中
     */
    private fun isReceiveSelected(): Boolean {
        AppMethodBeat.i(4804385)
        val ret = ivReceiveSwitch?.isChecked == true
        AppMethodBeat.o(4804385)
        return ret
    }

    //item 标题的desc
    @SuppressLint("SetTextI18n")
    private fun setDesc() {
        AppMethodBeat.i(4462651)
        // Reads the live switch states, so the list always matches what the user currently sees.
        val isPickupSelected = ivPickupSwitch?.isChecked == true
        val isReceiveSelected = ivReceiveSwitch?.isChecked == true
        // This runs on every rebuild, including the first one from show, so the listener also
        // learns the starting state.
        listener?.getPickupStatus(if(isPickupSelected) 1 else 0, if(isReceiveSelected) 1 else 0)
        llDescContent?.removeAllViews()
        // 改变descLL的背景
        setDescContentBackground(isPickupSelected, isReceiveSelected)
        //都未选中
        if (!isPickupSelected && !isReceiveSelected) {
            // With neither code on, the title and three suggestion rows of 18dp each are shown in
            // a 104dp box.
            clDesc?.setVisible(true)
            tvDescTitle?.setVisible(true)
            tvDescTitle?.text = mContext.getString(StringResourceIds.suggest_enable_following_sence)
            llDescContent?.setVisible(true)
            // The box height is fixed in pixels to fit the rows added below.
            clDesc?.layoutParams?.height = EDisplayUtil.dp2px(ZenverexUtils.getContext(),104F)
            addBlueHighlightDescItem(1, mContext.getString(StringResourceIds.pickup_info_tip), arrayOf(mContext.getString(StringResourceIds.address_unclear_no_house_number)), EDisplayUtil.dp2px(ZenverexUtils.getContext(),18F))
            addBlueHighlightDescItem(2, mContext.getString(StringResourceIds.address_complex_pedestrian_public_places), arrayOf(mContext.getString(StringResourceIds.schools_and_office_buildings)), EDisplayUtil.dp2px(ZenverexUtils.getContext(),18F))
            addBlueHighlightDescItem(3, mContext.getString(StringResourceIds.need_to_transport), arrayOf(mContext.getString(StringResourceIds.value_item_relatively_high)), EDisplayUtil.dp2px(ZenverexUtils.getContext(),18F))
        } else {
            //开启
            clDesc?.setVisible(true)
            // With at least one code on, the title is hidden and the box shrinks to 78dp. The
            // first row gets 36dp because it holds two highlighted pieces; the second row is plain
            // text.
            tvDescTitle?.setVisible(false)
            llDescContent?.setVisible(true)
            clDesc?.layoutParams?.height = EDisplayUtil.dp2px(ZenverexUtils.getContext(),78F)
            val content = mContext.getString(StringResourceIds.pickup_receive_code_send_to_mobile_ensure_phone_number_correct)
            addBlueHighlightDescItem(1, content, arrayOf(mContext.getString(StringResourceIds.order_pickup_receive_tip_sms), mContext.getString(StringResourceIds.order_pickup_receive_tip_shipment_receive)), EDisplayUtil.dp2px(ZenverexUtils.getContext(),36F))

            addDescItem(2, mContext.getString(StringResourceIds.you_can_find_pickup_receive_code), EDisplayUtil.dp2px(ZenverexUtils.getContext(),18F))
        }
        AppMethodBeat.o(4462651)
    }

    //改变descLL的背景
    private fun setDescContentBackground(isPickupSelected: Boolean, isReceiveSelected: Boolean) {
        // Builds a new rounded drawable on each call, with the 8dp radius converted to pixels, and
        // assigns it to clDesc. Nothing happens if clDesc was not found.
        AppMethodBeat.i(4845067)
        clDesc?.let {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(Color.parseColor("#F5F7FA"))
            backgroundDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 8f).toFloat()
            if (!isPickupSelected && !isReceiveSelected) {
                backgroundDrawable.setStroke(1,  Color.parseColor("#E6EBF2"))
            } else if (isPickupSelected && isReceiveSelected) {
                backgroundDrawable.setStroke(1,  Color.parseColor("#E6EBF2"))
            } else {
                backgroundDrawable.setStroke(1,  Color.parseColor("#E6EBF2"))
            }
            it.background = backgroundDrawable
        }
        AppMethodBeat.o(4845067)
    }

    /**
     * Fills one card: type 1 is the pickup card and 2 the receiving card. It sets the title,
     * subtitle, help icon and switch, and wires the click handlers.
     */
    private fun setItem(type: Int) {
        AppMethodBeat.i(4812017)
        // Both cards share the same help link.
        val linkUrl = data?.pickupReceivingCodeLink ?: ""
        // This local data shadows the field for the rest of the method, including inside the click
        // handler.
        val data: PickupReceiveItemBean? = when(type) {
            1->{
                PickupReceiveItemBean().apply {
                    desc = mContext.getString(StringResourceIds.when_pickup_needs_to_provider_pickup_code_ensure_accurate_pickup)
                    this.linkUrl = linkUrl
                }
            }
            2->{
                PickupReceiveItemBean().apply {
                    desc = mContext.getString(StringResourceIds.when_delivered_recipient_need_to_provice_receive_code_ensure_safe_receipt)
                    this.linkUrl = linkUrl
                }
            }
            else-> null
        }

        // Any type other than 1 resolves to the receiving card's views.
        val tvItemTitle = if(type == 1) tvPickupTitle else tvReceiveTitle
        val tvItemSubTitle = if(type == 1) tvPickupSubTitle else tvReceiveSubTitle
        val ivSwitch = if(type == 1) ivPickupSwitch else ivReceiveSwitch
        val clItem = if(type == 1) clPickup else clReceive
        if (data == null) {
            clItem?.setVisible(false)
            AppMethodBeat.o(4812017)
            return
        }
        clItem?.setVisible(true)
        tvItemTitle?.text = when(type){
            1->{ mContext.getString(StringResourceIds.order_pickup_code) }
            2->{ mContext.getString(StringResourceIds.order_receive_code) }
            else->{ "" }
        }
        val ivQuestion = if(type == 1) ivPickupQuestion else ivReceiveQuestion
        // The help icon is shown only when a link exists.
        ivQuestion?.visibility = if(data.linkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        tvItemSubTitle?.text = data.desc ?: ""
        // The change listener is removed before isChecked is set. Otherwise setting the starting
        // state would rebuild the list and send a false "checked" tracking event.
        ivSwitch?.setOnCheckedChangeListener(null)
        ivSwitch?.isChecked =isItemSelected(type)
        // A user toggle first rebuilds the list and reports states, then sends the matching
        // tracking label.
        ivSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            setDesc()
            trackSwitchCheck(isChecked, type)
        }
        ivQuestion?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(4834884)
                // Repeats the visibility check, so a click does nothing when the link is empty.
                if (data.linkUrl.isNullOrEmpty()) {
                    AppMethodBeat.o(4834884)
                    return
                }
                val bundle = Bundle()
                bundle.putString("url", linkUrl)
                // An empty token is sent when none is stored.
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
                ESkipUtil.jumpToWebView(mContext, bundle)
                // The tracking label tells the pickup help entry apart from the receiving one.
                if (type == 1) {
                    listener?.popupClickEvent("取件码功能介绍页入口")
                } else {
                    listener?.popupClickEvent("收件码功能介绍页入口")
                }
                AppMethodBeat.o(4834884)
            }
        })
        AppMethodBeat.o(4812017)
    }

    /**
     * Chooses the combined, pickup-only or receiving-only title from the config's show flag. Null
     * data, or a flag other than 1, results in the receiving-only title.
     */
    private fun setTitle() {
        AppMethodBeat.i(520467367)
        val hasPickupCode = data?.pickupReceivingCodeShow == 1
        val hasReceiveCode = data?.pickupReceivingCodeShow == 1
        val title = if (hasPickupCode && hasReceiveCode) {
            "取件/收件码"
        } else {
            if (hasPickupCode) "取件码" else "收件码"
        }
        tvTitle?.text = title
        AppMethodBeat.o(520467367)
    }

    /**
     * Maps the switch state and card type to one of four tracking labels. Any other type sends
     * nothing.
     */
    private fun trackSwitchCheck(
        isChecked: Boolean,
        type: Int
    ) {
        AppMethodBeat.i(4519772)
        if (isChecked) {
            when(type){
                1->{ listener?.popupClickEvent("勾选取件码") }
                2->{ listener?.popupClickEvent("勾选收件码") }
            }
        } else {
            when(type){
                1->{ listener?.popupClickEvent("取消勾选取件码") }
                2->{ listener?.popupClickEvent("取消勾选收件码") }
            }
        }
        AppMethodBeat.o(4519772)
    }

    /**
     * Sends the close label after the base teardown.
     */
    override fun onDestory() {
        AppMethodBeat.i(513020530)
        super.onDestory()
        listener?.popupClickEvent("关闭")
        AppMethodBeat.o(513020530)
    }

    /**
     * Must be called to fill the dialog. Each call rebinds data and listener and redraws every
     * part.
     */
    fun show(data: PickupReceivingCodeConfig, listener: OnPickupReceiveDialogListener?) {
        AppMethodBeat.i(1897366119)
        // The sheet is shown before the data is bound, and the views are filled right after.
        super.show(true)
        this.data = data
        this.listener = listener
        setTitle()
        setItem(1)
        setItem(2)
        // Must run after both setItem calls, because it reads the switch states they set.
        setDesc()
        // One exposure event is sent per show call.
        listener?.popupExpoEvent()
        AppMethodBeat.o(1897366119)
    }
}
