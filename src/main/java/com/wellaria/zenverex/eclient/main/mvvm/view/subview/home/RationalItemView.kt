/*
 * Renders one route row, with start, end, vehicle type and reference price, from a
 * SuperiorPathData in one of two layouts. Only the data constructor inflates a layout and assigns
 * the views. After 200 ms it reads the measured widths and gives the two address labels equal
 * shares of the space that is left.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.api.data.SuperiorData
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil

/**
 * The lateinit views are set only in initView, so an instance built through the attribute
 * constructors throws when they are read.
 */
class RationalItemView : LinearLayout {
    lateinit var endName: TextView
    lateinit var startName: TextView
    lateinit var vehicleName: TextView
    lateinit var content: ConstraintLayout
    lateinit  var iconRight: ImageView
    lateinit  var referencePrice: TextView

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * This constructor passes null attrs to the two-argument constructor, then inflates and binds
     * the data.
     */
    constructor(
        context: Context?,
        data: SuperiorData.SuperiorPathData,
        uiType: Int = 0
    ) : this(context, null) {
        initView(context, data, uiType)
    }

    private fun initView(
        context: Context?,
        data: SuperiorData.SuperiorPathData,
        uiType: Int = 0
    ) {
        val layoutId =
            if (uiType == 1) R.layout.view_order_rational_line1 else R.layout.view_order_return_vehicle_line
        // The layout is inflated straight into this LinearLayout, which is then set to stack its
        // children vertically.
        LayoutInflater.from(context).inflate(layoutId, this)
        orientation = VERTICAL
        startName = findViewById(R.id.start_name)
        endName = findViewById(R.id.end_name)
        iconRight = findViewById(R.id.icon_right)
        vehicleName = findViewById(R.id.vehicle_name)
        content = findViewById(R.id.content)
        referencePrice = findViewById(R.id.reference_price)
        startName.setText(data.start_point_city_name + " " + data.start_point_district_name)
        endName.setText(data.end_point_city_name + " " + data.end_point_district_name)
        vehicleName.setText(data.vehicle_type_name)
        // reference_price is passed as a Double through EConverterUtil.fen2YuanNo0, and the result
        // is shown with toString.
        referencePrice.setText(EConverterUtil.fen2YuanNo0(data.reference_price.toDouble()).toString())
        // The delay gives layout a chance to measure the children. If they are still unmeasured,
        // the widths read 0 and the computed share comes out negative.
        EHandlerUtil.postDelayed({
            val iconWidth = iconRight.width
            val vehicleWidth = vehicleName.width
            val contentWidth = content.width

            //每个地址可用的最大宽度
            val itemLeftWidth = (contentWidth - iconWidth - vehicleWidth - EDisplayUtil.dp2px(context, 52f)) / 2

            // When the share is zero or negative, both labels keep their existing maxWidth.
            if (itemLeftWidth > 0) {
                startName.maxWidth = itemLeftWidth
                endName.maxWidth = itemLeftWidth
            }
        }, 200)
    }
}
