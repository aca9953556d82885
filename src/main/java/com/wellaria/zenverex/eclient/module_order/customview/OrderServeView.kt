/*
 * A form row that inflates a fixed layout of a label, a required marker, a content text, a vehicle
 * image, an arrow and a divider, and attaches it to this LinearLayout. The constructor reads the
 * OrderServeView styled attributes once to set the first texts and visibilities, and public
 * setters change them afterwards. Blank configured content is replaced by the hint. The Glide
 * image load is skipped when the hosting AppCompatActivity is finishing or destroyed.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.resources.DrawableIds
import app.resources.LayoutRes2 as LayoutIds
import app.resources.StringResourceIds
import com.wellaria.zenverex.eclient.R.styleable as StyleableIds
import app.resources.ViewIds

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class OrderServeView : LinearLayout {

    private var mContext: Context? = null
    private val tvServe //服务
            : TextView
    private val tvMust //必填提示
            : TextView
    private val tvContent //内容值
            : TextView
    private val ivVehicle //车种
            : ImageView
    private val ivArrow //箭头
            : ImageView
    private val line //中间线
            : View
    /**
     * Readable from outside but changed only by the osv_show_must attribute and showMust(show),
     * which keep it equal to the marker's visibility.
     */
    var showMust = false
        private set

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mContext = context
        // Passing this as root attaches the layout's children here, so the findViewById calls
        // below can resolve them; the non-null vals must all be assigned in this constructor.
        val root = inflate(context, LayoutIds.view_order_serve, this)
        tvServe = root.findViewById(ViewIds.tvServe)
        tvMust = root.findViewById(ViewIds.tvMust)
        tvContent = root.findViewById(ViewIds.tvContent)
        ivVehicle = root.findViewById(ViewIds.ivVehicle)
        ivArrow = root.findViewById(ViewIds.ivArrow)
        line = root.findViewById(ViewIds.line)
        // The !! throws if the view was built with a null context.
        val ta = context!!.obtainStyledAttributes(attrs, StyleableIds.OrderServeView)
        val serve = ta.stringAttrCompatGet(StyleableIds.OrderServeView_osv_serve)
        val content = ta.stringAttrCompatGet(StyleableIds.OrderServeView_osv_content)
        val hint = ta.stringAttrCompatGet(StyleableIds.OrderServeView_osv_hint)
        // The marker and vehicle default to hidden, while the arrow and divider default to
        // visible.
        showMust = ta.getBoolean(StyleableIds.OrderServeView_osv_show_must, false)
        val showVehicle = ta.getBoolean(StyleableIds.OrderServeView_osv_show_vehicle, false)
        val showArrow = ta.getBoolean(StyleableIds.OrderServeView_osv_show_arrow, true)
        val showLine = ta.getBoolean(StyleableIds.OrderServeView_osv_show_line, true)
        tvServe.text = serve
        // True for null, empty or whitespace-only content, so "  " shows the hint rather than
        // blank text.
        val isEmpty = !(content != null && content.trim().isNotEmpty())
        if (isEmpty) {
            tvContent.hint = hint
        } else {
            tvContent.text = content
        }
        tvMust.visibility = if (showMust) View.VISIBLE else View.GONE
        ivVehicle.visibility = if (showVehicle) View.VISIBLE else View.GONE
        ivArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        line.visibility = if (showLine) View.VISIBLE else View.GONE
        // The TypedArray is released here, so every attribute must be read above this line.
        ta.recycle()
    }

    /**
     * Returns the shown text only, never the hint, so it is empty while only the hint is visible.
     */
    val content: String
        get() = tvContent.text.toString()

    fun setContent(content: CharSequence?) {
        tvContent.text = content
    }

    fun setContentColor(color: Int?) {
        color?.let {
            tvContent.setTextColor(it)
        }
    }

    /**
     * Converts using the screen density and truncates, e.g. 8.5dp at density 2.0 gives 17px and
     * 8.3dp gives 16px.
     */
    fun setContentStartSpacingDp(dp: Float) {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
        applyContentMarginStartPx(px)
    }

    private fun applyContentMarginStartPx(marginPx: Int) {
        // Does nothing when the content view's layout params carry no margins.
        val lp = tvContent.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.setMarginStart(marginPx)
        // Reassigning the params makes the view lay itself out again with the new margin.
        tvContent.layoutParams = lp
    }


    /**
     * Clears the text so the hint can show, and hides the vehicle image.
     */
    fun setHint(hint: CharSequence?) {
        tvContent.text = ""
        tvContent.hint = hint
        ivVehicle.visibility = View.GONE
    }

    /**
     * 设置提示文本颜色
     */
    fun setHintColor(@ColorInt color: Int?) {
        color?.let {
            tvContent.setHintTextColor(it)
        }
    }

    /**
     * 设置提示文本颜色和右侧内边距
     */
    fun setHintColorAndPadding(@ColorInt color: Int?, rightPadding: Float) {
        // A null color skips both the color and the padding change.
        color?.let {
            tvContent.setHintTextColor(it)
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                rightPadding,
                context?.resources?.displayMetrics
            ).toInt()
            // Only the right padding is replaced; the other three sides keep their current values.
            tvContent.setPadding(tvContent.paddingLeft, tvContent.paddingTop, px, tvContent.paddingBottom)
        }

    }

    fun setServe(serve: CharSequence?) {
        tvServe.text = serve
    }

    fun setServeColor(color: Int?) {
        color?.let {
            tvServe.setTextColor(it)
        }
    }

    fun setVehicle(url: String) {
        if (context == null) {
            return
        }

        // Only AppCompatActivity hosts are checked, so other contexts go straight on to the load.
        if (context is AppCompatActivity) {
            val activity: Activity = context as AppCompatActivity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        // An empty URL hides the image instead of loading.
        if (url.isNotEmpty()) {
            ivVehicle.visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableIds.loading_banner)
                        .error(DrawableIds.loading_banner)
                )
                .into(ivVehicle);
        } else {
            ivVehicle.visibility = View.GONE
        }
    }

    fun showArrow(show: Boolean) {
        ivArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMust(show: Boolean) {
        showMust = show
        tvMust.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns a literal string or the string a reference points to; any other value type,
     * including an unset attribute, yields the StringResourceIds.empty_space string.
     */
    private fun TypedArray.stringAttrCompatGet(index: Int): String? {
        val type = getType(index)
        return when (type) {
            TypedValue.TYPE_STRING -> getString(index)
            TypedValue.TYPE_REFERENCE -> {
                val resId = getResourceId(index, StringResourceIds.empty_space)
                resources.getString(resId)
            }
            else -> resources.getString(StringResourceIds.empty_space)
        }
    }
}
