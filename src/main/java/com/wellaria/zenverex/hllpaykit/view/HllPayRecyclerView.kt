/*
 * Shows payment channels in a vertical list that does not scroll by itself, and tracks which
 * channel or channels the user has picked. setData installs a new adapter, chosen by whether
 * combined payment is allowed, then loads the list, picks an initial selection and reports it.
 * Item-child clicks change the entities' payTypeInfo.isSelected flags, and the channel fields are
 * then recomputed from those flags and sent to ISelectListener. In combined mode, a balance entry
 * (view type 2) can be toggled alongside one other channel. A click on a view-type-4 item swaps in
 * the full list from DataServer.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity
import com.wellaria.zenverex.hllpaykit.entity.PayOptions.DataBean.PayCashierBean
import com.wellaria.zenverex.hllpaykit.kit.DataServer
import com.wellaria.zenverex.hllpaykit.ui.adapter.MultiplePayAdapter
import com.wellaria.zenverex.hllpaykit.ui.adapter.SinglePayAdapter
import com.wellaria.zenverex.hllpaykit.utils.PayUtils
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil

/**
 * setData must run before resetButtonStatus() or any click handling, because it creates the
 * lateinit adapter those paths use.
 */
class HllPayRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs) {


    //   单通道 ：支付通道对象、渠道id 、 展示文本
    var singleSelectedChannelId = -1

    /**
     * Holds pay_text of the selected single-mode entity, or "" when none is selected.
     */
    var singleSelectedContent: String = ""

    //    混合支付支付通道
    var multipleBalanceChannelId: Int = -1

    /**
     * Reset to -1 on every updateMultipleChannelId call, then set by any selected non-balance
     * entry; the last one in list order wins.
     */
    var multiThirdChannelId: Int = -1

    /**
     * Each setData creates a new instance through initAdapter, so selection flags from the earlier
     * list are dropped with it.
     */
    private lateinit var absMultipleItemPayAdapter: BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder>


    /**
     * Gets singleUpdate in single mode and multipleUpdate in combined mode, after setData and
     * after each selection click.
     */
    var selectListener: ISelectListener? = null
    /**
     * payTypeInfo of the selected non-balance entry in combined mode, or null if none is selected.
     */
    var multipleThirdCasInfo: PayCashierBean? = null
    var multipleBalanceCasInfo: PayCashierBean? = null
    var payListDataChangeListener: IPayListDataChangeListener? = null


    private fun setOnPayListDataChange(listener: IPayListDataChangeListener?) {
        this.payListDataChangeListener = listener
    }

    init {
        // canScrollVertically returns false, so the list never scrolls on its own.
        layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

    }

    /**
     * Both adapters start with no data; setData supplies the list right after.
     */
    private fun createAdapter(): BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {
        return if (DataServer.isAllowCombinePay()) {
            MultiplePayAdapter(context, null)
        } else {
            SinglePayAdapter(context, null)

        }
    }


    /**
     * Also rebinds the click listeners, since they belong to the new adapter instance.
     */
    private fun initAdapter() {
        absMultipleItemPayAdapter = createAdapter()
        adapter = absMultipleItemPayAdapter
        absMultipleItemPayAdapter.bindToRecyclerView(this)
        initListener()
    }

    private fun initListener() {
        // The flags are changed first, and the selected channels are then reported for the clicked
        // position.
        absMultipleItemPayAdapter.setOnItemChildClickListener { adapter, view, position ->
            resetButtonStatus(
                adapter as BaseQuickAdapter<PayMultipleEntity, BaseViewHolder>,
                position
            )
            TrackUtil.setDirectQuit(false)
        }
        // Whole-item clicks only act on view type 4; other types are ignored here.
        absMultipleItemPayAdapter.setOnItemClickListener { adapter, _, position ->
            // 点击类型为 4 的条目时展示全部支付方式
            if (adapter.getItemViewType(position) == 4) {
                // Nothing happens if DataServer returns no list. The new list keeps its own flags,
                // and no selection callback fires.
                DataServer.getAllPayMultipleList()?.let {
                    absMultipleItemPayAdapter.setNewData(it)
                    absMultipleItemPayAdapter.notifyDataSetChanged()
                    payListDataChangeListener?.onDataChange(it)
                }
            }
        }
    }


