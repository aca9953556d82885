/*
 * Shows payment channels in a vertical list that cannot scroll, and tracks which channel or
 * channels the user has picked. One of the setData overloads must run first. It stores the skin
 * config and builds either the combined-pay or the single-pay adapter, as
 * DataServer.isAllowCombinePay decides. It then preselects rows from the last used channel or from
 * defaultOption. Each row click toggles isSelected flags in resetButtonStatus(adapter, position).
 * updateSelectedEntity then rebuilds the public id and cashier fields and reports them through
 * selectListener. View type 2 is treated as the balance row, and view type 4 as a row that loads
 * the full channel list.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity
import com.wellaria.zenverex.hllpaykit.entity.PayOptions
import com.wellaria.zenverex.hllpaykit.kit.DataServer
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig
import com.wellaria.zenverex.hllpaykit.ui.adapter.MultipleHalfPayAdapter
import com.wellaria.zenverex.hllpaykit.ui.adapter.SingleHalfPayAdapter
import com.wellaria.zenverex.hllpaykit.utils.PayUtils
import com.wellaria.zenverex.hllpaykit.utils.TrackUtil

class FreightHalfPayRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs) {

    /**
     * Lateinit and assigned only in initAdapter. Calling resetButtonStatus() before setData throws
     * UninitializedPropertyAccessException, while clear() checks isInitialized first.
     */
    private lateinit var absMultipleItemPayAdapter: BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder>

    /**
     * Gets singleUpdate in single mode or multipleUpdate in combined mode after each selection
     * change that is reported.
     */
    var selectListener: ISelectListener? = null
    //选中单渠道的id
    var singleSelectedChannelId=-1
    //选中单渠道的标题
    var singleSelectedContent=""

    //多选中 余额支付渠道的id
    var multipleBalanceChannelId = -1

    //多选中 第三方支付渠道的id
    var multiThirdChannelId = -1

    /**
     * Compared with payTypeInfo.defaultOption in setData(data, config) to pick the rows selected
     * at first.
     */
    val DEFAULT_OPTION = 1

    private lateinit var skinConfig: ISkinConfig


    //选中的多选 三方支付的 信息
    var multipleThirdCasInfo : PayOptions.DataBean.PayCashierBean?=null
    //选中的多选 余额支付的 信息
    var multipleBalanceCasInfo : PayOptions.DataBean.PayCashierBean?=null
    
    init {
        // Turns off vertical scrolling for this list.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
    }

    /**
     * The mode is read on each call. Both adapters start with null data and use skinConfig, so
     * skinConfig must be assigned before this runs.
     */
    private fun createAdapter() : BaseMultiItemQuickAdapter<PayMultipleEntity, BaseViewHolder> {
        return if (DataServer.isAllowCombinePay()) {
            MultipleHalfPayAdapter(context, null, skinConfig)
        } else {
            SingleHalfPayAdapter(context, null, skinConfig)
        }
    }

    /**
     * Runs on every setData, so each call replaces the adapter and its click listeners.
     */
    private fun initAdapter() {
        absMultipleItemPayAdapter = createAdapter()

        adapter = absMultipleItemPayAdapter
        absMultipleItemPayAdapter.bindToRecyclerView(this)
        initListener()
    }

    private fun initListener() {
        absMultipleItemPayAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Updates the selection flags first. The direct-quit flag is cleared after every
                // child click.
                resetButtonStatus(adapter as BaseQuickAdapter<PayMultipleEntity, BaseViewHolder>, position)
                TrackUtil.setDirectQuit(false)
            }
        }

        absMultipleItemPayAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                //点击类型为4的条目时 展示全部支付方式
                if(adapter.getItemViewType(position)==4){
                    val payMultipleList = DataServer.getAllPayMultipleList()
                    payMultipleList?.let {
                        payListDataChangeListener?.onDataChange(it)
                        absMultipleItemPayAdapter.setNewData(it)
                        absMultipleItemPayAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    /**
     * 重置 选择按钮的状态
     */
    private fun resetButtonStatus(adapter: BaseQuickAdapter<PayMultipleEntity, BaseViewHolder>, position: Int) {
        // i counts every item, null ones too, so it always matches the adapter position.
        var i = 0
        val dataList = adapter.data
        for (item in dataList) {
            if (item != null && item.payTypeInfo != null) {
                // In combined mode the balance row toggles on its own, while third-party rows act
                // as a radio group. For example, with rows [third A, balance B, third C], clicking
                // 2 sets A false, skips B and sets C true. Clicking 1 skips A because the clicked
                // row is balance, then toggles B and stops.
                if (DataServer.isAllowCombinePay()) {
                    //类型为2的条目是余额支付
                    if (adapter.getItemViewType(i) == 2) {
                        if (i == position) {
                            item.payTypeInfo.isSelected = !item.payTypeInfo.isSelected
                            break
                        }
                    } else if (adapter.getItemViewType(position) != 2) {
                        item.payTypeInfo.isSelected = i == position
                    }
                } else {
                    item.payTypeInfo.isSelected = i == position
                }
            }
            i++
        }
        // The UI is refreshed before the selection is reported, so the listener sees flags and
        // views that agree.
        adapter.notifyDataSetChanged()
        //更新 当前选中项
        updateSelectedEntity(dataList, position)
    }


    /**
     * 返回选中的单支付渠道
     */
    private fun updateChannel(entity: PayMultipleEntity) {
        entity?.let {
            // After a deselection the id falls back to -1 and the text to empty. A single-mode
            // click always selects, so both come from the entity.
            singleSelectedChannelId = if(it.payTypeInfo.isSelected) it.payTypeInfo.pay_channel_id else  -1
            singleSelectedContent = if(it.payTypeInfo.isSelected) it.payTypeInfo.pay_text else  ""
            selectListener?.singleUpdate(it.payTypeInfo,singleSelectedChannelId,singleSelectedContent)
        }
    }

    /**
     * 返回多选中的支付渠道 的 id
     */
    private fun updateMultipleChannelId(dataList: List<PayMultipleEntity>) {
        // The third-party values are cleared on each pass so a deselection takes effect. If
        // several third-party rows are selected, the last one in the list wins.
        multiThirdChannelId = -1
        multipleThirdCasInfo = null
        for ((index) in dataList.withIndex()) {
            val entity = dataList[index]
            if (entity == null || entity.payTypeInfo == null) {
                continue
            }
            // Reads the view type from this view's adapter. dataList must therefore be the same
            // list the adapter holds, so that index lines up with position.
            if (getAdapter()!!.getItemViewType(index) == 2) {
                //如果是余额支付
                multipleBalanceChannelId = if(entity.payTypeInfo.isSelected) entity.payTypeInfo.pay_channel_id else  -1
                multipleBalanceCasInfo = if(entity.payTypeInfo.isSelected) entity.payTypeInfo else  null

            } else {
                //如果是三方支付
                if (entity.payTypeInfo.isSelected) {
                    multiThirdChannelId = entity.payTypeInfo.pay_channel_id
                    multipleThirdCasInfo =  entity.payTypeInfo
                }
            }
        }

        //如果选中的是 多种组合
        selectListener?.multipleUpdate(multipleBalanceCasInfo,multipleThirdCasInfo,multipleBalanceChannelId,multiThirdChannelId)

    }

    /**
     * 更新选中的渠道ID 结果
     */
    private fun updateSelectedEntity(dataList: List<PayMultipleEntity>, position: Int) {
        // An index outside dataList throws IndexOutOfBoundsException before any mode check.
        val entity = dataList[position]
        //如果选中的是 多种组合
        if (DataServer.isAllowCombinePay()) {
            updateMultipleChannelId(dataList)
        } else {
            //如果是 选中的单支付
            if (entity != null && entity.payTypeInfo != null) {
                updateChannel(entity)
            }
        }
    }

    /**
     * Empties the list but keeps the selected ids and cashier info.
     */
    fun clear() {
        if (this::absMultipleItemPayAdapter.isInitialized) {
            absMultipleItemPayAdapter.setNewData(null)
        }
    }

    /**
     * Skips unusable rows. In combined mode every balance row is selected. The first third-party
     * row whose pay_channel_id equals lastChannel becomes the optimal match and ends the scan.
     * Otherwise the first usable third-party row is kept as a fallback. For example, with
     * lastChannel = 7 and rows [balance 3, third 5, third 7], the result is balance 3 plus third
     * 7. Third 5 stays only a fallback.
     */
    fun setData(data: List<PayMultipleEntity>, lastChannel: Int, config: ISkinConfig) {
        skinConfig = config
        //初始化数据适配器
        initAdapter()
        payListDataChangeListener?.onDataChange(data)
        //数据的渲染
        absMultipleItemPayAdapter.setNewData(data)
        val dataList = absMultipleItemPayAdapter.data


        //最优匹配结果 （从上一次中获取）
        var optimalMatchingEntity: PayMultipleEntity? = null
        //可用支付
        var potentialMatchingEntity:PayMultipleEntity?=null
        for ((index, entity) in dataList.withIndex()) {
            if (entity != null && entity.payTypeInfo != null) {
                if(!PayUtils.isUsablePayType(entity.payTypeInfo)){
                    continue
                }
                if (DataServer.isAllowCombinePay()) {
                    //如果支持多种组合支付
                    if (entity.payTypeInfo.pay_channel_id == lastChannel) {
                        if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                            entity.payTypeInfo.isSelected = true
                        } else {
                            optimalMatchingEntity = entity
                            entity.payTypeInfo.isSelected = true
                            break
                        }
                    }else{
                        if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                            entity.payTypeInfo.isSelected = true
                        } else if(null == potentialMatchingEntity){
                            potentialMatchingEntity = entity
                        }
                    }
                } else {
                    //如果不支持多种支付组合
                    if (entity.isBalancePayType) {
                        //余额支付并且余额大于订单额
                        if (PayUtils.isUsablePayType(entity.payTypeInfo) &&  (entity.payTypeInfo.balance/100.0 >= DataServer.getPayCount())) {
                            entity.payTypeInfo?.isSelected = true
                            optimalMatchingEntity = entity
                            break
                        }
                    } else {
                        if (entity.payTypeInfo.pay_channel_id == lastChannel) {
                            entity.payTypeInfo?.isSelected = true
                            optimalMatchingEntity = entity
                            break
                        }else{
                            if(null == potentialMatchingEntity){
                                potentialMatchingEntity = entity
                            }
                        }
                    }
                }
            }
        }
        // The fallback row is selected only when no optimal match was found. If neither exists, no
        // listener call is made. In combined mode the balance rows then stay marked but go
        // unreported.
        if (DataServer.isAllowCombinePay()) {
            //如果支持多种组合支付
            optimalMatchingEntity?.let{
                updateMultipleChannelId(data)
            }?:potentialMatchingEntity?.let{
                it.payTypeInfo?.let{
                    it.isSelected=true
                    updateMultipleChannelId(data)
                }
            }
        }else{
            //如果不支持多种支付组合
            optimalMatchingEntity?.let{
                updateChannel(it)
            }?:potentialMatchingEntity?.let{ entity ->
                entity.payTypeInfo?.let{
                    it.isSelected=true
                    updateChannel(entity)
                }
            }
        }
        // One refresh after all the flag changes, so rows selected in the loop and in the fallback
        // draw together.
        absMultipleItemPayAdapter.notifyDataSetChanged()
    }

    /***
     * 重置所有的渠道 选择的状态为 未选中
     */
    fun resetButtonStatus() {
        val dataList = absMultipleItemPayAdapter.data
        for (entity in dataList) {
            if (entity != null && entity.payTypeInfo != null) {
                entity.payTypeInfo.isSelected = false
            }
        }
        adapter!!.notifyDataSetChanged()
        singleSelectedChannelId = -1;
        multipleBalanceChannelId = -1;
        multiThirdChannelId = -1

    }

    /**
     * In combined mode, balance rows with defaultOption equal to DEFAULT_OPTION are selected. The
     * first such third-party row also stops the scan. In single mode the first usable default row
     * wins.
     */
    fun setData(data: List<PayMultipleEntity>, config: ISkinConfig) {
        skinConfig = config
        //初始化数据适配器
        initAdapter()
        payListDataChangeListener?.onDataChange(data)
        //数据的渲染
        absMultipleItemPayAdapter.setNewData(data)
        //添加 获取选择渠道的id
        var isSelect = false

        var optimalMatchingEntity: PayMultipleEntity?=null
        var potentialMatchingEntity:PayMultipleEntity?=null
        for ((index, entity) in absMultipleItemPayAdapter.data.withIndex()) {
            if (entity != null && entity.payTypeInfo != null) {
                if(!PayUtils.isUsablePayType(entity.payTypeInfo)){
                    continue
                }
                if (DataServer.isAllowCombinePay()) {
                    //如果支持多种组合支付
                    if (absMultipleItemPayAdapter.getItemViewType(index) == 2) {
                        //余额支付
                        if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                            entity.payTypeInfo.isSelected = true
                        }
                    } else {
                        if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                            isSelect = true
                            optimalMatchingEntity = entity
                            entity.payTypeInfo.isSelected = true
                            break
                        }
                    }
                } else {
                    //如果不支持多种支付组合
                    if (entity.payTypeInfo.defaultOption == DEFAULT_OPTION) {
                        isSelect = true
                        optimalMatchingEntity = entity
                        entity.payTypeInfo.isSelected = true
                        break
                    }
                }
            }
        }
        // Only single mode falls back to the first usable row. Combined mode with no third-party
        // default is reported as is, with -1 for the third-party id.
        if (!isSelect && !DataServer.isAllowCombinePay()) {
            //从 数据中查找 能选中的支付方式
            potentialMatchingEntity = absMultipleItemPayAdapter.data.find{
                PayUtils.isUsablePayType(it.payTypeInfo)
            }
            potentialMatchingEntity?.let{
                it.payTypeInfo?.let{
                    it.isSelected=true
                }
                optimalMatchingEntity = it
            }
        }
        // Combined mode always reports, even when nothing was selected. Single mode reports only
        // when some row was chosen.
        if (DataServer.isAllowCombinePay()) {
            updateMultipleChannelId(data)
        } else {
            optimalMatchingEntity?.let{
                updateChannel(it)
            }

        }
        absMultipleItemPayAdapter.notifyDataSetChanged()

    }

    //监听adapter的数据回调
    interface IPayListDataChangeListener {
        /**
         * Called with each list just before the adapter is given it, from setData or from the type
         * 4 click.
         */
        fun onDataChange(dataList: List<PayMultipleEntity>)
    }
    /**
     * The setter below is private, so outside code assigns this property directly.
     */
    var payListDataChangeListener: HllPayRecyclerView.IPayListDataChangeListener? = null

    private fun setOnPayListDataChange(listener: HllPayRecyclerView.IPayListDataChangeListener) {
        payListDataChangeListener = listener
    }

    //监听的数据回调
    interface ISelectListener{
        //回传多种组合支付 的渠道和相关的信息
        fun  multipleUpdate(multipleBalanceCasInfo: PayOptions.DataBean.PayCashierBean?, multipleThirdCasInfo: PayOptions.DataBean.PayCashierBean?,multipleBalanceChannelId:Int,multiThirdChannelId:Int)
        //回传单种支付渠道 的渠道和相关的信息
        fun  singleUpdate(cashier: PayOptions.DataBean.PayCashierBean, selectedChannelId:Int, singleSelectedContent:String)
    }
    
}
