/*
 * Shows the panel for a payment query that returned no result, with a close button and a
 * query-again button. Creating the view sends a page record to the CheckCounterObservable
 * singleton. Each button click sends a click record carrying that button's label string, then
 * calls the matching INoResultListener method. setColor restyles the query-again button with a
 * gradient background.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class HalfPayNoResult @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs) {
    interface INoResultListener {
        fun onRequery()
        fun onClose()
    }

    /**
     * Set by the caller after construction; while it is null, clicks still send their record but
     * notify no one.
     */
    var listener: INoResultListener? = null

    init {
        AppMethodBeat.i(1065753918)
        inflate(context, R.layout.hll_half_pay_no_result_layout, this)
        findViewById<TextView>(R.id.tv_close).setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClick(view)
            AppMethodBeat.i(4782335)
            // Click records use 6 as the third argument, where the page record built at the end of
            // init uses 4; click holds the pressed button's label.
            val data = HllPayInfo(-1, false, 6)
            data.click = resources.getString(R.string.pay_close)
            var checkCounterObservable = CheckCounterObservable.getInstance()
            checkCounterObservable.setData(data)
            listener?.onClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4782335)
        }

        findViewById<TextView>(R.id.tv_requery).setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClick(view)
            AppMethodBeat.i(4767107)
            // Same record shape as the close handler, differing only in the label; the listener is
            // called after the record is sent.
            val data = HllPayInfo(-1, false, 6)
            data.click = resources.getString(R.string.pay_query_again)
            var checkCounterObservable = CheckCounterObservable.getInstance()
            checkCounterObservable.setData(data)
            listener?.onRequery()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4767107)
        }

        // Sent once per instance, after both click handlers are registered, so every constructed
        // panel reports its page even if never clicked.
        val data = HllPayInfo(-1, false, 4)
        data.page = resources.getString(R.string.hll_pay_query_no_result)
        var checkCounterObservable = CheckCounterObservable.getInstance()
        checkCounterObservable.setData(data)

        AppMethodBeat.o(1065753918)
    }


    /**
     * A null array leaves the current background in place. Otherwise the colors run left to right
     * as a gradient with dimen_16dp corners, applied to the query-again button only; the close
     * button keeps its layout style.
     */
    fun setColor(color: IntArray?){
        AppMethodBeat.i(1383459624)
        color?.let {
            val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
            bg.cornerRadius = resources.getDimension(R.dimen.dimen_16dp)
            val requery = this.findViewById<TextView>(R.id.tv_requery)
            requery.background = bg
        }
        AppMethodBeat.o(1383459624)
    }
}