    /**
     * Single mode: only the clicked entry stays selected, so clicking index 2 of [A, B, C] leaves
     * only C selected. Combined mode, clicked entry of type 2: only that entry's flag flips.
     * Combined mode, clicked entry of another type: type-2 entries keep their state, and each
     * other entry becomes selected only if it was clicked. Example: [balance selected, X, Y],
     * click Y → balance stays on, X off, Y on.
     */
    private fun resetButtonStatus(
        adapter: BaseQuickAdapter<PayMultipleEntity, BaseViewHolder>,
        position: Int
    ) {
        val dataList = adapter.getData()
        for ((index, entity) in dataList.withIndex()) {

            if (entity == null || entity.payTypeInfo == null) {
                continue
            }
            if (DataServer.isAllowCombinePay()) {
                // 类型 2 为余额条目，点击时切换选中状态
                if (adapter.getItemViewType(index) == 2) {
                    if (index == position) {
                        entity.payTypeInfo.isSelected =
                            !entity.payTypeInfo.isSelected
                        // Later entries are left as they are, which matches the rule that a
                        // balance click touches no other entry.
                        break
                    }
                } else if (adapter.getItemViewType(position) != 2) {
                    entity.payTypeInfo.isSelected = (index == position)
                }
            } else {
                entity.payTypeInfo.isSelected  = (index == position)
            }
        }
        adapter.notifyDataSetChanged()
        // Runs after the flags change so that the channel fields read the new state.
        updateSelectedEntity(dataList, position)
    }


    /**
     * 单支付选择支付后通知
     */
    private fun updateChannel(entity: PayMultipleEntity) {
        // Example: a selected entry with pay_channel_id 5 gives id 5 and its pay_text; a
        // deselected entry gives -1 and "".
        singleSelectedChannelId =
            if (entity.payTypeInfo.isSelected) entity.payTypeInfo.pay_channel_id else -1
        singleSelectedContent = if (entity.payTypeInfo.isSelected) entity.payTypeInfo.pay_text else ""
        selectListener?.singleUpdate(
            entity.payTypeInfo,
            singleSelectedChannelId, singleSelectedContent
        )
    }


    /**
     * 更新混合支付选择后回调，
     */
    private fun updateMultipleChannelId(dataList: List<PayMultipleEntity>) {
        // The third-party fields are cleared first because only a selected non-balance entry sets
        // them again.
        multiThirdChannelId = -1
        multipleThirdCasInfo = null
        for ((index, entity) in dataList.withIndex()) {
            if (entity == null || entity.payTypeInfo == null) {
                continue
            }
            // Reads view types from the view's current adapter, which initAdapter set to
            // absMultipleItemPayAdapter.
            if (adapter!!.getItemViewType(index) == 2) {
                multipleBalanceChannelId = if (entity.payTypeInfo.isSelected) entity.payTypeInfo.pay_channel_id else -1
                multipleBalanceCasInfo = if (entity.payTypeInfo.isSelected) entity.payTypeInfo else null
            } else {
                if (entity.payTypeInfo.isSelected) {
                    multiThirdChannelId = entity.payTypeInfo.pay_channel_id
                    multipleThirdCasInfo = entity.payTypeInfo
                }
            }
        }

        selectListener?.multipleUpdate(
            multipleBalanceCasInfo, multipleThirdCasInfo, multipleBalanceChannelId,
            multiThirdChannelId
        )
    }

    /**
     * 选中项变化后更新所选渠道
     */
    private fun updateSelectedEntity(dataList: List<PayMultipleEntity>, position: Int) {
        // Combined mode rescans the whole list; single mode reports only the clicked entry.
        val entity = dataList[position]
        if (DataServer.isAllowCombinePay()) {
            updateMultipleChannelId(dataList)
        } else if (entity != null && entity.payTypeInfo != null) {
            updateChannel(entity)
        }
    }

    /**
     * Empties the list only after setData has created the adapter; the channel fields and
     * listeners keep their values.
     */
    fun clear() {
        if (::absMultipleItemPayAdapter.isInitialized) {
            absMultipleItemPayAdapter.setNewData(null)
        }
    }


