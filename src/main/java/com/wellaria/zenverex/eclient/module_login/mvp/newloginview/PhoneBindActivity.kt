/*
 * Lets the user enter a phone number, checks it and asks the presenter for its third-party bind
 * status. Text changes drive the clear icon and the button's enabled state, and a click validates
 * again before calling queryThirdBind. bindStatusResult then picks the path: status 1 opens a
 * bottom sheet offering SMS login or another number, and status 0 requests a bind SMS code, after
 * which onSmsWxCodeSuccess routes to the code input page. These callbacks share the lazily found
 * views and the two dialog fields.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview

import app.login.view.PhoneBindTipBinding

import app.res.LoginLayoutRes
import app.res.ResourceIds
import app.res.StringIds

import app.bottomsheet.TitledBottomSheet

import com.jakewharton.rxbinding2.widget.RxTextView

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.listener.NoDoubleClickListener
import com.wellaria.zenverex.common.mvp.ViewNavigator
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_login.constants.WxBindStatus
import com.wellaria.zenverex.eclient.module_login.di.component.PhoneBindComponentFactory
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PhoneBindPresenter
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity

import hll.design.HllDesignButton

@Route(path = "/login/PhoneBindActivity")
class PhoneBindActivity : LoginModuleBaseActivity<PhoneBindPresenter>(), PhoneBindContract.View {

    /**
     * Each showBindInfoDialog call replaces this with a new inflation.
     */
    private var dialogBinding: PhoneBindTipBinding? = null
    /**
     * The lazy views are found on first use, so they must not be read before the layout is in
     * place, or findViewById returns null into a non-null type.
     */
    private val etPhoneNo : EditText by lazy {
        findViewById(ResourceIds.et_phone)
    }
    private val btnBinding : HllDesignButton by lazy {
        findViewById(ResourceIds.btn_binding)
    }
    private val ivClear: ImageView by lazy {
        findViewById(ResourceIds.iv_clear)
    }
    /**
     * Holds the latest sheet so that its button listeners can dismiss it.
     */
    private var bindInfoDialog: TitledBottomSheet? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        PhoneBindComponentFactory
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return LoginLayoutRes.login_activity_phone_bind
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        setUpTitle("")

        KeyboardUtils.open(etPhoneNo, 100L)

        // RxBinding emits the current text on subscribe, so the icon and button state are set once
        // at start and again on every edit; empty text hides the clear icon.
        RxTextView.textChanges(etPhoneNo).subscribe {
            ivClear.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
            btnBinding.isEnabled = isValidMobilePhoneNum(etPhoneNo.text.toString())
        }

        ivClear.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                etPhoneNo.setText("")
                // After setText("") the text is empty, so this hides the icon, as the text watcher
                // also does.
                if (etPhoneNo.text.toString().isEmpty()) {
                    ivClear.visibility = View.INVISIBLE
                }
            }
        })

        btnBinding.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The click check uses EStringUtil.isPhoneNum, not the matchPhone test that
                // enabled the button, so an enabled button can still stop here with a toast.
                if (!EStringUtil.isPhoneNum(etPhoneNo.text.toString())) {
                    HllToast.showAlertToast(getString(StringIds.login_please_input_correct_phone_number))
                    return
                }

                // 调用第三方账号绑定信息查询
                mPresenter?.queryThirdBind(etPhoneNo?.text.toString())
            }
        })
    }

    /**
     * Decides only whether the button is enabled; the click handler validates again on its own.
     */
    fun isValidMobilePhoneNum(phoneStr: String): Boolean {
        return ENeedAbandonedUtil.matchPhone(phoneStr, 1)
    }

    /**
     * Inflates a new layout on each call; texts and button listeners are set only when isBind is
     * true, otherwise the sheet shows the layout as inflated.
     */
    private fun showBindInfoDialog(isBind: Boolean) {
        val inflater = LayoutInflater.from(this)
        dialogBinding = PhoneBindTipBinding.inflate(inflater, null, false)

        dialogBinding?.let {
            if (isBind) {
                it.tvStatusTitle.text =
                    ENeedAbandonedUtil.formatPhoneNo(etPhoneNo?.text.toString())
                it.tvStatusDesc.text =
                    ResUtil.getString(StringIds.login_phone_bind_other_wx)
                it.btUsePhone.text =
                    ResUtil.getString(StringIds.login_use_phone_to_login)
                it.btBindOther.text =
                    ResUtil.getString(StringIds.login_bind_other_phone)
                // Dismisses the sheet first, then opens SMS login prefilled with the entered
                // number.
                it.btUsePhone.setOnClickListener {
                    bindInfoDialog?.dismiss()
                    LoginNavigation.jumpPhoneSmsLoginActivity(this.etPhoneNo.text.toString())
                }
                // Returns focus to the input so another number can be typed.
                it.btBindOther.setOnClickListener {
                    etPhoneNo?.requestFocus()
                    bindInfoDialog?.dismiss()
                }
            }
            bindInfoDialog = TitledBottomSheet.createBuilder(this)
                .setTitle(" ")
                .setBodyView(it.rootLayout)
                .build()
            bindInfoDialog?.show2()
        }
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
        ViewNavigator.startActivity(this, intent)
    }

    override fun killMyself() {
        ViewNavigator.killMyself(this)
    }

    /**
     * retCode is ignored here, and an empty msg produces no toast.
     */
    override fun showRequestError(retCode: Int, msg: String) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        HllToast.showAlertToast(msg)
    }

    /**
     * Shows both the navigator's loading state and the base dialog; hideLoading undoes both in the
     * same order.
     */
    override fun showLoading() {
        ViewNavigator.showLoading(this)
        showLoadingDialog()
    }

    override fun hideLoading() {
        ViewNavigator.hideLoading(this)
        hideLoadingDialog()
    }

    /**
     * Only the two WxBindStatus values act; any other value does nothing.
     */
    override fun bindStatusResult(isBind: Int) {
        when (isBind) {
            WxBindStatus.STATUS_BIND -> {
                // 已经绑定的进入
                showBindInfoDialog(true)
            }
            // The number is read from the field again at callback time, not taken from the earlier
            // query.
            WxBindStatus.STATUS_UNBIND -> {
                // 未绑定的先用户到微信绑定验证码页面，然完成绑定
                mPresenter?.requestWxBindSmsCode(etPhoneNo?.text.toString(), 8)
            }
        }
    }

    override fun onSmsWxCodeSuccess() {
        // Sends the current input with "PhoneBindPage" as the source page and true as
        // isAgreementPhone.
        LoginNavigation.jumpSmsCodeInputActivity("PhoneBindPage", this.etPhoneNo.text.toString(), true)
    }

}
