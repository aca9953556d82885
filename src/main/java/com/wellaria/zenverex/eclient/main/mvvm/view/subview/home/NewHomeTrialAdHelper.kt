/*
 * Fills a trial promotion card from the default key-value store and sends taps to an H5 page.
 * initView inflates mRootView, and setData looks up every view through it, so it depends on
 * initView having run first. setData shows the card and picks its copy from the stored trial
 * validity. It then sets the secondary text and attaches a click handler that navigates and
 * reports the click.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel

import app.util2.HomeSensorsTracker
import resources.LayoutRes2
import app.resources4.StringResourceIds
import app.resources4.ViewIds

/**
 * 描述 首页试用广告位
 */
class NewHomeTrialAdHelper(context: Context, viewModel: New2ndHomeFragmentViewModel?) :
    ViewHelper(context) {
    val mViewModel = viewModel
    override fun initView() {
        mRootView =
            LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_trial_ad, null)
    }
    fun setData() {
        mRootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.trialRoot).visibility = View.VISIBLE
        val tvEpVersion = mRootView.findViewById<android.widget.TextView>(ViewIds.tvEpVersion)
        val tvEpVersionSub = mRootView.findViewById<android.widget.TextView>(ViewIds.tvEpVersionSub)
        // When the key is missing, the default of 1 is used.
        val kvTrialExpireDate =
            KVManager.getDefaultKV().get("app_brand_trial_validity", 1) as Int
        // 根据有效期判断显示哪个文案
        val trialCopywriting = if (kvTrialExpireDate <= 7) {
            // 有效期<=7天，显示升级文案
            StringResourceIds.workbench_ep_version_trial_upgrade
        } else {
            // 否则显示试用文案
            StringResourceIds.workbench_ep_version_trial
        }
        // The same stored validity is passed as the format argument of whichever string was
        // chosen.
        tvEpVersion?.text = mContext.getString(trialCopywriting, KVManager.getDefaultKV().get("app_brand_trial_validity", 1))
        // A missing key leaves the secondary line empty.
        tvEpVersionSub?.text = KVManager.getDefaultKV().get("ep_version_card_text","")
        mRootView.findViewById<View>(ViewIds.trialRoot)?.setOnClickListener {
            // The customer type is read at click time, so a change stored after setData still
            // affects the link.
            val kvCustomerType: Int =
                KVManager.getDefaultKV().get("app_customer_type", 0) as Int
            // Customer type 1 sends type=7 and any other value, including the default 0, sends
            // type=2.
            ESkipUtil.navigation(
                mContext,
                1,
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                    mContext,
                    "${ESharedUtil.getMeta().h5_list.brand_trial_introduce}?type=${if (kvCustomerType == 1) "7" else "2"}"
                )
            )

            // 上报埋点 - 新客/老客
            val customerTypeText = if (kvCustomerType == 1) "新客" else "老客"
            // The report runs after navigation and uses a label taken from the same kvCustomerType
            // == 1 check.
            HomeSensorsTracker.reportTrialBannerClick(customerTypeText)
        }
    }
}
