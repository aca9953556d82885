/*
 * Builds one row of a return-car route list from a ReturnCarPathBean.Path. The data constructor
 * inflates the layout, binds the views and fills in the route names, vehicle, price and an
 * optional flow list of vehicle requirements. A delayed task runs after layout and caps the widths
 * of the start and end names so the row fits. Tapping the click area builds a URL from the path's
 * date and its city and zone ids, navigates to it and reports a tracking event.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.wellaria.zenverex.common.customview.FlowLayoutManager
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.main.adapter.ReturnCarPathRequireAdapter
import com.wellaria.zenverex.eclient.main.mvvm.entity.ReturnCarPathBean

import app.util2.HomeSensorsTracker
import resources.LayoutRes2
import app.resources4.ViewIds

class ReturnCarPathItemView constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every view field is assigned only in initView, which only the data constructor calls, so
     * reading any of them on a view built through the attribute constructors throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startName: TextView
    lateinit var endName: TextView
    lateinit var vehicleName: TextView
    lateinit var referencePrice: TextView
    lateinit var referencePriceUnit: TextView
    lateinit var priceModel: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var iconRight: ImageView
    lateinit var viewClick: View
    lateinit var content: ConstraintLayout

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * This is for creating the row in code: it delegates with null attrs, then fills the whole row
     * from data in one pass.
     */
    constructor(context: Context?, data: ReturnCarPathBean.Path): this(context, null) {
        initView(context, data)
    }

    private fun initView(context: Context?, data: ReturnCarPathBean.Path){
        // The layout is inflated with this view as its root, so each findViewById below finds a
        // child of this row.
        LayoutInflater.from(context).inflate(LayoutRes2.view_order_return_vehicle_line, this)
        orientation = VERTICAL
        startName = findViewById(ViewIds.start_name)
        endName = findViewById(ViewIds.end_name)
        iconRight = findViewById(ViewIds.icon_right)
        vehicleName = findViewById(ViewIds.vehicle_name)
        content = findViewById(ViewIds.content)
        referencePrice = findViewById(ViewIds.reference_price)
        referencePriceUnit = findViewById(ViewIds.reference_price_unit)
        priceModel = findViewById(ViewIds.priceModel)
        recyclerView = findViewById(ViewIds.recyclerView)
        viewClick = findViewById(ViewIds.viewClick)
        // The suffix 市 is removed from the city name, and the zone name, or an empty string when
        // it is null, is appended directly with no separator.
        startName.text = (data.startPointCityName.replace("市","") ?: "") +
                (data.startPointZoneName ?: "")
        endName.text = (data.endPointCityName.replace("市","") ?: "") +
                (data.endPointZoneName ?: "")
        vehicleName.text = EStringUtil.subStrByLen(data.standardVehicle, 8)
        initPriceView(data)
        // The list is hidden by default and is made visible further down only when vehicleStdList
        // has entries.
        recyclerView.visibility = View.GONE
        viewClick.setOnClickListener {
            toH5(data)
        }
        // Once laid out, share the remaining row width between the start and end names
        EHandlerUtil.postDelayed({
            // Widths are zero before layout, and the 200 ms delay lets them be measured first. If
            // everything is still zero, the 52 dp margin makes the result negative and the names
            // keep their limits. For example, with content 700, icon 40, vehicle 120, price 100,
            // model 80 and 52 dp = 156 px, each name gets (700-40-120-100-80-156)/2 = 102 px.
            val maxWith = (content.width - iconRight.width - vehicleName.width
                    - referencePrice.width - priceModel.width -
                            EDisplayUtil.dp2px(context, 52f)) / 2
            if(maxWith > 0) {
                startName.maxWidth = maxWith
                endName.maxWidth = maxWith
            }
        }, 200)

        if(data.vehicleStdList.isNullOrEmpty()){
        } else {
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = FlowLayoutManager(10, 10, null)
            // The !! holds because this branch runs only when vehicleStdList is neither null nor
            // empty.
            val adapter = ReturnCarPathRequireAdapter(data.vehicleStdList!!)
            recyclerView.adapter = adapter
        }
    }

    private fun toH5(data: ReturnCarPathBean.Path) {
        // The query carries the use date plus a city,zone id pair for the start and another for
        // the end.
        val url = ESharedUtil.getMeta().h5_list.returnCarPath + "?date=" + data.useCarDate + "&start=" + data.startPointCityId +
                "," + data.startPointZoneId + "&end=" + data.endPointCityId + "," + data.endPointZoneId
        ESkipUtil.navigation(context, 1, url)

        // The tracking event is reported after the navigation call, on every tap.
        HomeSensorsTracker.reportReturnCarClick("线路更多")
    }

    private fun initPriceView(data: ReturnCarPathBean.Path) {
        // Type 1 shows referencePrice as a fixed total. Type 2 shows a starting rate, using
        // per-cubic when it is positive, otherwise per-ton, and blanks all three texts when
        // neither is positive. Any other chargeType leaves these views as inflated.
        if (data.chargeType == 1) {
            priceModel.text = "一口价"
            referencePrice.text = EConverterUtil.fen2Yuan(data.referencePrice)
            referencePriceUnit.text = "元"
        } else if (data.chargeType == 2) {
            priceModel.text = "低至"
            if (data.pricePerCubic > 0L) {
                referencePrice.text = EConverterUtil.fen2Yuan(data.pricePerCubic)
                referencePriceUnit.text = "元/方"
            } else if (data.pricePerTon > 0) {
                referencePrice.text = EConverterUtil.fen2Yuan(data.pricePerTon)
                referencePriceUnit.text = "元/吨"
            } else {
                priceModel.text = ""
                referencePrice.text = ""
                referencePriceUnit.text = ""
            }
        }
    }
}
