/*
 * Renders one aviation child order as a compact card from an OrderListModel.ChildOrder, showing
 * vehicle, status, route endpoints and any unpaid amount. Construction inflates the layout and
 * looks up its views, then snapshots their original colours and drawables so a greyed card can be
 * restored later. setData greys the card when isClick is 0 and otherwise restores the snapshotted
 * look, and shows the pay row only when money is owed. Tapping pay logs an event and then triggers
 * this view's own click handling.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

import hll.design.HllDesignButton

class AviationOrderSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above the snapshot vals below, because Kotlin runs init blocks and property
     * initializers in source order. If it moved down, those vals would read lateinit views before
     * initView assigns them and throw.
     */
    init {
        AppMethodBeat.i(1487444449)
        initView()
        AppMethodBeat.o(1487444449)
    }

    lateinit var orderVehicle: TextView
    lateinit var orderStatus: TextView
    lateinit var ivArrowRight: ImageView
    lateinit var startPoint: ImageView
    lateinit var startAddress: TextView
    lateinit var ivArrowTo: ImageView
    lateinit var endPoint: ImageView
    lateinit var endAddress: TextView
    lateinit var groupUnpaid: Group
    lateinit var orderUnpaidPrice: TextView
    lateinit var hllBtnPay: HllDesignButton

    /**
     * Captured once, right after inflation and before setData can recolour anything. The non-zero
     * isClick branch restores from these, so a reused view can leave the grey state.
     */
    private val vehicleColors: ColorStateList = orderVehicle.textColors
    private val startAddressColors: ColorStateList = startAddress.textColors
    private val endAddressColors: ColorStateList = endAddress.textColors
    private val arrowRightImage: Drawable? = ivArrowRight.drawable
    private val startPointImage: Drawable? = startPoint.drawable
    private val arrowToImage: Drawable? = ivArrowTo.drawable
    private val endPointImage: Drawable? = endPoint.drawable

    private fun initView() {
        AppMethodBeat.i(4328246)
        // Attaching the layout to this ConstraintLayout lets every findViewById below search its
        // children.
        LayoutInflater.from(context).inflate(LayoutRes2.view_aviation_order_sub, this, true)
        orderVehicle = findViewById(ViewIds.orderVehicle)
        orderStatus = findViewById(ViewIds.orderStatus)
        ivArrowRight = findViewById(ViewIds.ivArrowRight)
        startPoint = findViewById(ViewIds.startPoint)
        startAddress = findViewById(ViewIds.startAddress)
        ivArrowTo = findViewById(ViewIds.ivArrowTo)
        endPoint = findViewById(ViewIds.endPoint)
        endAddress = findViewById(ViewIds.endAddress)
        groupUnpaid = findViewById(ViewIds.groupUnpaid)
        orderUnpaidPrice = findViewById(ViewIds.orderUnpaidPrice)
        hllBtnPay = findViewById(ViewIds.hllBtnPay)
        AppMethodBeat.o(4328246)
    }


    private fun orderStatusUi(childOrder: OrderListModel.ChildOrder) {
        AppMethodBeat.i(1280728898)
        val orderStateDesc: String? = childOrder.orderStatusDesc
        // A null description leaves the previous text and colour in place, and any unlisted
        // description gets the third-text colour.
        if (orderStateDesc != null) {
            orderStatus.text = orderStateDesc
            // Matching/pairing use the theme colour, awaiting payment is highlighted
            orderStatus.setTextColor(
                when (orderStateDesc) {
                    "匹配中" -> EConomicUtil.getThemeTextColor(context)
                    "待支付" -> context.getColor(ColorResources.color_FF6600)
                    "配对中" -> EConomicUtil.getThemeTextColor(context)
                    else -> context.getColor(ColorResources.color_third_text)
                }
            )
        }
        AppMethodBeat.o(1280728898)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(childOrder: OrderListModel.ChildOrder?) {
        AppMethodBeat.i(4796573)
        // A null order changes nothing, so the view keeps whatever it showed last.
        childOrder?.run {
            val vehicleName = vehicleName
            var notEmpty = false
            // A null or empty name blanks the vehicle line. Otherwise it reads as the segment text
            // for stageType, a dot, then the name.
            if (vehicleName != null && vehicleName.isNotEmpty()) {
                notEmpty = true
            }
            orderVehicle.text =
                if (notEmpty) OrderListUtil.getSegmentText(stageType) + "·" + childOrder.vehicleName else ""
            // Runs before the isClick check, which may then overwrite the status colour with grey.
            orderStatusUi(childOrder)

            addressInfo?.run {
                // Uses the first and last entries, so a one-entry list shows the same name at both
                // ends. An empty list leaves the old addresses.
                if (addressInfo.isNotEmpty()) {
                    startAddress.text = addressInfo[0].name
                    endAddress.text = addressInfo[addressInfo.size - 1].name
                }
            }
            // Applied on every bind, before either branch below replaces startPoint's image.
            EConomicUtil.setEconomicImageTintList(context, startPoint)
            // When isClick is 0, text and icons switch to grey. Any other value restores the
            // snapshots, but orderStatus keeps the colour orderStatusUi chose.
            if (isClick == 0) {
                orderVehicle.setTextColor(context.getColor(ColorResources.color_D8DEEB))
                orderStatus.setTextColor(context.getColor(ColorResources.color_D8DEEB))
                ivArrowRight.setImageResource(DrawableIds.ic_suborder_arrow_right)
                startPoint.setImageResource(DrawableIds.shape_another_point_grey)
                startAddress.setTextColor(context.getColor(ColorResources.color_D8DEEB))
                ivArrowTo.setImageResource(DrawableIds.ic_arrow_to_gray)
                endPoint.setImageResource(DrawableIds.shape_another_point_grey)
                endAddress.setTextColor(context.getColor(ColorResources.color_D8DEEB))
            } else {
                orderVehicle.setTextColor(vehicleColors)
                ivArrowRight.setImageDrawable(arrowRightImage)
                startPoint.setImageDrawable(startPointImage)
                startAddress.setTextColor(startAddressColors)
                ivArrowTo.setImageDrawable(arrowToImage)
                endPoint.setImageDrawable(endPointImage)
                endAddress.setTextColor(endAddressColors)
            }

            // Only a positive fen amount shows the unpaid group, and it logs a payment-button
            // exposure on each such setData. Zero or a negative amount hides the group.
            if (unpaidTotalFen > 0L) {
                groupUnpaid.visibility = View.VISIBLE
                orderUnpaidPrice.text = EConverterUtil.fenLong2Yuan(unpaidTotalFen)
                OrderListUtil.sensorsOrderListPagePaymentButtonExpo(
                    stageType,
                    subOrderNo
                )
                // Replaces any listener set by an earlier bind. After logging the click,
                // performClick passes the tap to this view's own click listener.
                hllBtnPay.setOnClickListener {
                    AppMethodBeat.i(4835354)
                    OrderListUtil.sensorsOrderListPagePaymentButtonClick()
                    performClick()

                    AppMethodBeat.o(4835354)
                }
            } else {
                groupUnpaid.visibility = View.GONE
            }
        }
        AppMethodBeat.o(4796573)
    }
}
