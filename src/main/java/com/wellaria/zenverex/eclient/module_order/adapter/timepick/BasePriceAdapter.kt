/*
 * Lists the time slots of a time picker. Each slot shows its time, an optional price, and a check
 * icon when selected. The parent list passes its selection through setPosition. Row 0 reads "现在用车"
 * only when the parent index is 0 and setNowUseShow has left the label enabled. priceType picks
 * the check icon and selected background, and types 2 and 3 also get orange text colors.
 * setPriceShow decides whether prices are bound and shown. The setters for price display, the
 * now-use label and the type do not rebind, so they take effect on the next notify, setPosition or
 * setOnItemClick call.
 */
package com.wellaria.zenverex.eclient.module_order.adapter.timepick

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.ITimePickItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager

import java.math.BigDecimal

class BasePriceAdapter<ITimePickItemImpl : ITimePickItem> : BaseQuickAdapter<ITimePickItemImpl, BaseViewHolder> {
    private var isPriceShow = false
    private var isNowUseShow = true
    private var priceType = 0
    private var mParentPosition = 0
    var mPosition = 0
        private set

    constructor(layoutResId: Int) : super(layoutResId) {}

    /**
     * Types 0 and 1 share one icon, and types 2 and 3 share another. Any other value yields the
     * transparent drawable.
     */
    fun getSelectedIcon(type: Int): Int {
        return when (type) {
            0, 1 -> DrawableIds.ic_use_time_widget_one_price_selected
            2, 3 -> DrawableIds.ic_use_time_widget_limit_time_selected
            else -> DrawableIds.trans_bg
        }
    }

    /**
     * Uses the same type mapping as getSelectedIcon. onBindViewHolder passes -1 to get the
     * transparent background for unselected rows.
     */
    fun getSelectedBg(type: Int): Drawable {
        return mContext.getDrawable(
            when (type) {
                0, 1 -> DrawableIds.shape_1a3377ff_8dp
                2, 3 -> DrawableIds.shape_1af16622_8dp
                else -> DrawableIds.trans_bg
            }
        )!!
    }

    fun setOnItemClick(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    /**
     * The parent index only affects whether row 0 shows the now-use label.
     */
    fun setPosition(parentPosition: Int, childPosition: Int) {
        mPosition = childPosition
        mParentPosition = parentPosition
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder, exceedSegentPriceItem: ITimePickItemImpl) {
        if (isPriceShow) {
            // This time text is replaced in onBindViewHolder, which runs after the base bind calls
            // convert.
            helper.setText(ViewIds.time_pick_time, exceedSegentPriceItem.getFormatedCalc_time())
            // Converts fen to yuan through a Float and its string form. For example, 1250 fen
            // gives "12.5", and 1000 fen gives "10.0", which becomes "10" after stripping trailing
            // zeros.
            val s = BigDecimal(
                    exceedSegentPriceItem.price_Fen.toFloat().div(100).toString()
            ).stripTrailingZeros().toPlainString()
            helper.setText(ViewIds.time_pick_price, mContext.getString(StringResourceIds.order_cny_format,
                    s
            ))
        }
        // The price view is visible only when isPriceShow is true.
        helper.setGone(ViewIds.time_pick_price, isPriceShow)
        helper.setImageResource(ViewIds.time_check, getSelectedIcon(priceType))
        val timePickTime = helper.itemView.findViewById<TextView>(ViewIds.time_pick_time)
        val timePickPrice = helper.itemView.findViewById<TextView>(ViewIds.time_pick_price)
        // Only types 2 and 3 set colors here. Other types keep the layout's colors or get the
        // economic override in onBindViewHolder.
        if (priceType == 3 || priceType == 2) {
            timePickTime.setTextColor(AppCompatResources.getColorStateList(
                mContext, ColorResources.price_textcolor_f16622_0f1229_selector
            ))
            //价格颜色为 f16622
            timePickPrice.setTextColor(
                ContextCompat.getColor(
                    mContext, ColorResources.color_F16622
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Non-selected rows are reset on every bind, so recycled views do not carry over the
        // selected background, icon or checked state.
        if (position == mPosition) {
            holder.getView<View>(ViewIds.ll_root).background = getSelectedBg(priceType)
            holder.getView<View>(ViewIds.time_check).visibility = View.VISIBLE
            holder.setChecked(ViewIds.time_pick_time, true)
            holder.setChecked(ViewIds.time_pick_price, true)
        } else {
            holder.getView<View>(ViewIds.ll_root).background = getSelectedBg(-1)
            holder.getView<View>(ViewIds.time_check).visibility = View.GONE
            holder.setChecked(ViewIds.time_pick_time, false)
            holder.setChecked(ViewIds.time_pick_price, false)
        }
        // The label replaces the formatted time whether or not row 0 is selected.
        if (position == 0 && mParentPosition == 0 && isNowUseShow) {
            holder.setText(ViewIds.time_pick_time, "现在用车")
        } else {
            holder.setText(ViewIds.time_pick_time, getItem(position)!!.getFormatedCalc_time())
        }
        val value = KVManager.getDefaultKV().get("is_app_economic_version", false)
        if (value) {
            // Economic colors skip types 2 and 3, so their orange scheme is kept.
            if (priceType != 2 && priceType != 3) {
                holder.getView<TextView>(ViewIds.time_pick_time).setTextColor(
                    AppCompatResources.getColorStateList(
                        mContext, ColorResources.timepick_textcolor_selector_1fafcc
                    )
                )
                holder.getView<ImageView>(ViewIds.time_check).imageTintList =
                    AppCompatResources.getColorStateList(
                        mContext, ColorResources.color_economic_main
                    )
            }
        }
    }

    fun setNowUseShow(isNowUseShow: Boolean) {
        this.isNowUseShow = isNowUseShow
    }

    fun setPriceShow(isPriceShow: Boolean) {
        this.isPriceShow = isPriceShow
    }

    fun setPriceType(type: Int) {
        priceType = type
    }
}
