/*
 * Draws outlined text by pairing this view with an internal TextView whose paint strokes the
 * glyphs in the StrokeTextView color and width. Measure, layout and layout params are forwarded to
 * that view so both share bounds. Its text is resynced with this view's text, and it is drawn
 * first, beneath the normal fill.
 */
package com.bellelor.kmp.business.shtx.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.wellaria.zenverex.mb.base.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPStrokeTextView : AppCompatTextView {
    private var outlineTextView: TextView? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context!!, attrs, defStyleAttr
    ) {
        AppMethodBeat.i(1807451122)
        // Built from the same attrs, so it gets the same text size and typeface as this view.
        outlineTextView = TextView(context, attrs, defStyleAttr)
        init(attrs)
        AppMethodBeat.o(1807451122)
    }

    private fun init(attrs: AttributeSet?) {
        AppMethodBeat.i(4621906)
        val arr = getContext()!!.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // -0x1 is 0xFFFFFFFF, opaque white; the width default is 2 pixels.
        val strokeColor = arr.getColor(R.styleable.StrokeTextView_stroke_color, -0x1)
        val strokeWidth = arr.getDimension(R.styleable.StrokeTextView_stroke_width, 2F)
        arr.recycle()
        val paint = outlineTextView!!.paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        outlineTextView!!.setTextColor(strokeColor)
        // Gravity is copied only once here, so later gravity changes on this view do not reach the
        // outline.
        outlineTextView!!.gravity = gravity
        AppMethodBeat.o(4621906)
    }

    public override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(2093222460)
        val outlineText = outlineTextView!!.text
        if (outlineText == null || outlineText != this.text) {
            outlineTextView!!.text = this.text
        }
        // The stroke is drawn before super.onDraw, so the fill covers the inner half and only the
        // outer edge stays visible.
        outlineTextView!!.draw(canvas)
        super.onDraw(canvas)
        AppMethodBeat.o(2093222460)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        AppMethodBeat.i(488370336)
        super.onLayout(changed, left, top, right, bottom)
        outlineTextView!!.layout(left, top, right, bottom)
        AppMethodBeat.o(488370336)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(4586747)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = outlineTextView!!.text

        // need to redraw stroke
        if (text == null || text != this.text) {
            outlineTextView!!.text = this.text
            // Requests a redraw because the outline's text has just changed.
            postInvalidate()
        }
        // Uses the same specs so the outline measures to this view's size.
        outlineTextView!!.measure(widthMeasureSpec, heightMeasureSpec)
        AppMethodBeat.o(4586747)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        AppMethodBeat.i(4472969)
        super.setLayoutParams(params)
        outlineTextView!!.layoutParams = params
        AppMethodBeat.o(4472969)
    }
}
