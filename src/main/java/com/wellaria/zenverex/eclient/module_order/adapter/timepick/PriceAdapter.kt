/*
 * Shows one selectable row per time slot with its HH:mm time and its price in yuan. Rows are
 * styled by priceType, isEconomic and, for type 2, how far the slot lies in the future. convert
 * fills text and colours. onBindViewHolder then runs convert through super and overrides the
 * selection background, the check icon visibility, the checked states, and the 现在用车 label on the
 * first slot. setOnItemClick or setPosition change the selected indices and redraw the whole list,
 * so these must be called rather than editing mPosition directly.
 */
package com.wellaria.zenverex.eclient.module_order.adapter.timepick

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResourceIds
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.OnePriceItem
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * userQuotePrice is in fen and is added to every slot's one_price_fen before display.
 */
class PriceAdapter(layoutResId: Int, val userQuotePrice: Int = 0) :
    BaseQuickAdapter<OnePriceItem, BaseViewHolder>(layoutResId) {
    /**
     * Index of the selected row within this list; only this row gets the highlighted background
     * and the visible check icon.
     */
    var mPosition = 0
        private set
    /**
     * Index of the parent date; only when it is 0 can the first row show the 现在用车 label.
     */
    private var mParentPosition = 0


    /**
     * Types 0 and 2 use the one-price icon and blue or economic styling, types 1 and 3 use the
     * limited-time icon and orange styling, and any other value leaves the icon and background
     * transparent.
     */
    var priceType = 0

    private var isEconomic = false

    var isPriceShow = false

    fun setIsEconomic(isEconomic: Boolean) {
        this.isEconomic = isEconomic
    }

    /**
     * Maps the price type to a rounded selected-row shape; types 0 and 2 follow isEconomic, while
     * types 1 and 3 share one shape. Passing -1 yields the transparent background used for
     * unselected rows.
     */
    fun getSelectedBg(type: Int): Drawable {
        AppMethodBeat.i(4526495)
        var imgId = 0
        when (type) {
            0 -> {
                imgId = if (isEconomic) {
                    DrawableIds.shape_1a1fafcc_8dp
                } else {
                    DrawableIds.shape_1a3377ff_8dp
                }
            }
            1 -> {
                imgId = DrawableIds.shape_1af16622_8dp
            }
            2 -> {
                imgId = if (isEconomic) {
                    DrawableIds.shape_1a1fafcc_8dp
                } else {
                    DrawableIds.shape_1a3377ff_8dp
                }
            }
            3 -> {
                imgId = DrawableIds.shape_1af16622_8dp
            }
            else -> {
                imgId = DrawableIds.trans_bg
            }
        }
        val drawable = mContext.getDrawable(imgId)!!
        AppMethodBeat.o(4526495)
        return drawable
    }

    /**
     * Returns the drawable id for the check icon. Types 0 and 2 and types 1 and 3 each share an
     * icon, and any other type returns the transparent drawable.
     */
    fun getSelectedIcon(type: Int): Int {
        when (type) {
            0 -> {
                return DrawableIds.ic_use_time_widget_one_price_selected
            }
            1 -> {
                return DrawableIds.ic_use_time_widget_limit_time_selected
            }
            2 -> {
                return DrawableIds.ic_use_time_widget_one_price_selected
            }
            3 -> {
                return DrawableIds.ic_use_time_widget_limit_time_selected
            }
            else -> {
                return DrawableIds.trans_bg
            }
        }
    }


    /**
     * 首项是否显示为现在用车
     */
    var isNowUseShow = true

    /**
     * 距现在超过该小时数的时段，价格换用另一套颜色
     */
    var doublePriceHour = -1f

    fun setOnItemClick(position: Int) {
        AppMethodBeat.i(4821841)
        mPosition = position
        notifyDataSetChanged()
        AppMethodBeat.o(4821841)
    }

    /**
     * Sets both the parent and child selection at once, which is what enables or disables the
     * first-row 现在用车 label.
     */
    fun setPosition(parentPosition: Int, childPosition: Int) {
        AppMethodBeat.i(4625518)
        mPosition = childPosition
        mParentPosition = parentPosition
        notifyDataSetChanged()
        AppMethodBeat.o(4625518)
    }

    public override fun convert(helper: BaseViewHolder, exceedSegentPriceItem: OnePriceItem) {
        AppMethodBeat.i(4835375)
        val date = Date(exceedSegentPriceItem.calc_time * 1000L)
        //今日的时间就只显示 时:分的样式
        val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        helper.setText(ViewIds.time_pick_time, time)
        // The sum goes through Float and its string form before BigDecimal. For example, 1200 fen
        // gives 12.0, then "12.0", then stripTrailingZeros gives 1.2E+1, which toPlainString
        // prints as "12"; 1250 fen prints as "12.5".
        val bigDecimal = BigDecimal(
            ((exceedSegentPriceItem.one_price_fen + userQuotePrice) / 100F).toString()
        )
        val finalPrice = bigDecimal.stripTrailingZeros().toPlainString()
        helper.setText(
            ViewIds.time_pick_price,
            mContext.getString(StringResourceIds.order_cny_format, finalPrice)
        )

        // In this adapter library, setGone shows the view when the flag is true, so the price is
        // visible only when isPriceShow is set.
        helper.setGone(ViewIds.time_pick_price, isPriceShow)

        helper.setImageResource(
            ViewIds.time_check,
            getSelectedIcon(priceType)
        )

        // Economic styling tints the check icon only for the one-price types; types 1 and 3 keep
        // the icon's own colours.
        if (isEconomic && (priceType == 0 || priceType == 2)) {
            helper.getView<ImageView>(ViewIds.time_check)
                .imageTintList =
                AppCompatResources.getColorStateList(mContext, ColorResources.color_economic_main)
        }

        val pickTime = helper.itemView.findViewById<TextView>(ViewIds.time_pick_time)
        val pickPrice = helper.itemView.findViewById<TextView>(ViewIds.time_pick_price)
        // Sets the default time colour first, so the type 1/3 branch below can override it.
        pickTime.setTextColor(
            AppCompatResources.getColorStateList(
                mContext, if (isEconomic) {
                    ColorResources.timepick_textcolor_selector_1fafcc
                } else {
                    ColorResources.price_textcolor_selector
                }
            )
        )

        when (priceType) {
            1, 3 -> {
                pickTime.setTextColor(
                    AppCompatResources.getColorStateList(
                        mContext, ColorResources.price_textcolor_f16622_0f1229_selector
                    )
                )
                pickPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorResources.color_F16622
                    )
                )
            }
            2 -> {
                // Compares milliseconds until the slot with the doublePriceHour threshold. For
                // example, with a threshold of 2, a slot 3 hours ahead exceeds 7,200,000 ms and
                // gets the two-colour selector. With the default of -1, even slots up to an hour
                // in the past pass the test.
                if (exceedSegentPriceItem.calc_time * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp() > doublePriceHour * 3600 * 1000) {
                    pickPrice.setTextColor(
                        AppCompatResources.getColorStateList(
                            mContext,
                            if (isEconomic) {
                                ColorResources.price_textcolor_1fafcc_f16622_selector
                            } else {
                                ColorResources.price_textcolor_3377ff_f16622_selector
                            }
                        )
                    )
                } else {
                    pickPrice.setTextColor(
                        AppCompatResources.getColorStateList(
                            mContext,
                            if (isEconomic) {
                                ColorResources.timepick_textcolor_selector_1fafcc
                            } else {
                                ColorResources.price_textcolor_selector
                            }
                        )
                    )
                }
            }
        }

        AppMethodBeat.o(4835375)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        AppMethodBeat.i(4491002)
        // super calls convert, so the selection state and labels set below overwrite what convert
        // produced.
        super.onBindViewHolder(holder, position)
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
        // Recomputes the HH:mm text, because a recycled row may still hold the 现在用车 label.
        val date = Date(getItem(position)!!.calc_time * 1000L)
        //今日的时间就只显示 时:分的样式
        val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        val pricPricePickTime = holder.itemView.findViewById<TextView>(ViewIds.time_pick_price)

        //第一个项设置为现在用车
        if (position == 0 && mParentPosition == 0 && isNowUseShow) {
            holder.setText(ViewIds.time_pick_time, "现在用车")
            if (priceType == 1 || priceType == 3) {
                pricPricePickTime.setTextColor(
                    AppCompatResources.getColorStateList(
                        mContext, ColorResources.price_textcolor_f16622_0f1229_selector
                    )
                )
            } else {
                pricPricePickTime
                    .setTextColor(
                        AppCompatResources.getColorStateList(
                            mContext, if (isEconomic) {
                                ColorResources.timepick_textcolor_selector_1fafcc
                            } else {
                                ColorResources.price_textcolor_selector
                            }
                        )
                    )
            }
        } else {
            holder.setText(ViewIds.time_pick_time, time)
        }
        AppMethodBeat.o(4491002)
    }

}