    /**
     * 设置数据
     *
     * @param data
     */
    fun setData(data: List<PayMultipleEntity>, lastChannel: Int) {
        // Unusable entries (PayUtils.isUsablePayType false) are skipped. Combined mode: each
        // usable type-2 entry reached is selected. A non-balance entry whose id equals lastChannel
        // is selected and ends the loop; otherwise the first usable non-balance entry becomes the
        // fallback. Single mode: a balance entry is chosen if balance / 100.0 is at least
        // DataServer.getPayCount(). For example, 1500 gives 15.0, which covers 12.0. Otherwise the
        // lastChannel match is chosen; failing that, the first usable non-balance entry is chosen.
        initAdapter()
        // The listener receives the list before any flag is set here.
        payListDataChangeListener?.onDataChange(data)
        absMultipleItemPayAdapter.setNewData(data)
        var hasFoundUsedChannel = false
        var theFirstCanUsePayEntity: PayMultipleEntity? = null
        var selectedEntity: PayMultipleEntity? = null
        for ((index, entity) in absMultipleItemPayAdapter.data.withIndex()) {
            if (entity == null || entity.payTypeInfo == null || !PayUtils.isUsablePayType(entity.payTypeInfo)) {
                continue
            }
            if (DataServer.isAllowCombinePay()) {
                if (lastChannel != entity.payTypeInfo.pay_channel_id) {
                    if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                        entity.payTypeInfo.isSelected = true
                    } else if (!hasFoundUsedChannel) {
                        theFirstCanUsePayEntity = entity
                        hasFoundUsedChannel = true
                    }
                } else {
                    if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                        entity.payTypeInfo.isSelected = true
                    } else {
                        entity.payTypeInfo.isSelected = true
                        selectedEntity = entity
                        break
                    }
                }
            } else {
                if (entity.isBalancePayType()) {
                    if (PayUtils.isUsablePayType(entity.payTypeInfo) && entity.payTypeInfo.balance / 100.0 >= DataServer.getPayCount()) {
                        entity.payTypeInfo?.isSelected = true
                        selectedEntity = entity
                        break
                    }
                } else if (entity.payTypeInfo.pay_channel_id == lastChannel) {
                    entity.payTypeInfo?.isSelected = true
                    selectedEntity = entity
                    break
                } else if (!hasFoundUsedChannel) {
                    theFirstCanUsePayEntity = entity
                    hasFoundUsedChannel = true
                }
            }
        }

        // With no lastChannel match and no fallback, no callback fires, even if a balance entry
        // was selected above.
        if (DataServer.isAllowCombinePay()) {
            if (selectedEntity != null) {
                updateMultipleChannelId(data)
            } else if (theFirstCanUsePayEntity != null) {
                theFirstCanUsePayEntity?.payTypeInfo?.let {
                    it.isSelected = true
                    updateMultipleChannelId(data)
                }
            }
        } else {
            if (selectedEntity != null) {
                updateChannel(selectedEntity)
            } else if (theFirstCanUsePayEntity != null) {
                theFirstCanUsePayEntity?.payTypeInfo?.let {
                    it.isSelected = true
                    updateChannel(theFirstCanUsePayEntity)
                }
            }
        }

        // One notify after all flags are set redraws the list with the final selection.
        absMultipleItemPayAdapter.notifyDataSetChanged()
    }


    /**
     * Preselects entries whose defaultOption equals DEFAULT_OPTION. In combined mode, type-2
     * entries with that option are selected, and the first such non-balance entry ends the loop.
     */
    fun setData(data: List<PayMultipleEntity>) {
        initAdapter()
        payListDataChangeListener?.onDataChange(data)
        absMultipleItemPayAdapter.setNewData(data)

        var selectEntity: PayMultipleEntity? = null
        var hasFoundDefaultChannel = false
        for ((index, entity) in absMultipleItemPayAdapter.data.withIndex()) {

            if (entity == null || entity.payTypeInfo == null || !PayUtils.isUsablePayType(entity.payTypeInfo)) {
                continue
            }

            if (DataServer.isAllowCombinePay()) {
                if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                    if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                        entity.payTypeInfo.isSelected = true
                    }
                } else if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                    entity.payTypeInfo.isSelected = true
                    selectEntity = entity
                    hasFoundDefaultChannel = true
                    break
                }
            } else {
                if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                    entity.payTypeInfo.isSelected = true
                    selectEntity = entity
                    hasFoundDefaultChannel = true
                    break
                }
            }
        }

        // Only single mode falls back to the first usable entry. Combined mode with no default
        // non-balance entry keeps just the default balance entries.
        if (!hasFoundDefaultChannel && !DataServer.isAllowCombinePay()) {
            selectEntity = absMultipleItemPayAdapter.data.firstOrNull { PayUtils.isUsablePayType(it.payTypeInfo) }
            selectEntity?.let {
                it.payTypeInfo?.let {
                    it.isSelected = true
                }
            }
        }

        // Combined mode always reports, even when nothing is selected; single mode reports only
        // when an entry was chosen.
        if (DataServer.isAllowCombinePay()) {
            updateMultipleChannelId(data)
        } else if (selectEntity != null) {
            updateChannel(selectEntity)
        }

        absMultipleItemPayAdapter.notifyDataSetChanged()
    }


    /**
     * Receives the list whenever setData loads it or a type-4 click swaps in the full list.
     */
    interface IPayListDataChangeListener {
        fun onDataChange(dataList: List<PayMultipleEntity>)
    }

    interface ISelectListener {
        fun multipleUpdate(
            multipleBalanceCasInfo: PayCashierBean?,
            multipleThirdCasInfo: PayCashierBean?,
            multipleBalanceChannelId: Int,
            multiThirdChannelId: Int
        )

        fun singleUpdate(
            cashier: PayCashierBean,
            selectedChannelId: Int,
            singleSelectedContent: String
        )
    }

    /**
     * Clears every flag and the three channel ids. It does not clear singleSelectedContent or the
     * CasInfo fields, and it does not call selectListener.
     */
    fun resetButtonStatus() {
        absMultipleItemPayAdapter.data.forEachIndexed { index, e ->
            e?.payTypeInfo?.isSelected = false
        }
        adapter!!.notifyDataSetChanged()
        singleSelectedChannelId = -1
        multipleBalanceChannelId = -1
        multiThirdChannelId = -1
    }

    /**
     * The defaultOption value that marks an entry for preselection in setData(data).
     */
    val DEFAULT_OPTION = 1



}
