/*
 * Renders a list of day tabs for a time picker, one tab per inner item list. Each tab is labelled
 * today, tomorrow, or month and day. The constructor caches the first item of each inner list in
 * dateTime, and onBindViewHolder reads the date from that cache rather than from the bound data.
 * setOnItemClick records the selected index and rebinds all rows. The selected tab turns white and
 * checked, while the tabs directly above and below it get rounded-corner shapes. When the stored
 * economic-version flag is true, the text uses an alternate color selector.
 */
package com.wellaria.zenverex.eclient.module_order.adapter.timepick

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.ViewIds

import android.graphics.Color
import android.util.Log
import android.widget.RadioButton

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils
import com.wellaria.zenverex.common.entity.ITimePickItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager

import java.text.SimpleDateFormat
import java.util.Date

class BaseDateAdapter<ITimePickItemImpl : ITimePickItem> : BaseQuickAdapter<List<ITimePickItemImpl>?, BaseViewHolder> {
    /**
     * Indexed in parallel with the adapter data. It is filled only in the constructor, so later
     * data changes do not update it.
     */
    var dateTime = ArrayList<ITimePickItem?>()
    var position = 0
        private set

    constructor(layoutResId: Int, data: List<List<ITimePickItemImpl>?>) : super(layoutResId, data) {
        var i = 0
        val size = data.size
        while (i < size) {
            dateTime.add(data[i]?.get(0))
            i++
        }
    }

    fun setOnItemClick(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    /**
     * Intentionally empty; all binding happens in onBindViewHolder after the base bind.
     */
    public override fun convert(holder: BaseViewHolder, onePriceItems: List<ITimePickItemImpl>?) {}

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.e("position:", position.toString())
        Log.e("position-------:", this.position.toString())
        val eTimePickBeanValue = dateTime[position]!!
        // The value is treated as seconds and multiplied by 1000 to get milliseconds for Date and
        // TimeUtils.
        val time = eTimePickBeanValue.getCalc_time() * 1000L
        if (TimeUtils.isToday(time)) {
            holder.setText(ViewIds.item_date, "今天")
        } else if (TimeUtils.isTomorrow(time)) {
            holder.setText(ViewIds.item_date, "明天")
        } else {
            val format = SimpleDateFormat("M月d日")
            val d2 = format.format(Date(time))
            holder.setText(ViewIds.item_date, d2)
        }
        val tv_item_date = holder.getView<RadioButton>(ViewIds.item_date)
        // The row just below the selection gets the top-right rounded shape. For example, if row 2
        // is selected, row 3 gets this shape.
        if (position - 1 == this.position) {
            tv_item_date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_top_right)
        } else if (position + 1 == this.position) {
            if (TimeUtils.isToday(time)) {
                tv_item_date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_right)
            } else {
                tv_item_date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_bottom_right)
            }
        } else if (position == this.position) {
            tv_item_date.setBackgroundColor(Color.WHITE)
        } else {
            // The first row keeps its top-right shape when it is neither selected nor next to the
            // selection.
            if (position == 0) {
                tv_item_date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_top_right)
            } else {
                tv_item_date.setBackgroundColor(Color.parseColor("#f5f7fa"))
            }
        }
        // Only the selected row is checked, which drives the RadioButton's state-based styling.
        holder.setChecked(ViewIds.item_date, position == this.position)
        val value = KVManager.getDefaultKV().get("is_app_economic_version", false)
        if (value) {
            tv_item_date.setTextColor(AppCompatResources.getColorStateList(mContext, ColorResources.timepick_textcolor_selector_1fafcc))
        }
    }
}
