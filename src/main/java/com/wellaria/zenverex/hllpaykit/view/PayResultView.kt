/*
 * Shows one payment-result screen at a time by swapping this layout's single child among querying,
 * confirm, no-result, success, failure and unauthorized screens. Each show method clears the
 * children, adds a fresh screen, wires that screen's buttons either to the outer listener or to
 * another show method, and reports a status string to PayMonitor. showQueryingLayout starts a
 * countdown and asks the presenter to query with the payToken from setData. The presenter answers
 * through onResult or onError, where firstQuery and payClicked decide the next screen. The
 * presenter is released when the view detaches and also when the countdown times out.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter
import com.wellaria.zenverex.hllpaykit.utils.LogUtil
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil

import kotlin.jvm.JvmOverloads

class PayResultView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs), IQueryPayResultView {

    companion object {
        const val TAG = "PayResultView"
    }

    /**
     * Shared by every screen added below, so each screen fills this view.
     */
    private var layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    /**
     * Assigned in init, so it is set before any other method can run; it is replaced on countdown
     * timeout.
     */
    private lateinit var presenter: QueryPayResultPresenter
    /**
     * Source of the payToken; if setData was never called, the query is sent with null.
     */
    private var entity: PayResultEntity? = null
    var listener: IPayResultListener? = null
    /**
     * Stays true until the first non-success answer, a timeout or a pay-again tap. While true, a
     * non-success answer shows the confirm screen.
     */
    private var firstQuery = true
    private var queryingView: QueryingView? = null
    /**
     * Once firstQuery is false, true leads a non-success answer to the no-result screen and false
     * closes through the listener.
     */
    private var payClicked = false//是否点击了已支付

    /**
     * Set only by showPaySuccessView and never reset in this class.
     */
    var hadPaySuccess = false

    init {
        initPresenter()
    }

    /**
     * setView makes this view the presenter's callback target, so a new presenter must be bound
     * before it is queried.
     */
    private fun initPresenter() {
        presenter = QueryPayResultPresenter(context)
        presenter.setView(this)
    }

    /**
     * Either answer stores the user's choice in payClicked and starts a new query, whose result
     * then follows the firstQuery-false branches.
     */
    private fun showConfirmView() {
        LogUtil.i("PayResultView  showConfirmView")
        removeAllViews()
        val confirmPaidView = ConfirmPaidView(context)
        confirmPaidView.listener = (object : ConfirmPaidView.IConfirmPayListener {
            override fun onPayResult(paid: Boolean) {
                payClicked = paid
                showQueryingLayout()
                // 上报
                val resultName = if (paid) "${context.getString(R.string.pay_paid)}" else "${context.getString(R.string.pay_nonpayment)}"
                TrackUtil.trackPayResultClick(resultName, "${context.getString(R.string.pay_query_result)}")
            }
        })
        addView(confirmPaidView, layoutParams)
        PayMonitor.reportPayResult("payUnknow")
    }

    /**
     * Close hands off to the outer listener. Pay-again clears firstQuery and queries again, so the
     * next non-success answer is decided by payClicked.
     */
    private fun showNoResultView() {
        LogUtil.i("PayResultView  showNoResultView")
        removeAllViews()
        val noResultPaidView = NoResultPaidView(context)
        noResultPaidView.listener = (object : NoResultPaidView.INoResultPayListener {
            override fun onClose() {
                listener?.onClose()
                // 上报
                TrackUtil.trackPayResultClick("${context.getString(R.string.pay_close)}", "${context.getString(R.string.rl_pay_result_handing)}")
            }

            override fun onPayAgain() {
                firstQuery = false
                showQueryingLayout()
                // 上报
                TrackUtil.trackPayResultClick("${context.getString(R.string.pay_query_again)}", "${context.getString(R.string.rl_pay_result_handing)}")
            }
        })
        addView(noResultPaidView, layoutParams)
        PayMonitor.reportPayResult("payProcessing")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.release()
    }

    /**
     * Trace: the first error shows confirm; the user taps paid, so payClicked is true and a query
     * runs; a second error shows the no-result screen. Had the user tapped unpaid, the second
     * error would close instead.
     */
    override fun onError(errorCode: Int) {
        LogUtil.e("PayResultView  onError :code = $errorCode")
        if (firstQuery) {//第一次进入结果页
            firstQuery = false
            showConfirmView()
        } else {
            if (payClicked) {
                showNoResultView()//两个按钮 关闭 、重新支付
            } else {
                listener?.onClose()
            }
        }
    }

    /**
     * Code 2 means success. Code 1 takes the same branches as onError. Any other code leaves the
     * current screen as it is.
     */
    override fun onResult(code: Int) {
        LogUtil.i("PayResultView  onResult:code = $code")
        when (code) {
            2 -> {
                // Also nulls the querying view's listener, so its timeout cannot fire after
                // success.
                queryingView?.stopCountDown()
                PayMonitor.reportSuccessSDK()
                showPaySuccessView()
            }
            1 -> {
                if (firstQuery) {//第一次进入结果页
                    firstQuery = false
                    showConfirmView()
                } else {
                    if (payClicked) {
                        showNoResultView()
                    } else {
                        listener?.onClose()
                    }
                }
            }
        }
    }

    /**
     * Call this before showQueryingLayout so the query carries the token.
     */
    fun setData(entity: PayResultEntity) {
        this.entity = entity
    }

    /**
     * 支付失败
     */
    fun showFailureView() {
        LogUtil.i("PayResultView  showFailureView")
        removeAllViews()
        val failurePaidView = FailurePaidView(context)
        // Retry only closes through the outer listener; it does not start a new query here.
        failurePaidView.listener = (object : FailurePaidView.IPayFailureListener {
            override fun onRetry() {
                listener?.onClose()
                // 上报
                TrackUtil.trackPayResultClick("${context.getString(R.string.pay_again_pay)}", "${context.getString(R.string.pay_pay_failed)}")
            }
        })
        addView(failurePaidView, layoutParams)
        PayMonitor.reportPayResult("payFailure")
    }

    /**
     * 支付成功
     */
    fun showPaySuccessView() {
        LogUtil.i("PayResultView  showPaySuccessView")
        // Lets callers check whether success was reached.
        hadPaySuccess = true
        removeAllViews()
        val successView = SuccessPaidView(context)
        successView.listener = (object : SuccessPaidView.ICheckOrderDetailListener {
            override fun onCheckDetail() {
                listener?.checkDetail()
                // 上报
                TrackUtil.trackPayResultClick("${context.getString(R.string.pay_details)}", "${context.getString(R.string.pay_pay_success)}")
            }
        })
        addView(successView, layoutParams)
        PayMonitor.reportPayResult("paySucceed")
    }

    /**
     * 查询ing
     */
    fun showQueryingLayout() {
        LogUtil.i("PayResultView  showQueryingLayout")
        removeAllViews()
        // Each call builds a new querying view. The old one is dropped by removeAllViews, and its
        // detach handling clears its listener and stops its countdown.
        queryingView = QueryingView(context)
        addView(queryingView, layoutParams)
        queryingView?.startCountDown()
        queryingView?.listener = (object : QueryingView.IQueryPayListener {
            override fun onFinish() {
                // On timeout the presenter is released and a fresh one is bound to this view
                // before the confirm view is shown. payClicked keeps its value.
                presenter.release()
                initPresenter()
                firstQuery = false
                showConfirmView()
            }
        })
        PayMonitor.reportPayResult("payQuery")
        // Sent after the querying screen is in place, so the answer replaces it.
        presenter.queryResult(entity?.payToken)
    }

    /**
     * 未授权
     */
    fun showUnauthorizedView() {
        LogUtil.i("PayResultView  showUnauthorizedView")
        removeAllViews()
        val unauthorizedView = UnauthorizedView(context)
        // Mirrors the success screen: check-detail goes to the outer listener's checkDetail.
        unauthorizedView.listener = (object : UnauthorizedView.ICheckOrderDetailListener {
            override fun onCheckDetail() {
                listener?.checkDetail()
                // 上报
                TrackUtil.trackPayResultClick("${context.getString(R.string.pay_details)}", "${context.getString(R.string.pay_unauthorized_access)}")
            }
        })
        addView(unauthorizedView, layoutParams)
        PayMonitor.reportPayResult("payDecline")
    }

    /**
     * onClose is reached from the no-result and failure screens and from non-success answers after
     * confirm. checkDetail is reached from the success and unauthorized screens.
     */
    interface IPayResultListener {
        fun onClose()
        fun checkDetail()
    }
}
