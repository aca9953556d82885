package com.lantatra.sdk.ui.node.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.lantatra.sdk.ui.model.TextStyleModel
import com.lantatra.sdk.utils.ColorUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Applies a TextStyleModel to a TextView. An empty color or font name, and a lineSpacing of zero
 * or less, leave the view's current value in place; a maxLines of zero or less leaves the lines
 * unlimited.
 */
fun handleTextAttribute(view: TextView, textModel: TextStyleModel) {
    AppMethodBeat.i(4867622)
    view.text = textModel.text
    val textColor = textModel.textColor
    if (textColor.isNotEmpty()) {
        view.setTextColor(ColorUtils.parseColor(textColor))
    }
    if (textModel.lineSpacing > 0) {
        view.setLineSpacing(textModel.lineSpacing, 1.0f)
    }
    // The size is taken as raw pixels with no sp or dp scaling, so 42f means 42 px.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textModel.textSize)
    // Single-line mode is on only when maxLines is exactly 1, and off for any other value. It is
    // set first, as turning it off resets maxLines to unlimited.
    view.setSingleLine(textModel.maxLines == 1)
    if (textModel.maxLines > 0) {
        view.maxLines = textModel.maxLines
    }
    if (textModel.underline) {
        // Flags are OR-ed into the existing paint flags, so underline and strikethrough can both
        // be on. Neither flag is ever cleared here.
        view.paint.flags = view.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        view.paint.isAntiAlias = true
    }
    view.letterSpacing = textModel.letterSpacing
    if (textModel.strikethrough) {
        view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        view.paint.isAntiAlias = true
    }
    val fontName = textModel.fontName
    if (fontName.isNotEmpty()) {
        // fontStyle 1 is bold, 2 italic and 3 bold italic. Any other value gives normal.
        when (textModel.fontStyle) {
            1 -> view.typeface = Typeface.create(fontName, Typeface.BOLD)
            2 -> view.typeface = Typeface.create(fontName, Typeface.ITALIC)
            3 -> view.typeface = Typeface.create(fontName, Typeface.BOLD_ITALIC)
            else -> view.typeface = Typeface.create(fontName, Typeface.NORMAL)
        }
    } else {
        when (textModel.fontStyle) {
            1 -> view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            2 -> view.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            3 -> view.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            else -> view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
    // 0, 1 and 4 ellipsize at the end, 3 at the start and 5 in the middle. Other values leave
    // ellipsize unchanged.
    when (textModel.textOverflow) {
        0, 1 -> view.ellipsize = TextUtils.TruncateAt.END
        3 -> view.ellipsize = TextUtils.TruncateAt.START
        4 -> view.ellipsize = TextUtils.TruncateAt.END
        5 -> view.ellipsize = TextUtils.TruncateAt.MIDDLE
        else -> {
        }
    }
    // Uniform auto-size uses the library's default size range.
    if (textModel.autoSize) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    } else {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }
    AppMethodBeat.o(4867622)
}
