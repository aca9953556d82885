/*
 * Builds a vertical row that shows one route's start and end city and district names, its vehicle
 * type and its formatted reference price. The row is inflated from one of two layouts, chosen by
 * uiType. The data constructor chains down to the attribute constructors, then inflates the layout
 * and binds the views. The attribute constructors on their own never call initView, so the
 * lateinit views stay unset when only those are used. After a 200 ms delay, both city labels get a
 * capped width so they share the room left beside the icon and the vehicle name.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view

import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds
import com.wellaria.zenverex.common.utils.EDisplayUtil as DensityUtils
import app.timer.PriceFormatter
import com.wellaria.zenverex.common.utils.EHandlerUtil as UiHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData
import com.wp.apm.evilMethod.core.AppMethodBeat

class RationalItemView : LinearLayout {
    lateinit var startName: TextView
    lateinit var endName: TextView
    lateinit var vehicleName: TextView
    lateinit var referencePrice: TextView
    lateinit var content: ConstraintLayout
    lateinit var iconRight: ImageView

    constructor(context: Context?, data: SuperiorData.SuperiorPathData, uiType: Int = 0) : this(
        context,
        null
    ) {
        AppMethodBeat.i(4763230)
        initView(context, data, uiType)
        AppMethodBeat.o(4763230)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    private fun initView(context: Context?, data: SuperiorData.SuperiorPathData, uiType: Int = 0) {

        AppMethodBeat.i(1883001443)
        // A uiType of 1 picks the alternate layout, and every other value, including the default
        // 0, uses the standard one.
        LayoutInflater.from(context)
            .inflate(if (uiType == 1) LayoutIds.view_order_rational_line1 else LayoutIds.view_order_rational_line, this);
        orientation = LinearLayout.VERTICAL

        startName = findViewById(ViewIds.start_name)
        endName = findViewById(ViewIds.end_name)
        iconRight = findViewById(ViewIds.icon_right)
        vehicleName = findViewById(ViewIds.vehicle_name)
        content = findViewById(ViewIds.content)
        referencePrice = findViewById(ViewIds.reference_price)

        data.apply {
            startName.text = "$start_point_city_name $start_point_district_name"
            endName.text = "$end_point_city_name $end_point_district_name"
            vehicleName.text = vehicle_type_name
            referencePrice.text =
                PriceFormatter.format(reference_price.toDouble()).toString()
            // Once laid out, split the remaining row width between the two city labels
            UiHandler.postDelayed(Runnable {
                // The 200 ms delay gives layout time to measure the views, since widths read
                // before measuring are zero.
                AppMethodBeat.i(1288290586)
                val icon = iconRight.width
                val name = vehicleName.width
                val diff = content.width - icon - name - DensityUtils.dp2px(
                    context,
                    26f * 2
                )
                // For example, a 700 px row with a 48 px icon, a 200 px vehicle name and 156 px of
                // padding (52 dp at density 3) leaves 296, so each label is capped at 148 px.
                val max = diff / 2
                // When the row is too narrow or not yet measured, the labels keep their current
                // max width.
                if (max > 0) {
                    startName.maxWidth = max
                    endName.maxWidth = max
                }
                AppMethodBeat.o(1288290586)
            }, 200)
        }
        AppMethodBeat.o(1883001443)
    }
}
