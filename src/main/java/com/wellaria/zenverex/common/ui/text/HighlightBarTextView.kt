/*
 * Shows a text view that switches between a normal and a highlighted look, where text color, left
 * icon and background each come in two versions. The constructor reads both versions from XML
 * attributes, falling back to blue and red color resources for the text, then applies the normal
 * look. setHighlight stores the flag and calls updateState, which is the one place the three
 * visuals are applied, so they change together.
 */
package com.wellaria.zenverex.common.ui.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.wellaria.zenverex.common.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class HighlightBarTextView : TextView {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Text colors for each state; the constructor replaces these zeros with an attribute color or
     * the resource default.
     */
    private var normalColor: Int = 0
    private var newHighlightColor: Int = 0
    /**
     * Icons and backgrounds stay null when their attribute is missing, and that state then shows
     * no left icon or no background.
     */
    private var normalIconDrawable: Drawable? = null
    private var highlightIconDrawable: Drawable? = null
    private var normalBgDrawable: Drawable? = null
    private var highlightBgDrawable: Drawable? = null
    private var highlight = false

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        AppMethodBeat.i(1289120966)
        val defNormalColor = context!!.resources.getColor(R.color.blue_normal_3377FF)
        val defHighlightColor = context.resources.getColor(R.color.red_highlight_F23041)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.HighlightBarTextView
        ).apply {
            normalColor = getColor(R.styleable.HighlightBarTextView_normalColor, defNormalColor)
            newHighlightColor =
                getColor(R.styleable.HighlightBarTextView_highlightColor, defHighlightColor)

            normalIconDrawable =
                getDrawable(R.styleable.HighlightBarTextView_normalIconDrawable)
            highlightIconDrawable =
                getDrawable(R.styleable.HighlightBarTextView_highlightIconDrawable)

            normalBgDrawable = getDrawable(R.styleable.HighlightBarTextView_normalBgDrawable)
            highlightBgDrawable =
                getDrawable(R.styleable.HighlightBarTextView_highlightBgDrawable)
            recycle()
        }
        // highlight is still false here, so a newly inflated view starts with the normal look.
        updateState(highlight)
        AppMethodBeat.o(1289120966)
    }

    private fun updateState(isHighlight: Boolean) {
        AppMethodBeat.i(4559000)
        setTextColor(if (isHighlight) newHighlightColor else normalColor)

        // setCompoundDrawables uses the drawable's existing bounds, so each icon gets its
        // intrinsic size first, e.g. a 24x24 drawable gets bounds 0, 0, 24, 24.
        val iconDrawable = if (isHighlight) {
            highlightIconDrawable?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            normalIconDrawable?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        setCompoundDrawables(iconDrawable, null, null, null)

        background = if (isHighlight) highlightBgDrawable else normalBgDrawable

        AppMethodBeat.o(4559000)
    }

    fun setHighlight(value: Boolean) {
        AppMethodBeat.i(466662123);
        // Calls with the current value skip updateState entirely.
        if (this.highlight != value) {
            this.highlight = value;
            updateState(value);
        }
        AppMethodBeat.o(466662123);
    }

    fun isHighlight() = highlight

}
