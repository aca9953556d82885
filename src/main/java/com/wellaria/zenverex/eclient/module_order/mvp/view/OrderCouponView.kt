/*
 * Shows a purchasable coupon package on the order screen as a custom ConstraintLayout. The
 * constructor inflates the layout and binds every child view once. It also hides the purchase
 * layer and attaches a horizontal list to a coupon adapter. setData then fills the price, validity
 * and sale texts from one OrderCouponPackage, passes its coupon list to the adapter, and sets a
 * click handler that reuses a single popup. The lateinit view fields can be used only after the
 * constructor has run initView.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.timer.PriceFormatter
import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.eclient.module_order.adapter.OrderCouponAdapter
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage
import com.wellaria.zenverex.eclient.module_order.customview.OrderCouponPop
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmOverloads

class OrderCouponView : ConstraintLayout {

    lateinit var layer_recharge: Layer
    lateinit var tv_coupon: TextView
    lateinit var iv_coupon: ImageView
    lateinit var icon_recharge_tv: TextView
    lateinit var click_coupon: View
    lateinit var layer_buy_coupon: Layer
    lateinit var tv_buy_coupon: TextView
    lateinit var tv_buy_coupon_price: TextView
    lateinit var tv_buy_coupon_price_symbol: TextView
    lateinit var tv_buy_coupon_sub: TextView
    lateinit var tv_buy_coupon_btn: TextView
    lateinit var rv_coupon: RecyclerView

    /**
     * Stays uninitialized until the first click on the price symbol after setData, so it is
     * checked with isInitialized before use.
     */
    lateinit var orderCouponPop: OrderCouponPop
    lateinit var orderCouponAdapter: OrderCouponAdapter

    /**
     * JvmOverloads also generates a two-argument constructor, which lets the view be inflated from
     * XML with a default style attribute of zero.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(4808599);
        initView()
        AppMethodBeat.o(4808599);
    }

    private fun initView() {
        AppMethodBeat.i(441924486);
        LayoutInflater.from(context)
            .inflate(LayoutIds.view_order_coupon, this, true)
        tv_coupon = findViewById(ViewIds.tv_coupon)
        iv_coupon = findViewById(ViewIds.iv_coupon)
        icon_recharge_tv = findViewById(ViewIds.icon_recharge_tv)
        click_coupon = findViewById(ViewIds.click_coupon)
        layer_recharge = findViewById(ViewIds.layer_recharge)
        layer_buy_coupon = findViewById(ViewIds.layer_buy_coupon)
        tv_buy_coupon = findViewById(ViewIds.tv_buy_coupon)
        tv_buy_coupon_price = findViewById(ViewIds.tv_buy_coupon_price)
        // The font from assets is loaded first, and then the BOLD style is applied on top of that
        // loaded typeface.
        tv_buy_coupon_price.typeface = Typeface.createFromAsset(
            context.applicationContext.assets,
            "AlibabaPuHuiTi-2-85-Bold.ttf"
        )
        tv_buy_coupon_price.setTypeface(
            tv_buy_coupon_price.typeface,
            Typeface.BOLD
        )
        tv_buy_coupon_price_symbol = findViewById(ViewIds.tv_buy_coupon_price_symbol)
        tv_buy_coupon_sub = findViewById(ViewIds.tv_buy_coupon_sub)
        tv_buy_coupon_btn = findViewById(ViewIds.tv_buy_coupon_btn)
        rv_coupon = findViewById(ViewIds.rv_coupon)


        // Coupons scroll horizontally, and reverseLayout false keeps the first item at the start.
        rv_coupon.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Stays hidden until setData supplies a package.
        layer_buy_coupon.visibility = View.GONE
        orderCouponAdapter = OrderCouponAdapter()
        rv_coupon.adapter = orderCouponAdapter
        AppMethodBeat.o(441924486);
    }

    fun setData(orderCoupon: OrderCouponPackage) {
        AppMethodBeat.i(1484317230);
        layer_buy_coupon.visibility = View.GONE
        layer_buy_coupon.visibility = View.VISIBLE
        // The package's maximum discount goes through PriceFormatter and is shown as the large
        // headline price.
        tv_buy_coupon_price.text = PriceFormatter.format(orderCoupon.orderMaxDiscountFen).toString()
        // Builds the validity line from validityDays, so a value of 30 puts 30 into the text.
        tv_buy_coupon_sub.text = "购买后" + orderCoupon.validityDays + "天有效"
        // The sale price is formatted the same way and becomes the button label.
        tv_buy_coupon_btn.text = PriceFormatter.format(orderCoupon.salePrice).toString() + "元购买"
        orderCouponAdapter.setNewData(orderCoupon.couponPackageList)
        tv_buy_coupon_price_symbol.setOnClickListener {
            ArgusHookContractOwner.hookViewOnClickLambda(it)
            // The popup is created lazily on the first click
            if (!::orderCouponPop.isInitialized) {
                // The popup is built with the package captured when this listener was set, and the
                // setData call below refreshes it on every click, the first one included.
                orderCouponPop =
                    OrderCouponPop(context, orderCoupon)
            }
            orderCouponPop.setData(orderCoupon)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(1484317230);
    }
}
