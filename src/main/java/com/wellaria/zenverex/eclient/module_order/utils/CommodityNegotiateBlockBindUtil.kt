/*
 * Rebuilds the related-option switch rows on a bargain-options card for one commodity. The root
 * view is bound to its generated binding, and the option container is emptied on every call, so
 * calling again replaces earlier rows. For each option that has a code, a row is inflated with a
 * title, an optional subtitle and a switch, with a divider between rows. Each switch's initial
 * state comes from resolveSwitch, and user toggles are reported through onSwitchChanged together
 * with the product code.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wellaria.zenverex.common.entity.PriceCalculateEntity

import hll.design.HllDesignSwitch

import order.databinding.BargainOptionsBinding

import app.resources.ColorResources
import app.resources.LayoutRes2
import app.resources.ViewIds

/**
 * 绑定「商品 + 谈判」卡片里的**相关附加选项**（switch）区域。
 */
object CommodityNegotiateBlockBindUtil {

    /**
     * 在谈判/相关选项卡片上，根据当前商品绑定与谈判相关的开关区。
     *
     * @param bargainingSectionRoot 须为 [BargainOptionsBinding] 对应的根布局（内含 `llBargainOptions` 容器）；绑定失败时直接返回。
     * @param showPanel 是否展示面板；false 时清空子视图。
     * @param item 当前商品数据。
     * @param resolveSwitch 给定商品与**该行** [PriceCalculateEntity.CommodityRelatedOption.code]，返回展示用的开关选中状态。
     * @param onSwitchChanged 用户切换 switch 时回调 `(productCode, code, newChecked)`。
     */
    fun bindCommodityRelatedOptionsPanel(
        bargainingSectionRoot: View,
        showPanel: Boolean,
        item: PriceCalculateEntity.CommodityData,
        resolveSwitch: ((PriceCalculateEntity.CommodityData, String) -> Boolean)?,
        onSwitchChanged: ((productCode: String, code: String, checked: Boolean) -> Unit)?,
    ) {
        // If the root lacks the views the binding expects, binding throws and the method returns
        // without touching the container.
        val binding = runCatching {
            BargainOptionsBinding.bind(bargainingSectionRoot)
        }.getOrNull() ?: return
        val optionList = binding.bargainOptions
        // A hidden panel is emptied so rows from an earlier commodity do not linger.
        if (!showPanel) {
            optionList.removeAllViews()
            return
        }
        // Null entries and entries with a null or empty code are dropped, so every kept row has a
        // code.
        val commodityRelatedOptionList = item.displayControlFactor
            ?.commodityRelatedOptions
            ?.filterNotNull()
            ?.filter { row -> !row.code.isNullOrEmpty() }
            .orEmpty()
        optionList.removeAllViews()
        // This is empty when commodityInfo is null, which leads to the early return below.
        val productCode = item.commodityInfo?.productCode.orEmpty()
        // The container has already been cleared, so any missing input leaves the panel empty
        // rather than stale.
        if (productCode.isEmpty() || resolveSwitch == null || onSwitchChanged == null || commodityRelatedOptionList.isEmpty()) {
            return
        }
        val inflater = LayoutInflater.from(bargainingSectionRoot.context)
        val displayMetrics = bargainingSectionRoot.context.resources.displayMetrics
        // Dividers go before every row except the first, so three options give three rows and two
        // dividers.
        commodityRelatedOptionList.forEachIndexed { index, optionRow ->
            if (index > 0) {
                optionList.addView(makeDividerView(bargainingSectionRoot.context, displayMetrics))
            }
            // attachToRoot is false so the row gets the container's layout params but is added
            // only after binding.
            val itemView = inflater.inflate(
                LayoutRes2.item_commodity_related_option_row,
                optionList,
                false,
            )
            val refs = optionRowRefs(itemView)
            refs.titleTextView.text = optionRow.title.orEmpty()
            bindSubTitle(refs.subTextView, optionRow.subTitle)
            val optionCode = optionRow.code ?: return@forEachIndexed
            // The listener is removed first so that setting the resolved state does not report a
            // change through onSwitchChanged.
            refs.`switch`.setOnCheckedChangeListener(null)
            refs.`switch`.isChecked = resolveSwitch.invoke(item, optionCode)
            refs.`switch`.setOnCheckedChangeListener { _, isChecked ->
                onSwitchChanged(productCode, optionCode, isChecked)
            }
            optionList.addView(itemView)
        }
    }

    /**
     * Holds the three views looked up by id in one inflated row.
     */
    data class OptionRowViewRefs(
        val titleTextView: TextView,
        val subTextView: TextView,
        val switch: HllDesignSwitch,
    )

    private fun optionRowRefs(row: View): OptionRowViewRefs {
        return OptionRowViewRefs(
            row.findViewById(ViewIds.tvCommodityOptionTitle),
            row.findViewById(ViewIds.tvCommodityOptionSub),
            row.findViewById(ViewIds.switchCommodityRelatedOption),
        )
    }

    private fun bindSubTitle(tv: TextView, subTitle: String?) {
        // A subtitle that is null, empty or only whitespace hides the subtitle view and clears its
        // text.
        val sub = (subTitle ?: "").trim()
        if (sub.isNotEmpty()) {
            tv.isVisible = true
            tv.text = sub
        } else {
            tv.isVisible = false
            tv.text = ""
        }
    }

    private fun makeDividerView(context: Context, displayMetrics: DisplayMetrics): View {
        // 0.5dp at density 1.0 is 0.5px, which truncates to 0 and is raised to 1; at density 3.0
        // it is 1.5px, which truncates to 1.
        val thicknessPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            displayMetrics,
        ).toInt().coerceAtLeast(1)
        // For example, 8dp at density 2.0 gives 16px above and below the divider.
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            displayMetrics,
        ).toInt()
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                thicknessPx,
            ).apply {
                topMargin = marginPx
                bottomMargin = marginPx
            }
            setBackgroundColor(ContextCompat.getColor(context, ColorResources.gray_D8DEEB))
        }
    }
}
