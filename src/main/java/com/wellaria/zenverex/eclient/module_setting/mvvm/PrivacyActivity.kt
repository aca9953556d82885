/*
 * Shows a single switch for marketing phone notices. initData asks the view model to fetch the
 * current agreement status, and initViewObservable puts each emitted status on the switch and
 * reports an exposure event. A change listener is attached only after the first emission and a
 * further one-second delay. That listener sends the new status through the view model and reports
 * a click event. The other overrides hand the layout, binding variable, view-model class and
 * shared factory to the base activity.
 */
package com.wellaria.zenverex.eclient.module_setting.mvvm

import app.privacy.binding.PrivacySettingBinding
import app.resource3.BindingBr
import app.resource3.ColorIds
import app.resource3.LayoutIds

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.module_setting.mvvm.viewmodel.PrivacyViewModel

import java.util.HashMap

@Route(path = "/mine/PrivacyActivity1")
class PrivacyActivity :
    BaseMvvmActivity<PrivacySettingBinding, PrivacyViewModel>() {
    /**
     * Set only inside the delayed block, so it becomes true about one second after the first
     * emission.
     */
    var isInitPage = false
    /**
     * toolBar title
     */
    override fun getTootBarTitle(): String? {
        // As a side effect, the status bar colour is set whenever the base class asks for the
        // title, and the title itself stays empty.
        setWindowStatusBarColor(this, ColorIds.color_F5F7FA)
        return ""
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBindVariableId(): Int {
        return BindingBr.viewModel
    }

    override fun onBindViewModel(): Class<PrivacyViewModel> {
        return PrivacyViewModel::class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)!!
    }

    override fun onBindLayout(): Int {
        return LayoutIds.activity_privacy
    }

    override fun initData() {
        mViewModel.getPhoneNoticeAmBeanSingleLiveEvent2()
    }

    override fun initViewObservable() {
        mBinding!!.backIcon.setOnClickListener { finish() }
        mViewModel.phoneNoticeAmBeanSingleLiveEvent.observe(
            this,
            Observer { phoneNoticeAmBean ->
                mBinding!!.privacySwitch.isChecked =
                    if (phoneNoticeAmBean != null && phoneNoticeAmBean.phone_notice_agreement_status == 1) true else false
                // Status 1 counts as on. Any other value, or a null bean, leaves the switch off
                // and reports the off label.
                val dataMap: MutableMap<String, Any> = HashMap()
                dataMap["page_name"] = "隐私设置"
                dataMap["switch_name"] = "营销电话通知开关"
                dataMap["switch_status"] =
                    if (phoneNoticeAmBean != null && phoneNoticeAmBean.phone_notice_agreement_status == 1) "开" else "关"
                ESensorsDataUtil.reportSensorsData("ep_personalized_recommendation_set_expo", dataMap)
                if (!isInitPage) {
                    // attach the switch listener only after the initial state has been applied
                    EHandlerUtil.postDelayed({
                        // A checked switch is sent to phoneAgreementEdit as status 1 and an
                        // unchecked one as 2.
                        mBinding!!.privacySwitch.setOnCheckedChangeListener { compoundButton, b ->
                            mViewModel.phoneAgreementEdit(if (b) 1 else 2)
                            val dataMap: MutableMap<String, Any?> = HashMap()
                            dataMap["page_name"] = "隐私设置"
                            dataMap["switch_name"] = "营销电话通知开关"
                            dataMap["switch_status"] = if (b) "开" else "关"
                            ESensorsDataUtil.reportSensorsData("ep_personalized_recommendation_set_click", dataMap)
                        }
                        isInitPage = true
                    }, 1000L)
                }
            })
    }

    override fun setTitleView() {}
}
