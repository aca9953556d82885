package unnamed

import android.text.Spannable
import android.text.SpannableString

import com.wp.apm.evilMethod.core.AppMethodBeat

fun SpannableString.addStrokeSpan(targetText: String,span:StrokeTextSpan) : SpannableString {
    AppMethodBeat.i(1802024600)
    val text = this.toString()
    // Only the first match gets the span; later occurrences stay unstyled.
    val start = text.indexOf(targetText)
    if (start != - 1) {
        val end = start + targetText.length
        this.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    AppMethodBeat.o(1802024600)
    // Returns the receiver so calls can chain.
    return this
}
