/*
 * Shared drawing steps of the chat card types. A card type calls inflate first to get the card
 * view, then passes that view to the other methods, which look up their parts by fixed ids, so
 * each card layout has to contain those ids. The renderer holds only the context and the message
 * box and keeps no state between calls. Each inflate adds one more card to the box.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.ninegrid.ImageInfo
import com.wellaria.zenverex.im.ninegrid.NineGridView
import com.wellaria.zenverex.im.ninegrid.preview.NineGridViewClickAdapter
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui.CustomMsgButtonUi2
import com.wellaria.zenverex.im.utils.NoDoubleClickListener
import com.wellaria.zenverex.im.utils.ThemeResUtils

/**
 * Draws a chat card (the 10, 18/19, 20 and 21 message types) into a message box: a card layout
 * inflated at the top of the box, its title, pictures and a row of buttons, and the whole-card tap.
 */
internal class CustomMsgCardRenderer(private val context: Context, private val parent: ViewGroup) {

    /** Inflates the card layout at the top of the box and returns it. */
    fun inflate(layoutId: Int): View {
        // The box gets the rounded white background. The card is inflated against the box, for its
        // layout params, but not attached, then added at index 0 so it sits before anything
        // already in the box.
        parent.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp)
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        parent.addView(view, 0)
        return view
    }

    fun setTitle(view: View, title: CharSequence) {
        val titleTv = view.findViewById<TextView>(R.id.chat_card_title_tv)
        titleTv.text = title
        // An empty title hides its view, so no blank line stays above the content.
        titleTv.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setImages(view: View, images: Pair<List<ImageInfo>, () -> Unit>) {
        val grid = view.findViewById<NineGridView>(R.id.chat_card_img_nine_grid_view)
        if (images.first.isEmpty()) {
            grid.visibility = View.GONE
            return
        }
        grid.visibility = View.VISIBLE
        // images pairs the pictures with one callback. The grid adapter calls it with no picture
        // index, so every picture tap runs the same action.
        grid.setAdapter(NineGridViewClickAdapter(context, images.first) { images.second.invoke() })
    }

    fun prepareList(view: View, id: Int): RecyclerView {
        val list = view.findViewById<RecyclerView>(id)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return list
    }

    /**
     * One button per action, side by side, in the given gravity; a disabled button shows the
     * disabled style and takes no tap.
     */
    fun setButtons(view: View, buttons: List<CustomMsgButtonUi2>, gravity: Int = Gravity.END) {
        val actionLl = view.findViewById<RelativeLayout>(R.id.chat_card_action_ll)
        // Old buttons are cleared first, so drawing the buttons again on the same view doesn't
        // stack a second row.
        actionLl.removeAllViews()
        if (buttons.isEmpty()) {
            actionLl.visibility = View.GONE
            return
        }
        actionLl.visibility = View.VISIBLE
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = gravity
        buttons.forEach { button ->
            val action = button.buttonAction
            val tv = TextView(context)
            tv.text = action.buttonName
            tv.gravity = Gravity.CENTER
            tv.setPadding(dp(12), dp(6), dp(12), dp(6))
            val bg = if (action.isClickEnable) R.attr.attr_im_shape_bg_hollow_chat_card_btn
            else R.attr.attr_im_shape_bg_hollow_disable_chat_card_btn
            tv.setBackgroundResource(ThemeResUtils.getThemeResId(context, bg))
            // A disabled view takes no clicks, so the listener below only fires for usable
            // actions.
            tv.isEnabled = action.isClickEnable
            tv.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    button.clickCb.invoke(action.param, action.area)
                }
            })
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each button, the first one too, gets an 8 dp start margin.
            lp.marginStart = dp(8)
            row.addView(tv, lp)
        }
        actionLl.addView(row, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setWholeCardAction(view: View, action: (() -> Unit)?) {
        if (action == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener { action.invoke() }
        }
    }

    /**
     * Converts dp to pixels and drops the fraction: at density 2.75, dp(12) is 33, and dp(6) is
     * 16.5, truncated to 16.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
