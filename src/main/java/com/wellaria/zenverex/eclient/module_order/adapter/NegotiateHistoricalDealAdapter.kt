/*
 * Binds historical deal orders into a list row. Each row shows a label, start and end route text,
 * an optional distance, a nested list of vehicle meta tags, a price and a "use price" button. The
 * button's clicks pass through the library's item-child click mechanism: convert registers the
 * view, and the listener added in init forwards the matching order to onUsePriceClickListener. For
 * the meta tags, the nested adapter first makes every divider visible. A pass posted after layout
 * then hides the dividers of items that end a line.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.customview.FlowLayoutManager
import com.wellaria.zenverex.common.entity.HistoricalDealBean
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil

class NegotiateHistoricalDealAdapter constructor(list: List<HistoricalDealBean.OrderDTO>? = ArrayList()) : BaseQuickAdapter<HistoricalDealBean.OrderDTO, BaseViewHolder>(
    LayoutRes2.item_order_historical_deal, list) {
    init {
        // The bounds check keeps data[position] in range when the position reported for a click is
        // stale or negative.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.tvUsePrice && position >= 0 && position < data.size) {
                onUsePriceClickListener?.invoke(data[position])
            }
        }
    }

    /**
     * While this is null, taps on the button are ignored.
     */
    var onUsePriceClickListener: ((HistoricalDealBean.OrderDTO) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: HistoricalDealBean.OrderDTO?) {
        if (item == null) return

        val tvLabel = helper.getView<TextView>(ViewIds.tvLabel)
        tvLabel.text = item.orderLabelName ?: ""
        // setGone shows the label only when the name is non-empty and hides it otherwise.
        helper.setGone(ViewIds.tvLabel, !EStringUtil.isEmpty(item.orderLabelName ?: ""))
        EConomicUtil.setMainTextColor(mContext, tvLabel)
        EConomicUtil.setMainLabelBackgroundDp2(tvLabel)

        helper.setText(ViewIds.tvStartRoute, buildRouteText(item.startCityName, item.startAreaName))
        helper.setText(ViewIds.tvEndRoute, buildRouteText(item.endCityName, item.endAreaName))
        // Example: "12.5" becomes "12.5km" and "30KM" is kept as is. A blank value gives "", and
        // both the distance and its divider are then hidden.
        val distanceKm = item.distanceKm?.trim().orEmpty()
        val hasDistance = distanceKm.isNotEmpty()
        val distanceText = when {
            !hasDistance -> ""
            distanceKm.endsWith("km", ignoreCase = true) -> distanceKm
            else -> "${distanceKm}km"
        }
        helper.setText(ViewIds.tvDistance, distanceText)
        helper.setGone(ViewIds.viewRouteDivider, hasDistance)
        helper.setGone(ViewIds.tvDistance, hasDistance)

        bindMetaList(helper, buildMetaParts(item))

        // A null price counts as 0. A price of zero or below hides the price and its unit and dims
        // and disables the button.
        val priceFen = item.orderPriceWithoutTaxFen ?: 0
        val hasPrice = priceFen > 0
        helper.setText(ViewIds.tvPrice, if (hasPrice) EConverterUtil.fen2Yuan(priceFen) else "")
        helper.setGone(ViewIds.tvPrice, hasPrice)
        helper.setGone(ViewIds.tvPriceUnit, hasPrice)

        val tvUsePrice = helper.getView<TextView>(ViewIds.tvUsePrice)
        EConomicUtil.setWhiteMainStroke1BackgroundDp4(tvUsePrice)
        EConomicUtil.setMainTextColor(mContext, tvUsePrice)
        tvUsePrice.isEnabled = priceFen > 0
        tvUsePrice.alpha = if(priceFen > 0) 1f else .4f
        // Registering the child view here is what routes its clicks to the listener set up in
        // init.
        helper.addOnClickListener(ViewIds.tvUsePrice)
    }

    private fun bindMetaList(helper: BaseViewHolder, metaList: List<String>) {
        val rvMeta = helper.getView<RecyclerView>(ViewIds.rvMeta)
        val hasMeta = metaList.isNotEmpty()
        helper.setGone(ViewIds.rvMeta, hasMeta)
        if (!hasMeta) return

        // The flow layout manager and nested-scroll setting are applied only once per
        // RecyclerView, so a recycled row keeps its first setup.
        if (rvMeta.layoutManager == null) {
            rvMeta.layoutManager = FlowLayoutManager(100, 100, null)
            rvMeta.isNestedScrollingEnabled = false
        }

        // An existing nested adapter is reused through setNewData rather than replaced on every
        // bind.
        val metaAdapter = rvMeta.adapter as? HistoricalDealMetaAdapter
        if (metaAdapter == null) {
            rvMeta.adapter = HistoricalDealMetaAdapter(metaList)
        } else {
            metaAdapter.setNewData(metaList)
        }
        scheduleUpdateMetaLineEndDividers(rvMeta)
    }

    /**
     * 在下一帧按布局结果更新每行末尾项的分隔线；若此时仍无子项，再推迟一帧重试。
     */
    private fun scheduleUpdateMetaLineEndDividers(rvMeta: RecyclerView) {
        fun applyDivider() {
            val lm = rvMeta.layoutManager ?: return
            // This reads positions that exist only after layout has run, which is why it is
            // posted.
            val childCount = lm.childCount
            if (childCount == 0) return
            for (index in 0 until childCount) {
                val child = lm.getChildAt(index) ?: continue
                val next = if (index + 1 < childCount) lm.getChildAt(index + 1) else null
                /* 没有下一项，或下一项的 top 更大（已换行）时，当前项为行尾，隐藏其分隔线。 */
                val lineEnd = next == null || next.top > child.top
                val dividerView = child.findViewById<View>(ViewIds.viewMetaDivider)
                // INVISIBLE keeps the divider's space, so hiding it does not change an item's
                // width.
                dividerView?.visibility = if (lineEnd) View.INVISIBLE else View.VISIBLE
            }
        }
        rvMeta.post {
            applyDivider()
            // There is only one retry. If there are still no children after the second post, the
            // dividers stay as the nested adapter set them.
            if ((rvMeta.layoutManager?.childCount ?: 0) == 0) {
                rvMeta.post { applyDivider() }
            }
        }
    }

    private fun buildMetaParts(item: HistoricalDealBean.OrderDTO): List<String> {
        val metaData = item.vehicleInfoMergeList.orEmpty()
        // Each entry is trimmed and blank entries are dropped. For example, ["  4.2m ", "", " "]
        // becomes ["4.2m"]. A null or all-blank list hides rvMeta.
        return metaData.mapNotNull { it.trim().takeIf { text -> text.isNotEmpty() } }.toMutableList()
    }

    private fun buildRouteText(cityName: String?, areaName: String?): String {
        val city = cityName?.trim().orEmpty()
        val area = areaName?.trim().orEmpty()
        // Examples: ("Shanghai", " Pudong ") gives "Shanghai Pudong", (null, "Pudong") gives
        // "Pudong", and two blanks give "".
        return when {
            city.isNotEmpty() && area.isNotEmpty() -> "$city $area"
            city.isNotEmpty() -> city
            else -> area
        }
    }

    /**
     * 历史成交订单的车型信息标签适配器。
     */
    class HistoricalDealMetaAdapter(list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        LayoutRes2.item_order_historical_deal_meta, list) {

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(ViewIds.tvMeta, item ?: "")
            val dividerView = helper.getView<View>(ViewIds.viewMetaDivider)
            // This resets the divider on each bind because a recycled view may have been hidden by
            // the line-end pass. That pass runs again afterwards.
            dividerView.visibility = View.VISIBLE
        }
    }
}
