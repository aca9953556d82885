/*
 * Renders a horizontal row of date tabs for the time picker, one tab per inner list of price
 * items. Each tab is labelled 今天, 明天 or month/day, based on the first item's calc_time. The
 * constructor copies each list's first item into dateTime, and binding reads that list instead of
 * the adapter's own items. setOnItemClick stores the selected index and redraws every tab, so the
 * tabs beside the selection get their corner shapes.
 */
package com.wellaria.zenverex.eclient.module_order.adapter.timepick

import android.graphics.Color
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils
import com.wellaria.zenverex.common.entity.OnePriceItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date

class DateAdapter(layoutResId: Int, data: List<MutableList<OnePriceItem?>?>?) :
    BaseQuickAdapter<List<OnePriceItem?>?, BaseViewHolder>(layoutResId, data) {

    var position: Int = 0
        private set
    var dateTime = ArrayList<OnePriceItem?>()

    /**
     * Each non-null inner list must hold at least one element, because get(0) throws on an empty
     * list. A null inner list adds a null entry, which binding later rejects with !!.
     */
    init {
        AppMethodBeat.i(4866133)
        data?.forEach {
            dateTime.add(it?.get(0))
        }
        AppMethodBeat.o(4866133)
    }

    fun setOnItemClick(position: Int) {
        AppMethodBeat.i(4840831)
        this.position = position
        notifyDataSetChanged()
        AppMethodBeat.o(4840831)
    }

    public override fun convert(holder: BaseViewHolder, onePriceItems: List<OnePriceItem?>?) {
        AppMethodBeat.i(4822677)
        AppMethodBeat.o(4822677)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        AppMethodBeat.i(415690101)
        super.onBindViewHolder(holder, position)
        // Reads the cached first item rather than getItem, so dateTime must stay index-aligned
        // with the data list passed in.
        val onePriceItem = dateTime[position]!!
        // calc_time is in seconds; multiplying by 1000 gives epoch milliseconds for the
        // today/tomorrow checks and the formatter.
        val time = onePriceItem.calc_time * 1000L
        if (TimeUtils.isToday(time))
            holder.setText(ViewIds.item_date, "今天")
        else if (TimeUtils.isTomorrow(time)) {
            holder.setText(ViewIds.item_date, "明天")
        } else {
            //M月d日
            holder.setText(
                ViewIds.item_date, SimpleDateFormat("M月d日").format(Date(time))
            )
        }
        //设置背景
        val date = holder.getView<RadioButton>(ViewIds.item_date)
        // Tabs next to the selected one get rounded corners facing it. For example, with
        // this.position at 2: tab 3 takes top-right, tab 1 takes right if it is today and
        // bottom-right otherwise, tab 0 takes top-right, tab 2 turns white and all others get the
        // flat grey colour.
        when {
            position - 1 == this.position -> {
                date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_top_right)
            }
            position + 1 == this.position -> {
                if (TimeUtils.isToday(time))
                    date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_right)
                else {
                    date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_bottom_right)
                }
            }
            position != this.position -> {
                if (position == 0) {
                    date.setBackgroundResource(DrawableIds.shape_f5f7fa_8dp_top_right)
                } else {
                    date.setBackgroundColor(Color.parseColor("#f5f7fa"))
                }
            }
            else -> {
                date.setBackgroundColor(Color.WHITE)
            }
        }
        // The checked state drives the RadioButton's selector colours, alongside the white
        // background given to the selected tab.
        holder.setChecked(ViewIds.item_date, position == this.position)

        //版本控制
        val isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false)!!
        // The flag is read on every bind and the text colour is only set when it is true;
        // otherwise the layout's own text colour stays.
        if (isEconomic) {
            date.setTextColor(
                AppCompatResources.getColorStateList(
                    mContext,
                    ColorResources.timepick_textcolor_selector_1fafcc
                )
            )
        }
        AppMethodBeat.o(415690101)
    }
}
