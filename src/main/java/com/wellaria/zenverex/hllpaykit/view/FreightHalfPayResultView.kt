/*
 * Shows the result of a half-page payment in a frame that takes the place of the pay list while a
 * result is loading, being queried, confirmed, missing, failed, unauthorized or successful. Each
 * show method hides the pay list, sets a numeric pageStatus, clears all children and adds one
 * child screen. showQueryingLayout starts a countdown and asks QueryPayResultPresenter to query by
 * payToken, and the answer comes back through onResult or onError. Those callbacks choose the next
 * screen from the firstQuery and payClicked flags. initView must run before any query so that the
 * token and host listener are set, and the host is told to close through
 * IPayResultListener.onClose.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.entity.RetainPopupEntity
import com.wellaria.zenverex.hllpaykit.kit.DataServer
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter
import com.wellaria.zenverex.hllpaykit.presenter.feight.IFreightHalfPayResultView
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig
import com.wellaria.zenverex.hllpaykit.skin.SkinFactory
import com.wellaria.zenverex.hllpaykit.utils.LogUtil
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil

/**
 * 半页支付结果显示页面
 */
class FreightHalfPayResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs), IQueryPayResultView, IFreightHalfPayResultView {

    companion object {
        const val TAG = "HalfPayResultView"
    }

    /**
     * Every screen is added with these params, so each child fills the whole frame.
     */
    private var layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    /**
     * switchVisibility always gives this layout the opposite visibility to this view; while it is
     * null, only this view's own visibility changes.
     */
    var payListLayout: View? = null
    /**标志是否查询时它还未支付结果*/
    private var firstQuery = true
    /**
     * 往查询接口传递payToken
     */
    private var payToken: String = ""

    /**
     * Made lazily on first use and then reused by showLoading and showQueryLoading.
     */
    private var mLoadingViewNew: HalfPayLoadingViewNew? = null
    /**
     * Rebuilt on each showQueryingLayout; onResult stops its countdown when the payment has
     * succeeded.
     */
    private var queryingView: HalfPayQueryViewNew? = null
    /**
     * Stays null until setSkinConfig is called or getSkinConfig fills it with the default.
     */
    private var skinConfig: ISkinConfig? = null
    /** 标记整个半页支付的页面状态*/
    private var pageStatus = 0
    /** 标志是否点击了实际支付*/
    private var payClicked = false
    var iPayResultListener: IPayResultListener? = null
    /**
     * Assigned in init, so it is set before any method runs; the countdown finish swaps it for a
     * fresh instance.
     */
    private lateinit var presenter: QueryPayResultPresenter

    /**
     * Only showPaySuccessView sets this, and nothing here resets it.
     */
    var hadPaySuccess = false

    init {
        // Making the presenter at construction lets showQueryingLayout query right away.
        initPresenter()
    }

    private fun initPresenter() {
        presenter = QueryPayResultPresenter(context)
        // The presenter answers through this view's onResult and onError.
        presenter.setView(this)
    }

    /**
     * Until this runs, queries are sent with the empty payToken and listener calls do nothing.
     */
    override fun initView(payToken: String, payListLayout: ViewGroup, iPayResultListener: IPayResultListener) {
        this@FreightHalfPayResultView.payToken = payToken
        this@FreightHalfPayResultView.payListLayout = payListLayout
        this@FreightHalfPayResultView.iPayResultListener = iPayResultListener
    }

    override fun showPayList() {
        // Passing false shows the pay list and hides this view.
        switchVisibility(false)
        pageStatus = 0
    }

    override fun dismissLoading() {
        // Only the loading child is removed, but showPayList hides this view anyway.
        if (null != mLoadingViewNew) {
            removeView(mLoadingViewNew)
        }
        showPayList()
    }

