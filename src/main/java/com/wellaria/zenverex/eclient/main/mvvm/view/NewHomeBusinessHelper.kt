/*
 * Builds a horizontally scrolling row of business entries and opens each entry's target when it is
 * tapped. initView inflates the root view, and setBusinessData must run after it because it looks
 * up the RecyclerView inside that root. Each setBusinessData call puts a fixed entry first, adds
 * the configured services after it, and attaches a new adapter over mData. The adapter highlights
 * the item at position 0, sends bizType 3 items to a web view that carries the token and device
 * id, and sends all other items through the navigator by jumpType.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view

import app.core.client.common.util.Navigator
import app.core.client.common.util.UrlUtils
import app.core.client.common.base.BaseHelper
import app.core.client.module.main.track.Tracker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.common.entity.HomeConfigBean
import com.wellaria.zenverex.eclient.main.R
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper

/**
 * @desc 新版首页业务区域
 */
class NewHomeBusinessHelper(
    context: Context,
    viewModel: New2ndHomeFragmentViewModel?
) : BaseHelper(context) {
    /**
     * Null until setBusinessData first runs; each call replaces it with a new adapter.
     */
    var mAdapter: NewHomeBusinessAdapter? = null
    val mViewModel: New2ndHomeFragmentViewModel? = viewModel
    /**
     * Cleared and refilled on each setBusinessData call, then handed to the newly created adapter.
     */
    private val mData: ArrayList<HomeConfigBean.PublicService> = ArrayList()

    /**
     * 业务List适配器
     */
    class NewHomeBusinessAdapter(data: ArrayList<HomeConfigBean.PublicService>?) :
        BaseQuickAdapter<HomeConfigBean.PublicService, BaseViewHolder>(
            R.layout.item_list_home_business, data
        ) {
        // Position 0 gets dark text on a rounded white background and every other position gets
        // white text on a transparent background, so the first entry stands out.
        override fun convert(
            helper: BaseViewHolder,
            item: HomeConfigBean.PublicService
        ) {
            helper.setText(R.id.tv_content, item.subjectInfo)
            helper.setTextColor(
                R.id.tv_content,
                if (helper.layoutPosition == 0) Color.parseColor("#2046B7") else Color.parseColor("#ffffff")
            )
            helper.setBackgroundRes(
                R.id.tv_content,
                if (helper.layoutPosition == 0) R.drawable.shape_rounded_white_nostroke_16dp else R.drawable.transparent
            )

            // bizType 为 3 时跳转参数与其他不一致
            helper.getView<View>(R.id.tv_content).setOnClickListener {
                // This branch builds a Bundle with the wrapped URL (common params appended first),
                // the stored "TOKEN" value and the device id, then opens a web view instead of
                // using the generic navigator.
                if (item.bizType == 3) {
                    val params = Bundle()
                    params.putString(
                        "url",
                        UrlUtils.wrapUrl(
                            mContext,
                            UrlUtils.appendCommonParams(mContext, item.jumpUrl)
                        )
                    )
                    params.putString("token", DataHelper.getStringSF(mContext, "TOKEN", ""))
                    params.putString("deviceid", UrlUtils.deviceId(mContext))
                    Navigator.openWebView(mContext, params)
                } else {
                    Navigator.navigate(mContext, item.jumpType, item.jumpUrl)
                }
                // Tracking runs after either branch, keyed by the entry's subjectInfo.
                Tracker.track(item.subjectInfo)
            }
        }

    }

    override fun initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_home_business, null)
    }

    /**
     * For example, a bean with two businessModule entries gives three items with the fixed entry
     * at index 0; a null bean or a null businessModule gives only the fixed entry.
     */
    fun setBusinessData(homeConfigBean: HomeConfigBean?) {
        val data = arrayListOf<HomeConfigBean.PublicService>().apply {
            add(0, HomeConfigBean.PublicService(0, "货运下单", "货运下单"))
            homeConfigBean?.businessModule?.forEach {
                add(it)
            }
        }
        mData.clear()
        mData.addAll(data)
        // The layout manager and adapter are set again on every call, so repeated calls rebuild
        // the list rather than append to it.
        val itemView = mRootView.findViewById<RecyclerView>(R.id.rv_home_business)

        itemView.visibility = View.VISIBLE
        itemView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = NewHomeBusinessAdapter(mData)
        itemView.adapter = mAdapter
    }

}
