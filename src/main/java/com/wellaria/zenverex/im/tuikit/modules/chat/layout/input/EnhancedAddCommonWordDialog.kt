/*
 * Shows a bottom-anchored dialog for entering or editing a short text entry with a pinned
 * checkbox, and passes the trimmed text and checkbox state back to the caller. The constructor
 * inflates the layout and attaches this class as the field's text watcher. Callers then register
 * confirm and cancel listeners and call show. Each edit updates the character counter and switches
 * the confirm button's enabled state and background. Neither button handler dismisses the dialog,
 * so the caller closes it with dismiss or hideSoftInputAndDismiss.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.UserInfoManager
import com.wellaria.zenverex.im.utils.HllImToast
import com.wellaria.zenverex.im.utils.ThemeResUtils
import com.wellaria.zenverex.im.utils.Utils

class EnhancedAddCommonWordDialog(
    private val context: Context,
    private val previousContent: String?,
    private val isPinned: Boolean?
) : TextWatcher {

    private var dialog: Dialog? = null
    private var cancelBtn: ImageView? = null
    private var confirmBtn: TextView? = null
    private var content: EditText? = null
    private var tvTips: TextView? = null
    private var cbPinnedCommonWord: CheckBox? = null

    companion object{
        private const val TAG = "EnhancedAddCommonWordDi"

        const val MAX_LENGTH = 100
    }

    /**
     * Picks the hint from the business type: "u" or "e" gets the general hint, "d" or "p" gets the
     * driver hint, and any other value leaves the hint empty.
     */
    private fun getHint(): String{
        var hintText = ""
        if (UserInfoManager.getBizType() == "u" || UserInfoManager.getBizType() == "e"){
            hintText = context.getString(R.string.dialog_addtypicalsentences_hinttext)
        }else if (UserInfoManager.getBizType() == "d" || UserInfoManager.getBizType() == "p"){
            hintText = context.getString(R.string.dialog_addtypicalsentences_hinttext_driver)
        }
        return hintText
    }

    init {
        initView()
    }


    private fun initView() {
        dialog = Dialog(context, R.style.EasyDialogTheme)
        val inflate =
            View.inflate(context, R.layout.im_dialog_add_common_word, null)
        cancelBtn = inflate.findViewById<View>(R.id.iv_close) as ImageView
        confirmBtn = inflate.findViewById<View>(R.id.confirmBtn) as TextView
        content = inflate.findViewById<View>(R.id.content) as EditText
        tvTips = inflate.findViewById<View>(R.id.tv_tips) as TextView
        cbPinnedCommonWord = inflate.findViewById(R.id.cbPinnedCommonWord)
        // A null isPinned is treated as unchecked.
        cbPinnedCommonWord!!.isChecked = isPinned ?: false

        // Null or empty previous content means a new entry and gets the add label. Otherwise the
        // modify label is used.
        val btnTitle = if (previousContent.isNullOrEmpty()) {
            "确定添加"
        } else {
            "确认修改"
        }
        confirmBtn?.text = btnTitle

        dialog?.run {
            setContentView(inflate)

            // The keyboard is requested only once the dialog is actually shown. SHOW_IMPLICIT lets
            // the input method decline the request.
            setOnShowListener {

                val inputManager =
                    this@EnhancedAddCommonWordDialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(
                    content,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

            val window = window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        content?.run {
            // The watcher is attached before setText, so the prefilled text sets the counter and
            // button at once. For example, 12 characters show "12/100" with the button enabled.
            addTextChangedListener(this@EnhancedAddCommonWordDialog)
            setText(previousContent)
            requestFocus()
            // The length filter is installed after the prefill, so longer previous content is not
            // cut. For example, 120 characters show "120/100" with the button disabled.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
            hint = this@EnhancedAddCommonWordDialog.getHint()
        }
    }

    fun dismiss(){
        dialog?.dismiss()
    }

    fun hideSoftInputAndDismiss(){
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
        inputManager.hideSoftInputFromWindow(content?.windowToken, 0) //强制隐藏键盘
        dismiss()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Counts raw length, spaces included, so text of only spaces still enables the button. The
     * confirm handler catches that case.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = if (s != null) {
            s.length
        } else {
            0
        }
        tvTips?.text = "$str/$MAX_LENGTH"

        if (str > 0 && str <= MAX_LENGTH) {
            confirmBtn?.isEnabled = true
            var drawable = Utils.getDrawable(ThemeResUtils.getThemeResId(context, R.attr.attr_im_dialog_shape_bg_add_select_btn))
            confirmBtn?.background = drawable
        } else {
            confirmBtn?.isEnabled = false
            val drawable = Utils.getDrawable(ThemeResUtils.getThemeResId(context, R.attr.attr_im_dialog_shape_bg_add_unselect_btn))
            confirmBtn?.background = drawable
        }
    }

    fun setCancelOnClickListener(listener: ((String) -> Unit)){
        cancelBtn?.setOnClickListener {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(content?.windowToken, 0) //强制隐藏键盘
            // The caller always receives an empty string here, and the dialog stays open unless
            // the caller dismisses it.
            listener.invoke("")
        }
    }

    fun setCancelable(flag: Boolean){
        dialog?.setCancelable(flag)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean){
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    fun setConfirmOnClickListener(listener: ((String,Boolean) -> Unit)){
        confirmBtn?.setOnClickListener {
            // The trim removes every leading and trailing char at or below ' ', which covers
            // spaces and control characters.
            val contentTemp = content?.text.toString().trim { it <= ' ' }
            //空格与空一样
            if(contentTemp.isEmpty()) {
                // Clearing the field runs onTextChanged, which resets the counter to "0/100" and
                // disables the button before the toast.
                content?.setText("")
                HllImToast.showToast(context, "内容不能为空", 0)
                return@setOnClickListener
            }
            // Passes the text trimmed the same way as the check above, together with the checkbox
            // state, where a missing checkbox counts as false.
            listener.invoke(content?.text.toString().trim { it <= ' ' }, cbPinnedCommonWord?.isChecked ?: false)
        }
    }

    fun show(){
        dialog?.show()
    }
}
