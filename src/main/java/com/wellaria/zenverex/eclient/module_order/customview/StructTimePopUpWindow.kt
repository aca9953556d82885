/*
 * Shows a bottom-sliding popup for picking a time slot, grouped as a list of days, each holding
 * its slots. The caller builds it with the slot lists and a reserve offset, calls the setters,
 * then calls initView, which reads those settings once and wires up both lists. Two positions are
 * tracked: the committed day and slot, set at start by locateAndFilter or by a slot tap, and the
 * day currently shown. Confirm passes the committed pair to OnOnClickListener and a slot from the
 * shown day to OnDateSetListener. Both listeners are optional.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StyleRes2
import app.resources.ViewIds
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wellaria.zenverex.common.entity.ITimePickItem
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.popup.basepopup.WithTouchPopWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BaseDateAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BasePriceAdapter
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailVerifyTimeBar

class StructTimePopUpWindow<ITimePickItemImpl : ITimePickItem>(context: Context, priceItem: List<List<ITimePickItemImpl>>, reserve: Int, private val isShowCancel: Boolean = true) : WithTouchPopWindow(context, StyleRes2.DialogTheme) {

    private lateinit var onOnClickListener: OnOnClickListener
    private var isPriceShow = false
    var mContext: Context? = null
    /**
     * Days with no slots are dropped in init, so every kept day has an index 0 for the fallbacks
     * below.
     */
    private var mPriceItem: List<List<ITimePickItemImpl>>
    private var mReserve = 0
    private var mDateSetListener: OnDateSetListener<ITimePickItemImpl>? = null
    private var isNowUseShow = false
    private var mTitle: String
    private var mShow: String
    private var mHint: String
    /**
     * mSelectDatePosition and mSelectPricePosition hold the committed day and slot; they change
     * only in locateAndFilter or when a slot is tapped.
     */
    private var mSelectDatePosition = 0
    /**
     * Index of the day whose slots are shown now; it can differ from the committed day until a
     * slot is tapped.
     */
    private var mCurrentDatePosition = 0
    private var mSelectPricePosition = 0
    private var isShowBar = false

    init {
        mPriceItem = priceItem.filter { it.isNotEmpty() }
        mContext = context
        mReserve = reserve
        isNowUseShow = true
        mTitle = "修改用车时间"
        mShow = ""
        mHint = ""
        setContentView(LayoutRes2.time_pick)
    }

    /**
     * 刷新日期列表的最后一项的背景
     */
    private fun dateLastSelectedUI(position: Int, viewDateBg:View): Unit {
        // The last day's position gets shape_f5f7fa_8dp_top_right; every other position gets the
        // color_F5F7FA resource.
        viewDateBg.background = if (position == mPriceItem.size -1)
            mContext?.getDrawable(DrawableIds.shape_f5f7fa_8dp_top_right)
        else
            mContext?.getDrawable(ColorResources.color_F5F7FA)
    }

    /**
     * Reads title, show text, hint, price and now-use flags and isShowBar, so the matching setters
     * only take effect when called before this.
     */
    fun initView() {
        val top = findViewById<TextView>(ViewIds.top)
        top.text = mTitle
        val show_text = findViewById<TextView>(ViewIds.show_text)
        val tvHint = findViewById<TextView>(ViewIds.tvHint)
        if (!EStringUtil.isEmpty(mShow)) {
            val spannableString = SpannableStringBuilder(mShow)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F16622")),
                6,
                mShow.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            show_text.text = spannableString
            show_text.visibility = View.VISIBLE
        } else {
            show_text.visibility = View.GONE
            show_text.text = ""
        }
        if (!EStringUtil.isEmpty(mHint)) {
            tvHint.visibility = View.VISIBLE
            tvHint.text = mHint
        } else {
            tvHint.visibility = View.GONE
        }
        val rv_price = findViewById<RecyclerView>(ViewIds.rv_price)
        rv_price.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = BasePriceAdapter<ITimePickItemImpl>(LayoutRes2.item_time)
        val dateAdapter = BaseDateAdapter<ITimePickItemImpl>(LayoutRes2.ad, mPriceItem)

        adapter.setPriceShow(isPriceShow)
        adapter.setNowUseShow(isNowUseShow)
        // Must run before the adapters get positions, since it sets the committed day and slot
        // they start from.
        locateAndFilter(mReserve)

        // 首次进入档期时，选中的日期就是当前selectPosition对应的day
        mCurrentDatePosition = mSelectDatePosition

        rv_price.adapter = adapter
        adapter.setNewData(mPriceItem[mSelectDatePosition])
        adapter.setPosition(mSelectDatePosition, mSelectPricePosition)
        rv_price.scrollToPosition(adapter.mPosition)
        // A slot tap commits the shown day together with the tapped slot.
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                HllLog.iOnline("只有用户主动点击价格后点击确定时使用现在的position: $position")

                mSelectDatePosition = mCurrentDatePosition
                mSelectPricePosition = position
                adapter.setOnItemClick(position)
            }
        }
        val rv_date = findViewById<RecyclerView>(ViewIds.rv_date)
        val viewDateBg = findViewById<View>(ViewIds.view_date_space_bg)
        rv_date.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rv_date.adapter = dateAdapter
        dateAdapter.setOnItemClick(mSelectDatePosition)
        rv_date.scrollToPosition(mSelectDatePosition)
        dateLastSelectedUI(mSelectDatePosition, viewDateBg)
        dateAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the day already shown does nothing, so the current slot highlight is
                // kept.
                if (position == mCurrentDatePosition) return
                if (position == mSelectDatePosition) {
                    // Returning to the committed day restores its slot highlight; any other day
                    // starts with -1, meaning no committed slot shown.
                    adapter.setPosition(position, mSelectPricePosition) //初始化档期时刻状态
                }else{
                    adapter.setPosition(position, -1)
                }
                HllLog.iOnline("点击切换日期后价格的默认选中位置重置，且滑动到第一时间点: $position")
                // After a day switch the shown price position is 0 unless the committed day is shown
                // again, so confirming without tapping a time uses the first slot of another day.
                val shownPricePosition = if (position == mSelectDatePosition) mSelectPricePosition else 0

                adapter.setOnItemClick(shownPricePosition)
                rv_price.scrollToPosition(0) //切换档期后流程滑到顶部
                adapter.setNewData(mPriceItem[position])
                mCurrentDatePosition = position
                dateAdapter.setOnItemClick(position)
                dateLastSelectedUI(position, viewDateBg)
            }
        }

        val confirm = findViewById<TextView>(ViewIds.confirm)
        confirm.text = if (isShowCancel) "提交修改" else "提交"

        val cancel = findViewById<TextView>(ViewIds.cancel)
        cancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE

        confirm.setOnClickListener {
            // Confirm does nothing and the popup stays open only when both the date and price
            // adapters report -1.
            if (dateAdapter.position==-1&&adapter.mPosition==-1){//没有选中的点击取消
                return@setOnClickListener
            }
            try {
                // selPosition always gets the committed pair, even when another day is shown.
                if (isOnClickListenerInit) onOnClickListener.selPosition(mSelectDatePosition, mSelectPricePosition)
                HllLog.iOnline("mSelectDatePosition: $mSelectDatePosition" + "mSelectPricePosition: $mSelectPricePosition" + "mCurrentDatePosition: $mCurrentDatePosition")

                // Example: committed day 0 slot 2, user then views day 1 without tapping;
                // selPosition gets (0, 2) while onDateSet gets mPriceItem[1][0].
                if (mDateSetListener != null && mCurrentDatePosition < mPriceItem.size){
                    val shownPricePosition = if (mCurrentDatePosition == mSelectDatePosition) mSelectPricePosition else 0
                    mDateSetListener!!.onDateSet(mPriceItem[mCurrentDatePosition][shownPricePosition])
                }

            } catch (e: Exception) {
                HllLog.eOnline("时间选择器角标越界异常 CurrentDatePosition : $mCurrentDatePosition" + "SelectPricePosition: $mSelectPricePosition,PriceItem size: ${mPriceItem.size}, message: ${e.message}")
            }
            dismiss()
        }

        cancel.setOnClickListener {
            if (isOnClickListenerInit) onOnClickListener.cancle()
            dismiss()
        }

        val orderDetailVerifyTimeBar: OrderDetailVerifyTimeBar = findViewById(ViewIds.top_bar)
        orderDetailVerifyTimeBar.visibility = if (isShowBar) View.VISIBLE else View.GONE

        if (isShowBar) top.background = mContext?.getDrawable(DrawableIds.shape_corner_12dp)

        val close = findViewById<ImageView>(ViewIds.close)
        close.setOnClickListener(View.OnClickListener {
            dismiss()
            // Here the popup is dismissed before the close callback, while cancel calls its
            // callback first.
            if (isOnClickListenerInit) onOnClickListener.close()
        })

        EConomicUtil.setEconomicBackgroundTint(context, confirm)
    }

    /**
     * Resets the committed pair to (0, 0), then with a nonzero reserve scans days in order and
     * slots in order for the first slot whose getCalc_time() is at least
     * getCurrentTimeStamp()/1000 plus reserve.
     */
    private fun locateAndFilter(reserve: Int) {
        mSelectDatePosition = 0
        mSelectPricePosition = 0
        if (reserve == 0) {
            return
        }
        // Example: slots [[100, 200], [5000]] and a threshold of 4000 give day 1, slot 0; a
        // threshold of 9000 matches nothing and leaves (0, 0).
        val time =
            ENeedAbandonedUtil.getCurrentTimeStamp() / 1000 + reserve
        for (i in mPriceItem.indices) {
            for (j in mPriceItem[i].indices) {
                if (mPriceItem[i][j].getCalc_time() >= time) {
                    mSelectDatePosition = i
                    mSelectPricePosition = j
                    if (j > 0) {
                        mSelectPricePosition = j
                    }
                    return
                }
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            // Outside touches are reported to the listener but still passed on to the base class.
            if (isOnClickListenerInit) onOnClickListener.ouSideClick()
        }
        return super.onTouchEvent(event)
    }

    fun setOnDateSetListener(listener : OnDateSetListener<ITimePickItemImpl>?){
        mDateSetListener = listener
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setShow(show: String) {
        mShow = show
    }

    fun setHint(hint: String) {
        mHint = hint
    }

    fun setPriceShow(isPriceShow: Boolean) {
        this.isPriceShow = isPriceShow
    }

    fun setNowUseShow(isNowUseShow: Boolean) {
        this.isNowUseShow = isNowUseShow
    }

    /**
     * Every call is guarded by isOnClickListenerInit, so setting this listener is optional.
     */
    interface OnOnClickListener {

        /**
         * Gets the committed day index, then the committed slot index.
         */
        fun selPosition(position1: Int, position2: Int)
        fun cancle()
        fun ouSideClick()
        fun close()
    }


    fun setOnClickListener(onOnClickListener: OnOnClickListener) {
        this.onOnClickListener = onOnClickListener
    }

    /**
     * Tells whether onOnClickListener has been assigned; it is checked before every call because
     * the field is lateinit.
     */
    val isOnClickListenerInit: Boolean
        get() = ::onOnClickListener.isInitialized


    /**
     * Only read by initView, so it has to be set before that call.
     */
    fun showBar(isShow: Boolean) {
        this.isShowBar = isShow
    }

    interface OnDateSetListener<ITimePickItemImpl: ITimePickItem>{
        /**
         * Gets the slot chosen when confirm succeeds.
         */
        fun onDateSet(item: ITimePickItemImpl?)
    }
}
