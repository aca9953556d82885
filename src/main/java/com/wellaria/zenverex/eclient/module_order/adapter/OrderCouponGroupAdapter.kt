/*
 * Binds one order coupon group row: the largest discount for the order, the sale price, a tap area
 * that fills a coupon popup, and a horizontal strip of the group's packages drawn by
 * OrderCouponAdapter2. Each bind stores a new OrderCouponPop in the shared orderCouponPop field.
 * It then builds a new inner adapter and feeds it at most packageLimitNum packages.
 * getVerticalCenterStr is a standalone helper that gives a leading prefix of a joined string a
 * fixed size.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage
import com.wellaria.zenverex.eclient.module_order.customview.OrderCouponPop

class OrderCouponGroupAdapter(layoutResId: Int = LayoutRes2.item_order_coupon_group) :
    BaseQuickAdapter<OrderCouponPackage, BaseViewHolder>(layoutResId) {
    /**
     * Every convert overwrites this field, so it holds the popup made for the most recently bound
     * row.
     */
    lateinit var orderCouponPop: OrderCouponPop

    override fun convert(helper: BaseViewHolder, orderCoupon: OrderCouponPackage?) {
        if (orderCoupon != null) {
            val tvBuyCouponNum = helper.getView<TextView>(ViewIds.tv_buy_coupon_price)
            val clickCoupon = helper.getView<View>(ViewIds.clickCoupon)
            val tvBuyPrice = helper.getView<TextView>(ViewIds.tvBuyPrice)
            val rvCoupon = helper.getView<RecyclerView>(ViewIds.rv_coupon)

            tvBuyCouponNum.text =
                EConverterUtil.fenLong2Yuan(orderCoupon.orderMaxDiscountFen).toString()

            tvBuyPrice.text = EConverterUtil.fenLong2Yuan(orderCoupon.salePrice);

            orderCouponPop = OrderCouponPop(mContext, orderCoupon)

            // The listener reads the field when tapped, so it calls setData on whichever popup the
            // latest bind stored and passes this row's package.
            clickCoupon.setOnClickListener {
                orderCouponPop.setData(orderCoupon)
            }
            rvCoupon.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val orderCouponAdapter = OrderCouponAdapter2()
            rvCoupon.adapter = orderCouponAdapter
            val data: MutableList<OrderCouponPackage.CouponPackage> = ArrayList()
            val sMax = orderCoupon.packageLimitNum
            // Copies the first min(packageLimitNum, list size) packages: a limit of 3 over 5
            // packages keeps 3, a limit of 5 over 2 keeps 2, and a limit of 0 or less leaves the
            // strip empty.
            for (j in 0 until sMax) {
                if (j < orderCoupon.couponPackageList.size) {
                    val couponPackage = orderCoupon.couponPackageList[j]
                    data.add(couponPackage)
                }
            }
            orderCouponAdapter.setNewData(data)
        }
    }

    /**
     * 返回一段可居中的字符
     *
     * @return SpannableString
     */
    fun getVerticalCenterStr(special: String, normal: String): SpannableString {
        val ss = SpannableString("$special$normal")
        val sSize = 13
        // Only the special prefix is sized, at 13dp because dip is true; the normal part keeps the
        // view's own size.
        ss.setSpan(
            AbsoluteSizeSpan(sSize, true),
            0,
            special.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ss
    }
}
