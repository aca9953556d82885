/*
 * Shows a countdown while the payment result for a token is queried, joining a HalfCountDownView
 * to a QueryPayResultPresenter. This view is both the countdown's finish listener and the
 * presenter's view. It forwards countdown end, results and errors to IQueryHalfPayListener. When
 * the countdown ends, the presenter is released before the listener hears of it. Clearing
 * listener, through stopCountDown or by detaching, silences all three callbacks but leaves the
 * countdown and query running.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.presenter.IQueryPayResultView
import com.wellaria.zenverex.hllpaykit.presenter.QueryPayResultPresenter
import com.wp.apm.evilMethod.core.AppMethodBeat

class HalfPayQueryingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs
), HalfCountDownView.OnCountDownFinishListener, IQueryPayResultView {
    interface IQueryHalfPayListener {
        fun onQueryCountDownFinish()
        fun onQueryResult(code: Int)
        fun onQueryError(errorCode: Int)
    }

    var listener: IQueryHalfPayListener? = null
    /**
     * Created and bound to this view in init, so it is non-null unless a caller sets it to null,
     * which the checks below allow for.
     */
    var queryPresenter: QueryPayResultPresenter? = null

    init {
        AppMethodBeat.i(1649774047)
        inflate(context, R.layout.hll_half_querying_layout, this)
        findViewById<HalfCountDownView>(R.id.half_count_down).setListener(this)
        queryPresenter = QueryPayResultPresenter(context)
        queryPresenter!!.setView(this)

        AppMethodBeat.o(1649774047)
    }

    /**
     * The countdown starts before the query is sent; the token goes to the presenter unchanged.
     */
    fun startCountDown(token: String) {
        AppMethodBeat.i(4580825)
        findViewById<HalfCountDownView>(R.id.half_count_down).startCountDown()
        if (queryPresenter != null) {
            queryPresenter!!.queryResult(token)
        }
        AppMethodBeat.o(4580825)
    }

    /**
     * Only drops the listener; the countdown keeps running and countDownFinished still releases
     * the presenter.
     */
    fun stopCountDown() {
        listener = null
    }

    /**
     * release runs even when no listener is set, so the presenter is released at every countdown
     * end.
     */
    override fun countDownFinished() {
        AppMethodBeat.i(4782147)
        if (queryPresenter != null) {
            queryPresenter!!.release()
        }
        if (listener != null) {
            listener!!.onQueryCountDownFinish()
        }
        AppMethodBeat.o(4782147)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(4845347)
        super.onDetachedFromWindow()
        listener = null
        AppMethodBeat.o(4845347)
    }

    /**
     * code is passed through as received; its meaning comes from the presenter.
     */
    override fun onResult(code: Int) {
        AppMethodBeat.i(1922789149)
        if (listener != null) {
            listener!!.onQueryResult(code)
        }
        AppMethodBeat.o(1922789149)
    }

    /**
     * Errors go to the listener without stopping the countdown, so onQueryCountDownFinish can
     * still follow an error.
     */
    override fun onError(errorCode: Int) {
        AppMethodBeat.i(4587974)
        if (listener != null) {
            listener!!.onQueryError(errorCode)
        }
        AppMethodBeat.o(4587974)
    }
}
