package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/**
 * Written for the build from its callers (OrderDetailActivity, BtnClickFastListener): the bottom
 * buttons of an unmanned-vehicle order. The order's driverless_vehicle_operation names the buttons
 * (their types) and a tip; the last named button is the primary one, the one before it the
 * left one. A tap hands the button's type to the listener that the screen sets. A confirm button
 * (确认发车, 确认卸货完成) carries the API code of the step that it confirms.
 */
class UnmannedVehicleBtnView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class BtnClickType(val apiStrCode: String, val buttonText: String) {
        DEPART("DEPART", "发车"),
        CONFIRM_DEPART("DEPART", "确认发车"),
        ARRIVE("ARRIVE", "确认到达"),
        UNLOAD_STARTED("UNLOAD_STARTED", "开始卸货"),
        UNLOAD_CONFIRM("UNLOAD_CONFIRM", "卸货完成"),
        COMPLETE_UNLOAD("UNLOAD_CONFIRM", "确认卸货完成"),
        HANDOVER_PHOTO("HANDOVER_PHOTO", "交接拍照");

        companion object {
            fun fromApiValue(value: String?): BtnClickType? = values().firstOrNull { it.apiStrCode == value }
        }
    }

    var clickListener: ((BtnClickType) -> Unit)? = null
    private val tipView: TextView?
    private val leftBtn: TextView?
    private val primaryBtn: TextView?

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.view_unmanned_vehicle_btn, this)
        tipView = findViewById(ViewIds.tv_unmanned_tip)
        leftBtn = findViewById(ViewIds.btn_unmanned_left)
        primaryBtn = findViewById(ViewIds.btn_unmanned_primary)
        visibility = GONE
    }

    fun setOnClickBtnListener(listener: (BtnClickType) -> Unit) {
        clickListener = listener
    }

    fun setOrderData(orderInfo: OrderDetailInfo?) {
        val operation = if (orderInfo != null && orderInfo.isUnmannedVehicle) {
            orderInfo.driverlessVehicleInfo?.driverlessVehicleOperation
        } else null
        val types = operation?.buttons.orEmpty().mapNotNull { name -> BtnClickType.values().firstOrNull { it.name == name } }
        if (types.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        tipView?.text = operation?.tip
        tipView?.visibility = if (operation?.tip.isNullOrEmpty()) GONE else VISIBLE
        bind(primaryBtn, types.last())
        bind(leftBtn, if (types.size > 1) types[types.size - 2] else null)
    }

    private fun bind(button: TextView?, type: BtnClickType?) {
        button ?: return
        button.visibility = if (type == null) GONE else VISIBLE
        button.text = type?.buttonText
        button.setOnClickListener(BtnClickFastListener(type, this))
    }
}
