/*
 * Binds one coupon package per list row: its count, its face value and a usage line. A
 * discountType of 1 shows a fixed amount converted from fen, with the currency symbol visible. Any
 * other type shows discountRate divided by 10 as a rate, with the discount suffix visible instead.
 * The usage line states the spending threshold when reachFen is positive, and otherwise a plain
 * label chosen by the same discountType.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds
import app.timer.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage

class OrderCouponAdapter(layoutResId: Int = LayoutIds.item_order_coupon) :
    BaseQuickAdapter<OrderCouponPackage.CouponPackage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: OrderCouponPackage.CouponPackage?) {
        helper.setText(ViewIds.tv_coupon_num, "${item?.count}张")
        if (item?.discountType == 1) {
            helper.setText(
                ViewIds.tv_coupon_price,
                item?.discountAmount?.let { PriceFormatter.fen2YuanLong(it.toLong()) }.toString()
            )
            helper.setVisible(ViewIds.tv_coupon_price_symbol, true);
            helper.setGone(ViewIds.tv_coupon_price_discount, false);
        } else {
            helper.setText(
                ViewIds.tv_coupon_price,
                item?.discountRate?.let { PriceFormatter.formatRate(it / 10) }.toString()
            )
            helper.setGone(ViewIds.tv_coupon_price_symbol, false);
            helper.setVisible(ViewIds.tv_coupon_price_discount, true);
        }

        // A threshold of 10000 fen is shown as 100 yuan inside the "满…可用" text. A zero or negative
        // threshold falls back to the type label below.
        if (item!!.reachFen > 0L) {
            helper.setText(
                ViewIds.tv_coupon_price_sec,
                "满${PriceFormatter.fen2YuanLong(item.reachFen)}可用"
            )
        } else {
            helper.setText(
                ViewIds.tv_coupon_price_sec, if (item.discountType == 1) {
                    "立减券"
                } else {
                    "立减折扣券"
                }
            )
        }

    }

}
