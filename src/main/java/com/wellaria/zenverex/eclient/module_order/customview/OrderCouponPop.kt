/*
 * Shows a coupon package in a popup that slides up from the bottom. The list and views are built
 * once in the constructor. setData stores the package, fills the list adapter, writes the summary
 * and price texts through updateView, reports an exposure event and then shows the window. Because
 * of this, the same instance can be filled and shown again with another package. Tapping the close
 * icon dismisses the popup and reports a click event. Tapping the buy button dismisses it and
 * posts the current package to EventBus subscribers of the purchase tag.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.customview.DividerItemDecoration
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_order.adapter.OrderCouponPopAdapter
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage
import org.simple.eventbus.EventBus

class OrderCouponPop(context: Context?, var orderCouponPackage: OrderCouponPackage?) :
    BasePopupWindow(context), View.OnClickListener {
    var mContext: Context? = context // 界面上下文
    lateinit var rv_coupon: RecyclerView // 列表
    lateinit var tv_buy_coupon: TextView // 按钮
    // 列表适配器
    lateinit var orderCouponPopAdapter: OrderCouponPopAdapter

    /**
     * The superclass constructor has already run here, so rv_coupon and tv_buy_coupon are assigned
     * before setData or updateView can use them.
     */
    init {
        initView()
    }

    // 初始化视图
    private fun initView() {
        // Background, bottom gravity and the height cap are applied only when a context exists;
        // the content view, list and click listeners are set up in either case.
        if (mContext != null) {
            setBackground(
                ColorDrawable(
                    mContext!!.resources.getColor(
                        ColorResources.color_BF0f1229
                    )
                )
            )
            popupGravity = Gravity.BOTTOM
            // Limits the popup to 87.2% of the screen height: a 2000 px tall screen gives (2000 *
            // 0.872).toInt() = 1744 px.
            maxHeight = (EAppUtil.getScreenHeight(context) * 0.872).toInt()
        }
        setContentView(LayoutRes2.pop_order_coupon)

        findViewById<View>(ViewIds.iv_close).setOnClickListener(this)

        rv_coupon = findViewById(ViewIds.rv_coupon)
        rv_coupon.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
        val divider = ResUtil.getDrawable(DrawableIds.shape_line_ffd9b4_0_5dp)
        rv_coupon.addItemDecoration(DividerItemDecoration(divider))

        tv_buy_coupon = findViewById(ViewIds.tv_buy_coupon)
        // Dismisses first, then posts whatever package setData last stored; only subscribers
        // registered for this tag string receive it.
        tv_buy_coupon.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                dismiss()
                EventBus.getDefault()
                    .post(
                        orderCouponPackage,
                        "action_to_order_coupon_buy"
                    )
            }

        })
    }

    /**
     * Slides down on dismiss, the reverse of the slide-up in onCreateShowAnimation.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Only the close icon is registered with this listener. The package id sent with the click
     * event comes from the last setData call.
     */
    override fun onClick(v: View?) {
        if (v?.id == ViewIds.iv_close) {
            dismiss()
            val params: MutableMap<String, Any> = HashMap()
            params["halfpage_name"] = "券包规则半页"
            params["button_name"] = "关闭按钮"
            params["coupon_package_id"] = orderCouponPackage!!.id
            ESensorsDataUtil.reportSensorsData("coupon_package_halfpage_click", params)
        }
    }

    /**
     * 设置弹窗数据
     * @param data OrderCouponPackage?
     */
    fun setData(data: OrderCouponPackage?) {
        orderCouponPackage = data
        // The adapter is created and attached on the first call only; later calls keep it and
        // replace its list through setNewData.
        if (!::orderCouponPopAdapter.isInitialized) {
            orderCouponPopAdapter = OrderCouponPopAdapter()
            rv_coupon.setAdapter(orderCouponPopAdapter)
        }
        orderCouponPopAdapter.setNewData(orderCouponPackage?.couponPackageList)
        // The texts are refreshed before showPopupWindow so the popup opens with the new values.
        // The exposure event is sent on every call, including when the window is reused.
        updateView()
        val params: MutableMap<String, Any> = HashMap()
        params["halfpage_name"] = "券包规则半页"
        params["coupon_package_id"] = orderCouponPackage!!.id
        ESensorsDataUtil.reportSensorsData("coupon_package_halfpage_expo", params)
        showPopupWindow()
    }

    fun updateView() {
        val tvCouponTotalValue: TextView = findViewById(ViewIds.tv_coupon_total_value)
        // The regex highlights each amount that ends in 元 and allows digits, dots and ASCII or
        // full-width commas after the first digit. If the converted value reads 1,200.50, the span
        // "1,200.50元" takes the highlight colour, while the day count before 天 stays plain.
        ETextUtil.changeTextColorByRegEx(
            tvCouponTotalValue,
            "券包总价值" + orderCouponPackage?.let {
                EConverterUtil.fenLong2Yuan(
                    it.totalPackageValue
                )
            } +
                    "元，有效期" + orderCouponPackage?.validityDays + "天",
            "\\d+[\\d.,，]*元",
            Color.parseColor("#FF6600"),
            1f,
            true
        )

        val tvCouponValidity: TextView = findViewById(ViewIds.tv_coupon_validity)
        tvCouponValidity.setText(
            "有效期" + orderCouponPackage?.startDate + " - " +
                    orderCouponPackage?.endDate
        )

        val tvBuyCoupon: TextView = findViewById(ViewIds.tv_buy_coupon)
        // Prints the package's sale price, passed through the same converter as the total value,
        // in front of the purchase suffix.
        tvBuyCoupon.setText("${orderCouponPackage?.let { EConverterUtil.fenLong2Yuan(it.salePrice) }}元购买")

    }


}
