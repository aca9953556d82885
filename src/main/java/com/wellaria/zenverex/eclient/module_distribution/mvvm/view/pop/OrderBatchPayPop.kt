/*
 * Shows a bottom popup that lists payment methods for a batch payment, shows the price and lets
 * the user confirm one method. The selection state lives in the isSelected flag of each
 * DistributionPaymentFilter. initView resets these flags so that the first entry starts selected,
 * and the item click handler keeps a single entry selected. The pay button dismisses the popup and
 * hands the chosen code and name to the listener set through setOnPaymentClickListener.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.pop

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes2
import app.resources2.ViewIds
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.eclient.module_distribution.adapter.DistributionPaymentAdapter
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat
import hll.design.HllDesignButton

open class OrderBatchPayPop(context: Context?, paymentPopFilters: List<DistributionPaymentFilter>,
                            payPriceStr: String ) : BasePopupWindow(context) {
    /**
     * The same filter objects are handed to the adapter and mutated in place, so the list passed
     * to the constructor also ends up carrying the selection flags.
     */
    val mPaymentPopFilters: List<DistributionPaymentFilter>
    val mPayPriceStr: String
    lateinit var mPrice:TextView
    lateinit var mClose: ImageView
    /**
     * setOnPaymentClickListener must be called before the pay button is tapped, otherwise reading
     * this lateinit property throws.
     */
    lateinit var mListener:OnPaymentClickListener
    lateinit var mRvPayment:RecyclerView
    lateinit var mBtnPay:HllDesignButton

    init {
        AppMethodBeat.i(4794197)
        mPayPriceStr=payPriceStr
        mPaymentPopFilters = paymentPopFilters
        setContentView(LayoutRes2.pop_batch_pay)
        setPopupGravity(Gravity.BOTTOM)
        initView()
        AppMethodBeat.o(4794197)
    }

    fun initView() {
        AppMethodBeat.i(4583199)
        mPrice=findViewById<TextView>(ViewIds.tvPrice)
        mClose=findViewById<ImageView>(ViewIds.ivClose)
        mRvPayment=findViewById<RecyclerView>(ViewIds.rvPayment)
        mBtnPay=findViewById<HllDesignButton>(ViewIds.hllBtnPay)
        mPrice.text=mPayPriceStr
        // The price string is inserted unchanged into both the price view and the button label,
        // with no formatting.
        mBtnPay?.text="立即支付${mPayPriceStr}元"
        mRvPayment.layoutManager=LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val distributionPaymentAdapter = DistributionPaymentAdapter()
        mRvPayment.adapter=distributionPaymentAdapter
        // Every flag is cleared and the first entry is selected, so the popup opens with exactly
        // one method chosen. This requires a non-empty filter list, since index 0 is read.
        mPaymentPopFilters.forEach {
            it.isSelected=false
        }
        mPaymentPopFilters[0]?.isSelected = true
        distributionPaymentAdapter.setNewData(mPaymentPopFilters)

        distributionPaymentAdapter.setOnItemClickListener { adapter, view, position ->
            AppMethodBeat.i(1616530)
            val distributionPaymentFilter =
                adapter.getItem(position) as DistributionPaymentFilter
            // Tapping the entry that is already selected does nothing. Tapping another one clears
            // all flags first so that at most one entry stays selected, and notifyDataSetChanged
            // redraws every row because two rows change.
            if (!distributionPaymentFilter.isSelected) {
                mPaymentPopFilters?.forEach {
                    it.isSelected = false
                }
                distributionPaymentFilter.isSelected = true
                adapter.notifyDataSetChanged()
            }
            AppMethodBeat.o(1616530)
        }
        mBtnPay.setOnClickListener {view->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4480751)
            // The popup is dismissed before the listener runs; if no filter carries the flag, a
            // toast is shown and the popup stays open.
            val selected = mPaymentPopFilters.any { it.isSelected }
            if (selected) {
                dismiss()
                // Both lookups return the first selected filter, so the code and the name come
                // from the same entry.
                mListener?.onPaymentClick(
                    mPaymentPopFilters.find { it.isSelected }?.code,
                    mPaymentPopFilters.find { it.isSelected }?.name
                )
            } else {
                HllToast.showAlertToast("请选择支付方式")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4480751)
        }
        mClose.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4443298)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4443298)
        }

        AppMethodBeat.o(4583199)
    }

    /**
     * Replaces any earlier listener; only the last one set receives the payment click.
     */
    fun setOnPaymentClickListener(listener: OnPaymentClickListener) {
        AppMethodBeat.i(4825395)
        mListener = listener
        AppMethodBeat.o(4825395)
    }

    interface OnPaymentClickListener {
        fun onPaymentClick(payType: Int?, payName: String?)
    }

}
