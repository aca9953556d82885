/*
 * A popup that slides up from the bottom, where the user types a reason text for an order and
 * confirms it. The init block stores the order id, inflates the layout and enables keyboard
 * adaptation. Only then does it wire the views, because initViews looks them up in that content.
 * Confirming passes the order id and the trimmed text to the callback set by
 * addDisApproveListener. The popup stays open until the caller dismisses it.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.corporate.res.ColorIds
import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.ui.popup.util.PopupUiUtils
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout

class DisApprovePopWindow(context: Context?, orderId: String?) :
    BasePopupWindow(context) {
    private val mOrderId: String?
    lateinit var resonEt: EditText
    lateinit var tv_remain: TextView
    lateinit var disagree: DropShadowLinearLayout
    lateinit var cancle: DropShadowLinearLayout
    lateinit var ivBack: ImageView
    /**
     * addDisApproveListener must run before the disagree button is tapped, or reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: (orderId: String?, refuseReason: String?) -> Unit

    private fun initViews() {
        resonEt = findViewById(ViewIds.reson_et)
        ivBack = findViewById(ViewIds.iv_back)
        tv_remain = findViewById(ViewIds.tv_remain)
        disagree = findViewById(ViewIds.disagree)
        cancle = findViewById(ViewIds.cancle)
        resonEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Updates the counter on every edit, and at 140 characters or more the counter turns
            // red. For example, 12 typed characters show "12/140" in the normal color.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length >= 140)
                    tv_remain.setTextColor(context!!.resources.getColor(ColorIds.red_F23041))
                else
                    tv_remain.setTextColor(context!!.resources.getColor(ColorIds.color_454c66))
                tv_remain.text = "${s?.length}".trim() + "/140"
            }

        })
        ivBack.setOnClickListener {
            dismiss()
        }
        cancle.setOnClickListener {
            dismiss()
        }
        // This does not dismiss the popup; closing it after confirmation is left to the listener.
        disagree.setOnClickListener {
            mListener.invoke(mOrderId, resonEt.text?.toString()?.trim() ?: "")
        }
        // Focuses the reason field and opens the soft keyboard as soon as the popup is built.
        PopupUiUtils.requestFocus(resonEt)
        KeyboardUtils.open(resonEt, 100)


    }

    fun addDisApproveListener(listener: (orderId: String?, refuseReason: String?) -> Unit) {
        mListener = listener
    }


    /**
     * Slides in from the bottom on show and back out to the bottom on dismiss.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


    init {
        mOrderId = orderId
        setContentView(LayoutIds.view_disapprove_window)
        setKeyboardAdaptive(true)
        initViews()
    }
}
