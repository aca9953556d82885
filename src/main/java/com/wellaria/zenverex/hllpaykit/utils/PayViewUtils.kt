/*
 * Shows a TextView with the given text. If the text is empty, it clears and hides the view (GONE,
 * which frees its layout space).
 */
package com.wellaria.zenverex.hllpaykit.utils

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import kotlin.jvm.JvmStatic

object PayViewUtils {
    @JvmStatic
    fun setTextOrGone(textView: TextView, text: CharSequence) {
        if (TextUtils.isEmpty(text)) {
            textView.text = ""
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }
}
