/*
 * Drives one section of an order confirmation screen that has two modes sharing superiorLayout.
 * initServiceData hides the title, shows the service button and fills the RecyclerView.
 * initSuperiorData shows the title, hides the button and adds one RationalItemView per path to
 * superiorContainer. Whichever of the two runs last decides the visibility of the title and
 * button. initView must run first, because it binds mBind and attaches listeners that open the
 * rational line page.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import app.core.client.common.util.Navigator
import app.core.client.common.base.BaseHelper
import app.core.client.module.order.view.list.adapter.RationalServiceAdapter
import app.core.client.module.order.databinding.ViewOrderHomeRationalBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.wellaria.zenverex.eclient.module_order.R
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RationalItemView
import com.wellaria.zenverex.common.log.HllLog

class OrderConfirm2ndRationalLineHelper(context: Context?, mPrenter: OrderConfirm2ndPresenter) : BaseHelper(context) {
    lateinit var mBind: ViewOrderHomeRationalBinding;

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_order_home_rational, null)
        mBind = ViewOrderHomeRationalBinding.bind(mRootView)
        // Listeners need mBind, so they are attached only after binding.
        initListener();
    }

    private fun initListener() {
        mBind.lineTip.setOnClickListener {
            Navigator.openRationalLinePage(mContext);
        }
        mBind.serviceButton.setOnClickListener {
            Navigator.openRationalLinePage(mContext);
        }
    }

    fun hideSuperior() {
        mBind.superiorLayout.visibility = View.GONE
    }

    fun initServiceData(data: List<String>?) {
        HllLog.i("OrderHomeRationalLineHelper", "initSeiviceData")
        // A null list hides the whole section; an empty list still shows it, with the service
        // button visible.
        data ?: let {
            mBind.superiorLayout.visibility = View.GONE;
            return
        };
        mBind.superiorLayout.visibility = View.VISIBLE
        mBind.superiorTitle.visibility = View.GONE;
        mBind.serviceButton.visibility = View.VISIBLE;
        mBind.recyclerView.run {
            adapter = RationalServiceAdapter(mContext, data);
        }
    }

    fun initSuperiorData(resultList: List<SuperiorData.SuperiorPathData>?) {
        HllLog.i("OrderHomeRationalLineHelper", "initSuperiorData")
        // Clearing happens before the null check, so old path views are removed even when the
        // section ends up hidden, and repeated calls never stack duplicates.
        mBind.superiorContainer.removeAllViews();
        resultList ?: let {
            mBind.superiorLayout.visibility = View.GONE
            return
        };
        // An empty list hides the section, just as null does.
        if (resultList.isEmpty()) {
            mBind.superiorLayout.visibility = View.GONE
        } else {
            mBind.superiorLayout.visibility = View.VISIBLE
            mBind.superiorTitle.visibility = View.VISIBLE;
            mBind.serviceButton.visibility = View.GONE;
            // Each path becomes its own child view, so three paths give three RationalItemViews,
            // in list order.
            for (data in resultList) {
                RationalItemView(mContext, data).apply {
                    mBind.superiorContainer.addView(this);
                }
            }
        }
    }
}
