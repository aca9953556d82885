/*
 * Shows a searchable address list with a capped keyword history stored in preferences, and pages
 * the results through AddressListPresenter. setSearchKey resets paging to page 1 and clears the
 * list. With an empty key it shows the history chips; otherwise it asks the presenter for page 1
 * under the current type, and load-more asks for the following pages. The presenter callback drops
 * results whose type or keyword no longer match this view's fields, then either replaces or
 * appends rows depending on index. The three tabs set type to 0, 1 or 2 and rerun the current
 * keyword, and hiding the view resets it to type 0 with an empty key.
 */
package com.wellaria.zenverex.mb.selectpoi.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apiconfig.ApiConfig
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate
import com.wellaria.zenverex.map.common.util.CollectionUtils
import com.wellaria.zenverex.map.common.util.GsonUtils2
import com.wellaria.zenverex.map.common.util.PrefsHelper
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout
import com.wellaria.zenverex.mb.eapp.R
import com.wellaria.zenverex.mb.selectpoi.adapter.CommonAddrListNewAdapter
import com.wellaria.zenverex.mb.selectpoi.adapter.CommonFromPage
import com.wellaria.zenverex.mb.selectpoi.core.AddressListPresenter
import com.wellaria.zenverex.mb.uselectpoi.model.AddrInfo
import com.wellaria.zenverex.mb.widget.BoldTextView
import com.wellaria.zenverex.mb.widget.CustomToast
import map.sdk.MapLogger

/**
 * With JvmOverloads this view also gets the (Context, AttributeSet?) constructor, which XML
 * inflation calls.
 */
class AddressListSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The key passed here is the full stored keyword taken from the chip's tag, not its possibly
     * truncated label.
     */
    interface OnAddressListSearchListener {
        fun onHistoryClick(key: String)
    }

    private val TAG = "AddressListSearchView"
    private val KEY_ADDRESS_LIST_SEARCH_HISTORY = "key_address_list_search_history"
    /**
     * MAX_SIZE has two jobs: it caps the stored history at 20 entries, and a result page with
     * fewer than 20 items marks paging as finished.
     */
    private val MAX_SIZE = 20

    val adapter = CommonAddrListNewAdapter(CommonFromPage.SEARCH_LIST)

    private var mPresenter: AddressListPresenter

    private var layoutHistory: View? = null
    private var flexboxHistory: FlexboxLayout? = null
    private var refreshLayout: HllMapSmartRefreshLayout? = null
    private var reycycler: RecyclerView? = null

    private var tvAll: BoldTextView? = null
    private var tvMyAddress: BoldTextView? = null
    private var tvShareAddress: BoldTextView? = null

    private var layoutSearchEmpty: View? = null
    /**
     * 0 is the All tab, 1 the my-address tab and 2 the share tab; callbacks carrying any other
     * type are ignored.
     */
    var type: Int = 0
        private set

    /**
     * 1-based page number; a value above 1 means results are appended rather than replacing the
     * list.
     */
    private var index = 1
    /**
     * Holds an empty string rather than null, so callback comparisons and tab reruns always have a
     * value.
     */
    private var keyword = ""

    var listener: OnAddressListSearchListener? = null
    /**
     * Only the two tag methods at the end of this class change this flag; nothing here reads it.
     */
    var isDataChange: Boolean = false

    /**
     * Only views whose tag is a String trigger the callback, and showHistoryResult tags each chip
     * that way.
     */
    private val viewClickListener = OnClickListener { v ->
        if (v is AppCompatTextView) {
            if (v.tag is String) {
                val key = v.tag.toString()
                listener?.onHistoryClick(key)
            }
        }
    }

    init {
        // The presenter is built from the app source of the globally configured delegate, before
        // any layout is inflated.
        val iBaseDelegate: IBaseDelegate = ApiConfig.getInstance().delegate
        mPresenter = AddressListPresenter(iBaseDelegate.appSource)
        setBackgroundColor(Color.WHITE)
        // Because attachToRoot is true, inflate returns this view, so each lookup below searches
        // the merged layout.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.mb_include_address_list_search, this, true)
        if (rootView != null) {
            // 初始化历史记录区域
            layoutHistory = rootView.findViewById(R.id.layout_history)
            layoutHistory?.visibility = View.VISIBLE
            flexboxHistory = layoutHistory?.findViewById(R.id.flexbox_history)

            refreshLayout = rootView.findViewById(R.id.refreshLayout)
            refreshLayout?.run {
                setEnableLoadMore(true)
                setOnLoadMoreListener {
                    // The index is bumped before the call, so after page 1 this requests page 2.
                    // A failed request rolls it back.
                    mPresenter.searchAddress(keyword, ++index, type)
                }
            }

            reycycler = rootView.findViewById(R.id.recycler)
            reycycler?.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@AddressListSearchView.adapter
            }

            tvAll = rootView.findViewById(R.id.tv_all)
            tvAll?.run {
                setOnClickListener(this@AddressListSearchView)
                // The All tab starts selected, matching the initial type of 0.
                isSelected = true
                setStriking(1f)
            }

            tvMyAddress = rootView.findViewById(R.id.tv_my_address)
            tvMyAddress?.run {
                setOnClickListener(this@AddressListSearchView)
            }

            tvShareAddress = rootView.findViewById(R.id.tv_share_address)
            tvShareAddress?.run {
                setOnClickListener(this@AddressListSearchView)
            }

            rootView.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(this)

            layoutSearchEmpty = rootView.findViewById(R.id.layout_search_empty)
        }
        // 初始化数据
        showHistoryResult(context)
        // 设置数据回调
        mPresenter.setCallback(object : AddressListPresenter.AddressListCallback {
            // This runs after every result, failure and token message, so an empty first page or a
            // failed first request both show the empty layout.
            private fun onRenderEmpty() {
                if (CollectionUtils.isEmpty(adapter.data)) {
                    layoutSearchEmpty?.visibility = View.VISIBLE
                } else {
                    layoutSearchEmpty?.visibility = View.GONE
                }
            }

            override fun onGetCommonAddressCallBack(
                addrInfos: List<AddrInfo>,
                keyword: String,
                isSearch: Boolean,
                type: Int
            ) {
                // If the tab changed while a request was in flight, the older response carries the
                // previous type and is dropped here.
                if (this@AddressListSearchView.type != type) {
                    MapLogger.getInstance().logInfoOffline(TAG, "onGetCommonAddressCallBack type error")
                    return
                }
                if (this@AddressListSearchView.keyword != keyword) {
                    MapLogger.getInstance().logInfoOffline(TAG, "onGetCommonAddressCallBack keyword error")
                    return
                }
                // 渲染列表
                refreshLayout?.setNoMoreData(addrInfos.size < MAX_SIZE) // 大小不够，加载完毕
                // For example, a load-more that returns 7 items for page 2 appends them and sets
                // no-more-data, because 7 is less than 20.
                if (index > 1) {
                    adapter.addData(addrInfos, keyword, isSearch, type)
                } else {
                    adapter.setData(addrInfos, keyword, isSearch, type)
                    reycycler?.scrollToPosition(0);
                }
                onRenderEmpty()
            }

            // Say load-more raised index to 3 and the request failed: index drops back to 2, so
            // the next load-more asks for page 3 again, while page 1 is never lowered.
            override fun onGetCommonAddressFailed() {
                if (index > 1) {
                    index--
                }
                onRenderEmpty()
            }

            // This view ignores the cancel, delete and import callbacks.
            override fun onCancelAddrInfo(
                reponseCode: Int,
                msg: String,
                addrInfos: List<AddrInfo>?
            ) {
            }

            override fun onDeleteAddrInfo(
                reponseCode: Int,
                msg: String,
                addrInfos: List<AddrInfo>?
            ) {
            }

            override fun onImportUappHistory(reponseCode: Int, json: String?) {
            }

            // This closes the load-more footer; it is a separate callback from the one that
            // delivers results.
            override fun onLoadMoreFinish() {
                refreshLayout?.finishLoadMore()
            }

            override fun showTokenInvalidate(isSearch: Boolean) {
                CustomToast.makeShow(context, "该用户已在其他设备登录，为保证正常使用请重新登录")
                onRenderEmpty()
            }
        })
    }

    /**
     * Only the stored key is removed; the caller clears the displayed chips itself.
     */
    private fun clearHistory() {
        PrefsHelper.getDefault().remove2(KEY_ADDRESS_LIST_SEARCH_HISTORY)
    }

    /**
     * Every tab is deselected and unbolded, and each caller then selects exactly one.
     */
    private fun clearSelected() {
        tvAll?.setSelected(false)
        tvAll?.setStriking(0f)
        tvMyAddress?.setSelected(false)
        tvMyAddress?.setStriking(0f)
        tvShareAddress?.setSelected(false)
        tvShareAddress?.setStriking(0f)
    }

    /**
     * A missing key falls back to "[]", and null or malformed JSON yields an empty list, so
     * callers never receive null.
     */
    private fun getHistoryList(): List<String> {
        // 获取历史列表
        val json = PrefsHelper.getDefault().getStringOr(KEY_ADDRESS_LIST_SEARCH_HISTORY, "[]")
        return try {
            GsonUtils2.fromJson2<List<String>?>(
                json, object : TypeToken<List<String>>() {}.getType()
            ) ?: emptyList()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Any exception is printed and swallowed, so a failed write leaves the previous history in
     * place.
     */
    private fun saveList(list: List<String>) {
        try {
            val json = GsonUtils2.toJson2(list)
            PrefsHelper.getDefault().putStringSync(KEY_ADDRESS_LIST_SEARCH_HISTORY, json, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The chips are rebuilt from scratch on each call; blank entries, and inflated items that are
     * not AppCompatTextView, are skipped.
     */
    private fun showHistoryResult(context: Context) {
        // 初始化历史热词
        flexboxHistory?.removeAllViews()
        getHistoryList().forEach {
            if (!TextUtils.isEmpty(it)) {
                val item =
                    LayoutInflater.from(context).inflate(
                        R.layout.mb_address_list_item_history, flexboxHistory, false
                    )
                if (item != null && item is AppCompatTextView) {
                    // The label is cut to 20 characters, while the tag keeps the full keyword for
                    // the click callback.
                    item.text = truncateText(it, 20)
                    item.tag = it
                    item.setOnClickListener(viewClickListener)
                    flexboxHistory?.addView(item)
                }
            }
        }
    }

    /**
     * For example, a 26-letter string with a maxLength of 20 becomes its first 20 letters plus
     * "...", which is 23 characters; a 20-character string comes back unchanged.
     */
    private fun truncateText(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * 存入新的关键词
     */
    fun addKeyWord(newString: String) {
        // Trimming happens before newlines become spaces, so "  a\nb " is stored as "a b".
        val key = newString.trim().replace("[\n\r]".toRegex(), " ")
        if (TextUtils.isEmpty(key)) return
        val list = getHistoryList().toMutableList()
        // Removing the key before inserting it at index 0 dedupes it and moves it to the front, so
        // adding y to [x, y, z] gives [y, x, z]. The chips are not refreshed here; they update on
        // the next showHistoryResult.
        list.remove(key)
        list.add(0, key)
        if (list.size > MAX_SIZE) {
            list.subList(MAX_SIZE, list.size).clear()
        }
        saveList(list)
    }

    /**
     * This returns false for both INVISIBLE and GONE.
     */
    fun isSearchView(): Boolean {
        return visibility == View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This clears both the stored history and the chips on screen.
            R.id.tv_cancel -> {
                clearHistory()
                flexboxHistory?.removeAllViews()
            }

            R.id.tv_all -> {
                // Tapping the tab that is already selected returns early, so it does not trigger a
                // duplicate search.
                if (tvAll?.isSelected == true) return

                clearSelected()
                tvAll?.setSelected(true)
                tvAll?.setStriking(1f)
                type = 0

                // This reruns the current keyword from page 1 under the new type; if the keyword
                // is empty, it only shows the history again.
                setSearchKey(keyword)
            }

            R.id.tv_my_address -> {
                if (tvMyAddress?.isSelected == true) return

                clearSelected()
                tvMyAddress?.setSelected(true)
                tvMyAddress?.setStriking(1f)
                type = 1

                setSearchKey(keyword)
            }

            R.id.tv_share_address -> {
                if (tvShareAddress?.isSelected == true) return

                clearSelected()
                tvShareAddress?.setSelected(true)
                tvShareAddress?.setStriking(1f)
                type = 2

                setSearchKey(keyword)
            }
        }
    }

    /**
     * Resetting index and keyword first makes any response still pending for the old keyword fail
     * the callback's match. A null or empty key shows the history instead of searching. Otherwise
     * the list is cleared, no-more-data is reset so load-more works again, and the history is
     * hidden.
     */
    fun setSearchKey(key: String?) {
        index = 1
        keyword = key ?: ""
        if (TextUtils.isEmpty(key)) {
            layoutHistory?.visibility = View.VISIBLE
            adapter.setData(emptyList(), "", false, type)
            showHistoryResult(context)
            return
        }

        // 数据渲染
        adapter.setData(emptyList(), "", false, type)
        refreshLayout?.setNoMoreData(false)
        layoutHistory?.visibility = View.GONE
        // 请求数据
        mPresenter.searchAddress(key, index, type)
    }

    /**
     * Hiding the view resets it to the All tab with an empty key, so it opens on the history the
     * next time it is shown. The type is set before setSearchKey so the cleared adapter receives
     * type 0.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            clearSelected()
            tvAll?.setSelected(true)
            tvAll?.setStriking(1f)
            type = 0
            setSearchKey(null)
        }
    }

    fun clearDataChangeTag() {
        isDataChange = false
    }

    fun setDataChangeTag() {
        isDataChange = true
    }
}
