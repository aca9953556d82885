/*
 * Bottom-sheet view for an appointment-time picker: it binds and styles its widgets once the
 * dialog is created and forwards every button tap to the presenter. The presenter then fills the
 * sheet through the View callbacks below. Those callbacks fill a day list and two time lists,
 * switch between the two time types, scroll lists and set the summary text. Each list callback
 * builds that list's adapter on its first call and reuses it afterwards. Every callback does
 * nothing unless the dialog is shown and its three RecyclerViews are bound, so updates sent before
 * show are lost.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.view

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wellaria.zenverex.im.utils.NoDoubleClickListener
import com.wellaria.zenverex.im.utils.Utils
import com.wellaria.zenverex.im.widget.ImBottomView
import com.wellaria.zenverex.im.widget.appointmentdialog.adapter.ImAppointmentDayItemAdapter
import com.wellaria.zenverex.im.widget.appointmentdialog.adapter.ImAppointmentTimeItemAdapter
import com.wellaria.zenverex.im.widget.appointmentdialog.contract.ImAppointmentContract
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentDayItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentTimeItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImDialogButton
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImUserCarTimeBean
import com.wellaria.zenverex.im.widget.drawable.ColorStateListBuilder
import com.wellaria.zenverex.im.widget.drawable.GradientColor
import com.wellaria.zenverex.im.widget.drawable.HllRoundBackground

/**
 * Two-way link: clicks go to mPresenter, and the presenter drives all content through the
 * ImAppointmentContract.View overrides here.
 */
