/*
 * Shows a title line with an optional icon above a content line, inflated from a layout into this
 * LinearLayout, which is set to vertical. The constructor reads icon, gaps, texts and colors from
 * XML attributes; string attributes go through stringAttrCompatGet so both literal strings and
 * string references work. When the content attribute resolves to null or empty, the content view
 * and the spacer between the lines are hidden. The setters afterwards change only the text, color,
 * size or icon of the two TextViews.
 */
package com.wellaria.zenverex.common.ui.text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaria.zenverex.common.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class TitleContentView : LinearLayout {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    private val tvTitle: TextView
    private val space: View
    private val tvContent: TextView

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        AppMethodBeat.i(1684691649)
        // Inflating with this as the root attaches the layout's views here and returns this view
        // itself, so the cast and the orientation apply to this LinearLayout.
        val contentView = inflate(context, R.layout.layout_title_content, this) as LinearLayout
        contentView.orientation = VERTICAL
        tvTitle = contentView.findViewById(R.id.title_content_title)
        space = contentView.findViewById(R.id.title_content_space_between_title_content)
        tvContent = contentView.findViewById(R.id.title_content_content)

        context!!.obtainStyledAttributes(
            attrs,
            R.styleable.TitleContentView
        ).apply {
            val tcvIcon = getDrawable(R.styleable.TitleContentView_tcv_icon_of_title)
            val tcvWidthBetweenTitleContent =
                getDimensionPixelSize(R.styleable.TitleContentView_tcv_width_between_title_content, 0)
            val tcvWidthBetweenIconTitle =
                getDimensionPixelSize(R.styleable.TitleContentView_tcv_width_between_icon_title, 0)
            tcvIcon?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                tvTitle.setCompoundDrawables(it, null, null, null)
            }
            tvTitle.compoundDrawablePadding = tcvWidthBetweenIconTitle
            // The spacer's height is the vertical gap between title and content; e.g. an 8dp
            // attribute at density 2 gives 16 px, while the width stays 1 px.
            space.layoutParams = space.layoutParams.apply {
                width = 1
                height = tcvWidthBetweenTitleContent
            }

            val tcvTitle = stringAttrCompatGet(this, R.styleable.TitleContentView_tcv_title)
            // Colors default to black for the title and gray for the content when the attributes
            // are missing.
            val tcvTitleTextColor = getColor(R.styleable.TitleContentView_tcv_title_text_color, Color.BLACK)
            val tcvContent = stringAttrCompatGet(this, R.styleable.TitleContentView_tcv_content)
            val tcvContentTextColor =
                getColor(R.styleable.TitleContentView_tcv_content_text_color, Color.GRAY)

            tvTitle.text = tcvTitle
            tvTitle.setTextColor(tcvTitleTextColor)
            tvContent.setTextColor(tcvContentTextColor)
            if (tcvContent == null || tcvContent.isEmpty()) {
                space.visibility = View.GONE
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = tcvContent
            }

            recycle()
        }

        AppMethodBeat.o(1684691649)
    }

    private fun stringAttrCompatGet(ta: TypedArray, styleId: Int): String? {
        AppMethodBeat.i(4498583)
        // References are resolved through resources, literal strings are returned as is, and any
        // other type, including an attribute that is not set, falls back to R.string.empty_space.
        val result = when (ta.getType(styleId)) {
            TypedValue.TYPE_REFERENCE -> {
                val res = ta.getResourceId(styleId, R.string.empty_space)
                ta.resources.getString(res)
            }
            TypedValue.TYPE_STRING -> {
                ta.getString(styleId)
            }
            else -> {
                ta.resources.getString(R.string.empty_space)
            }
        }
        AppMethodBeat.o(4498583)
        return result
    }

    /**
     * Passes both TextViews for styling the setters do not cover; a null callback does nothing.
     */
    fun customSetup(setup: ((tvTitle: TextView, tvContent: TextView) -> Unit)?) {
        AppMethodBeat.i(4774890)
        setup?.invoke(tvTitle, tvContent)
        AppMethodBeat.o(4774890)
    }

    /**
     * Only the text changes; if the constructor hid the content view and spacer, they stay hidden.
     */
    fun setContentText(content: CharSequence) {
        AppMethodBeat.i(765404591)
        tvContent.text = content
        AppMethodBeat.o(765404591)
    }

    fun setContentTextColor(color: Int) {
        AppMethodBeat.i(1674838671);
        tvContent.setTextColor(color)
        AppMethodBeat.o(1674838671);
    }

    /**
     * The Kotlin textSize setter calls setTextSize(float), which reads the value in scaled pixels,
     * not raw pixels.
     */
    fun setContentTextSize(size: Float) {
        AppMethodBeat.i(4454956)
        tvContent.textSize = size
        AppMethodBeat.o(4454956)
    }

    fun setTitleContent(title: CharSequence, content: CharSequence) {
        AppMethodBeat.i(1944359948);
        setTitleText(title)
        setContentText(content)
        AppMethodBeat.o(1944359948);
    }

    fun setTitleText(title: CharSequence) {
        AppMethodBeat.i(4479272)
        tvTitle.text = title
        AppMethodBeat.o(4479272)
    }

    fun setTitleTextColor(color: Int) {
        AppMethodBeat.i(1559825738);
        tvTitle.setTextColor(color)
        AppMethodBeat.o(1559825738);
    }

    fun setTitleTextSize(size: Float) {
        AppMethodBeat.i(1131905871);
        tvTitle.textSize = size
        AppMethodBeat.o(1131905871);
    }

    /**
     * A null drawable leaves any current icon in place; otherwise the icon gets its intrinsic
     * bounds as in the constructor.
     */
    fun seticonDrawabler(iconDrawable: Drawable?) {
        AppMethodBeat.i(4584011)
        iconDrawable?.let {
            it.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
            tvTitle.setCompoundDrawables(iconDrawable, null, null, null)
        }
        AppMethodBeat.o(4584011)
    }

}
