/*
 * Shows a bottom popup where the user picks a day from one list and a time point of that day from
 * a second list, then hands the picked item to OnDateSetListener. The constructor keeps only the
 * non-empty day lists and sets default texts. The setters only store values that initView reads,
 * and showPopupWindow runs initView, so they must be called before showing. initView first calls
 * locateAndFilter to find the default day and time, then wires the two adapters. Four position
 * fields are shared by the click listeners: the shown day, the day and time of the last selection,
 * and the time chosen within that day.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.wellaria.zenverex.common.entity.ITimePickItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BaseDateAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.BasePriceAdapter
import com.wellaria.zenverex.eclient.module_order.R

/**
 * 选择日期+时间共用pop
 */
class BaseTimePickPop<ITimePickItemImpl : ITimePickItem> :
    BasePopupWindow {
    /**
     * Outer index is the day and inner index the time point; after the constructor no inner list
     * is empty.
     */
    private var mPriceItem: List<List<ITimePickItemImpl>>
    /**
     * Time index that confirm submits; set by locateAndFilter, by a time tap, or by a day switch.
     */
    private var mSelectPricePosition = 0
    /**
     * Time index last located or tapped within mSelectDatePosition, restored when the user comes
     * back to that day.
     */
    private var mChosenPricePosition = 0
    /**
     * Day of the last located or tapped time; merely switching days does not change it.
     */
    private var mSelectDatePosition = 0
    /**
     * Day currently shown in the time list; confirm reads its items.
     */
    private var mCurrentDatePosition = 0

    var mContext: Context?
    private var mDateSetListener: OnDateSetListener<ITimePickItemImpl>? = null
    fun setOnDateSetListener(listener: OnDateSetListener<ITimePickItemImpl>?) {
        mDateSetListener = listener
    }


    /**
     * Called on confirm with the item at the shown day and mSelectPricePosition; not called when
     * there are no days or that lookup throws.
     */
    interface OnDateSetListener<ITimePickItemImpl : ITimePickItem> {
        fun onDateSet(priceItem: ITimePickItemImpl?)
    }

    constructor(
        context: Context,
        priceItem: List<List<ITimePickItemImpl>>,
        reserve: Int
    ) : super(context) {
        // Drops empty days so every date row has at least one time point. If every list is empty,
        // mPriceItem is empty and the time list stays empty.
        val temp: MutableList<List<ITimePickItemImpl>> =
            ArrayList<List<ITimePickItemImpl>>()
        for (emptyTimePrice in priceItem) {
            if (!emptyTimePrice.isEmpty()) {
                temp.add(emptyTimePrice)
            }
        }
        mPriceItem = temp.toList()
        mContext = context
        // Stored for initView, which passes it to locateAndFilter on each show.
        mReserve = reserve
        //默认现在出发显示
        isNowUseShow = true
        // Default texts; setTitle, setShow and setConfirmStr replace them only if called before
        // showPopupWindow.
        mTitle = "修改用车时间"
        mShow = ""
        mConfirmStr = "提交修改"

        //展示取消按钮
        isShowCancel = true

    }

    private var mReserve = 0 //相对当前时间的预约秒数，用于定位默认选中位置

    /**
     * 是否展示价格
     */
    private var isPriceShow: Boolean = false
    private var isNowUseShow: Boolean = false

    fun setPriceShow(isPriceShow: Boolean) {
        this.isPriceShow = isPriceShow
    }

    fun setNowUseShow(isNowUseShow: Boolean) {
        this.isNowUseShow = isNowUseShow
    }

    /**
     * 设置选择时间弹窗标题
     */
    private var mTitle: String
    fun setTitle(title: String) {
        mTitle = title
    }

    /**
     * 设置选择时间弹窗显示副标题
     */
    private var mShow: String
    fun setShow(show: String) {
        mShow = show
    }

    /**
     * 设置确认按钮文字
     */
    private var mConfirmStr: String
    fun setConfirmStr(str: String) {
        mConfirmStr = str
    }

    private var isShowCancel: Boolean = false
    fun setShowCancel(isShowCancel: Boolean) {
        this.isShowCancel = isShowCancel
    }

    /**
     * Rebuilds the content and listeners on every show, and positions restart from the located
     * default each time the popup opens.
     */
    private fun initView() {
        // The dim background and bottom gravity are set only when a context is held.
        if (mContext != null) {
            val color = mContext!!.resources.getColor(R.color.color_BF0f1229)
            setBackground(ColorDrawable(color))
            popupGravity = Gravity.BOTTOM
        }
        setContentView(R.layout.time_pick)
        val top = findViewById<TextView>(R.id.top)
        top.text = mTitle
        val showText = findViewById<TextView>(R.id.show_text)
        showText.text = mShow
        val rvPrice = findViewById<RecyclerView>(R.id.rv_price)
        rvPrice.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        val priceAdapter = BasePriceAdapter<ITimePickItemImpl>(R.layout.item_time)
        val dateAdapter =
            BaseDateAdapter(R.layout.ad, mPriceItem)

        priceAdapter.setPriceShow(isPriceShow)
        priceAdapter.setNowUseShow(isNowUseShow)

        //根据预约时间定位默认选中的日期和时间点
        locateAndFilter(mReserve)

        //初始化默认日期选择
        mCurrentDatePosition = mSelectDatePosition
        // The located time starts as the chosen one, so returning to the default day restores it.
        mChosenPricePosition = mSelectPricePosition

        rvPrice.adapter = priceAdapter
        // With no days the time list gets no data, while the positions stay 0.
        if (mPriceItem.isNotEmpty()) priceAdapter.setNewData(mPriceItem[mSelectDatePosition])
        priceAdapter.setPosition(mSelectDatePosition, mSelectPricePosition)
        //滚动至默认选中位置
        rvPrice.scrollToPosition(priceAdapter.mPosition)
        //设置价格类型
        priceAdapter.setPriceType(priceType)
        // A time tap commits the shown day as the selected day, so later day switches can restore
        // this time.
        priceAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            HllLog.iOnline(
                "只有用户主动点击价格后点击确定时使用现在的position: $position"
            )
            //点击价格后记录当前日期和所选价格位置
            mSelectDatePosition = mCurrentDatePosition
            mSelectPricePosition = position
            mChosenPricePosition = position
            priceAdapter.setOnItemClick(position)
        })

        //日期列表rv
        val rvDate = findViewById<RecyclerView>(R.id.rv_date)
        val spaceBg: View = findViewById(R.id.view_date_space_bg)
        rvDate.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        rvDate.adapter = dateAdapter
        dateAdapter.setOnItemClick(mSelectDatePosition)
        //滚动至默认选中位置
        rvDate.scrollToPosition(mSelectDatePosition)

        dateLastSelectedUI(mSelectDatePosition, spaceBg)

        //日期item 点击
        dateAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            //点击当前日期时不处理
            if (position == mCurrentDatePosition) {
                return@OnItemClickListener
            }
            if (position == mSelectDatePosition) {
                //回到已选日期时恢复已选价格位置
                priceAdapter.setPosition(position, mChosenPricePosition)
            } else {
                priceAdapter.setPosition(position, -1)
            }
            HllLog.iOnline(
                "点击切换日期后价格的默认选中位置重置，且滑动到第一时间点: $position"
            )
            // Switching to another date resets the chosen time to the first point, and returning
            // to the date of the last tap restores that time. Confirming without a tap then
            // submits the chosen time of the shown date.
            mSelectPricePosition = if (position == mSelectDatePosition) mChosenPricePosition else 0
            priceAdapter.setOnItemClick(mSelectPricePosition)
            rvPrice.scrollToPosition(mSelectPricePosition)
            // Only the shown data changes; mSelectDatePosition keeps the day of the last time tap.
            priceAdapter.setNewData(mPriceItem[position])
            mCurrentDatePosition = position
            dateAdapter.setOnItemClick(position)
            // Refreshes the spacer shape for the newly shown day.
            dateLastSelectedUI(position, spaceBg)
        })

        val confirm = findViewById<TextView>(R.id.confirm)
        if (confirm != null) {
            confirm.text = mConfirmStr
        }
        val cancel = findViewById<TextView>(R.id.cancel)
        if (cancel != null) {
            cancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        }
        confirm.setOnClickListener(View.OnClickListener { view ->
            if (dateAdapter.position == -1 && priceAdapter.mPosition == -1) {
                return@OnClickListener
            }
            try {
                HllLog.iOnline(
                    "mSelectDatePosition: " + mSelectDatePosition + "mSelectPricePosition: " + mSelectPricePosition
                            + "mCurrentDatePosition: " + mCurrentDatePosition
                )
                // An empty mPriceItem skips the listener; an out-of-range time index throws, is
                // logged below, and the popup still closes with no callback.
                if (mDateSetListener != null && mCurrentDatePosition < mPriceItem.size)
                    mDateSetListener!!.onDateSet(mPriceItem[mCurrentDatePosition][mSelectPricePosition])
            } catch (e: Exception) {
                HllLog.eOnline(
                    "时间选择器角标越界异常 " +
                            "CurrentDatePosition : $mCurrentDatePosition" +
                            "SelectPricePosition: $mSelectPricePosition" +
                            ",PriceItem size: ${mPriceItem.size}, message: ${e.message}"
                )
            }
            dismiss()
        })

        cancel.setOnClickListener(View.OnClickListener { view -> dismiss() })
        val close = findViewById<ImageView>(R.id.close)
        close.setOnClickListener(View.OnClickListener { view -> dismiss() })

        //经济版使用不同的确认按钮和角标背景
        val boolean =
            KVManager.getDefaultKV().get("is_app_economic_version", false) as Boolean
        if (boolean) {
            confirm.setBackgroundResource(R.drawable.shape_009bcb_8dp)
            val label = findViewById<TextView>(R.id.tv_label)
            label.setBackgroundResource(R.drawable.economic_ic_use_time_one_price_angle)
        }

        // priceType 0 leaves the layout as is; 1 swaps only the background; 2 shows both price
        // texts and shows the label only when doublePriceLabel is non-empty; 3 also restyles the
        // price area and puts doublePriceLabel on the label.
        if (priceType > 0) {
            if (priceType > 1) {
                findViewById<View>(R.id.layout_more_price).visibility = View.VISIBLE
                if (null != firstPrice) {
                    findViewById<TextView>(R.id.tv_first_price).text = firstPrice
                }
                if (null != secondPrice) {
                    findViewById<TextView>(R.id.tv_second_price).text = secondPrice
                }
                val tvLabel = findViewById<TextView>(R.id.tv_label)
                tvLabel.visibility =
                    if (EStringUtil.isEmpty(doublePriceLabel)) View.GONE else View.VISIBLE
                if (priceType == 3) {
                    if (mContext != null) {
                        val layerBg = findViewById<View>(R.id.layer_bg)
                        layerBg.background =
                            mContext?.getDrawable(R.drawable.ic_use_time_activity_bg)
                        findViewById<View>(R.id.view_price).background =
                            mContext?.getDrawable(R.drawable.shape_white_stroke_1dp_1af16622_4dp)

                        //特惠活动标签
                        tvLabel.text = doublePriceLabel
                        tvLabel.background =
                            mContext?.getDrawable(R.drawable.ic_user_time_limit_time_angle)
                    }
                }
            } else {
                //priceType 为 1 时只替换背景
                if (mContext != null) {
                    val layerBg = findViewById<View>(R.id.layer_bg)
                    layerBg.background = mContext?.getDrawable(R.drawable.ic_use_time_activity_bg)
                }
            }
        }
    }

    /**
     * 定位到第一个不早于“当前时间 + reserve 秒”的日期和时间点
     */
    private fun locateAndFilter(reserve: Int) {
        //默认选择位置
        mSelectDatePosition = 0
        mSelectPricePosition = 0
        // A reserve of 0 keeps the first time of the first day.
        if (reserve == 0) {
            return
        }
        //目标时间（秒）
        val timeStamp = System.currentTimeMillis() / 1000 + reserve

        //查找第一个满足条件的位置
        var x = 0
        // Scans days in order, then times within a day, and stops at the first item whose
        // calc_time reaches the target in seconds. Example: now 1,000,000 s with reserve 1800
        // gives 1,001,800; if day 0 ends earlier and day 1 holds 1,001,500 and 1,002,000, the pick
        // is day 1, time 1. If nothing reaches the target, both positions stay 0.
        while (x < mPriceItem.size) {
            val items = mPriceItem[x]
            for (y in items.indices) {
                if (items[y].getCalc_time() >= timeStamp) {
                    mSelectDatePosition = x
                    mSelectPricePosition = y

                    if (y > 0) {
                        mSelectPricePosition = y
                    }
                    return
                }
            }
            x++
        }
    }

    private var doublePriceHour = 0
    /**
     * Chooses the styling branch at the end of initView and is also passed to the price adapter.
     */
    private var priceType = 0
    fun setPriceType(type: Int) {
        this.priceType = type
    }

    /**
     * Shown only when priceType is above 1.
     */
    private var firstPrice: SpannableStringBuilder = SpannableStringBuilder()
    private var secondPrice: SpannableStringBuilder = SpannableStringBuilder()
    private var doublePriceLabel: String = ""
    fun setDoubleHour(hour: Int) {
        this.doublePriceHour = hour
    }

    fun setFirstPrice(price: SpannableStringBuilder) {
        this.firstPrice = price
    }

    fun setSecondPrice(price: SpannableStringBuilder) {
        this.secondPrice = price
    }

    fun setDoublePriceLabel(label: String) {
        this.doublePriceLabel = label
    }

    /**
     * Slides the popup in from the bottom edge, matching the bottom gravity set in initView.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * initView runs before each show, so setters called after showing take effect only on the next
     * show.
     */
    override fun showPopupWindow() {
        initView()
        super.showPopupWindow()
    }

    /**
     * 最后一条选中，则最后一条置灰
     */
    private fun dateLastSelectedUI(position: Int, spaceBg: View) {
        //日期选择最后一条特殊处理
        if (position == mPriceItem.size - 1) {
            // Example: with three days, position 2 gets the shape rounded at the top right and
            // positions 0 and 1 get the plain colour. With no days, size - 1 is -1 and never
            // matches.
            spaceBg.background = mContext?.getDrawable(R.drawable.shape_f5f7fa_8dp_top_right)
        } else {
            spaceBg.background = mContext?.getDrawable(R.color.color_F5F7FA)
        }
    }
}
