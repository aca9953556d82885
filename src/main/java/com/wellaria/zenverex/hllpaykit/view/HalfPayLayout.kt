/*
 * Hosts one half-screen cashier screen at a time, switching among fetch-failure, loading, payment
 * form, querying, no-result, paid-confirmation and payment-failure screens. Each show method
 * removes all children, adds the new screen and records it in curView, and most report a title to
 * payLayoutListener. The layout sets itself as listener on the screens it creates, so their
 * callbacks pick the next screen: query code 2 reports success, other codes or an expired
 * countdown show the no-result screen, and a query error shows the confirmation prompt. setData
 * must run before the first showPayView, because the payment form is built once and then reused.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity
import com.wellaria.zenverex.hllpaykit.entity.PayOptions.PayCashierSkinConfig
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity
import com.wellaria.zenverex.hllpaykit.skin.SkinFactory
import com.wellaria.zenverex.hllpaykit.view.HalfPayConfirm.IConfirmListener
import com.wellaria.zenverex.hllpaykit.view.HalfPayFailureView.IRepayListener
import com.wellaria.zenverex.hllpaykit.view.HalfPayNoResult.INoResultListener
import com.wellaria.zenverex.hllpaykit.view.HalfPayQueryingView.IQueryHalfPayListener
import com.wellaria.zenverex.hllpaykit.view.HalfPayView.ICountDownListener
import com.wellaria.zenverex.hllpaykit.view.HalfPayView.PayClickListener

/**
 * desc: 半支付的Pay布局
 */
class HalfPayLayout : FrameLayout, IQueryHalfPayListener, IRepayListener, INoResultListener, IConfirmListener, ICountDownListener {
    /**
     * Whichever screen was added last; canClose reads it to tell whether the payment form is
     * showing.
     */
    private var curView: FrameLayout? = null

