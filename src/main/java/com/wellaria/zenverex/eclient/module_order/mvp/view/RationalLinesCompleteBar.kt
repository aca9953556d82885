/*
 * Shows the completed-order texts from an order's completed-order text config, copied as they are
 * into three labels. The two-argument constructor inflates the layout and sends a tap on the root
 * to ESkipUtil.jumpRationalLines. setData never changes visibility.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.utils.ESkipUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/*
 @Description :已完成订单
 */
class RationalLinesCompleteBar : LinearLayout {

    //此构造不加载布局
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /*
     *Describe: 初始化view
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(LayoutRes2.view_rational_complete_bar, this, true)
        findViewById<ConstraintLayout>(ViewIds.cl_root).setOnClickListener {
            ESkipUtil.jumpRationalLines(context)
        }
    }


    /*
     *Describe: 设置数据
     */
    fun setData(orderDetailInfo: OrderDetailInfo?) {
        // A null anywhere along the chain, from the order to the text config, clears the label
        // instead of failing. The same holds for the two labels below.
        findViewById<TextView>(ViewIds.pk_txt).text =
            orderDetailInfo?.superiorPathConfig?.completedOrderTextConfig?.pk_persons
        findViewById<TextView>(ViewIds.quick_txt).text =
            orderDetailInfo?.superiorPathConfig?.completedOrderTextConfig?.pickup_times
        findViewById<TextView>(ViewIds.driver_txt).text =
            orderDetailInfo?.superiorPathConfig?.completedOrderTextConfig?.top_drivers

    }
}
