/*
 * Shows or hides a quality-and-capacity section on an order confirmation screen. initView inflates
 * the layout and binds it, and it must run before hideQuality or initServiceData because mBind is
 * lateinit. initServiceData hides the section for a null list; otherwise it shows the section and
 * sets a new QualityCapacityAdapter.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import app.core.client.common.base.BaseHelper
import app.core.client.module.order.view.list.adapter.QualityCapacityAdapter
import app.core.client.module.order.databinding.ViewOrderQualityCapacityBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.wellaria.zenverex.eclient.module_order.R
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.common.log.HllLog

class OrderConfirm2ndQualityCapacityHelper(context: Context?, mPrenter: OrderConfirm2ndPresenter) : BaseHelper(context) {
    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ViewOrderQualityCapacityBinding;

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_order_quality_capacity, null)
        mBind = ViewOrderQualityCapacityBinding.bind(mRootView)
    }

    fun hideQuality() {
        mBind.qualityLayout.visibility = View.GONE
    }

    fun initServiceData(data: List<String>?) {
        HllLog.i("OrderQualityCapacityHelper", "initServiceData")
        // Only null hides the section; an empty but non-null list still shows it, with an empty
        // adapter.
        data ?: let {
            mBind.qualityLayout.visibility = View.GONE;
            return
        };
        mBind.qualityLayout.visibility = View.VISIBLE;
        mBind.recyclerView.run {
            adapter = QualityCapacityAdapter(mContext, data);
        }
    }
}