    /**
     * Match-parent params, passed only when adding the querying screen; the other screens use the
     * addView defaults.
     */
    private var layoutParams:LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)

    /**
     * When null or empty, showQueryingView adds the querying screen without starting its
     * countdown.
     */
    var token:String? = null

    var payLayoutListener: IPayLayoutListener? = null

    /**
     * Created on the first showPayView and reused after that, so every later call shows the same
     * instance with the data and config it got when created.
     */
    private var payView: HalfPayView? = null

    var payClickListener:PayClickListener? = null

    var refreshListener: HalfPayFetchFailureView.IRefershListener? = null

    private var data:List<PayMultipleEntity>? = null
    private var skinConfig:PayCashierSkinConfig? = null
    private var entity: PayResultEntity? = null
    /**
     * Passed to the payment form along with data; -1 when the two-argument setData is used.
     */
    private var lastChannel = -1
    /**
     * Two colors parsed from skinConfig.colorStyle, or null if none were parsed; handed to the
     * payment form's setConfig.
     */
    var colorInt:IntArray ?= null
    /**
     * True while a query runs, so repeated showQueryingView calls return early; each query
     * callback clears it.
     */
    private var isQuerying = false
    /**
     * Set by either countdown callback and never reset here.
     */
    var isCountDownFinish:Boolean = false

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs)

    /**
     * 显示获取半支付失败
     */
    fun showFetchFailureView() {
        removeAllViews()
        // Uses the default skin, not the skinConfig given to setData.
        val skinConfig = SkinFactory.createDefault(context)
        val fetchFailureView = HalfPayFetchFailureView(context, skinConfig)
        fetchFailureView.refreshListener = (refreshListener)
        addView(fetchFailureView)
        curView = fetchFailureView
    }

    /**
     * 显示加载loading
     */
    fun showLoadingView() {
        removeAllViews()
        val loadingView = HalfPayLoadingView(context)
        addView(loadingView)
        curView = loadingView
        payLayoutListener?.onLayoutChange("")
    }

    /**
     * 显示支付失败view
     */
    fun showPayFailureView() {
        removeAllViews()
        val payFailureView = HalfPayFailureView(context)
        payFailureView.listener = (this)
        addView(payFailureView)
        curView = payFailureView
    }

    /**
     * 显示支付view
     */
    fun showPayView() {
        removeAllViews()
        if (null == payView) {
            payView = HalfPayView(context)
            // Data and lastChannel reach the form only here, on creation; if setData has not run
            // yet, the form gets no data.
            data?.let { payView?.setData(it,lastChannel) }
            payView?.setConfig(skinConfig, colorInt)
            payView?.payClickListener = (payClickListener)
            payView?.countDownListner = (this)
        }
        addView(payView)
        curView = payView
        // Falls back to an empty title when there is no skin config or no payTitle.
        payLayoutListener?.onLayoutChange(skinConfig?.payTitle ?: "")
    }

    fun showPayViewLoading(){
        payView?.showLoading()
    }

    fun dismissPayViewLoading(){
        payView?.dismissLoading()
    }

    /**
     * 显示查询中view
     */
    fun showQueryingView() {
        // Keeps a second querying screen and a second countdown from starting while one query is
        // running.
        if(isQuerying){
            return
        }
        removeAllViews()
        val queryingView = HalfPayQueryingView(context)
        queryingView.listener = (this)
        addView(queryingView,layoutParams)
        curView = queryingView
        payLayoutListener?.onLayoutChange(context.getString(R.string.hll_pay_result))
        if(!TextUtils.isEmpty(token)){
            queryingView.startCountDown(token!!)
        }
        isQuerying = true
    }

    /**
     * 显示支付结果查询
     */
    private fun showNoResultView() {
        removeAllViews()
        val noResult = HalfPayNoResult(context)
        noResult.listener = (this)
        addView(noResult)
        curView = noResult
        payLayoutListener?.onLayoutChange(context.getString(R.string.hll_pay_result))
    }

    fun showPayConfirmView(){
        removeAllViews()
        val payConfirm = HalfPayConfirm(context)
        payConfirm.listener = (this)
        addView(payConfirm)
        curView = payConfirm
        payLayoutListener?.onLayoutChange("支付结果")
    }

    /**
     * 重新支付
     */
    override fun onRepay() {
        showPayView()
    }

    /**
     * 重新查询
     */
    override fun onRequery() {
        showQueryingView()
    }

    override fun onClose() {
        showPayView()
    }

    /**
     * Code 2 counts as paid and is reported upward without changing the screen; any other code
     * shows the no-result screen.
     */
    override fun onQueryResult(code: Int) {
        isQuerying = false
        if (2 == code) {
            payLayoutListener?.onPaySuccess()
        }else{
            showNoResultView()
        }
    }

    override fun onQueryError(errorCode: Int) {
        isQuerying = false
        showPayConfirmView()
    }

    /**
     * The query countdown ran out; because isQuerying is cleared, onRequery from the no-result
     * screen can start a new query.
     */
    override fun onQueryCountDownFinish() {
        isCountDownFinish = true
        showNoResultView()
        isQuerying = false
    }

    override fun onCountDownFinish() {
        isCountDownFinish = true
    }

    override fun onConfirmPaid() {
        showNoResultView()
    }

    override fun onConfirmNotPaid() {
        showPayView()
    }

    interface IPayLayoutListener {
        fun onLayoutChange(title: String)

        fun onPaySuccess()
    }

    /**
     * Same as the three-argument form with lastChannel set to -1.
     */
    fun setData(data: List<PayMultipleEntity>, skinConfig: PayCashierSkinConfig?) {
        setData(data,-1,skinConfig)
    }

    /**
     * colorStyle 为两个以 ; 分隔的颜色值
     */
    fun setData(data: List<PayMultipleEntity>, lastChannel:Int, skinConfig: PayCashierSkinConfig?) {
        this.data = data
        this.lastChannel = lastChannel
        this.skinConfig = skinConfig

        if(null != skinConfig){
            val str = skinConfig.colorStyle
            // Example: "#FF6600;#FFFFFF" splits into two parts and gives two color ints; a value
            // with no ';' gives one part and leaves colorInt unchanged.
            val strs = str.split(";")
            if(strs.size >= 2){
                // If either part is not a color, Color.parseColor throws; the exception is printed
                // and colorInt keeps its previous value.
                try {
                    colorInt = intArrayOf(Color.parseColor(strs[0]), Color.parseColor(strs[1]))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * True unless the payment form is the current screen, and also true before any screen has been
     * shown.
     */
    fun canClose():Boolean{
        return null == curView || curView !is HalfPayView
    }
}
