/*
 * Shows a centred confirmation dialog with a title, a message, an optional image and one or two
 * buttons, or a single tips line in place of the title and message. The chained setters only store
 * values. refreshView copies them into the views in onCreate and again after every show, so
 * settings changed later take effect on the next show. initView must run before refreshView and
 * initEvent, which dereference the view fields with !!. Button taps go to the listener; the click
 * handlers here do not dismiss the dialog.
 */
package com.wellaria.zenverex.im.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.utils.Utils

class CommonDialogNewStyle(context: Context) : Dialog(context, R.style.LibImCustomDialog) {

    private var negtive: String? = null
    private var positive: String? = null
    private var title: String? = null
    private var message: String? = null
    private var tips: String? = null
    private var isSingle: Boolean = false
    /**
     * -1 means no image. Any other value is passed to setImageResource as a drawable resource id.
     */
    private var imageResId: Int = -1

    //控件
    private var normalLayout: LinearLayout? = null
    private var negtiveBn: Button? = null
    private var positiveBn: Button? = null
    private var titleTv: TextView? = null
    private var messageTv: TextView? = null
    private var imageIv: ImageView? = null
    // tips
    private var tipsTv: TextView? = null

    private var onClickBottomListener: CommonDialog.OnClickBottomListener? =
        null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_common_dialog_layout_new_style)
        adjustSize()
        // Only outside taps are blocked here; cancelability through the back key is left at the
        // Dialog default.
        setCanceledOnTouchOutside(false)
        initView()
        refreshView()
        initEvent()
    }

    /**
     * Sets the width to the screen width minus 64dp, leaving 32dp on each side. For example, a
     * 1080px screen at density 3 gives 1080 - 192 = 888px.
     */
    private fun adjustSize() {
        val lp = window!!.attributes
        lp.width = window!!.windowManager.defaultDisplay.width - dp2px(64f)
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
    }

    private fun initEvent() {
        positiveBn!!.setOnClickListener {
            // Without a listener, both buttons do nothing when tapped.
            if (onClickBottomListener != null) {
                onClickBottomListener?.onPositiveClick()
            }
        }
        negtiveBn!!.setOnClickListener {
            if (onClickBottomListener != null) {
                onClickBottomListener?.onNegtiveClick()
            }
        }
    }

    private fun initView() {

        normalLayout = findViewById<View>(R.id.normal_layout) as LinearLayout
        negtiveBn = findViewById<View>(R.id.negtive) as Button
        positiveBn = findViewById<View>(R.id.positive) as Button
        titleTv = findViewById<View>(R.id.title) as TextView
        messageTv = findViewById<View>(R.id.message) as TextView
        imageIv = findViewById<View>(R.id.image) as ImageView
        tipsTv = findViewById<View>(R.id.tips) as TextView
    }

    /**
     * A non-empty tips value takes priority and hides the whole normal layout. Otherwise the title
     * is hidden when empty. Empty button labels fall back to the default texts, and isSingle hides
     * only the negative button.
     */
    private fun refreshView() {
        if (TextUtils.isEmpty(tips)) {
            normalLayout!!.visibility = View.VISIBLE
            tipsTv!!.visibility = View.GONE
            if (!TextUtils.isEmpty(title)) {
                titleTv!!.text = title
                titleTv!!.visibility = View.VISIBLE
            } else {
                titleTv!!.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(message)) {
                // An empty message leaves whatever text the view already holds, from the layout or
                // from an earlier refresh.
                messageTv!!.text = message
            }
        } else {
            normalLayout!!.visibility = View.GONE
            tipsTv!!.visibility = View.VISIBLE
            tipsTv!!.text = tips
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.text = positive
        } else {
            positiveBn!!.text = "确定"
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.text = negtive
        } else {
            negtiveBn!!.text = "取消"
        }
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.visibility = View.VISIBLE
        } else {
            imageIv!!.visibility = View.GONE
        }
        if (isSingle) {
            negtiveBn!!.visibility = View.GONE
        } else {
            negtiveBn!!.visibility = View.VISIBLE
        }

    }


    /**
     * These getters throw NullPointerException if the matching setter was never given a non-null
     * value.
     */
    fun getTitle(): String {
        return title!!
    }

    fun getImageResId(): Int {
        return imageResId
    }


    fun getNegtive(): String {
        return negtive!!
    }


    fun getPositive(): String {
        return positive!!
    }


    fun isSingle(): Boolean {
        return isSingle
    }


    fun getTips(): String {
        return tips!!
    }

    /**
     * The setters only store values and return this for chaining; the views change on the next
     * refreshView.
     */
    fun setNegtive(negtive: String?): CommonDialogNewStyle {
        this.negtive = negtive
        return this
    }


    fun setOnClickBottomListener(onClickBottomListener: CommonDialog.OnClickBottomListener?): CommonDialogNewStyle {
        this.onClickBottomListener = onClickBottomListener
        return this
    }


    fun setPositive(positive: String?): CommonDialogNewStyle {
        this.positive = positive
        return this
    }


    fun setSingle(single: Boolean): CommonDialogNewStyle {
        isSingle = single
        return this
    }


    fun setTips(tips: String?): CommonDialogNewStyle {
        this.tips = tips
        return this
    }


    fun setTitle(title: String?): CommonDialogNewStyle {
        this.title = title
        return this
    }


    fun setMessage(message: String?): CommonDialogNewStyle {
        this.message = message
        return this
    }


    fun setImageResId(imageResId: Int): CommonDialogNewStyle {
        this.imageResId = imageResId
        return this
    }

    /**
     * On the first show, super.show runs onCreate, so refreshView runs twice. On later shows, this
     * call applies any settings changed since.
     */
    override fun show() {
        super.show()
        refreshView()
    }



    /**
     * Multiplies by the display density and truncates the result, so 64dp at density 2.75 gives
     * 176px. It uses the resources from Utils rather than the dialog's context.
     */
    fun dp2px(value: Float): Int {
        val r: Resources = Utils.getResources()
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value,
            r.displayMetrics
        ).toInt()
        return px
    }


}
