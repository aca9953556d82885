/*
 * Shows the user's third-party account bindings in a list and binds or unbinds a WeChat account
 * through the presenter. Tapping a row sets isClickBind from whether the row's tv_unbind view is
 * visible, then starts WeChat authorization, either at once or after a confirmation dialog. The
 * auth code goes to the presenter's bindWechat or unBindWechat, and the presenter answers through
 * the ThirdPartyBindView callbacks, which toast, show dialogs, or re-query the list on success.
 * Unbinding can switch to SMS verification: a phone code is requested, the code-input page is
 * opened for a result, and a RESULT_OK return refreshes the list.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAccountBindComponent
import app.dialog4.BottomSheetDialog as CommonDialog
import app.dialog4.DialogOptions
import app.mvp.contract.ThirdPartyBindView
import app.privacy.binding.AccountBindManagerBinding
import app.resource3.ColorIds
import res.DimenIds
import app.resource3.StringResources
import app.resource3.ViewIds
import router.RouteNavigator
import toastlib.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.auth.WechatAuthCallback
import com.wellaria.zenverex.common.auth.WechatAuthManager
import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.mvp.ViewNavigator
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_setting.adapter.AccountBindAdapter
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AccountBindItem
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.AccountBindManagerPresenter
import android.app.Activity

@Route(path = "/mine/AccountBindManagerActivity")
class AccountBindManagerActivity : MineMoudleBaseActivity<AccountBindManagerPresenter>(),
    ThirdPartyBindView {

    /**
     * Created in initData only when the binding's list view exists; while null, setNewData calls
     * do nothing.
     */
    private var mAdapter: AccountBindAdapter? = null
    /**
     * Set in initView; initData reads it, so the list is not wired if initView has not run first.
     */
    private var bind: AccountBindManagerBinding? = null
    /**
     * Sent with the route to the code-input page and matched in onActivityResult to decide whether
     * to refresh.
     */
    private val REQUEST_CODE_INPUT_SMSCODE = 10001

    /**
     * Chooses what the shared auth callback does with the code: true calls bindWechat, false calls
     * unBindWechat. The item click listener sets it before each auth flow, and it also changes how
     * auth error -3 is handled.
     */
    private var isClickBind = false

    /**
     * Cancel (-2) only closes the dialog; confirm (-1) starts WeChat auth, and because isClickBind
     * is false here the resulting code goes to unBindWechat.
     */
    private fun showUnbindDialog() {

        CommonDialog.newBuilder(this)
            .setTitle(ResUtil.getString(StringResources.mine_unbind_wx_confirm))
            .addText(ResUtil.getString(StringResources.mine_unbind_wx_tip))
            .addOption(
                DialogOptions.Option(
                    -2,
                    ResUtil.getString(StringResources.mine_str_cancel)
                ) { _, _, _ ->

                }
            )
            .addOption(
                DialogOptions.Option(
                    -1,
                    getString(StringResources.mine_confirm_unbinding)
                ) { _, _, _ ->
                    wxLoginAction()
                }
            )
            .build()
            .show()

    }

    /**
     * Reads the phone stored under "userTel", defaulting to an empty string, and passes it with
     * the fixed value 9; does nothing if no presenter was injected.
     */
    private fun unBindBySmsCode() {
        mPresenter?.let {
            it.unBindBySmsCode(KVManager.getDefaultKV().get("userTel", ""), 9)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun wxLoginAction() {

        // Both flows use this one auth request, and the callback reads isClickBind when the reply
        // arrives, so a second tap before then changes which presenter call is made.
        WechatAuthManager.weChatAuthLogin(
            "account_login_bind_wx",
            object : WechatAuthCallback {
                override fun onAuthSuccess(code: String) {
                    Log.i(TAG, "bindManager onAuthSuccess: $code")

                    if (isClickBind) {
                        mPresenter?.let {
                            it.bindWechat(code)
                        }
                    } else {
                        mPresenter?.let {
                            it.unBindWechat(code)
                        }
                    }
                }

                override fun onAuthFail(errorCode: Int?, errorMsg: String?) {
                    Log.i(TAG, "bindManager onAuthFail: errorCode:$errorCode  errorMsg:$errorMsg")

                    // Error -3 depends on the flow: binding shows a hint toast, while unbinding
                    // falls back to the SMS route. Other errors toast only when a message is
                    // present, so a null or empty message fails silently.
                    when (errorCode) {
                        -3 -> {
                            if (isClickBind) {
                                ToastHelper.showToast(
                                    ZenverexUtils.getContext(),
                                    getString(StringResources.mine_please_login_wechat_after_bind)
                                )
                            } else {
                                unBindBySmsCode()
                            }
                        }
                        else -> {
                            if (!TextUtils.isEmpty(errorMsg)) {
                                HllToast.showAlertToast(errorMsg)
                            }
                        }
                    }
                }
            })

    }

    override fun hideLoading() {
        ViewNavigator.hideLoading(this)
        hideLoadingDialog()
    }

    /**
     * Sets up the title, background and list, then asks the presenter for all bindings; the rows
     * arrive in onThirdBindQueryAllSuccess.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setUpTitle(StringResources.mine_str_my_account)
        setBackgroundColor(ColorIds.activity_title_color)

        bind?.accountBindList?.let { v ->
            mAdapter = AccountBindAdapter()

            v.run {
                layoutManager = LinearLayoutManager(context)

                resources.getDimensionPixelSize(DimenIds.dp_10)

                addItemDecoration(object : RecyclerView.ItemDecoration() {
                })

                adapter = mAdapter
            }
        }

        // Example: a row with tv_unbind visible sets isClickBind to true and starts auth
        // immediately, leading to bindWechat; with it hidden, the flag is false and the
        // confirmation dialog comes first.
        mAdapter?.setOnItemClickListener { _, view, position ->
            val tvUnbind = view.findViewById<TextView>(ViewIds.tv_unbind)
            if (tvUnbind.visibility == View.VISIBLE) {
                isClickBind = true
                wxLoginAction()
            } else {
                isClickBind = false
                showUnbindDialog()
            }
        }

        mPresenter?.let {
            it.queryAll()
        }


    }

    /**
     * Inflates the view binding and uses its root as the content view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        bind = AccountBindManagerBinding.inflate(layoutInflater)
        setContentView(bind?.rootLayout)
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the code-input page re-queries; a cancel or another
        // request code leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INPUT_SMSCODE) {

            mPresenter?.let {
                it.queryAll()
            }

        }

    }

    /**
     * Passes the stored phone, a source-page tag and the agreement flag, and opens the code-input
     * page for a result under REQUEST_CODE_INPUT_SMSCODE.
     */
    override fun onSendSmsCodeSuccess() {

        val bundle = Bundle().apply {
            putString("phone", KVManager.getDefaultKV().get("userTel", ""))
            putString("fromPage", "AccountBindManagerPage")
            putBoolean("isAgreementPhone", true)
        }
        RouteNavigator.instance()
            .build("/login/NewLoginInputCodeFragment")
            .with(bundle)
            .navigation(this, REQUEST_CODE_INPUT_SMSCODE)

    }

    /**
     * An empty result is replaced by one placeholder item with 1 as its second field and empty or
     * null values elsewhere, so the list still shows a row to tap; a non-empty result is copied as
     * it is.
     */
    override fun onThirdBindQueryAllSuccess(list: List<AccountBindItem>) {
        var newList = mutableListOf<AccountBindItem>()

        if (list.isEmpty()) {
            newList.add(
                AccountBindItem(
                    "",
                    1,
                    null,
                    "",
                    "",
                    null,
                    "",
                    null,
                    null,
                    null
                )
            )
        } else {
            newList = list.toMutableList()
        }

        mAdapter?.setNewData(newList)

    }

    override fun onThirdBindResult(code: Int, msg: String?) {

        // Code 0 toasts and re-queries so the row reflects the binding; 800056 shows a dialog with
        // the server message, or a fallback string when msg is null; any other code is ignored.
        when (code) {
            0 -> {
                HllToast.showSuccessToast(getString(StringResources.mine_bind_successful))
                mPresenter?.queryAll()
            }
            800056 -> {
                CommonDialog.newBuilder(this)
                    .setTitle(getString(StringResources.mine_bind_failed))
                    .addText(msg ?: getString(StringResources.bind_failed_already_bind_other_phone))
                    .addOption(
                        DialogOptions.Option(
                            -1,
                            getString(StringResources.mine_i_know)
                        ) { _, _, _ ->

                        }
                    )
                    .build()
                    .show()
            }
            else -> {
            }
        }
    }

    override fun onThirdUnBindResult(code: Int, msg: String?) {
        // Code 0 toasts and re-queries; 800058 shows a dialog whose continue option starts the SMS
        // unbinding route; any other code is ignored.
        when (code) {
            0 -> {
                HllToast.showSuccessToast(getString(StringResources.mine_unbind_wx_success))
                mPresenter?.queryAll()
            }
            800058 -> {

                CommonDialog.newBuilder(this)
                    .setTitle(ResUtil.getString(StringResources.mine_unbind_error))
                    .addText(getString(StringResources.unbind_wechat_unloging_is_by_mobile_verification_unbind))
                    .addOption(
                        DialogOptions.Option(
                            -2,
                            getString(StringResources.mine_str_cancel)
                        ) { _, _, _ ->

                        }
                    )
                    .addOption(
                        DialogOptions.Option(
                            -1,
                            getString(StringResources.mine_continue_unbind)
                        ) { _, _, _ ->
                            unBindBySmsCode()
                        }
                    )
                    .build()
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * Injects the presenter through Dagger with this activity passed to the module; until then
     * mPresenter is null and every mPresenter?.let call is skipped.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountBindComponent
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this)
    }

    /**
     * Shows both the navigator's loading state and the base class's loading dialog; hideLoading
     * clears the same pair.
     */
    override fun showLoading() {
        ViewNavigator.showLoading(this)
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Shows request errors from the presenter as a long toast, passing msg through even when it is
     * null.
     */
    override fun showRequestError(msg: String?) {
        HllToast.showLongToast(msg)
    }

    /**
     * Returns this activity itself for the view contract; killMyself and launchActivity likewise
     * pass it to ViewNavigator.
     */
    override fun getActivity(): Activity = this

    override fun killMyself() = ViewNavigator.killMyself(this)

    override fun launchActivity(intent: Intent) = ViewNavigator.startActivity(this, intent)

}
