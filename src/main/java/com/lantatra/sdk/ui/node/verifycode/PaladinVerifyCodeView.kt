/*
 * Draws a four-box code entry over an EditText. onDraw paints one border per box, then each
 * character centered in its box, then a blinking cursor in the next empty box. The border and
 * cursor drawables stay null, so only characters are drawn, until setVerifyCodeModel builds them
 * from the model's colors. Editing reports ACTION_ON_START, and at four characters hides the
 * keyboard and reports the code. The caret is held at the end, so characters always fill the boxes
 * left to right.
 */
package com.lantatra.sdk.ui.node.verifycode

import AppContextHolder.DrawableRes
import AppContextHolder.ResStyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.lantatra.sdk.ui.model.VerifyCodeModel
import com.lantatra.sdk.utils.DensityUtils
import com.lantatra.sdk.utils.ColorUtils
import com.lantatra.sdk.utils.hideKeyboard
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * defStyleRes takes effect only through the ContextThemeWrapper; it is not passed to the
 * superclass.
 */
class PaladinVerifyCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle,
        defStyleRes: Int = ResStyle.PaladinVerifyCodeViewStyle,
        private val startCallback: ((key: String) -> Unit)? = null,
        private val completionCallback: ((key: String, value: String) -> Unit)? = null
) : AppCompatEditText(ContextThemeWrapper(context, defStyleRes), attrs, defStyleAttr) {

    companion object {
        private const val MAX_LENGTH = 4

        /**
         * 普通状态，text input状态时使用textInputBorderDrawable
         */
        const val STATUS_NORMAL = 0

        /**
         * 错误状态
         */
        const val STATUS_ERROR = 1

        const val ACTION_ON_START = "onStart"
        const val ACTION_ON_COMPLETION = "onCompletion"
    }

    /**
     * Sizes are in pixels, fixed at construction; with the defaults the boxes span 4 × 52 + 3 × 12
     * = 244 dp.
     */
    private var borderWidth: Int = DensityUtils.dp(52f)
    private var borderHeight: Int = DensityUtils.dp(52f)
    private var borderPadding: Float = DensityUtils.dp(12f).toFloat()
    private var cursorWidth: Int = DensityUtils.dp(3f)
    private var cursorHeight: Int = DensityUtils.dp(28f)

    private var textBorderDrawable: Drawable? = null
    private var textInputBorderDrawable: Drawable? = null
    private var errorBorderDrawable: Drawable? = null
    private var cursorDrawable: Drawable? = null

    /**
     * Blink state changes only inside drawCursor: visibility flips when a draw comes at least 500
     * ms after the previous flip.
     */
    private var lastCursorTime: Long = 0
    private var isCursorShow = false
    /**
     * Set from the model, and set back to normal by the next non-empty change that starts at index
     * zero.
     */
    private var status = STATUS_NORMAL


    init {
        AppMethodBeat.i(1688750640)
        AppMethodBeat.o(1688750640)
    }

    private fun drawCursor(canvas: Canvas) {
        AppMethodBeat.i(4832407)
        val ms = System.currentTimeMillis()
        if (ms - lastCursorTime >= 500) {
            isCursorShow = !isCursorShow
            lastCursorTime = ms
        }
        // 未输满时才展示光标
        if (isCursorShow && (editableText.length < MAX_LENGTH)) {
            cursorDrawable?.let { drawable ->
                // 光标位置(相对于当前格子放置居中)
                val cursorRect = Rect()
                // Centers the cursor in one box; with the defaults left = (52 − 3) / 2 = 24 and
                // top = (52 − 28) / 2 = 12 dp, ignoring pixel rounding.
                cursorRect.left = (borderWidth - cursorWidth) / 2
                cursorRect.top = (borderHeight - cursorHeight) / 2
                cursorRect.right = cursorRect.left + cursorWidth
                cursorRect.bottom = cursorRect.top + cursorHeight

                val sc = canvas.saveCount

                // Moves to the box after the last character; with two characters that is (52 + 12)
                // × 2 = 128 dp.
                val offset = ((borderWidth + borderPadding) * editableText.length)
                canvas.save()
                canvas.translate(offset, 0f)
                drawable.bounds = cursorRect
                drawable.draw(canvas)
                // 回退
                canvas.restoreToCount(sc)
                // 移动
                canvas.translate(0f, 0f)
            }
        }
        AppMethodBeat.o(4832407)
    }

    private fun drawStrokeBackground(canvas: Canvas) {
        AppMethodBeat.i(26461290)
        val borderRect = Rect()
        borderRect.left = 0
        borderRect.top = 0
        borderRect.right = borderWidth
        borderRect.bottom = borderHeight
        //绘制边框背景
        val sc = canvas.saveCount
        canvas.save()

        // Each pass saves and translates by one box width plus padding, so box i lands at i ×
        // (borderWidth + borderPadding). The single restoreToCount(sc) afterwards pops all of
        // these saves.
        for (i in 0 until MAX_LENGTH) {
            val useDrawable = when (status) {
                STATUS_NORMAL -> {
                    // Highlights the next input position, or the last box once all four are
                    // filled: length 2 highlights box 2, and length 4 highlights box 3.
                    if (i == editableText.length || (i == (MAX_LENGTH - 1) && (MAX_LENGTH == editableText.length))) {
                        textInputBorderDrawable
                    } else {
                        textBorderDrawable
                    }
                }
                else -> errorBorderDrawable
            }
            useDrawable?.let {
                it.bounds = borderRect
                it.draw(canvas)
            }
            val offset = (borderRect.right + borderPadding).toFloat()
            canvas.save()
            canvas.translate(offset, 0f)
        }
        // 回退
        canvas.restoreToCount(sc)
        // 移动
        canvas.translate(0f, 0f)
        AppMethodBeat.o(26461290)
    }

    private fun drawText(canvas: Canvas) {
        AppMethodBeat.i(807665955)
        val bounds = Rect()
        val sc = canvas.saveCount
        canvas.translate(0f, 0f)
        val length = editableText.length
        if (length > 0) {
            for (i in 0 until length) {
                //绘制文字
                val textIndex = editableText[i].toString()
                paint.color = currentTextColor
                // Places each character by its own bounds. For i = 1 with the defaults, x = 52 +
                // 26 + 12 = 90 dp minus bounds.centerX(). The baseline at (text height + canvas
                // height) / 2 centers the glyph vertically.
                paint.getTextBounds(textIndex, 0, 1, bounds)
                // 实际x位置是  每个格子宽度 * 位置 + 格子宽度的一半 + 间隔 * 位置
                var textX = ((borderWidth * i) + (borderWidth / 2) + (borderPadding * i)) - bounds.centerX()
                // canvas y位置是  (文本高度 + 画布高度) / 2
                var textY = (bounds.height() + canvas.height) / 2f
                canvas.drawText(textIndex, textX, textY, paint)
            }
        }

        // 回退
        canvas.restoreToCount(sc)
        AppMethodBeat.o(807665955)
    }

    /**
     * Boxes are painted first, so the characters and cursor land on top of them; super.onDraw is
     * not called, so the TextView's own text drawing is skipped.
     */
    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(503813035)
        drawStrokeBackground(canvas)
        drawText(canvas)
        drawCursor(canvas)
        AppMethodBeat.o(503813035)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(1117296750)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val needMeasuredWidth = measuredWidth
        val needMeasuredHeight = borderHeight

        var width = needMeasuredWidth
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Width is raised to at least the span of all boxes (244 dp with the defaults); height is
        // always borderHeight.
        if (width < (borderWidth * MAX_LENGTH) + borderPadding * (MAX_LENGTH - 1)) {
            width = ((borderWidth * MAX_LENGTH) + borderPadding * (MAX_LENGTH - 1)).toInt()
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(needMeasuredHeight, heightMode))
        AppMethodBeat.o(1117296750)
    }

    /**
     * Returning false handles none of the cut, copy or paste items.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        AppMethodBeat.i(4577748)
        super.onSelectionChanged(selStart, selEnd)
        // 光标一直只能在文本末尾
        if (selStart != selEnd || selStart != editableText.length) {
            setSelection(editableText.length, editableText.length)
        }
        AppMethodBeat.o(4577748)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        AppMethodBeat.i(4595417)
        // A change from index zero that leaves text, such as the first character typed, clears the
        // error status and reports ACTION_ON_START.
        if (start == 0 && editableText.isNotEmpty()) {
            if (status == STATUS_ERROR) {
                status = STATUS_NORMAL
            }
            startCallback?.invoke(ACTION_ON_START)
        }
        // Fires on any change that leaves exactly four characters, whether typed or set.
        if (MAX_LENGTH == editableText.length) {
            hideKeyboard(this)
            completionCallback?.invoke(ACTION_ON_COMPLETION, editableText.toString())
        }
        AppMethodBeat.o(4595417)
    }

    private fun getBorderDrawable(strokeColor: Int): GradientDrawable? {
        AppMethodBeat.i(4829017)
        // Yields null when the resource is not a GradientDrawable; otherwise the stroke becomes a
        // 1 dp line in the given color.
        var borderDrawable = ResourcesCompat.getDrawable(resources, DrawableRes.paladin_verify_code_input_stroke_bg, null) as? GradientDrawable
        borderDrawable?.setStroke(DensityUtils.dp(1.0f), strokeColor)
        AppMethodBeat.o(4829017)
        return borderDrawable
    }

    fun setVerifyCodeModel(verifyCodeModel: VerifyCodeModel) {
        AppMethodBeat.i(4368784)

        textBorderDrawable = getBorderDrawable(ColorUtils.parseColor(verifyCodeModel.textBorderColor))
        textInputBorderDrawable = getBorderDrawable(ColorUtils.parseColor(verifyCodeModel.textInputBorderColor))
        errorBorderDrawable = getBorderDrawable(ColorUtils.parseColor(verifyCodeModel.errorBorderColor))
        cursorDrawable = ColorDrawable(ColorUtils.parseColor(verifyCodeModel.cursorColor))

        setTextColor(ColorUtils.parseColor(verifyCodeModel.textColor))
        // Only a change of status has an effect. Switching to STATUS_ERROR clears the text, which
        // is then empty, so neither callback fires.
        if (verifyCodeModel.status != status) {
            status = verifyCodeModel.status
            when (status) {
                STATUS_ERROR -> setText("")
            }
        }

        AppMethodBeat.o(4368784)
    }
}