internal class ImAppointmentDialog(
    private val mContext: Activity, private val mPresenter: ImAppointmentContract.Presenter
) : ImBottomView(mContext, R.style.LibImCustomDialog, R.layout.im_dialog_appointment),
    ImAppointmentContract.View {

    /**
     * Divider top margins in px, converted from dp once at construction; onSetAppointmentType uses
     * the 20dp one for type 1 and the 48dp one for type 2, where the two time-column titles are
     * also shown.
     */
    private val LINE_TOP_MARGIN_POINT = DisplayUtils.dp2px(mContext, 20f)
    private val LINE_TOP_MARGIN_PERIOD = DisplayUtils.dp2px(mContext, 48f)

    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null

    private var rvDayList: RecyclerView? = null

    private var tvTime1Title: TextView? = null
    private var rvTime1List: RecyclerView? = null

    private var tvTime2Title: TextView? = null
    private var rvTime2List: RecyclerView? = null

    private var vTimeDiverLine: View? = null

    private var clAppointmentType: ConstraintLayout? = null
    private var tvTimePoint: TextView? = null
    private var tvTimePeriod: TextView? = null

    private var vFirstDay: View? = null

    private var tvTimeText: TextView? = null
    private var btnConfirm: TextView? = null
    private var vBottomShadow: View? = null
    private var ivClose: View? = null
    private var btnLeft: TextView? = null

    /**
     * Null until the first list refresh after clearData; that first refresh creates the adapter
     * and attaches it to its RecyclerView.
     */
    private var dayAdapter: ImAppointmentDayItemAdapter? = null

    private var time1Adapter: ImAppointmentTimeItemAdapter? = null
    private var time2Adapter: ImAppointmentTimeItemAdapter? = null

    init {
        setAnimation(R.style.BottomInAndOutStyle)
    }

    private fun bindLayout() {
        tvTitle = convertView.findViewById(R.id.tvTitle)
        tvSubTitle = convertView.findViewById(R.id.tvSubTitle)
        tvTime1Title = convertView.findViewById(R.id.tvTime1Title)
        tvTime2Title = convertView.findViewById(R.id.tvTime2Title)
        vTimeDiverLine = convertView.findViewById(R.id.vTimeDiverLine)
        clAppointmentType = convertView.findViewById(R.id.clAppointmentType)
        tvTimePoint = convertView.findViewById(R.id.tvTimePoint)
        tvTimePeriod = convertView.findViewById(R.id.tvTimePeriod)
        vFirstDay = convertView.findViewById(R.id.vFirstDay)
        rvDayList = convertView.findViewById(R.id.rvDayList)
        rvTime1List = convertView.findViewById(R.id.rvTime1List)
        rvTime2List = convertView.findViewById(R.id.rvTime2List)
        tvTimeText = convertView.findViewById(R.id.tvTimeText)
        btnConfirm = convertView.findViewById(R.id.btnConfirm)
        btnLeft = convertView.findViewById(R.id.btnLeft)
        vBottomShadow = convertView.findViewById(R.id.vBottomShadow)
        ivClose = convertView.findViewById(R.id.ivClose)
    }

    /**
     * Guard used by every presenter callback, so updates are dropped while the sheet is hidden or
     * before bindLayout has found the three lists.
     */
    private fun checkLayout(): Boolean {
        return isShown() && rvDayList != null && rvTime1List != null && rvTime2List != null
    }

    /**
     * Nulling the adapters first makes each following refresh build a new adapter with an empty
     * list and a no-op click handler, replacing the previous session's rows. If the sheet is not
     * shown, the refreshes return early, the adapters stay null, and the old adapters stay
     * attached to their views.
     */
    private fun clearData() {
        dayAdapter = null

        time1Adapter = null
        time2Adapter = null

        onRefreshDayList(ArrayList()) {}
        onRefreshTime1List(ArrayList()) {}
        onRefreshTime2List(ArrayList()) {}
    }

    private fun setListeners() {
        ivClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPresenter.clickClose()
            }
        })
        // time type 1: point in time
        tvTimePoint?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 1 and 2 are the same appointmentType values that onSetAppointmentType uses to
                // pick the selected tab.
                mPresenter.switchTimeType(1)
            }
        })
        // time type 2: time period
        tvTimePeriod?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPresenter.switchTimeType(2)
            }
        })
        btnConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPresenter.clickSure()
            }
        })
        btnLeft?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPresenter.clickLeftBtn()
            }
        })
    }

    /**
     * The selected flag also switches the selector background built in setWidgetStyle, so the
     * fill, stroke, bold text and orange color change together.
     */
    private fun setTimeTypeStyle(tv: TextView?, isSelected: Boolean) {
        tv?.isSelected = isSelected
        tv?.paint?.isFakeBoldText = isSelected
        val textColor =
            if (isSelected) Utils.getColor(R.color.color_FFFF6600) else Utils.getColor(R.color.black_85_percent)
        tv?.setTextColor(textColor)
    }

    private fun setWidgetStyle() {
        tvTitle?.paint?.isFakeBoldText = true
        val timeTypeBg = HllRoundBackground.with(mContext).corner(17).solid(
            ColorStateListBuilder.with(mContext).selected(R.color.im_8_FF6600)
                .normal(R.color.transparent).build()
        ).strokeWithPx(
            DisplayUtils.dp2px(mContext, 0.5f), ColorStateListBuilder.with(
                mContext
            ).selected(R.color.color_FFFF6600).normal(R.color.black_20_percent).build()
        ).drawable()
        // newDrawable gives each tab its own drawable, so one tab's selected state does not show
        // on the other; the shared drawable is only a fallback when there is no constant state.
        tvTimePoint?.background = timeTypeBg.constantState?.newDrawable() ?: timeTypeBg
        tvTimePeriod?.background =
            (timeTypeBg.constantState?.newDrawable()) ?: timeTypeBg
        // Fades vFirstDay from transparent into the common background color.
        HllRoundBackground.with(mContext).gradient(
            GradientColor.Builder.with(mContext, 0).angle(270).startColor(R.color.transparent)
                .endColor(R.color.common_background).build()
        ).into(vFirstDay)
        // With no item animator, notifyItemChanged in the single-row refreshes redraws the row at
        // once, with no change animation.
        rvDayList?.itemAnimator = null
        rvDayList?.layoutManager = LinearLayoutManager(mContext)
        rvTime1List?.itemAnimator = null
        rvTime1List?.layoutManager = LinearLayoutManager(mContext)
        rvTime2List?.itemAnimator = null
        rvTime2List?.layoutManager = LinearLayoutManager(mContext)
        tvTimeText?.paint?.isFakeBoldText = true
        btnConfirm?.paint?.isFakeBoldText = true
        btnLeft?.paint?.isFakeBoldText = true
        HllRoundBackground.with(mContext).gradient(
            GradientColor.Builder.with(mContext, 0).angle(90).startColor(R.color.black_12_percent)
                .endColor(R.color.transparent).build()
        ).into(vBottomShadow)
    }

    /**
     * bindLayout must run before styling and listeners, because both go through the bound fields;
     * if it runs later, their ?. calls silently do nothing.
     */
    override fun onDialogCreate() {
        super.onDialogCreate()
        bindLayout()
        setWidgetStyle()
        setListeners()
    }

    override fun onHideDialog() {
        dismiss()
    }

    /**
     * index refers to a row of the list last passed to onRefreshDayList.
     */
    override fun onRefreshDay(index: Int) {
        if (!checkLayout()) return
        dayAdapter?.notifyItemChanged(index)
    }

    /**
     * First call after show: the adapter is built from a mutable copy of list. Later calls pass
     * the new list and handler to the same adapter through refresh.
     */
    override fun onRefreshDayList(
        list: List<ImAppointmentDayItemData>,
        onItemClick: (ImAppointmentDayItemData) -> Unit,
    ) {
        if (!checkLayout()) return
        val adapter = dayAdapter
        if (adapter != null) {
            adapter.refresh(list, onItemClick)
        } else {
            dayAdapter = ImAppointmentDayItemAdapter(mContext, list.toMutableList(), onItemClick)
            rvDayList?.adapter = dayAdapter
        }
    }

    override fun onRefreshShowTimeText(text: CharSequence) {
        if (!checkLayout()) return
        tvTimeText?.text = text
    }

    override fun onRefreshTime1(index: Int) {
        if (!checkLayout()) return
        time1Adapter?.notifyItemChanged(index)
    }

    override fun onRefreshTime1List(
        list: List<ImAppointmentTimeItemData>,
        onItemClick: (ImAppointmentTimeItemData) -> Unit,
    ) {
        if (!checkLayout()) return
        val adapter = time1Adapter
        if (adapter != null) {
            adapter.refresh(list, onItemClick)
        } else {
            time1Adapter = ImAppointmentTimeItemAdapter(mContext, list.toMutableList(), onItemClick)
            rvTime1List?.adapter = time1Adapter
        }
    }

    override fun onRefreshTime2(index: Int) {
        if (!checkLayout()) return
        time2Adapter?.notifyItemChanged(index)
    }

    override fun onRefreshTime2List(
        list: List<ImAppointmentTimeItemData>,
        onItemClick: (ImAppointmentTimeItemData) -> Unit,
    ) {
        if (!checkLayout()) return
        val adapter = time2Adapter
        if (adapter != null) {
            adapter.refresh(list, onItemClick)
        } else {
            time2Adapter = ImAppointmentTimeItemAdapter(mContext, list.toMutableList(), onItemClick)
            rvTime2List?.adapter = time2Adapter
        }
    }

    /**
     * The callback gets the first and last fully visible positions (RecyclerView.NO_POSITION when
     * none). It returns null to leave the list alone, or a Pair. With (true, 5) and offset 40,
     * item 5 is placed 40px below the list's top. With (false, 5), the list scrolls only as far as
     * needed to bring item 5 into view. An unknown listType does nothing.
     */
    override fun onScrollList(
        listType: Int,
        offset: Int,
        callback: (firstVisiblePosition: Int, lastVisiblePosition: Int) -> Pair<Boolean, Int>?,
    ) {
        if (!checkLayout()) return
        // 0: day list, 1: first time list, 2: second time list
        val rv = when (listType) {
            0 -> rvDayList
            1 -> rvTime1List
            2 -> rvTime2List
            else -> return
        }
        val lm = rv?.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = lm.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
        callback(firstVisiblePosition, lastVisiblePosition)?.apply {
            if (first) {
                lm.scrollToPositionWithOffset(second, offset)
            } else {
                lm.scrollToPosition(second)
            }
        }
    }

    /**
     * Type 2 shows both time-column titles and sets the divider margin to 48dp, type 1 hides them
     * and uses 20dp, and any other value hides them with a margin of 0.
     */
    override fun onSetAppointmentType(both: Boolean, appointmentType: Int) {
        if (!checkLayout()) return
        tvTime1Title?.visibility =
            if (appointmentType == 2) View.VISIBLE else View.GONE
        tvTime2Title?.visibility =
            if (appointmentType == 2) View.VISIBLE else View.GONE
        // Reassigning layoutParams makes the new margin take effect. runCatching swallows the cast
        // failure if the divider's params are not ConstraintLayout params, and the margin is then
        // left unchanged.
        runCatching {
            vTimeDiverLine?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = when (appointmentType) {
                        1 -> LINE_TOP_MARGIN_POINT
                        2 -> LINE_TOP_MARGIN_PERIOD
                        else -> 0
                    }
                }
            }
        }
        // When both is false, the type switcher is hidden and the tab styles are left as they
        // were. Otherwise, type 1 selects the point tab, type 2 the period tab, and other values
        // leave neither selected.
        if (!both) {
            clAppointmentType?.visibility = View.GONE
            return
        }
        clAppointmentType?.visibility = View.VISIBLE
        setTimeTypeStyle(
            tvTimePoint, appointmentType == 1
        )
        setTimeTypeStyle(
            tvTimePeriod, appointmentType == 2
        )
    }

    /**
     * Shows the sheet before clearData so that checkLayout passes and the previous session's rows
     * are emptied. After that, only the title, subtitle and buttons are set here; the lists wait
     * for the presenter's refresh calls.
     */
    override fun onShowDialog(
        title: String?,
        userCarTime: ImUserCarTimeBean?,
        dialogText: List<ImDialogButton>?,
    ) {
        super.show(true)
        clearData()
        if (!checkLayout()) return
        // A null or empty title keeps whatever text the title view already shows.
        if (!title.isNullOrEmpty()) {
            tvTitle?.text = title
        }
        val subTitle = userCarTime?.text
        // The subtitle text is assigned even when it is hidden, so an empty value also clears any
        // old text.
        tvSubTitle?.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvSubTitle?.text = subTitle
        // The first entry with a matching action wins. If its name is missing or empty, the
        // confirm button keeps its current text.
        val btnConfirmText = dialogText?.firstOrNull {
            it.action == "ok_and_send"
        }?.name
        if (!btnConfirmText.isNullOrEmpty()) {
            btnConfirm?.text = btnConfirmText
        }
        val btnLeftText = dialogText?.firstOrNull {
            it.action == "load_at_the_original_time"
        }?.name
        // Unlike the confirm button, the left button is hidden unless dialogText has an entry for
        // this action with a non-empty name.
        btnLeft?.visibility = if (btnLeftText.isNullOrEmpty()) View.GONE else View.VISIBLE
        btnLeft?.text = btnLeftText
    }
}
