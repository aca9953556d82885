/*
 * Builds and manages the panel of past cargo-name searches: a lazily inflated view with a clear
 * button, a group and a FlexboxLayout of chip-like labels. The presenter drives it by calling
 * updateHistoryDataView with the history list, which rebuilds the chips. Chip taps go back to
 * presenter.clickHistoryViewItem, and clear taps go back to clickDeleteAllDataBtn.
 * getHistoryDataView must be called before updateHistoryDataView, because the view fields stay
 * null until then and the update would change nothing. onDeleteAllHistoryData passes the request
 * on to presenter.deleteHistoryData.
 */
package com.wellaria.zenverex.eclient.module_order.customview.cargoinfo

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.ViewIds

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.google.android.flexbox.FlexboxLayout
import com.wellaria.zenverex.common.ext.dp2px
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.listener.NoDoubleClickListener
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoHistoryDataContract
import com.wp.apm.evilMethod.core.AppMethodBeat

import rx.functions.Action0

class CargoInfoHistoryDataLayout(val mContext: Context
                                 , val mPresenter: CargoInfoContract.Presenter
                                 , val mView: CargoInfoContract.View) : CargoInfoHistoryDataContract.View {

    private var mHistoryDataView: View? = null
    private var mGroupHistory: Group? = null
    private var mTVClearHistory: TextView? = null
    private var mFlexboxLayout: FlexboxLayout? = null


    /**
     * Builds one chip: a single ellipsized line at 12sp, 24dp tall, with 8dp right and bottom
     * margins that space the chips as the flexbox wraps them. FastListener runs clickAction when
     * the chip is tapped.
     */
    private fun createItemTextView(item: CargoInfoSearchItem, clickAction: Action0): TextView {
        AppMethodBeat.i(4523856);
        val margin = EDisplayUtil.dp2px(ZenverexUtils.getContext(),2f)
        val textView = TextView(mContext)
        textView.setText(item.cargoThirdName)
        textView.setLines(1)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setGravity(Gravity.CENTER)
        textView.setPadding(8f.dp2px(), 3f.dp2px(), 8f.dp2px(), 3f.dp2px())
        textView.setBackgroundResource(DrawableIds.client_bg_f3f4f5_c6)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(ResUtil.getColor(ColorResources.color_454C66))
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 24f.dp2px())
        lp.setMargins(0, 0, 8f.dp2px(), 8f.dp2px())
        textView.setLayoutParams(lp)

        textView.setSelected(false)
        textView.setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                AppMethodBeat.i(4802801);
                clickAction.call()
                AppMethodBeat.o(4802801);
            }
        })
        AppMethodBeat.o(4523856);
        return textView
    }



    /**
     * Inflates the view once and caches it, so later calls return the same view and the clear
     * listener is attached only the first time. Because it is inflated with a null parent, the
     * caller must add it to a container.
     */
    override fun getHistoryDataView(): View? {
        AppMethodBeat.i(4336440);
        if (mHistoryDataView == null) {
            mHistoryDataView = LayoutInflater.from(mContext).inflate(LayoutRes2.layout_cargon_info_history_data, null)

            mTVClearHistory = mHistoryDataView?.findViewById(ViewIds.tv_clear_history)
            mFlexboxLayout = mHistoryDataView?.findViewById(ViewIds.flexbox_layout)
            mGroupHistory = mHistoryDataView?.findViewById(ViewIds.groupHistory)
            mTVClearHistory?.setOnClickListener(object : NoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(4508838);
                    mPresenter.clickDeleteAllDataBtn()
                    AppMethodBeat.o(4508838);
                }
            })
        }
        AppMethodBeat.o(4336440);
        return mHistoryDataView
    }

    override fun onClickHistoryViewItem(item: CargoInfoSearchItem) {
        AppMethodBeat.i(1648514);
        AppMethodBeat.o(1648514);
    }

    override fun onDeleteAllHistoryData() {
        AppMethodBeat.i(1390611536);
        mPresenter.deleteHistoryData()
        AppMethodBeat.o(1390611536);
    }

    override fun updateHistoryDataView(data: List<CargoInfoSearchItem>?) {
        AppMethodBeat.i(4590848);
        // hasData is true only for a non-null, non-empty list; null or empty input hides both the
        // group and the clear button.
        var hasData: Boolean = data?.isNotEmpty() == true

        mGroupHistory?.let {
            it.visibility = if (hasData) View.VISIBLE else View.GONE
        }
        // Old chips are removed only when new data arrives. With an empty list they are left in
        // place, and only the visibility of the group and the clear button changes.
        if (data?.isNotEmpty() == true) {
            mFlexboxLayout?.removeAllViews()

            data.forEach { item ->
                val cargoThirdName = item.cargoThirdName
                // Items whose cargoThirdName is null or empty get no chip, so three items with one
                // blank name produce two chips.
                if (cargoThirdName != null) {
                    if (cargoThirdName.isNotEmpty()) {
                        // Each chip's action captures its own item, so a tap reports exactly that
                        // item to the presenter.
                        val textView = createItemTextView(item, Action0 {
                            AppMethodBeat.i(4607330);
                            mPresenter.clickHistoryViewItem(item)
                            AppMethodBeat.o(4607330);
                        })
                        mFlexboxLayout?.addView(textView)
                    }
                }
            }
        }

        mTVClearHistory?.let {
            it.visibility = if(hasData)View.VISIBLE else View.GONE
        }
        AppMethodBeat.o(4590848);
    }
}
