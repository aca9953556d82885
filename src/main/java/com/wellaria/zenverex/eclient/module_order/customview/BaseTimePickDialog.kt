/*
 * A bottom-anchored, full-width dialog in which the user picks a date from one list and then a
 * time item for that date from a second list, and which reports the result on confirm. The
 * constructor drops empty inner lists; all setters must run before the first show, because
 * onCreate builds the whole view once from the fields. initView first preselects an item with
 * locateAndFilter. A date click only changes which items are displayed, and an item click commits
 * the date and item indices. Confirm passes the committed indices to OnOnClickListener and one
 * chosen item to OnDateSetListener, then dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StyleRes2
import app.resources.ViewIds
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.customview.WithTouchDialog
import com.wellaria.zenverex.common.entity.ITimePickItem
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BaseDateAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BasePriceAdapter
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailVerifyTimeBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class BaseTimePickDialog<ITimePickItemImpl : ITimePickItem>(
    context: Context,
    priceItem: List<List<ITimePickItemImpl>>,
    reserve: Int
) :
    WithTouchDialog(context, StyleRes2.DialogTheme) {
    /**
     * Outer index is the date and inner index is an item within that date; holds only the
     * non-empty lists, in input order.
     */
    private val mPriceItem: MutableList<List<ITimePickItemImpl>>

    /**
     * 当前用车日期的位置
     */
    private var mCurrentDatePosition = 0

    /**
     * mPriceItem 选中的position
     */
    private var mSelectPricePosition = 0

    /**
     * mPriceItem 选中的position
     */
    private var mSelectDatePosition = 0
    /**
     * Optional listener; every use is guarded by isOnClickListenerInit, so the dialog works when
     * it is never set.
     */
    private lateinit var onOnClickListener: OnOnClickListener
    private var isPriceShow = false
    private var mDateSetListener: OnDateSetListener<ITimePickItemImpl>? = null

    /**
     * 设置当前用车时间是否显示
     */
    private var isNowUseShow = true

    //标题
    private var mTitle: String

    //是否展示顶部栏
    private var isShowBar = false

    //提示文案
    private var mShow: String

    /**
     * Offset in seconds added to the current epoch seconds to find the item to preselect; 0 keeps
     * the first date and item.
     */
    private var mReserve = 0

    var mContext: Context? = null
    /**
     * The view is built here, so title, hint, bar and flag setters have no effect once the dialog
     * has been created.
     */
    override fun onCreate(bundle: Bundle?) {
        AppMethodBeat.i(1192769942)
        super.onCreate(bundle)
        initView()
        AppMethodBeat.o(1192769942)
    }

    /**
     * 时间点选中的 UI 处理
     *
     * @param position
     * @param viewDateSpace
     */
    private fun dateLastSelectedUI(position: Int, viewDateSpace: View) {
        AppMethodBeat.i(4839493)
        // The last date gets the top-right shape drawable on the spacer behind the date list,
        // while other positions get a flat color. This runs at setup and after every date switch
        // so the background follows the highlighted date.
        if (position == mPriceItem.size - 1) {
            viewDateSpace.background = mContext?.getDrawable(DrawableIds.shape_f5f7fa_8dp_top_right)
        } else viewDateSpace.background = mContext?.getDrawable(ColorResources.color_F5F7FA)
        AppMethodBeat.o(4839493)
    }

    private fun initView() {
        AppMethodBeat.i(4476176)
        // Anchors the dialog to the bottom and stretches it to the full display width; show()
        // repeats the same steps.
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val d = window.windowManager.defaultDisplay
            val p = window.attributes
            val point = Point()
            d.getSize(point)
            p.width = point.x
            window.attributes = p
        }
        setContentView(LayoutRes2.time_pick)
        val top = findViewById<TextView>(ViewIds.top)
        top.text = mTitle
        val showText = findViewById<TextView>(ViewIds.show_text)
        // A non-empty hint is colored from character index 6 to its end; an empty hint hides the
        // view and clears it.
        if (!EStringUtil.isEmpty(mShow)) {
            val spannableStringBuilder = SpannableStringBuilder(mShow)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#F16622")),
                6,
                mShow.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            showText.text = spannableStringBuilder
            showText.visibility = View.VISIBLE
        } else {
            showText.visibility = View.GONE
            showText.text = ""
        }
        val recyclerViewPrices: RecyclerView = findViewById(ViewIds.rv_price) as RecyclerView
        recyclerViewPrices.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val basePriceAdapter = BasePriceAdapter<ITimePickItemImpl>(LayoutRes2.item_time)
        val baseDateAdapter = BaseDateAdapter<ITimePickItemImpl>(LayoutRes2.ad, mPriceItem)
        basePriceAdapter.setPriceShow(isPriceShow)
        basePriceAdapter.setNowUseShow(isNowUseShow)

        //用车时间跳转
        locateAndFilter(mReserve)
        // The displayed date starts equal to the committed date, so the first items shown contain
        // the preselected one.
        mCurrentDatePosition = mSelectDatePosition
        recyclerViewPrices.adapter = basePriceAdapter
        basePriceAdapter.setNewData(mPriceItem[mSelectDatePosition])
        basePriceAdapter.setPosition(mSelectDatePosition, mSelectPricePosition)
        recyclerViewPrices.scrollToPosition(basePriceAdapter.mPosition)
        //设置监听
        val timePickDialog = this
        // Tapping an item commits the displayed date together with that item. Only this path
        // changes the two selection fields after setup.
        basePriceAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            AppMethodBeat.i(4577863)
            HllLog.iOnline("只有用户主动点击价格后点击确定时使用现在的position: $position")
            timePickDialog.mSelectDatePosition = mCurrentDatePosition
            timePickDialog.mSelectPricePosition = position
            basePriceAdapter.setOnItemClick(position)
            AppMethodBeat.o(4577863)
        })
        val recyclerViewDates: RecyclerView = findViewById(ViewIds.rv_date) as RecyclerView
        val viewDateSpace = findViewById<View>(ViewIds.view_date_space_bg)
        recyclerViewDates.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewDates.adapter = baseDateAdapter
        baseDateAdapter.setOnItemClick(mSelectDatePosition)
        //初始化默认选择位置
        recyclerViewDates.scrollToPosition(mSelectDatePosition)
        dateLastSelectedUI(mSelectDatePosition, viewDateSpace)
        //点击某个日期后回调到当前day界面
        baseDateAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                AppMethodBeat.i(4775916)
                // Tapping the date that is already displayed changes nothing.
                if (position == mCurrentDatePosition) {
                    AppMethodBeat.o(4775916)
                    return@OnItemClickListener
                }

                //如果点击的是已经选择的Date需要将上次的price列表position
                if (position == mSelectDatePosition) {
                    basePriceAdapter.setPosition(position, mSelectPricePosition)
                } else {
                    basePriceAdapter.setPosition(
                        position,
                        -1
                    )
                }
                //点击切换日期后价格的默认选中位置重置，且滑动到第一时间点
                HllLog.iOnline(
                    "点击切换日期后价格的默认选中位置重置，且滑动到第一时间点: $position"
                )
                val pricePosition = if (position == mSelectDatePosition) mSelectPricePosition else 0
                basePriceAdapter.setOnItemClick(pricePosition)
                recyclerViewPrices.scrollToPosition(0)
                basePriceAdapter.setNewData(mPriceItem[position])
                // Only the displayed date moves here; mSelectDatePosition and mSelectPricePosition
                // keep the last committed choice.
                timePickDialog.mCurrentDatePosition = position
                baseDateAdapter.setOnItemClick(position)
                dateLastSelectedUI(position, viewDateSpace)
                AppMethodBeat.o(4775916)
            })
        val confirm = findViewById<TextView>(ViewIds.confirm)
        val cancel = findViewById<TextView>(ViewIds.cancel)
        confirm.setOnClickListener { v ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(4862526)
            // When both adapters report -1, the tap is ignored and the dialog stays open.
            if (baseDateAdapter.position == -1 && basePriceAdapter.mPosition == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                AppMethodBeat.o(4862526)
                return@setOnClickListener
            }
            try {
                if (isOnClickListenerInit()) {
                    // Receives the committed indices, which index the filtered mPriceItem and not
                    // the caller's original list.
                    onOnClickListener.selPosition(mSelectDatePosition, mSelectPricePosition)
                }
                HllLog.iOnline(
                    "mSelectDatePosition: " + mSelectDatePosition + "mSelectPricePosition: " + mSelectPricePosition + "mCurrentDatePosition: " + mCurrentDatePosition
                )
                // If the user confirms while viewing an uncommitted date, item 0 of that date is
                // reported. Example: committed date 1, item 3, and the user browses to date 2 and
                // confirms; selPosition gets (1, 3), but onDateSet gets mPriceItem[2][0].
                if (mDateSetListener != null && mCurrentDatePosition < mPriceItem.size) {
                    val pricePosition = if (mCurrentDatePosition == mSelectDatePosition) mSelectPricePosition else 0
                    mDateSetListener!!.onDateSet(mPriceItem[mCurrentDatePosition][pricePosition])
                }
            } catch (e: Exception) {
                HllLog.eOnline(
                    "时间选择器角标越界异常 CurrentDatePosition : " + mCurrentDatePosition + "SelectPricePosition: " + mSelectPricePosition + ",PriceItem size: " + mPriceItem.size + ", message: " + e.message
                )
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            AppMethodBeat.o(4862526)
        }
        // Cancel notifies before dismissing, while the close icon below dismisses first and then
        // notifies.
        cancel.setOnClickListener { v ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(4837316)
            if (isOnClickListenerInit()) {
                onOnClickListener.cancle()
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            AppMethodBeat.o(4837316)
        }
        val close = findViewById<ImageView>(ViewIds.close)
        close.setOnClickListener { v ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(1514514670)
            dismiss()
            if (isOnClickListenerInit()) {
                onOnClickListener.close()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            AppMethodBeat.o(1514514670)
        }
        // The top bar and the title's rounded background depend on showBar having been called
        // before creation.
        val view = findViewById<OrderDetailVerifyTimeBar>(ViewIds.top_bar)
        view.visibility = if (isShowBar) View.VISIBLE else View.GONE
        if (isShowBar) top.background = mContext?.getDrawable(DrawableIds.shape_corner_12dp)
        AppMethodBeat.o(4476176)
    }

    /**
     * Resets both selections to 0, then computes a target of current epoch seconds plus reserve.
     * It scans dates, and the items within each date, in order and picks the first item whose
     * calc_time is at or after the target. Example: now 1,000,000 and reserve 3600 give a target
     * of 1,003,600. If no item reaches the target, the selection stays at date 0, item 0.
     */
    private fun locateAndFilter(reserve: Int) {
        AppMethodBeat.i(343346331)
        mSelectDatePosition = 0
        mSelectPricePosition = 0
        if (reserve == 0) {
            AppMethodBeat.o(343346331)
            return
        }
        val reserveTimestamp: Long = System.currentTimeMillis() / 1000 + reserve
        for (i in mPriceItem.indices) {
            //日期列表
            for (j in mPriceItem[i].indices) {
                //价格列表
                if (mPriceItem[i][j].calc_time >= reserveTimestamp) {
                    mSelectDatePosition = i
                    mSelectPricePosition = if (j > 0) {
                        j
                    } else {
                        0
                    }
                    AppMethodBeat.o(343346331)
                    return
                }
            }
        }
        AppMethodBeat.o(343346331)
    }

    /**
     * selPosition is called on confirm; cancle, close and ouSideClick report the cancel button,
     * the close icon and a touch outside the window.
     */
    interface OnOnClickListener {
        fun selPosition(dayPosition: Int, pricePosition: Int)

        /**
         * 点击取消关闭
         */
        fun cancle()

        /**
         * 点击x关闭
         */
        fun close()

        /**
         * 点击外部
         */
        fun ouSideClick()
    }

    /**
     * Called once on confirm with the single chosen item; it is not called when the displayed date
     * is past the end of mPriceItem.
     */
    interface OnDateSetListener<ITimePickItemImpl : ITimePickItem> {
        /**
         * 时间选择器回调
         *
         * @param priceItem 选择后的时间信息
         */
        fun onDateSet(priceItem: ITimePickItemImpl?)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        AppMethodBeat.i(4851426)
        // An outside touch is reported to the listener before the base dialog handles the event,
        // and the base result is returned unchanged.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            if (isOnClickListenerInit()) {
                onOnClickListener.ouSideClick()
            }
        }
        val onTouchEvent = super.onTouchEvent(event)
        AppMethodBeat.o(4851426)
        return onTouchEvent
    }

    /**
     * 时间选择器点击事件
     *
     * @param onOnClickListener 点击回调
     */
    fun setOnClickListener(onOnClickListener: OnOnClickListener) {
        AppMethodBeat.i(832019138)
        this.onOnClickListener = onOnClickListener
        AppMethodBeat.o(832019138)
    }

    /**
     * 设置展示字符串
     *
     * @param show
     */
    fun setShow(show: String) {
        AppMethodBeat.i(4590744)
        // Read only when the view is built; its first six characters stay uncolored.
        mShow = show
        AppMethodBeat.o(4590744)
    }

    /**
     * 标题
     *
     * @param title
     */
    fun setTitle(title: String) {
        AppMethodBeat.i(27078468)
        mTitle = title
        AppMethodBeat.o(27078468)
    }

    /**
     * Applies bottom gravity and full display width again after the base show.
     */
    override fun show() {
        AppMethodBeat.i(4535268)
        super.show()
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val d = window.windowManager.defaultDisplay
            val p = window.attributes
            val point = Point()
            d.getSize(point)
            p.width = point.x
            window.attributes = p
        }
        AppMethodBeat.o(4535268)
    }

    fun isOnClickListenerInit(): Boolean {
        // Checks the lateinit field, so callers can test for a listener without risking an
        // uninitialized-property exception.
        return this::onOnClickListener.isInitialized
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookDialog(this, "onStart")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookDialog(this, "onStop")
    }

    fun showBar(isShow: Boolean) {
        // Controls the top bar only if set before the dialog is created.
        isShowBar = isShow
    }

    fun setOnDateSetListener(listener: OnDateSetListener<ITimePickItemImpl>?) {
        mDateSetListener = listener
    }

    fun setNowUseShow(isNowUseShow: Boolean) {
        // Passed to the item adapter once, during view setup.
        this.isNowUseShow = isNowUseShow
    }

    fun setPriceShow(isPriceShow: Boolean) {
        // Passed to the item adapter once, during view setup, like the flag above.
        this.isPriceShow = isPriceShow
    }

    /**
     * Empty inner lists are skipped, so every index the dialog reports refers to this filtered
     * list. The title and hint get defaults that setTitle and setShow can replace before creation.
     */
    init {
        AppMethodBeat.i(4499732)
        //去空
        mPriceItem = ArrayList()
        for (item in priceItem) {
            if (item.isEmpty()) continue
            mPriceItem.add(item)
        }
        mContext = context
        mReserve = reserve
        isNowUseShow = true
        mTitle = "修改用车时间"
        mShow = ""
        AppMethodBeat.o(4499732)
    }
}
