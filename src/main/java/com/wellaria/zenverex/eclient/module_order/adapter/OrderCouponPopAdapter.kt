/*
 * Binds one coupon package in the coupon popup list with more detail than the strip rows: face
 * value, a type caption, count, threshold text, and the vehicle, city and time-period strings.
 * Type 1 packages show an amount with the currency symbol and get the caption 满减券 or 立减券. Any
 * other type shows the rate divided by 10 and gets the caption 满减券 or 立减折扣券. Whether reachFen is
 * positive decides which caption applies and whether the threshold line and the bracketed note
 * appear.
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
class OrderCouponPopAdapter(layoutResId: Int = LayoutRes2.item_order_coupon_pop) :
    BaseQuickAdapter<OrderCouponPackage.CouponPackage, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: OrderCouponPackage.CouponPackage?) {
        //满300.00可用
        //满减
        if (item?.discountType == 1) {
            helper.setText(
                ViewIds.tv_coupon_price,
                item?.let { EConverterUtil.fenLong2Yuan(item.discountAmount) }.toString()
            )
            helper.setText(
                ViewIds.tv_coupon_type,
                (if ((item?.reachFen!!) > 0)
                    "${
                        item.let {
                            EConverterUtil.fenLong2Yuan(
                                item.discountAmount
                            )
                        }
                    }元 满减券"
                else
                    "${
                        item.let {
                            EConverterUtil.fenLong2Yuan(
                                item.discountAmount
                            )
                        }
                    }元 立减券")
            )
            helper.setVisible(ViewIds.tv_coupon_price_symbol, true)
            helper.setGone(ViewIds.tv_coupon_price_discount, false)
        } else { //折扣
            helper.setText(
                ViewIds.tv_coupon_price,
                item?.let { EConverterUtil.doubleTrans(item.discountRate / 10) }.toString()
            )
            helper.setText(
                ViewIds.tv_coupon_type,
                (if ((item?.reachFen!!) > 0)
                    "${EConverterUtil.doubleTrans(item.discountRate / 10)}折 满减券"
                else
                    "${EConverterUtil.doubleTrans(item.discountRate / 10)}折 立减折扣券")
            )
            helper.setGone(ViewIds.tv_coupon_price_symbol, false)
            helper.setVisible(ViewIds.tv_coupon_price_discount, true)
        }
        helper.setText(ViewIds.tv_coupon_num, "${item?.count}张")
        if (item!!.reachFen > 0) {
            helper.setText(
                ViewIds.tv_coupon_price_sec,
                ("满${EConverterUtil.fenLong2Yuan(item.reachFen)}可用")
            )
            // The bracketed note is only filled here; when reachFen is 0 or less, a recycled view
            // keeps stale text, but the setGone just below hides it.
            helper.setText(
                ViewIds.tv_coupon_type_desc,
                ("(满${EConverterUtil.fenLong2Yuan(item.reachFen)}可用)")
            )
        } else {
            helper.setText(
                ViewIds.tv_coupon_price_sec,
                if (item.discountType == 1) "立减券" else "立减折扣券"
            )
        }
        helper.setGone(ViewIds.tv_coupon_type_desc, item.reachFen > 0)
        helper.setText(ViewIds.tv_vehicle_content, item.orderVehiclesStr);
        helper.setText(ViewIds.tv_city_content, item.availableCityStr);
        helper.setText(ViewIds.tv_use_time_content, item.timePeriodsStr);
    }
}
