/*
 * Shows a bottom popup for picking a time slot, with a list of days and a list of the chosen day's
 * price items, built from one item list per day. The setters only store values, and
 * showPopupWindow then builds the whole view through initView before the base class shows it.
 * initView first runs locateAndFilter, which picks the first item at or after now plus reserve
 * seconds and, with isSubTime on, cuts off earlier items and days. Taps keep a committed date and
 * price apart from the day on screen, and confirm hands the resolved item to the OnDateSetListener
 * before dismissing.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.zenverex.common.entity.OnePriceItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.eclient.module_order.R
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.DateAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.PriceAdapter

/**
 * onePriceItem holds one list per day; reserve is a number of seconds added to the current time to
 * find the earliest selectable item, and 0 skips that search.
 */
class TimePickPop(
    context: Context,
    onePriceItem: List<List<OnePriceItem>>,
    reserve: Int,
    val userQuotePrice: Int = 0 /*用户出价*/
) : BasePopupWindow(context) {
    var mContext: Context? = null
    /**
     * Null and empty days are dropped here, so every kept day has an item; the outer list is new,
     * but each day list is still the caller's own.
     */
    private var mOnePriceItem: List<List<OnePriceItem>> = onePriceItem.filterNotNull().filter { it.isNotEmpty() }
    private var mReserve = 0

    /**
     * 0 adds no price styling, 1 only the activity background, above 1 the two-price block, and 3
     * also the activity label.
     */
    private var priceType = 0
    private var doublePriceHour = 0F//加价小时
    private var isNowUseShow = false//是否显示“现在用车”options.
    private var isPriceShow = false//价格区域是否显示。
    private var isSubTime = false
    /**
     * mSelectDatePosition and mSelectPricePosition are the committed choice; mCurrentDatePosition
     * is the day whose prices are on screen, which can differ until a price on it is tapped.
     */
    private var mSelectPricePosition = 0
    private var mSelectDatePosition = 0
    private var mCurrentDatePosition = 0
    private var mTitle = "修改用车时间"
    private var mShow = ""
    private var mConfirmStr = "提交修改"
    private var isShowCancel = true//取消按钮是否显示

    private var firstPrice = SpannableStringBuilder()
    private var secondPrice = SpannableStringBuilder()
    private var doublePriceLabel = ""

    interface OnDateSetListener {
        /**
         * 提交修改
         *
         * @param onePriceItem [OnePriceItem] 时间选择对象.
         */
        fun onDateSet(onePriceItem: OnePriceItem?)
    }

    init {
        mContext = context
        mReserve = reserve
        // The now option shows and trimming is on unless setNowUseShow or setSubTime change them
        // before the popup is shown.
        isNowUseShow = true
        isSubTime = true
    }

    private var mDateSetListener: OnDateSetListener? = null
    /**
     * The strip behind the date list gets a rounded top-right shape only when the last day is
     * shown, and a flat fill otherwise; the size counted is the one after trimming.
     */
    private fun dateLastSelectedUI(position: Int, viewDateSpace: View) {
        viewDateSpace.background = if (position == mOnePriceItem.size - 1) { //最后一个item
            mContext?.getDrawable(R.drawable.shape_f5f7fa_8dp_top_right)
        } else {
            mContext?.getDrawable(R.color.color_F5F7FA)
        }
    }

    private fun initView() {
        if (mContext != null) {
            setBackground(ColorDrawable(mContext!!.resources.getColor(R.color.color_BF0f1229)))
            setPopupGravity(Gravity.BOTTOM)
        }

        setContentView(R.layout.time_pick)
        findViewById<TextView>(R.id.top)
            .text = mTitle
        findViewById<TextView>(R.id.show_text)
            .text = mShow
        val viewPrice = findViewById<RecyclerView>(R.id.rv_price)
        viewPrice.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Must run before the adapters are built, since it may replace mOnePriceItem and sets the
        // positions used below; the next lines need at least one day left.
        locateAndFilter(mReserve)
        val priceAdapter = PriceAdapter(R.layout.item_time, userQuotePrice)
        // The date adapter gets its own mutable copy of each day list.
        val dateAdapter = DateAdapter(R.layout.ad, mOnePriceItem.map { it.toMutableList<OnePriceItem?>() })
        priceAdapter.isPriceShow = isPriceShow
        priceAdapter.isNowUseShow = isNowUseShow

        mCurrentDatePosition = mSelectDatePosition
        viewPrice.adapter = priceAdapter
        priceAdapter.setNewData(mOnePriceItem[mSelectDatePosition])
        priceAdapter.setPosition(mSelectDatePosition, mSelectPricePosition)
        viewPrice.scrollToPosition(priceAdapter.mPosition)
        priceAdapter.priceType = this.priceType
        // Tapping a price commits it together with the day on screen.
        priceAdapter.setOnItemClickListener { _, _, position ->
            mSelectDatePosition = mCurrentDatePosition
            mSelectPricePosition = position
            priceAdapter.setOnItemClick(position)
        }
        val viewDate = findViewById<RecyclerView>(R.id.rv_date)
        val viewDateSpace = findViewById<View>(R.id.view_date_space_bg)
        viewDate.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        viewDate.adapter = dateAdapter
        dateAdapter.setOnItemClick(mSelectDatePosition)
        viewDate.scrollToPosition(mSelectDatePosition)
        dateLastSelectedUI(mSelectDatePosition, viewDateSpace)
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (position == mCurrentDatePosition) return@setOnItemClickListener
            // Going back to the committed day restores its price highlight; any other day shows
            // none (-1).
            if (position == mSelectDatePosition) {
                priceAdapter.setPosition(position, mSelectPricePosition)
            } else {
                priceAdapter.setPosition(position, -1)
            }
            // On a day other than the selected one, confirm submits that day's first item unless a
            // price is tapped.
            val pricePosition = if (position == mSelectDatePosition) mSelectPricePosition else 0
            priceAdapter.setOnItemClick(pricePosition)
            viewPrice.scrollToPosition(0)
            priceAdapter.setNewData(mOnePriceItem[position])
            mCurrentDatePosition = position
            dateAdapter.setOnItemClick(position)
            dateLastSelectedUI(position, viewDateSpace)
        }

        val confirm = findViewById<TextView>(R.id.confirm)
        confirm?.text = mConfirmStr
        confirm.setOnClickListener {
            // nothing selected in either list
            if (dateAdapter.position == -1 && priceAdapter.mPosition == -1) return@setOnClickListener
            HllLog.iOnline(
                "mSelectDatePosition: ${mSelectDatePosition}mSelectPricePosition: ${mSelectPricePosition}mCurrentDatePosition: $mCurrentDatePosition"
            )
            // Example: committed (0,2) while viewing day 1 submits day 1's item 0; while viewing
            // day 0 it submits day 0's item 2.
            val pricePosition = if (mCurrentDatePosition == mSelectDatePosition) mSelectPricePosition else 0
            if (mDateSetListener != null && mCurrentDatePosition < mOnePriceItem.size
                && pricePosition < mOnePriceItem[mCurrentDatePosition].size
            ) {
                mDateSetListener!!.onDateSet(mOnePriceItem[mCurrentDatePosition][pricePosition])
            }
            dismiss()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        val cancel = findViewById<TextView>(R.id.cancel)
        cancel?.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        cancel?.setOnClickListener { dismiss() }
        if (priceType > 0) {
             // Values 2 and above show both prices and pass the surcharge hours to the price
             // adapter.
             if (priceType > 1) {
                findViewById<View>(R.id.layout_more_price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_first_price).text = firstPrice
                findViewById<TextView>(R.id.tv_second_price).text = secondPrice
                // tv_label has to be a TextView: it is cast when priceType is 3 and read as one
                // for the economic style.
                val textViewLabel = findViewById<View>(R.id.tv_label)
                priceAdapter.doublePriceHour = doublePriceHour
                //活动价样式

                if (priceType == 3) {
                    if (mContext != null) {

                        findViewById<View>(R.id.layer_bg).background =
                            mContext?.getDrawable(R.drawable.ic_use_time_activity_bg)
                        findViewById<View>(R.id.view_price).background = mContext?.getDrawable(R.drawable.shape_white_stroke_1dp_1af16622_4dp)
                        val activityText = textViewLabel as TextView
                        activityText.text = doublePriceLabel
                        activityText.background =
                            mContext?.getDrawable(R.drawable.ic_user_time_limit_time_angle)
                    }
                }
            } else {
                if (mContext != null) {
                    findViewById<View>(R.id.layer_bg).background =
                        mContext?.getDrawable(R.drawable.ic_use_time_activity_bg)
                }
            }
        }
        // Read from the default key-value store on each show, false when absent; the economic
        // style replaces the confirm and label backgrounds set above.
        val isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false)
        //经济版样式
        if (isEconomicVersion!!) {
            confirm.setBackgroundResource(R.drawable.shape_009bcb_8dp)
            priceAdapter.setIsEconomic(true)
            findViewById<TextView>(R.id.tv_label).setBackgroundResource(R.drawable.economic_ic_use_time_one_price_angle)
        }
    }

    /**
     * Resets the selection to (0,0), then scans days and items in order for the first item whose
     * calc_time reaches now plus reserve. Example: days [[100,200,300],[400,500]], now 150 and
     * reserve 100 give a limit of 250, found at (0,2); with trimming day 0 becomes [300] and the
     * selection stays (0,0). If no item reaches the limit, nothing is cut and (0,0) stays.
     */
    private fun locateAndFilter(reserve: Int) {
        mSelectDatePosition = 0
        mSelectPricePosition = 0
        if (reserve == 0) return
        // Dividing by 1000 puts the current time in seconds, the unit reserve and calc_time are
        // compared in.
        val serverTimestamp = ENeedAbandonedUtil.getCurrentTimeStamp() / 1000 + reserve
        for (i in mOnePriceItem.indices) {
            for (j in mOnePriceItem[i].indices) {
                if (mOnePriceItem[i][j].calc_time >= serverTimestamp) {
                    mSelectDatePosition = i
                    mSelectPricePosition = j
                    // With trimming, subList views drop the earlier items of the found day and the
                    // earlier days, so the found item ends up at (0,0).
                    if (isSubTime) {
                        if (j > 0) {
                            (mOnePriceItem as MutableList<List<OnePriceItem>>)[i] =
                                mOnePriceItem[i].subList(j, mOnePriceItem[i].size)
                            mSelectPricePosition = 0
                        }
                        if (i > 0) {
                            Log.e("locateAndFilter:", "$i")
                            Log.e("locateAndFilter:", "${mOnePriceItem.size}")
                            // Example: a limit of 450 on the days above clears day 0, finds 500 at
                            // (1,1), trims day 1 to [500] and then drops day 0, leaving [[500]].
                            mOnePriceItem = mOnePriceItem.subList(i, mOnePriceItem.size)
                            mSelectDatePosition = 0
                            Log.e("locateAndFilter:", "${mOnePriceItem.size}")
                            Log.e(
                                "locateAndFilter:",
                                "${mOnePriceItem[mSelectDatePosition][mSelectPricePosition].calc_time}"
                            )
                        }
                    }
                    // The scan stops at the first match, so any day cleared below always comes
                    // before the matching day and the subList above removes it.
                    return
                }
            }
            // A day with no item at or after the limit is emptied in place when a later day has one,
            // which also empties the list the caller passed in.
            if (isSubTime && mOnePriceItem.subList(i + 1, mOnePriceItem.size)
                    .any { d -> d.any { it.calc_time >= serverTimestamp } }
            ) {
                (mOnePriceItem[i] as MutableList<OnePriceItem>).clear()
            }
        }
    }

    /**
     * Dismiss slides the popup down and show slides it up from below, in line with the bottom
     * gravity set in initView.
     */
    override fun onCreateDismissAnimation(): Animation? =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    override fun onCreateShowAnimation(): Animation? =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    /**
     * These setters only store values that initView reads, so they take effect only when called
     * before showPopupWindow.
     */
    fun setConfirmStr(str: String) {
        mConfirmStr = str
    }

    fun setDoublePriceLabel(label: String) {
        doublePriceLabel = label
    }

    fun setFirstPrice(price: SpannableStringBuilder) {
        firstPrice = price
    }

    fun setSecondPrice(price: SpannableStringBuilder) {
        secondPrice = price
    }

    fun setShow(show: String) {
        mShow = show
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    /**
     * initView runs on every show, rebuilding the content and rerunning locateAndFilter on the
     * list as any earlier trimming left it.
     */
    override fun showPopupWindow() {
        initView()
        super.showPopupWindow()
    }

    fun setDoubleHour(hour: Float) {
        doublePriceHour = hour
    }

    fun setNowUseShow(isNowUseShow: Boolean) {
        this.isNowUseShow = isNowUseShow
    }

    fun setOnDateSetListener(listener: OnDateSetListener?) {
        mDateSetListener = listener
    }

    fun setPriceShow(isPriceShow: Boolean) {
        this.isPriceShow = isPriceShow
    }

    fun setPriceType(type: Int) {
        priceType = type
    }

    fun setShowCancel(isShowCancel: Boolean) {
        this.isShowCancel = isShowCancel
    }

    /**
     * With this off, locateAndFilter only selects the found item and leaves every day and item in
     * place.
     */
    fun setSubTime(isSubTime: Boolean) {
        this.isSubTime = isSubTime
    }
}
