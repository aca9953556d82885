/*
 * Shows a bottom-anchored, full-width dialog for choosing a vehicle time: a date list on one side
 * and that date's price/time items on the other. The constructor filters the nested item lists,
 * and the init block sets defaults. On first show, onCreate calls initView, which runs
 * locateAndFilter to pick and optionally trim the starting selection before the two adapters are
 * built. Click handlers keep a committed date/price pair apart from the date currently on screen.
 * Confirm passes one OnePriceItem to the registered OnDateSetListener.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ColorResources
import app.resources.DrawableIds
import resources.LayoutIds
import resources.StyleIds
import app.resources.ViewIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.entity.OnePriceItem
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.DateAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.PriceAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class TimePickDialog @JvmOverloads constructor(
    context: Context,
    onePriceItem: List<List<OnePriceItem>>,
    reserve: Int,
    val userQuotePrice: Int = 0
) :
    Dialog(context, StyleIds.Dialog_Fullscreen_1) {
    /**
     * Outer list of dates, each an inner list of price items; null dates and dates with no items
     * are dropped up front. locateAndFilter may later replace or shorten it, so adapters must be
     * built only after that runs.
     */
    private var mOnePriceItem: List<List<OnePriceItem>> = onePriceItem.filterNotNull().filter { it.isNotEmpty() }
    /**
     * mSelectDatePosition and mSelectPricePosition form the committed selection, changed only by
     * locateAndFilter or a price click.
     */
    private var mSelectDatePosition = 0
    /**
     * Date whose prices are currently displayed; it can differ from the committed date until a
     * price is tapped.
     */
    private var mCurrentDatePosition = 0
    private var mSelectPricePosition = 0
    var mContext: Context? = null
    private var mReserve //如果是预约，需要先筛选出 价格时间超出预约时间的那部分，同时标记为当前选择
            = 0
    var isPriceShow = false
    var isNowUseShow = false
    private var mTitle = ""
    private var mShow = ""
    var isSubTime = false

    /**
     * Read only once, in initView, so this must be called before the dialog is first shown.
     */
    fun setShow(show: String) {
        AppMethodBeat.i(4759458)
        mShow = show
        AppMethodBeat.o(4759458)
    }

    fun setTitle(title: String) {
        AppMethodBeat.i(340872372)
        mTitle = title
        AppMethodBeat.o(340872372)
    }

    /**
     * Gives the last date row's spacer a rounded top-right shape and every other date a plain
     * color background.
     */
    private fun dateLastSelectedUI(position: Int, viewDateSpace: View) {
        AppMethodBeat.i(4856835)
        viewDateSpace.background = if (position == mOnePriceItem.size - 1) {
            mContext?.getDrawable(DrawableIds.shape_f5f7fa_8dp_top_right)
        } else {
            mContext?.getDrawable(ColorResources.color_F5F7FA)
        }
        AppMethodBeat.o(4856835)
    }

    private fun initView() {
        AppMethodBeat.i(4533575)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // Width is set to the display's full pixel width, and gravity pins the dialog to the
            // bottom edge.
            val display = window.windowManager.defaultDisplay
            val attributes = window.attributes
            val point = Point()
            display.getSize(point)
            attributes.width = point.x
            window.setAttributes(attributes)
        }
        setContentView(LayoutIds.time_pick)
        findViewById<TextView>(ViewIds.top).text = mTitle
        findViewById<TextView>(ViewIds.show_text).text = mShow
        val recyclerView = findViewById<RecyclerView>(ViewIds.rv_price)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Must run before the adapters are created, since it can drop earlier dates and times and
        // resets both selected positions.
        locateAndFilter(mReserve)
        val priceAdapter = PriceAdapter(LayoutIds.item_time,userQuotePrice)
        // The date adapter receives a mutable copy of each date's list rather than the inner lists
        // themselves.
        val dateAdapter = DateAdapter(LayoutIds.ad, mOnePriceItem.map { it.toMutableList<OnePriceItem?>() })
        priceAdapter.isPriceShow = isPriceShow
        priceAdapter.isNowUseShow = isNowUseShow
        // The view opens on the committed date, so viewed and committed dates start equal.
        mCurrentDatePosition = mSelectDatePosition
        recyclerView.adapter = priceAdapter
        priceAdapter.setNewData(mOnePriceItem[mSelectDatePosition])
        priceAdapter.setPosition(mSelectDatePosition, mSelectPricePosition)
        recyclerView.scrollToPosition(priceAdapter.mPosition)
        priceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            AppMethodBeat.i(4618549)
            // Tapping a price commits both the viewed date and this price index together.
            mSelectDatePosition = mCurrentDatePosition
            mSelectPricePosition = position
            priceAdapter.setOnItemClick(position)
            AppMethodBeat.o(4618549)
        }
        val rvDate = findViewById<RecyclerView>(ViewIds.rv_date)
        val viewDateSpace = findViewById<View>(ViewIds.view_date_space_bg)
        rvDate.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rvDate.adapter = dateAdapter
        dateAdapter.setOnItemClick(mSelectDatePosition)
        rvDate.scrollToPosition(mSelectDatePosition)
        dateLastSelectedUI(mSelectDatePosition, viewDateSpace)
        dateAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            AppMethodBeat.i(4835794)
            // Re-tapping the date already on screen is ignored.
            if (position == mCurrentDatePosition) {
                AppMethodBeat.o(4835794)
                return@setOnItemClickListener
            }
            // When returning to the committed date, its committed price is highlighted again. Any
            // other date gets -1 for its price position, and the click marker falls back to index
            // 0.
            if (position == mSelectDatePosition) {
                priceAdapter.setPosition(position, mSelectPricePosition)
            } else {
                priceAdapter.setPosition(position, -1)
            }
            priceAdapter.setOnItemClick(if (position == mSelectDatePosition) mSelectPricePosition else 0)
            recyclerView.scrollToPosition(0)
            priceAdapter.setNewData(mOnePriceItem[position])
            mCurrentDatePosition = position
            dateAdapter.setOnItemClick(position)
            dateLastSelectedUI(position, viewDateSpace)
            AppMethodBeat.o(4835794)
        }
        val confirm = findViewById<TextView>(ViewIds.confirm)
        val cancel = findViewById<TextView>(ViewIds.cancel)
        cancel.setOnClickListener {
            ArgusHookContractOwner.hookViewOnClickLambda(it)
            AppMethodBeat.i(4627558)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            AppMethodBeat.o(4627558)
        }
        confirm.setOnClickListener {
            AppMethodBeat.i(4855716)
            // Returns without dismissing only when neither the date adapter nor the price adapter
            // has a position.
            if (dateAdapter.position == -1 && priceAdapter.mPosition == -1){
                AppMethodBeat.o(4855716)
                return@setOnClickListener
            }
            HllLog.iOnline(
                null, "mSelectDatePosition: " + mSelectDatePosition + "mSelectPricePosition: " + mSelectPricePosition + "mCurrentDatePosition: " + mCurrentDatePosition
            )
            if (mDateSetListener != null) {
                // If the user is viewing a date other than the committed one, the first item of
                // the viewed date is returned. Example: committed date 0 price 2, then user views
                // date 1 and confirms, so mOnePriceItem[1][0] is sent.
                val pricePosition = if (mCurrentDatePosition == mSelectDatePosition) mSelectPricePosition else 0
                // With no listener set, confirm just dismisses.
                mDateSetListener!!.onDateSet(mOnePriceItem[mCurrentDatePosition][pricePosition])
            }
            dismiss()
            AppMethodBeat.o(4855716)
        }
        findViewById<ImageView>(ViewIds.close).setOnClickListener {
            ArgusHookContractOwner.hookViewOnClickLambda(it)
            AppMethodBeat.i(4559633)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            AppMethodBeat.o(4559633)
        }
        AppMethodBeat.o(4533575)
    }

    /**
     * 选中第一个不早于 当前时间+reserve秒 的价格项，
     * isSubTime 时裁掉它之前的时间和日期
     */
    private fun locateAndFilter(reserve: Int) {
        // The threshold is in seconds. Example: now is 1000 s and reserve is 1800, so the
        // threshold is 2800. If the first item with calc_time >= 2800 is date 1 index 3, isSubTime
        // keeps only date 1's items from index 3 and drops date 0, leaving the selection at 0/0.
        AppMethodBeat.i(4508165)
        mSelectDatePosition = 0
        mSelectPricePosition = 0
        // A reserve of 0 skips all filtering and keeps the first item of the first date selected.
        if (reserve == 0) {
            AppMethodBeat.o(4508165)
            return
        }
        val timestamp: Long = System.currentTimeMillis() / 1000 + reserve
        for (i in mOnePriceItem.indices) {
            for (j in mOnePriceItem[i].indices) {
                if (mOnePriceItem[i][j].calc_time >= timestamp) {
                    mSelectDatePosition = i
                    mSelectPricePosition = j
                    if (isSubTime) {
                        // The date's own earlier items are cut first, while index i still
                        // addresses it in the outer list.
                        if (j > 0) {
                            (mOnePriceItem as MutableList)[i] =
                                mOnePriceItem[i].subList(j, mOnePriceItem[i].size)
                            mSelectPricePosition = 0
                        }
                        // Dropping earlier dates shifts the found date to index 0.
                        if (i > 0) {
                            Log.e("locateAndFilter:", "" + i)
                            Log.e("locateAndFilter:", "" + mOnePriceItem.size)
                            mOnePriceItem = mOnePriceItem.subList(i, mOnePriceItem.size)
                            mSelectDatePosition = 0
                            Log.e("locateAndFilter:", "" + mOnePriceItem.size)
                            Log.e(
                                "locateAndFilter:",
                                "" + mOnePriceItem[mSelectDatePosition][mSelectPricePosition].calc_time
                            )
                        }
                    }
                    AppMethodBeat.o(4508165)
                    return
                }
            }
            // A date with no item at or after the threshold is emptied in place when a later date
            // has one. These inner lists are the caller's objects, not copies, so the caller sees
            // them cleared. If no item qualifies anywhere, the selection stays at 0/0 and the date
            // lists are kept.
            if (isSubTime && mOnePriceItem.subList(i + 1, mOnePriceItem.size)
                    .any { d -> d.any { it.calc_time >= timestamp } }
            ) (mOnePriceItem[i] as MutableList).clear()
        }
        AppMethodBeat.o(4508165)
    }

    /**
     * initView runs here, so all setters and flags must be set before the dialog is first shown.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4322338)
        super.onCreate(savedInstanceState)
        initView()
        AppMethodBeat.o(4322338)
    }

    public override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookDialog(this, "onStart")
    }

    public override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookDialog(this, "onStop")
    }

    interface OnDateSetListener {
        fun onDateSet(onePriceItem: OnePriceItem?)
    }

    /**
     * The only receiver of the confirmed item.
     */
    private var mDateSetListener: OnDateSetListener? = null

    fun setOnDateSetListener(listener: OnDateSetListener?) {
        mDateSetListener = listener
    }

    /**
     * Runs after the property initializers above, so it overrides their defaults: time trimming
     * and the now-use flag are on, and the title is fixed. Callers can still change any of these
     * before showing the dialog.
     */
    init {
        AppMethodBeat.i(4464971)
        this.mContext = context
        mReserve = reserve
        isNowUseShow = true
        isSubTime = true
        mTitle = "修改用车时间"
        mShow = ""
        AppMethodBeat.o(4464971)
    }
}
