/*
 * Builds a vertical list of tappable text rows, one for each non-null questionnaire answer, and
 * reports the tapped answer to the listener set at tap time.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.entity.RetainPopupEntity
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

/**
 * The retain questionnaire shown when the user leaves the freight half-screen cashier: one row
 * per answer; tapping a row hands that answer to the listener.
 */
class HalfPayCloseQuestionView(
    context: Context,
    questionnaires: List<RetainPopupEntity.Questionnaires?>,
) : LinearLayout(context) {

    fun interface CloseQuestionListener {
        fun onSelect(questionnaires: RetainPopupEntity.Questionnaires)
    }

    private var closeQuestionListener: CloseQuestionListener? = null

    init {
        orientation = VERTICAL
        // This is 16dp converted to pixels by the screen density; for example, a density of 3
        // gives 48 px of padding on each side of each row.
        val padding = (16 * resources.displayMetrics.density).toInt()
        for (item in questionnaires) {
            // Null entries are skipped, so there can be fewer rows than list items; an empty list
            // leaves the view with no rows.
            if (item == null) continue
            val row = TextView(context)
            row.text = item.desc
            row.textSize = 15f
            row.setTextColor(0xFF333333.toInt())
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            // Each row's callback captures its own non-null item. The listener is read at tap
            // time, so it may be set after construction, and with none set a tap does nothing.
            row.setOnSingleClickCallback {
                closeQuestionListener?.onSelect(item)
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setCloseQuestionListener(listener: CloseQuestionListener?) {
        closeQuestionListener = listener
    }
}
