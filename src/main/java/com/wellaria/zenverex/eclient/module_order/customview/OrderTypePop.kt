/*
 * Shows a drop-down list where the user picks either an order type or an order option, and one
 * RecyclerView switches between the two lists according to currentType. Construction builds the
 * view first and then both lists. showOrderTypePop then picks which list is displayed and shows
 * the popup. A tap goes through orderTypeAdapterSelected, which edits the selectedType flags in
 * place and reports through OnOrderTypeListener. Picking any order type other than -1 or 0 forces
 * option 0 on and sets option 1 to -1.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.zenverex.common.constant.OrderOptionTypeConst
import com.wellaria.zenverex.common.constant.OrderTypeConst
import com.wellaria.zenverex.common.customview.DividerItemDecoration
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_order.adapter.OrderTypeAdapter
import com.wellaria.zenverex.eclient.module_order.bean.OrderTypeBean
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderTypePop(context: Context?) : BasePopupWindow(context) {
    var mContext: Context? = context

    lateinit var rvOrderType: RecyclerView
    lateinit var orderTypeAdapter: OrderTypeAdapter
    var onOrderTypeListener: OnOrderTypeListener? = null

    lateinit var orderTypes: MutableList<OrderTypeBean>
    lateinit var orderOptionTypes: MutableList<OrderTypeBean>

    /**
     * 0 shows orderTypes and 1 shows orderOptionTypes; any other value also shows orderTypes. It
     * starts at 0 to match the adapter's first list, so a first showOrderTypePop(0, ...) skips
     * setNewData.
     */
    var currentType = 0

    init {
        AppMethodBeat.i(4778077)
        // initView must run first, because initData assigns the adapter to rvOrderType, which is
        // created here.
        initView()
        initData()
        AppMethodBeat.o(4778077)
    }

    private fun initView() {
        AppMethodBeat.i(4803906)
        if (mContext != null) {
            setBackground(ColorDrawable(mContext!!.resources.getColor(ColorResources.transparent)))
        }
        setContentView(LayoutRes2.pop_order_type)
        rvOrderType = findViewById<RecyclerView>(ViewIds.rvOrderType)
        rvOrderType.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rvOrderType.addItemDecoration(
            DividerItemDecoration(
                ResUtil.getDrawable(DrawableIds.shape_divider),
                0,
                EAppUtil.dp2px(ZenverexUtils.getContext(), 16f),
                RecyclerView.VERTICAL
            )
        )
        AppMethodBeat.o(4803906)
    }

    private fun initData() {
        AppMethodBeat.i(4803960)
        // selectedType 1 marks the chosen item and 0 a tappable one. The tap handler ignores any
        // other value, such as the -1 given to option 1.
        orderOptionTypes = mutableListOf(
            OrderTypeBean(
                0,
                OrderOptionTypeConst.ORDER_OPTION_TYPE_MAP[0],
                1
            ),
            OrderTypeBean(1, OrderOptionTypeConst.ORDER_OPTION_TYPE_MAP[1], 0)
        )
        // The list always holds -1 (selected at start), 0 and 3. Type 1 is added only when the
        // user store has is_distribution, and 6 only when the default store has
        // is_mature_car_service, giving three to five entries.
        orderTypes = mutableListOf(
            OrderTypeBean(
                -1,
                OrderTypeConst.ORDER_TYPE_MAP[-1],
                1
            ),
            OrderTypeBean(
                0,
                OrderTypeConst.ORDER_TYPE_MAP[0],
                0
            )
        )
        //是否开通配送功能
        if (KVManager.getUserKV().get("is_distribution", false)) {
            orderTypes.add(OrderTypeBean(1, OrderTypeConst.ORDER_TYPE_MAP[1], 0))
        }
        orderTypes.add(OrderTypeBean(3, OrderTypeConst.ORDER_TYPE_MAP[3], 0))
        //是否展示成熟车服务
        if (KVManager.getDefaultKV().get("is_mature_car_service", false)) {
            orderTypes.add(OrderTypeBean(6, OrderTypeConst.ORDER_TYPE_MAP[6], 0))
        }

        orderTypeAdapter = OrderTypeAdapter(orderTypes)

        rvOrderType.adapter = orderTypeAdapter
        orderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            AppMethodBeat.i(64226447)
            // Guards against a position past the end of the adapter's current list.
            if (orderTypeAdapter.data.size > position) {
                orderTypeAdapterSelected(orderTypeAdapter.getItem(position))
            }
            AppMethodBeat.o(64226447)
        }
        AppMethodBeat.o(4803960)
    }

    private fun orderTypeAdapterSelected(orderTypeBean: OrderTypeBean?) {
        AppMethodBeat.i(1669232)
        // Tapping an already chosen or blocked item gives no callback and no refresh; it only
        // closes the popup.
        if (orderTypeBean != null && orderTypeBean.selectedType == 0) {
            when (currentType) {
                0 -> {
                    handleOrderTypeSelected(orderTypeBean)
                    onOrderTypeListener?.onOrderTypeSelected(orderTypeBean)
                }
                1 -> {
                    itemSelected(orderTypeBean, orderOptionTypes)
                    // Passes request as true, while the forced option change in
                    // handleOrderTypeSelected uses the default false.
                    onOrderTypeListener?.onOrderOptionTypeSelected(orderTypeBean, true)
                }
            }
            orderTypeAdapter.notifyDataSetChanged()
        }
        // The popup closes after every tap, including ignored ones.
        dismiss()
        AppMethodBeat.o(1669232)
    }

    fun changeOrderType(type: Int): OrderTypeBean {
        AppMethodBeat.i(4490486)
        // An unknown type falls back to the first entry, type -1. For example, changeOrderType(1)
        // with distribution off returns the -1 bean. No adapter refresh or onOrderTypeSelected
        // happens here.
        val target = orderTypes.firstOrNull { it.type == type } ?: orderTypes[0]
        handleOrderTypeSelected(target)
        val result = target
        AppMethodBeat.o(4490486)
        return result
    }

    private fun handleOrderTypeSelected(orderTypeBean: OrderTypeBean?) {
        AppMethodBeat.i(62418656)
        // Example: picking type 3 sets option 0 to 1 and option 1 to -1, then reports option 0.
        // Picking type 0 later returns option 1 to 0 but leaves option 0 chosen.
        when (orderTypeBean?.type) {
            -1, 0 -> {
                // Only a blocked option is reset, so an option 1 that the user chose earlier stays
                // at 1.
                if (orderOptionTypes[1].selectedType == -1) {
                    orderOptionTypes[1].selectedType = 0
                }
            }
            else -> {
                orderOptionTypes[0].selectedType = 1
                orderOptionTypes[1].selectedType = -1
                onOrderTypeListener?.onOrderOptionTypeSelected(orderOptionTypes[0])
            }
        }
        itemSelected(orderTypeBean, orderTypes)
        AppMethodBeat.o(62418656)
    }

    private fun itemSelected(orderTypeBean: OrderTypeBean?, list: List<OrderTypeBean>) {
        AppMethodBeat.i(1783344296)
        // map is used only for its side effects. A null bean clears every item to 0, and any -1
        // entry in the list also becomes 0.
        list.map {
            if (orderTypeBean != null && it.type == orderTypeBean.type) {
                it.selectedType = 1
            } else {
                it.selectedType = 0
            }
        }
        AppMethodBeat.o(1783344296)
    }

    override fun onCreateShowAnimation(): Animation? {
        AppMethodBeat.i(4458628)
        // Slides the popup in from the top; the dismiss animation below slides it back up.
        val showAnimation = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP).toShow()
        AppMethodBeat.o(4458628)
        return showAnimation
    }

    override fun onCreateDismissAnimation(): Animation? {
        AppMethodBeat.i(4447304)
        val animationSet = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP).toDismiss()
        AppMethodBeat.o(4447304)
        return animationSet
    }

    fun showOrderTypePop(type: Int, anchorView: View) {
        AppMethodBeat.i(4588621)
        // The list is swapped only when the mode changes. Otherwise the adapter keeps the same
        // list object, whose flags were edited in place.
        if (currentType != type) {
            currentType = type
            orderTypeAdapter.setNewData(
                when (currentType) {
                    0 -> orderTypes
                    1 -> orderOptionTypes
                    else -> orderTypes
                }
            )
        }
        showPopupWindow(anchorView)
        AppMethodBeat.o(4588621)
    }

    fun showSameCityRed(show: Boolean) {
        AppMethodBeat.i(4832766)
        // Only the type 0 entry gets the red marker. The refresh below redraws whichever list is
        // currently shown.
        orderTypes.map {
            if (it.type == 0) {
                it.showRed = show
            }
        }
        orderTypeAdapter.notifyDataSetChanged()
        AppMethodBeat.o(4832766)
    }

    interface OnOrderTypeListener {
        fun onOrderTypeSelected(orderTypeBean: OrderTypeBean)
        fun onOrderOptionTypeSelected(orderTypeBean: OrderTypeBean, request: Boolean = false)
    }

}
