/*
 * Binds one coupon package into a compact row of the order coupon strip: a count badge, a face
 * value and a threshold line. Packages with discountType 1 show an amount with the currency
 * symbol, and every other type shows a rate with the discount marker. The threshold line reads
 * 满X可用 when reachFen is positive; otherwise it shows a label that again depends on discountType.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.LayoutRes2
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage

/**
 *    desc   : 优惠券
 */
class OrderCouponAdapter2(layoutResId: Int = LayoutRes2.item_order_coupon) :
    BaseQuickAdapter<OrderCouponPackage.CouponPackage, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: OrderCouponPackage.CouponPackage) {
        //满300.00可用
        //满减
        helper.setText(ViewIds.tv_coupon_num, "x" + item.count)
        // Both branches toggle the symbol and the discount marker because rows are recycled and
        // would otherwise keep the other branch's visibility.
        if (item.discountType == 1) {
            helper.setText(
                ViewIds.tv_coupon_price,
                EConverterUtil.fenLong2Yuan(item.discountAmount)
            )
            helper.setVisible(ViewIds.tv_coupon_price_symbol, true)
            helper.setGone(ViewIds.tv_coupon_price_discount, false)
        } else { //折扣
            helper.setText(
                ViewIds.tv_coupon_price,
                EConverterUtil.doubleTrans(item.discountRate / 10)
            )
            helper.setGone(ViewIds.tv_coupon_price_symbol, false)
            helper.setVisible(ViewIds.tv_coupon_price_discount, true)
        }
        if (item.reachFen > 0) {
            helper.setText(
                ViewIds.tv_coupon_price_sec,
                ("满${EConverterUtil.fenLong2Yuan(item.reachFen)}可用")
            )
        } else {
            helper.setText(
                ViewIds.tv_coupon_price_sec,
                if (item.discountType == 1) "立减券" else "立减折扣券"
            )
        }
    }
}
