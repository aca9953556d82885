/*
 * Shows a popup that slides up from the bottom and collects a written reason for disapproving the
 * order whose id is passed in. The init block sets the layout, finds the views and wires them. A
 * text watcher keeps a length counter in step with the reason field, and the back and cancel views
 * dismiss the popup. The disagree view hands the order id and the trimmed reason to the listener,
 * which callers must register with addDisApproveListener first.
 */
package com.wellaria.zenverex.common.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.ui.popup.util.PopupUiUtils
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout

class  DisApprovePopWindow(context: Context?,private val mOrderId: String?) : BasePopupWindow(context) {
    lateinit var resonEt: EditText
    lateinit var disagree: DropShadowLinearLayout
    lateinit var cancle: DropShadowLinearLayout
    lateinit var tv_remain: TextView
    lateinit var ivBack: ImageView
    /**
     * Set only through addDisApproveListener; because it is lateinit, a tap on disagree before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: (String?, String) ->Unit

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();

    }

    init {
        // The layout must be set before initViews runs, since its findViewById calls look up views
        // inside this content.
        setContentView(R.layout.view_disapprove_window)
        setKeyboardAdaptive(true)
        initViews()
    }
    private fun initViews() {
        resonEt = findViewById(R.id.reson_et)
        ivBack = findViewById(R.id.iv_back)
        tv_remain = findViewById(R.id.tv_remain)
        disagree = findViewById(R.id.disagree)
        cancle = findViewById(R.id.cancle)
        resonEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Rewrites the counter on every edit, for example 139 characters gives color_454c66
            // and "139/140", while 141 characters turns it red and shows "141/140", since the
            // count is only reported and not capped here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counter turns red once the 140-character limit is reached
                if (s?.length!! >= 140) {
                    tv_remain.setTextColor(context!!.resources.getColor(R.color.color_red_text));
                } else {
                    tv_remain.setTextColor(context!!.resources.getColor(R.color.color_454c66));
                }
                tv_remain.text=((s?.length)).toString().trim()+"/140"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        ivBack.setOnClickListener {
            dismiss()
        }
        cancle.setOnClickListener {
            dismiss()
        }
        disagree.setOnClickListener {
            // The popup stays open after this, and the listener gets the order id, which may be
            // null, and the reason with outer spaces removed, so "  late " arrives as "late".
            mListener(mOrderId,if(resonEt.text == null) "" else resonEt.text.toString().trim())
        }
        PopupUiUtils.requestFocus(resonEt)
        // Focus is requested before KeyboardUtils.open is asked to open the keyboard for the
        // reason field.
        KeyboardUtils.open(resonEt,100L)

    }

    fun addDisApproveListener(listener: (String?, String) ->Unit) {
        // A later call replaces the earlier listener, so only one receives disagree taps.
        mListener=listener
    }

    }
