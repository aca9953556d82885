/*
 * Renders a half-screen payment panel with a price label, a pay button, an optional countdown, an
 * optional explanation and a pay-method list. The list's selection callbacks record the chosen
 * channel IDs and a display name, save the chosen channel under "sp_last_selected_pay_method" and
 * publish an HllPayInfo to CheckCounterObservable. Callers push skin settings through setConfig
 * and the method list through setData. A click on the button hands whatever selection was last
 * recorded to payClickListener, and showLoading and dismissLoading switch the button between busy
 * and ready. When the countdown expires it notifies countDownListner, and it is cancelled once the
 * view detaches from a finishing Activity.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity
import com.wellaria.zenverex.hllpaykit.entity.PayOptions.DataBean.PayCashierBean
import com.wellaria.zenverex.hllpaykit.entity.PayOptions.PayCashierSkinConfig
import com.wellaria.zenverex.hllpaykit.kit.DataServer
import com.wellaria.zenverex.hllpaykit.kit.SpManager
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo
import com.wellaria.zenverex.hllpaykit.utils.LogUtil
import com.wellaria.zenverex.hllpaykit.utils.PayUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat

import android.widget.TextView

class HalfPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int =0): FrameLayout(context, attrs) {
    /**
     * Skin settings from the last setConfig call; while null, the explanation and countdown stay
     * hidden, the button text is left untouched and the price has no prefix.
     */
    private var config: PayCashierSkinConfig? = null
    private var data: List<PayMultipleEntity>? = null
    var countDownListner: ICountDownListener? = null
    var payClickListener: PayClickListener? = null
    //上次支付方式
    private var lastChannel: Int = -1
    //待支付的支付ID
    private var mSelectPayTypeInt = -1
    //多组合自主选择 - 余额
    private var mMultipleBalanceChannelId = -1
    //多组合自主选择 - 三方
    private var mMultiThirdChannelId = -1
    /**
     * Display name handed to onPay; it keeps this default until a selection callback replaces it
     * with PayUtils.obtainPayName.
     */
    private var mPayName = "未知"
    private var mPayingChannelId = 0
    /**
     * Only one timer is kept; setCountDown cancels the previous one before starting another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * These getters call findViewById on every access, so they return null-typed failures unless
     * the layout has already been inflated into this view.
     */
    private val loading: HalfPayLoading get() = findViewById(R.id.loading)
    private val tv_price: TextView get() = findViewById(R.id.tv_price)
    private val tv_pay: TextView get() = findViewById(R.id.tv_pay)
    private val tv_count_down: TextView get() = findViewById(R.id.tv_count_down)
    private val tv_pay_explain: TextView get() = findViewById(R.id.tv_pay_explain)
    private val pay_tv_tips: TextView get() = findViewById(R.id.pay_tv_tips)
    private val pay_list: HllPayRecyclerView get() = findViewById(R.id.pay_list)

    init {
      AppMethodBeat.i(1524990);
      // Inflation must come before any of the child getters above are used, which is why it is the
      // first step.
      inflate(context, R.layout.hll_half_pay_view, this)
      loading.bigCircle = true
      loading.lightColor = resources.getColor(R.color.pay_app_white)
      loading.darkColor = resources.getColor(R.color.pay_app_white_50_percent)
      // 设置价格加粗字体
      try {
        val fontFace: Typeface =
          Typeface.createFromAsset(context.getAssets(), "TG-TYPE-Bold.otf")
        tv_price.setTypeface(fontFace)
      } catch (e: Exception) {
        e.printStackTrace()
      }
      //点击支付
      tv_pay.setOnClickListener(object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
          ArgusHookContractOwner.hookViewOnClick(view)
          AppMethodBeat.i(4805987);
          readyForPay()
          SensorsDataAutoTrackHelper.trackViewOnClick(view)
          AppMethodBeat.o(4805987);
        }
      })

      // The two callbacks only record state and publish it; nothing is paid until readyForPay
      // reads these fields on a button click.
      pay_list.selectListener = (object: HllPayRecyclerView.ISelectListener {
        override fun multipleUpdate(
          multipleBalanceCasInfo: PayCashierBean?,
          multipleThirdCasInfo: PayCashierBean?,
          multipleBalanceChannelId: Int,
          multiThirdChannelId: Int
        ) {
          AppMethodBeat.i(1154853321);
          mMultipleBalanceChannelId = multipleBalanceChannelId
          mMultiThirdChannelId = multiThirdChannelId
          mPayName = PayUtils.obtainPayName(multipleBalanceCasInfo, multipleThirdCasInfo)
          // Branch order matters: the both-unset case must be tested first, because otherwise the
          // "balance unset" branch would also match it.
          when {
            // Nothing is selected, so the tip is hidden and channel -1 is published.
            mMultipleBalanceChannelId == -1 && mMultiThirdChannelId == -1 -> {
              pay_tv_tips.visibility = GONE
              CheckCounterObservable.getInstance().setData(
                HllPayInfo(-1, false, 1)
              )
            }
            // Only a third-party channel is selected, so that ID is remembered as the last choice
            // and the balance tip is hidden.
            mMultipleBalanceChannelId == -1 -> { // 三方
              pay_tv_tips.visibility = GONE
              SpManager(this@HalfPayView.context).putInt(
                "sp_last_selected_pay_method",
                mMultiThirdChannelId
              )
              CheckCounterObservable.getInstance().setData(
                HllPayInfo(
                  multiThirdChannelId,
                  false,
                  1
                )
              )
            }
            // Only the balance is selected. The balance tip is shown, but unlike the other
            // branches nothing is written to SpManager.
            mMultiThirdChannelId == -1 -> { //单余额
              showNotEnoughMoney()
              CheckCounterObservable.getInstance().setData(
                HllPayInfo(
                  mMultipleBalanceChannelId,
                  false,
                  1
                )
              )
            }
            else -> {
              CheckCounterObservable.getInstance().setData(
                HllPayInfo(
                  multiThirdChannelId,
                  true,
                  1
                )
              )
              SpManager(this@HalfPayView.context).putInt(
                "sp_last_selected_pay_method",
                multiThirdChannelId
              )
              showNotEnoughMoney()
            }
          }
          AppMethodBeat.o(1154853321);
        }

        override fun singleUpdate(
          cashier: PayCashierBean,
          selectedChannelId: Int,
          singleSelectedContent: String
        ) {
          AppMethodBeat.i(1180186759);
          // This sets only the single-choice ID and leaves the combined-choice IDs as they were,
          // and readyForPay passes all of them together.
          mSelectPayTypeInt = selectedChannelId
          mPayName = PayUtils.obtainPayName(cashier, null)
          CheckCounterObservable.getInstance().setData(HllPayInfo(mSelectPayTypeInt, false, 1))

          // 带上选中支付方式ID
          SpManager(this@HalfPayView.context).putInt(
            "sp_last_selected_pay_method",
            mSelectPayTypeInt
          )
          AppMethodBeat.o(1180186759);
        }
      })
      AppMethodBeat.o(1524990);
    }

    private fun readyForPay() {
        AppMethodBeat.i(4863810);
        LogUtil.i("click half pay, readyForPay")
        // With no listener set, a click only logs.
        if (payClickListener != null) {
            payClickListener!!.onPay(mSelectPayTypeInt, mMultipleBalanceChannelId, mMultiThirdChannelId, mPayingChannelId, mPayName)
        }
        AppMethodBeat.o(4863810);
    }

    private fun setCountDown() {
      AppMethodBeat.i(939239436);
      // Cancelling first means that repeated setConfig calls never leave two timers updating the
      // same label.
      countDownTimer?.cancel()
      countDownTimer = null
      if (config != null) {
            if (config!!.payCountdown > 0) {// 存在倒计时
                val cd = config!!.payCountdown
                tv_count_down.setVisibility(VISIBLE)
                // The total is multiplied by a Long literal, so it becomes milliseconds as a Long;
                // for example, a payCountdown of 900 gives 900000 ms ticking every 1000 ms.
                countDownTimer = object : CountDownTimer(config!!.payCountdown * 1000L, 1000) { // 每秒刷新一次
                    override fun onTick(millisUntilFinished: Long) {
                      AppMethodBeat.i(4845631);
                      // Formats the remaining milliseconds as minutes and seconds; the minute
                      // field is not capped at 59.
                      val secs = millisUntilFinished / 1000
                      val time = "${secs / 60}分${(secs % 60).toString().padStart(2, '0')}秒"
                        val ss = "剩 $time 超时订单自动取消"
                        val spannableString = SpannableString(ss)
                        val redSpan = ForegroundColorSpan(context.getColor(R.color.pay_count_down))// 颜色
                        val sizeSpan = AbsoluteSizeSpan(12, true)
                        val styleSpan = StyleSpan(Typeface.BOLD)
                        // Index 2 skips the "剩" character and the space, so the three spans cover
                        // exactly the time text. For 125000 ms, time is "2分05秒", five characters
                        // long, so the spans run from 2 to 7.
                        spannableString.setSpan(redSpan, 2, 2 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(sizeSpan, 2, 2 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(styleSpan, 2, 2 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_count_down.text = spannableString
                      AppMethodBeat.o(4845631);
                    }

                    override fun onFinish() {
                      AppMethodBeat.i(98067024);
                        // The timer has run out, so its final text replaces the countdown, the
                        // listener is told, and the field still holds the finished timer until the
                        // next setCountDown.
                        tv_count_down.text = "超时未支付，订单已取消"
                        if (countDownListner != null) {
                            countDownListner!!.onCountDownFinish()
                        }
                      AppMethodBeat.o(98067024);
                    }
                }.start()
            } else {
                tv_count_down.visibility = GONE
            }
        } else {
            tv_count_down.visibility = GONE
        }
      AppMethodBeat.o(939239436);
    }

    private fun setLeftMoney() {
        AppMethodBeat.i(4786573);
        // The prefix comes from config.priceType, or is empty when config or that field is null.
        val aheadStr = if (config == null) "" else config!!.priceType?:""
        val moneyStr = aheadStr + PayUtils.getFormatMoney() + "元"
        val spannableString = SpannableString(moneyStr)
        val ahead = AbsoluteSizeSpan(12, true)
        val tail = AbsoluteSizeSpan(12, true)
        val colorAhead = ForegroundColorSpan(resources.getColor(R.color.pay_price_style))
        val colorTail = ForegroundColorSpan(resources.getColor(R.color.pay_price_style))
        // The prefix and the trailing "元" get a fixed 12dp size and colour, while the amount keeps
        // the TextView's own style. For a one-character prefix and an amount of "12.50", moneyStr
        // has length 7, so the spans cover 0 to 1 and 6 to 7.
        spannableString.setSpan(
            ahead,
            0,
            aheadStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            tail,
            moneyStr.length - 1,
            moneyStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorAhead, 0, aheadStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorTail,
            moneyStr.length - 1,
            moneyStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_price.text = spannableString
      AppMethodBeat.o(4786573);
    }

    private fun setPayButton(grad: IntArray?) {
        AppMethodBeat.i(4791067);
        if (config != null) {
            // The text is the button label, or "确认支付" when it is null, followed by the formatted
            // amount and "元". dismissLoading rebuilds the same string.
            val buttonText = (config!!.buttonText?:"确认支付") + PayUtils.getFormatMoney() + '元'
            tv_pay.text = buttonText
            // With a null colour array, the button keeps its existing background and only the text
            // changes.
            if (grad != null) {
                // Corners are rounded to the dimen_16dp resource on a left-to-right gradient built
                // from the given colour stops.
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, grad)
                gd.cornerRadius = resources.getDimension(R.dimen.dimen_16dp)
                tv_pay.background = gd
            }
        }
        AppMethodBeat.o(4791067);
    }

    private fun setPlain() {
        AppMethodBeat.i(4473263);
        if (config != null) {
            if (config!!.payDesc.isNullOrEmpty()) {
                tv_pay_explain.visibility = GONE
            } else {
                tv_pay_explain.visibility = VISIBLE
                // payDesc is parsed as HTML, so any markup in it is rendered as styled text.
                tv_pay_explain.text = Html.fromHtml(config!!.payDesc?:"")
            }
        } else {
            tv_pay_explain.visibility = GONE
        }
      AppMethodBeat.o(4473263);
    }

    private fun showNotEnoughMoney() {
        AppMethodBeat.i(4548813);
        val content = DataServer.getTextDisplay()?.balanceNotEnough
        // With null or empty text the tip view is not touched, so it keeps whatever visibility and
        // text it had before.
        if (!content.isNullOrEmpty()) {
            //替换{}为空
            val first = content.indexOf("{")
            // The end index is one less because removing "{" shifts the text left by one. For
            // "ab{cd}e", first is 2 and last is 4, so the span covers "cd" in "abcde". If "{" or
            // "}" is missing or out of order, no span is set.
            val last = content.indexOf("}") - 1
            // Every brace is removed, not just the first pair, while first and last were taken
            // from the first "{" and first "}" only.
            var newContent = content.replace("\\{".toRegex(), "")
            newContent = newContent.replace("\\}".toRegex(), "")
            val ss = SpannableString(newContent)
            if (first >= 0 && last >= first) {
                ss.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.colorZenverex)),
                    first,
                    last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            pay_tv_tips.text = ss
            pay_tv_tips.visibility = VISIBLE
        }
      AppMethodBeat.o(4548813);
    }

    fun showLoading() {
      AppMethodBeat.i(4863900);
      // The button's text is cleared and clicks are disabled while loading, so a second tap cannot
      // call readyForPay again.
      loading.setVisibility(VISIBLE)
        tv_pay.text = ""
        tv_pay.setEnabled(false)
      AppMethodBeat.o(4863900);
    }

  fun dismissLoading() {
    AppMethodBeat.i(149252950);
      // INVISIBLE keeps the spinner's layout space, so the button does not shift. If config is
      // null, the button stays enabled but keeps the empty text set by showLoading.
      loading.setVisibility(INVISIBLE)
      tv_pay.isEnabled = true
      if (config != null) {
        val buttonText = (config!!.buttonText?:"确认支付")  + PayUtils.getFormatMoney() + '元'
        tv_pay.text = buttonText
      }
      AppMethodBeat.o(149252950);
    }

    fun setConfig(config: PayCashierSkinConfig?, grad: IntArray?) {
        AppMethodBeat.i(4455239);
        // The field is assigned before the four setters because each of them reads config. The
        // countdown restarts on every call.
        this.config = config
        setPlain()
        setLeftMoney()
        setCountDown()
        setPayButton(grad)
        AppMethodBeat.o(4455239);
    }

  fun setData(data: List<PayMultipleEntity>) {
    AppMethodBeat.i(4801418);
    // The list is passed on unchanged; selection state is only updated once the list reports back
    // through the callbacks.
    this.data = data
    pay_list.setData(data)
    AppMethodBeat.o(4801418);
  }

  fun setData(data: List<PayMultipleEntity>, lastChannel: Int) {
    AppMethodBeat.i(4536439);
    this.data = data
    // This overload also hands lastChannel to the list, presumably so it can preselect that
    // channel.
    this.lastChannel = lastChannel
    pay_list.setData(data, lastChannel)
    AppMethodBeat.o(4536439);
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // HalfPayLayout takes this view out while it shows another page and adds it back, so the
    // countdown keeps running then and stops only when the page closes.
    if ((context as? Activity)?.isFinishing == true) {
      countDownTimer?.cancel()
      countDownTimer = null
    }
  }

  interface PayClickListener {
        /**
         * This receives the single-choice ID, both combined-choice IDs, mPayingChannelId and the
         * display name, as recorded at the time of the click.
         */
        fun onPay(selectPayType: Int, multipleBalanceChannelId: Int, multiThirdChannelId: Int, payingChannelId:Int, payingName:String)
    }

    interface ICountDownListener {
        /**
         * This is called once from the timer's onFinish, after the countdown label shows the
         * cancelled message.
         */
        fun onCountDownFinish()
    }

}
