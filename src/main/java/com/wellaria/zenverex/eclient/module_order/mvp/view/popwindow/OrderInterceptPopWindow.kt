/*
 * Builds a centered popup from a PopupWindowBean with a title, an HTML body, one or two action
 * buttons and a list of link rows. The constructor runs initView before initData because initData
 * reads the lateinit views that initView binds. Every button and linked row goes through
 * handleClick, which fills the link placeholders, then either navigates or calls
 * onCancelAuthClick, reports a click and closes the popup. handleSensor picks the tracking event
 * by the shown title: it fires once when the popup is built and again on each click.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaria.zenverex.common.entity.PopupWindowBean
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.R
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmFailUtil
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil

/**
 * 订单拦截弹窗
 */
class OrderInterceptPopWindow(
    val mContext: Context?,
    val mPopupWindowBean: PopupWindowBean?,
    private val onCancelAuthClick: ((limit: Int) -> Unit)? = null
) : BasePopupWindow(mContext) {

    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var llLinks: LinearLayout
    lateinit var btnCancel: Button
    lateinit var btnConfirm: Button

    init {
        initView()
        initData()
    }

    private fun initView() {
        setContentView(R.layout.pop_order_intercept)
        setPopupGravity(Gravity.CENTER)
        // Tapping outside does not close the popup, so only a click handled in handleClick closes
        // it.
        setOutSideDismiss(false)
        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
        llLinks = findViewById(R.id.llLinks)
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
    }

    private fun initData() {
        mPopupWindowBean?.apply {
            // If content is null, the title keeps the layout's text, and handleSensor then
            // compares against that text.
            content?.let {
                tvTitle.text = it.title
                tvContent.text = EKUtil.getHtmlSpanned(it.body)
            }
            actions?.apply {
                // One action goes to the confirm button and hides cancel, while two fill cancel
                // then confirm. Zero or more than two actions leave both buttons with no listener
                // set here.
                when (this.size) {
                    1 -> {
                        btnCancel.visibility = View.GONE
                        handleClick(btnConfirm, this[0])
                    }
                    2 -> {
                        btnCancel.visibility = View.VISIBLE
                        handleClick(btnCancel, this[0])
                        handleClick(btnConfirm, this[1])
                    }
                    else -> {}
                }
            }
            links?.apply {
                if (this.isNotEmpty()) {
                    llLinks.visibility = View.VISIBLE
                    this.forEach { link ->
                        val linkView: View =
                            LayoutInflater.from(mContext).inflate(R.layout.view_pop_window_link,
                                llLinks,
                                false);
                        val tvLinkName: TextView = linkView.findViewById(R.id.tvLinkName)
                        val ivArrow = linkView.findViewById<ImageView>(R.id.ivArrow)
                        ivArrow.visibility = View.GONE
                        tvLinkName.text = link.text
                        // A row with an empty link keeps its arrow hidden and gets no click
                        // listener, so it only shows text.
                        if (!EStringUtil.isEmpty(link.link)) {
                            handleClick(tvLinkName, link)
                            ivArrow.visibility = View.VISIBLE
                        }
                        EConomicUtil.setMainTextColor(mContext, tvLinkName)
                        EConomicUtil.setMainColorImageTint(mContext, ivArrow)
                        llLinks.addView(linkView)
                    }
                }
            }
            // The display event passes empty text and isClick false, unlike the click events sent
            // from handleClick.
            handleSensor("", false)
            OrderConfirmFailUtil.orderAuthFailedThenAiCall()
        }
    }

    private fun handleClick(textView: TextView, action: PopupWindowBean.LinkDTO) {
        // The view's text becomes action.text, and the label check in the click listener relies on
        // this.
        textView.text = action.text
        // The placeholders are replaced in this order, and the callback_url placeholder becomes
        // empty. A null link stays null.
        val link = action.link?.replace("{\$channel_id}", "10102")
            ?.replace("{\$origin}", "app")
            ?.replace("{\$real_name_scene}", "25")
            ?.replace("{\$callback_url}", "")
        textView.setOnClickListener {
            // A non-empty link navigates. Otherwise only the fixed cancel label calls
            // onCancelAuthClick with block, or 1 when the bean or block is null. Both paths then
            // track the click and dismiss.
            if (!EStringUtil.isEmpty(link)) {
                ESkipUtil.navigation(mContext, 1, link)
            } else {
                if ("暂不认证".equals(textView.text)) {
                    onCancelAuthClick?.invoke(mPopupWindowBean?.block ?: 1)
                }
            }
            handleSensor(action.text)
            dismiss()
        }

    }

    private fun handleSensor(text: String?, isClick: Boolean = true) {
        // The choice is made on the title text shown at call time, not on a field of the bean.
        if ("企业未认证".equals(
                tvTitle.text.toString()
            )
        ) {
            OrderConfirmSensorsUtil.sensorEpCertificationPopup(true, isClick, text)
        } else {
            OrderConfirmSensorsUtil.sensorEpRealnameAuthPopup(isClick, "确认订单页", text)
        }
    }
}
