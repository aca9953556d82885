/*
 * Shows the list of priced commodity options on the order-confirm screen and keeps exactly one of
 * them selected. The choice is remembered as a product code rather than a position, so after each
 * new valuation valuationCompleted maps that code back onto the presenter's fresh commodity_list,
 * marks it selected, writes it into the presenter's selectedCommodity and hands the list to the
 * adapter. A row tap runs the same selection, redraws and notifies the EventListener, while a tap
 * on the price-type icon goes to the presenter's selectCommodity instead. The view is hidden until
 * the first completed valuation, and valuating only switches the adapter into its valuating mode.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import app.client.lib.common.helper.BaseViewHelper
import app.corporate.res.LayoutIds
import app.corporate.res.ViewIds
import app.client.lib.order.res.databinding.OrderXiaoLaPriceBinding
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.eclient.module_order.adapter.OrderXiaoLaPriceAdapter
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderConfirmXiaoLaPriceListHelper(context: Context, private val mPresenter: OrderConfirm2ndPresenter) : BaseViewHelper(context) {

    fun getMBind(): OrderXiaoLaPriceBinding {
        AppMethodBeat.i(4488823)
        val mBind = this.mBind
        AppMethodBeat.o(4488823)
        return mBind
    }

    fun getMEventListener(): EventListener? {
        return mEventListener
    }

    fun getMPresenter(): OrderConfirm2ndPresenter {
        return mPresenter
    }

    fun setMEventListener(mEventListener: EventListener?) {
        this.mEventListener = mEventListener
    }

    fun setMBind(mBind: OrderXiaoLaPriceBinding) {
        AppMethodBeat.i(4624792)
        this.mBind = mBind
        AppMethodBeat.o(4624792)
    }

    private lateinit var mBind: OrderXiaoLaPriceBinding
    private lateinit var mOrderXiaoLaPriceAdapter: OrderXiaoLaPriceAdapter

    private var mEventListener: EventListener? = null

    /**
     * Product code of the chosen commodity, so the choice survives a reordered list; the default
     * is also the code used as fallback in getCurrentSelectedPosition.
     */
    private var currentSelectedCate = "ATTV_PRD_CATE_BASE"

    interface EventListener {
        fun onCommodityChange()
    }

    fun getCurrentSelectedCate(): String {
        return currentSelectedCate
    }

    fun setCurrentSelectedCate(cate: String) {
        AppMethodBeat.i(818697017)
        currentSelectedCate = cate
        AppMethodBeat.o(818697017)
    }

    /**
     * A null code resets to the base category; any other code is stored as given and takes effect
     * at the next valuationCompleted if the list contains it.
     */
    fun oneMoreOrder(productCode: String?) {
        if (productCode == null) {
            currentSelectedCate = "ATTV_PRD_CATE_BASE"
        } else {
            currentSelectedCate = productCode
        }
    }

    override fun initView() {
        AppMethodBeat.i(4438307)
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(LayoutIds.view_order_xiao_la_price, null)
        setMBind(OrderXiaoLaPriceBinding.bind(mRootView))
        mBind.uiTypeView.setUiType(0)
        mOrderXiaoLaPriceAdapter = OrderXiaoLaPriceAdapter(LayoutIds.item_order_xiao_la_price)
        mBind.rvCommodities.adapter = mOrderXiaoLaPriceAdapter
        mBind.rvCommodities.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mOrderXiaoLaPriceAdapter.setOnItemClickListener { adapter, view, position ->
            AppMethodBeat.i(4575292)
            val data = mOrderXiaoLaPriceAdapter.data
            if (data != null) {
                dataSelect(data, position)
                // Two rows change their isSelected flag, so the whole list is redrawn rather than
                // one item.
                mOrderXiaoLaPriceAdapter.notifyDataSetChanged()
                // Called after dataSelect has updated the presenter's selectedCommodity, so the
                // listener sees the new choice.
                getMEventListener()?.onCommodityChange()
                OrderConfirmSensorsUtil.sensorHomePagePriceSelect(getMPresenter())
            }
            AppMethodBeat.o(4575292)
        }
        mOrderXiaoLaPriceAdapter.setOnItemChildClickListener { _, view, position ->
            AppMethodBeat.i(4836188)
            if (view.id == ViewIds.ivPriceType) {
                // Leaves isSelected and currentSelectedCate untouched; position indexes the
                // adapter data directly.
                getMPresenter().selectCommodity(mOrderXiaoLaPriceAdapter.data[position])
            }
            AppMethodBeat.o(4836188)
        }
        // Stays hidden until valuationCompleted shows it.
        showRootView(false)
        AppMethodBeat.o(4438307)
    }

    private fun getCurrentSelectedPosition(list: List<PriceCalculateEntity.CommodityData>?): Int {
        AppMethodBeat.i(4839980)
        // Example: codes [BASE, X, Y] with currentSelectedCate Y give 2; an unknown code Z gives
        // -1, then falls back to BASE at 0; a list with neither, an empty list or a null list all
        // yield 0.
        var idx = list?.indexOfFirst { it.commodityInfo.productCode == currentSelectedCate }
        // Fall back to the base category when the selected one is no longer offered
        if (idx == -1) {
            idx = list?.indexOfFirst { it.commodityInfo.productCode == "ATTV_PRD_CATE_BASE" }
        }
        AppMethodBeat.o(4839980)
        return if (idx != null && idx != -1) {
            idx
        } else {
            0
        }
    }

    private fun dataSelect(list: List<PriceCalculateEntity.CommodityData>?, position: Int) {
        AppMethodBeat.i(4772398)
        // Skips positions past the end, so an empty list returned with position 0 selects nothing
        // and leaves the stored code as it was.
        if (list != null && list.size > position) {
            // Clearing every flag first keeps a single selected item per list.
            list.forEach { it.isSelected = false }
            list.get(position).isSelected = true
            setCurrentSelectedCate(list.get(position).commodityInfo.productCode)
            getMPresenter()?.selectedCommodity = list.get(position)
        }
        AppMethodBeat.o(4772398)
    }

    fun valuating() {
        AppMethodBeat.i(846549671)
        mOrderXiaoLaPriceAdapter.isValuating(true)
        AppMethodBeat.o(846549671)
    }

    fun valuationCompleted() {
        AppMethodBeat.i(4485370)
        val presenter = getMPresenter()
        if (presenter != null) {
            val entity = presenter.priceEntity
            if (entity != null) {
                // Selection is applied before setNewData so the adapter binds rows with the right
                // flags, and the presenter's selectedCommodity is refreshed from the new list.
                dataSelect(entity.commodity_list, getCurrentSelectedPosition(entity.commodity_list))
                mOrderXiaoLaPriceAdapter.setNewData(entity.commodity_list)
            }
        }
        // Runs even when there is no entity, so the list is shown and the valuating mode always
        // ends here.
        showRootView(true)
        mOrderXiaoLaPriceAdapter.isValuating(false)
        AppMethodBeat.o(4485370)
    }
}
