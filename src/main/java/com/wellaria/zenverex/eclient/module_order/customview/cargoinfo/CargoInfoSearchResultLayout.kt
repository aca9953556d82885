/*
 * Shows cargo search matches in a RecyclerView. The view is inflated once and the adapter is
 * created lazily. The presenter pushes results through onUpdateSearchResultView, which sets the
 * highlight keyword before the list so that newly bound rows use it. Row taps go to
 * presenter.clickSearchViewItem, and onClickSearchViewItem then empties the list. Each row shows
 * the third-level name with the keyword coloured, plus the second-level name.
 */
package com.wellaria.zenverex.eclient.module_order.customview.cargoinfo

import app.resources.LayoutRes2
import app.resources.ViewIds

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoSearchResultContract
import com.wp.apm.evilMethod.core.AppMethodBeat

class CargoInfoSearchResultLayout(val mContext: Context
                                  , val mPresenter: CargoInfoContract.Presenter) : CargoInfoSearchResultContract.View {
    private var mListView: RecyclerView? = null
    private var mSearchResultView: View? = null


    /**
     * lazy keeps one adapter for the lifetime of this object. It is built on first use, which may
     * happen before the view exists.
     */
    private val mAdapterDelegate = lazy {
        AppMethodBeat.i(1955005329)
        val adapter = MyAdapter()
        AppMethodBeat.o(1955005329)
        adapter
    }

    private fun getMAdapter(): MyAdapter {
        AppMethodBeat.i(4614544);
        val myAdapter = mAdapterDelegate.value
        AppMethodBeat.o(4614544);
        return myAdapter;
    }

    override fun getSearchResultView(): View {
        AppMethodBeat.i(300979538);
        if (mSearchResultView == null) {
            mSearchResultView = LayoutInflater.from(mContext).inflate(LayoutRes2.layout_cargon_info_search_result, null)
            mListView = mSearchResultView?.findViewById(ViewIds.rv_search_result)
            mListView?.layoutManager = LinearLayoutManager(mContext)
            getMAdapter().onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    AppMethodBeat.i(24125192);
                    // The adapter only ever receives CargoInfoSearchItem lists through setNewData,
                    // so the cast matches its data.
                    val item: CargoInfoSearchItem = adapter.data.get(position) as CargoInfoSearchItem
                    mPresenter.clickSearchViewItem(item)
                    AppMethodBeat.o(24125192);
                }
            // This runs inside the first-inflation branch, so the adapter is bound to the list
            // once, after its click listener is set.
            getMAdapter().bindToRecyclerView(mListView)
        }

        // Never null at this point, because the branch above assigns it on the first call.
        val searchResultview = mSearchResultView!!
        AppMethodBeat.o(300979538);
        return searchResultview
    }

    override fun onClickSearchViewItem(item: CargoInfoSearchItem) {
        AppMethodBeat.i(4486631);
        // Clearing with null removes every row once a result has been chosen.
        getMAdapter().setNewData(null)
        AppMethodBeat.o(4486631);
    }

    override fun onUpdateSearchResultView(
        keyword: String,
        data: List<CargoInfoSearchItem>?,
        isKeyWordContraband: Boolean?
    ) {
        AppMethodBeat.i(1648432);
        getMAdapter().keyword = keyword
        getMAdapter().setNewData(data)

        AppMethodBeat.o(1648432);
    }

    class MyAdapter :
        BaseQuickAdapter<CargoInfoSearchItem, BaseViewHolder>(LayoutRes2.layout_cargon_info_search_result_item) {
        var keyword: String = ""
            set(value) {
                AppMethodBeat.i(4337190)
                field = value
                AppMethodBeat.o(4337190)
            }

        override fun convert(holder: BaseViewHolder, item: CargoInfoSearchItem?) {
            AppMethodBeat.i(4572916);
            item?.run {
                holder.setText(
                    ViewIds.tv_name,
                    this.cargoThirdName.toPrimaryColorKeyword(keyword, holder.itemView.context)
                )
                    .setText(ViewIds.tv_type, this.cargoSecondName)
                // The divider's visibility depends on whether this row is the final one, found by
                // comparing the adapter position with itemCount - 1.
                holder.setGone(ViewIds.view_line, holder.getAdapterPosition() != itemCount - 1)
            }
            AppMethodBeat.o(4572916);
        }

    }
}

/** The name with each occurrence of the typed keyword in the app's main colour. */
private fun String?.toPrimaryColorKeyword(keyword: String?, context: android.content.Context): CharSequence {
    // Null text yields an empty string, and a null or empty keyword returns the text without
    // spans.
    val text = this ?: return ""
    if (keyword.isNullOrEmpty()) return text
    val span = android.text.SpannableString(text)
    val color = context.resources.getColor(app.resources.ColorResources.color_main)
    var start = text.indexOf(keyword)
    while (start >= 0) {
        span.setSpan(android.text.style.ForegroundColorSpan(color), start, start + keyword.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes after each match, so matches never overlap: for text "aaa" and
        // keyword "aa", only indices 0 to 2 are coloured.
        start = text.indexOf(keyword, start + keyword.length)
    }
    return span
}