    /**
     * 切换页面的显示
     */
    override fun switchVisibility(isShow: Boolean) {
        // For example, isShow = true makes the list GONE and this view VISIBLE.
        payListLayout?.visibility = if (isShow) View.GONE else View.VISIBLE
        visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showLoading(tip: String) {
        switchVisibility(true)
        LogUtil.i("${TAG}  showLoading")
        // Status 1 here and 9 in showQueryLoading use the same loading child but let getPageStatus
        // tell them apart.
        pageStatus = 1
        // The loading view is reused, so it has to be detached before it can be added again.
        removeAllViews()
        if (null == mLoadingViewNew) {
            mLoadingViewNew = HalfPayLoadingViewNew(context)
        }
        mLoadingViewNew?.setQueryTip(tip)
        addView(mLoadingViewNew, layoutParams)
    }

    override fun showQueryLoading(tip: String) {
        switchVisibility(true)
        LogUtil.i("${TAG}  showQueryLoading")
        pageStatus = 9
        removeAllViews()
        if (null == mLoadingViewNew) {
            mLoadingViewNew = HalfPayLoadingViewNew(context)
        }
        mLoadingViewNew?.setQueryTip(tip)
        addView(mLoadingViewNew, layoutParams)
    }

    override fun showQueryingLayout() {
        switchVisibility(true)
        LogUtil.i("${TAG}  showQueryingLayout")
        pageStatus = 2
        removeAllViews()
        // A new query view is made each time, so no countdown from an earlier query is reused.
        queryingView = HalfPayQueryViewNew(context)
        addView(queryingView, layoutParams)
        queryingView?.setQueryTip(context.getString(R.string.pay_query_prompt2))
        // If the countdown ends first, the old presenter is released, a new one is bound to this
        // view, and the user is asked directly whether they paid.
        queryingView?.startCountDown(object : HalfPayQueryViewNew.IQueryPayListener{
            override fun onFinish() {
                presenter.release()
                initPresenter()
                firstQuery = false
                showConfirmView()
            }
        })
        PayMonitor.reportPayResult("payQuery")
        // The query starts after the countdown is armed, and its answer is routed by onResult or
        // onError.
        presenter.queryResult(payToken)
    }

    /**
     * onResult and onError reach this only when the user has said they paid and the query did not
     * return 2.
     */
    private fun showNoResultView() {
        switchVisibility(true)
        LogUtil.i("${TAG}  showNoResultView")
        pageStatus = 5
        removeAllViews()
        val view = HalfNoResultPaidView(context, getSkinConfig())
        view.setListener(object : HalfNoResultPaidView.INoResultPayListener{
            override fun onReQuery() {
                // Setting this false makes a failed re-query go to the no-result or close branch
                // instead of the confirm screen again.
                firstQuery = false
                showQueryingLayout()
                TrackUtil.trackPayResultClick(context.getString(R.string.pay_query_again), context.getString(R.string.hll_pay_query_no_result))
            }
        })
        addView(view, layoutParams)
        PayMonitor.reportPayResult("payProcessing")
    }

    override fun showFetchErrorView(errorMsg: String) {
        switchVisibility(true)
        LogUtil.i("${TAG}  showFetchErrorView:${errorMsg}")
        pageStatus = 6
        removeAllViews()
        val view = HalfPayFetchFailureView(context, getSkinConfig())
        view.setConfig(context.getString(R.string.hll_pay_net_error),  errorMsg, context.getString(R.string.hll_refresh))
        // Refresh hands off to the host to reload the pay list, and no query is made here.
        view.refreshListener = (object : HalfPayFetchFailureView.IRefershListener{
            override fun onRefresh() {
                iPayResultListener?.refreshPayList()
                TrackUtil.trackPayResultClick(context.getString(R.string.hll_pay_net_error), context.getString(R.string.hll_refresh))
            }
        })
        addView(view, layoutParams)
    }

    override fun showUnauthorizedView() {
        switchVisibility(true)
        LogUtil.i("${TAG}  showUnauthorizedView")
        pageStatus = 7
        removeAllViews()
        val view = HalfPayFetchFailureView(context, getSkinConfig())
        view.refreshListener = (object : HalfPayFetchFailureView.IRefershListener{
            override fun onRefresh() {
                onClickCheckDetail()
                TrackUtil.trackPayResultClick(context.getString(R.string.pay_details), context.getString(R.string.pay_unauthorized_access))
            }
        })
        // The button text comes from getBtnText, and tapping it closes just as the detail button
        // does.
        view.setConfig("非法访问", context.getString(R.string.pay_unauthorized_access), getBtnText())
        addView(view, layoutParams)
        PayMonitor.reportPayResult("payDecline")
    }

    private fun showConfirmView() {
        switchVisibility(true)
        LogUtil.i("${TAG}  showConfirmView")
        pageStatus = 4
        removeAllViews()
        val view = HalfPayConfirm(context)
        addView(view, layoutParams)
        // Both answers run the query again, and payClicked decides whether a later non-success
        // shows no-result or closes.
        view.listener = (object : HalfPayConfirm.IConfirmListener{
            override fun onConfirmNotPaid() {
                payClicked = false
                showQueryingLayout()
                TrackUtil.trackPayResultClick(context.getString(R.string.pay_nonpayment), context.getString(R.string.pay_query_result))
            }

            override fun onConfirmPaid() {
                payClicked = true
                showQueryingLayout()
                TrackUtil.trackPayResultClick(context.getString(R.string.pay_paid), context.getString(R.string.pay_query_result))
            }
        })
        PayMonitor.reportPayResult("payUnknow")
    }

    override fun showPaySuccessView() {
        switchVisibility(true)
        LogUtil.i("${TAG}  showPaySuccessView")
        pageStatus = 3
        hadPaySuccess = true
        removeAllViews()
        val view = HalfSuccessPaidView(context)
        view.setConfig(R.drawable.hll_half_pay_result_sucess, context.getString(R.string.pay_pay_success), getBtnText(), getSkinConfig())
        view.listener = (object : HalfSuccessPaidView.ICheckOrderDetailListener {
            override fun onCheckDetail() {
                onClickCheckDetail()
                TrackUtil.trackPayResultClick(context.getString(R.string.pay_details), context.getString(R.string.pay_pay_success))
            }
        })
        //显示1.5s后，自动返回订单详情页
        view.postDelayed(object : Runnable {
            override fun run() {
                // The success view is detached once another screen calls removeAllViews or the
                // page goes away, so the delayed close runs only while it is still shown.
                if (view.isAttachedToWindow)
                    onClickCheckDetail()
            }
        }, 1500L)
        addView(view, layoutParams)
        PayMonitor.reportPayResult("paySucceed")
    }

    override fun showCloseQuestionView(questionnaires: List<RetainPopupEntity.Questionnaires?>, closeQuestionListener: HalfPayCloseQuestionView.CloseQuestionListener) {
        switchVisibility(true)
        LogUtil.i("${TAG}  showCloseQuestionView")
        pageStatus = 8
        removeAllViews()
        val view = HalfPayCloseQuestionView(context, questionnaires)
        addView(view, layoutParams)
        view.setCloseQuestionListener(closeQuestionListener)
    }

    /**
     * 获取半页最底部按钮的文字描述
     */
    private fun getBtnText(): String {
        // Falls back to pay_half_go_details when successBtn is null or empty.
        return if (DataServer.textDisplay?.successBtn.isNullOrEmpty()) context.getString(R.string.pay_half_go_details) else DataServer.textDisplay.successBtn
    }

    /**
     * Viewing details and closing both end in the same onClose callback.
     */
    private fun onClickCheckDetail() {
        iPayResultListener?.onClose()
    }

    private fun onClickClose() {
        iPayResultListener?.onClose()
    }

    /**
     * Codes: 0 list, 1 loading, 2 querying, 3 success, 4 confirm, 5 no result, 6 fetch error, 7
     * unauthorized, 8 close question, 9 query loading.
     */
    override fun getPageStatus(): Int {
        return pageStatus
    }

    /**
     * skinConfig由外部设置, 未设置时创建默认配置
     */
    private fun getSkinConfig(): ISkinConfig {
        // Creates the default skin once and caches it for later screens.
        if (null == skinConfig) {
            skinConfig = SkinFactory.createDefault(context)
        }
        return skinConfig!!
    }

    override fun setSkinConfig(skinConfig: ISkinConfig) {
        this.skinConfig = skinConfig
    }

    /**
     * 查询支付结果
     */
    override fun onResult(code: Int) {
        LogUtil.i("${TAG}  onResult:code = $code")
        // Trace: code 2 always shows success. Any other code on the first query shows the confirm
        // screen; after that, "paid" followed by another non-2 shows no-result, and "not paid"
        // closes.
        when {
            code == 2 -> {
                // Stopping the countdown keeps onFinish from replacing the success screen with the
                // confirm screen.
                queryingView?.stopCountDown()
                PayMonitor.reportSuccessSDK()
                showPaySuccessView()
            }
            firstQuery -> {
                firstQuery = false
                showConfirmView()
            }
            payClicked -> showNoResultView()
            else -> onClickClose()
        }
    }

    /**
     * An error never counts as success, so it takes the same route as a non-2 result.
     */
    override fun onError(errorCode: Int) {
        LogUtil.e("${TAG}  onError :code = $errorCode")
        when {
            firstQuery -> {
                firstQuery = false
                showConfirmView()
            }
            payClicked -> showNoResultView()
            else -> onClickClose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The presenter is released whenever this view leaves the window.
        presenter.release()
    }

    /**
     * The host implements this to close the half page or to reload the pay list.
     */
    interface IPayResultListener {
        fun onClose()
        fun refreshPayList()
    }

}
