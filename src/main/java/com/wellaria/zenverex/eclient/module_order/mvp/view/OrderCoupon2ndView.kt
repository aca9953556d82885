/*
 * Shows a coupon block whose coupon groups scroll sideways in a horizontal list. Building the view
 * inflates its layout into itself, binds the child views and attaches a fresh adapter to the list.
 * Callers then pass coupon packages to setData, which hands them to that adapter and shows or
 * hides the list.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.eclient.module_order.adapter.OrderCouponGroupAdapter
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage

class OrderCoupon2ndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var tv_coupon: TextView
    lateinit var iv_coupon: ImageView
    lateinit var icon_recharge_tv: TextView
    lateinit var click_coupon: View
    lateinit var layer_recharge: Layer
    lateinit var rv_coupon: RecyclerView

    lateinit var orderCouponGroupAdapter: OrderCouponGroupAdapter


    lateinit var layer_buy_coupon: Layer
    lateinit var tv_buy_coupon: TextView
    lateinit var tv_buy_coupon_sub: TextView
    lateinit var tv_buy_coupon_price_symbol: TextView
    lateinit var tv_buy_coupon_price: TextView
    lateinit var tv_buy_coupon_btn: TextView
    /**
     * Runs initView during construction, so the lateinit views it assigns are set before any
     * caller can reach setData.
     */
    init {
        initView()
    }

    private fun initView() {
        // Passing attachToRoot as true makes the inflated views children of this ConstraintLayout.
        // The findViewById calls on this view rely on that.
        LayoutInflater.from(context).inflate(LayoutRes2.view_order_coupon2nd, this, true)
        tv_coupon = findViewById(ViewIds.tv_coupon)
        iv_coupon = findViewById(ViewIds.iv_coupon)
        icon_recharge_tv = findViewById(ViewIds.icon_recharge_tv)
        click_coupon = findViewById(ViewIds.click_coupon)
        layer_recharge = findViewById(ViewIds.layer_recharge)
        // The field is bound to the rv_coupon_group id, not to an id named after the field.
        rv_coupon = findViewById(ViewIds.rv_coupon_group)
        // The list is not reversed, so groups run left to right in adapter order.
        rv_coupon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        orderCouponGroupAdapter = OrderCouponGroupAdapter()
        rv_coupon.adapter = orderCouponGroupAdapter
    }

    /**
     * Only null hides the list. An empty list keeps it visible with no items, and the same adapter
     * instance is reused on every call.
     */
    fun setData(orderCouponPackages: List<OrderCouponPackage>?) {
        if (orderCouponPackages != null) {
            rv_coupon.setVisible(true)
            orderCouponGroupAdapter.setNewData(orderCouponPackages)
        } else {
            rv_coupon.setVisible(false)
            orderCouponGroupAdapter.setNewData(null)
        }
    }


}
