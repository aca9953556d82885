/*
 * A bottom-anchored popup where the user types or picks a cargo type. One container shows either
 * recent history or live search results, and the chosen item is returned through `callback` when
 * the user submits. Each keystroke reposts `searchRunnable` on a main-looper handler, so the
 * search is debounced; the runnable asks the presenter to query, and the presenter answers through
 * `onUpdateSearchResultView`, which swaps in the result layout. Picking an item from either list
 * clears focus first, which sets `inputMode` to 0, so writing the item's name into the field does
 * not start another search. The shared state is `selectItem`, `mKeyword`, `mLastText` and
 * `inputMode`, and `dismiss` tears down the pending search and the presenter.
 */
package com.wellaria.zenverex.eclient.module_order.customview.cargoinfo

import order.databinding.DialogOrderCargoInfoBinding

import app.resources.ColorResources

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.listener.NoDoubleClickListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mvp.ViewNavigator
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoHistoryDataContract
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoSearchResultContract
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.CargoInfoPresenter

import io.reactivex.disposables.CompositeDisposable

import java.util.regex.Pattern

class CargoInfoDialog(
    val context: FragmentActivity,
    val cargoType: String? = null,
    val orderDetailInfo: OrderDetailInfo?,
    private val onShowCallback: (() -> Unit)? = null,
    private val callback: ((CargoInfoSearchItem?) -> Unit)? = null
) : BasePopupWindow(context), CargoInfoContract.View {

    /**
     * Cleared in dismiss so that no subscription outlives the popup.
     */
    private var disposables = CompositeDisposable()
    /**
     * Runs the debounced search on the main thread; dismiss removes any pending run from it.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    private var requiredWithCargoType = false
    private var mSearchResultLayout: CargoInfoSearchResultContract.View? = null
    private var mHistoryDataLayout: CargoInfoHistoryDataContract.View? = null
    private lateinit var mSubtilteTv: TextView
    private lateinit var mSearchView: EditText
    private lateinit var mClearView: ImageView
    private lateinit var mContainerView: FrameLayout
    /**
     * The property initializers run before init, so the presenter at construction receives "" for
     * this and null for mOrderUuid.
     */
    private var mFromPage: String? = ""
    private var mOrderUuid: String? = null
    private lateinit var mPresenter: CargoInfoPresenter
    private var selectItem: CargoInfoSearchItem? = null
    private var mKeyword: String? = null
    private var hllProgressDialog: HllLibProgressDialog? = null
    private var mLastText = ""

    // 1: 用户输入, 0: 系统修改
    private var inputMode: Int = 1

    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val binding by lazy {
        DialogOrderCargoInfoBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Trims surrounding whitespace; null input stays null.
     */
    private fun filterText(text: String?): String? {
        return text?.trim()
    }

    /**
     * Debounced search. An empty keyword shows history instead. Otherwise, if the previous search
     * text is empty (for example "" then "ab"), the result view is put in before querying; typing
     * "abc" next finds mLastText "ab" and keeps the view. onUpdateSearchResultView swaps the
     * result view in again anyway.
     */
    private var searchRunnable: Runnable = Runnable {
        val keyword = mKeyword ?: ""
        if (keyword?.isNullOrEmpty() == true) {
            mKeyword = keyword
            showHistoryDataView()
            return@Runnable
        }

        if (mKeyword.isNullOrEmpty() || mLastText.isNullOrEmpty()){
            mContainerView.removeAllViews()
            mContainerView.addView(mPresenter.getSearchResultView())
        }
        Log.d(TAG, "onTextChanged: $keyword")
        mPresenter.queryCargoType(keyword)

        mKeyword = keyword
        mLastText = mKeyword ?: ""
    }

    init {

        // Semi-transparent backdrop behind the sheet.
        setBackground(ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)))
        setPopupGravity(Gravity.BOTTOM)
        setMaxHeight(EAppUtil.getScreenHeight(context))
        // Adaptive keyboard handling is off; the keyboard is instead opened by hand after delays
        // in several places.
        setKeyboardAdaptive(false)

        // The keyboard is closed on dismiss by dismiss() itself (BasePopup 3.1 has no
        // hideKeyboardOnDismiss).

        setContentView(binding.rootLayout)

        // Built before initView because both list layouts are constructed with this presenter.
        mPresenter = CargoInfoPresenter(context, this, mFromPage, mOrderUuid)
        initView()
        // Must follow initView, since the listeners use the lateinit views that initView assigns.
        initListener()

        setOnPopupWindowShowListener {
            onShowCallback?.invoke()
        }

    }

    private fun initListener() {
        // Closes without invoking callback.
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        // Drops the selection and the text, then reopens the keyboard after KEYBOARD_DELAY_TIME,
        // unless the activity is finishing by then.
        mClearView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {

                selectItem = null
                mSearchView.setText("")
                mSearchView.setFocusable(true)
                mSearchView.setFocusableInTouchMode(true)
                mSearchView.requestFocus()

                mSearchView.postDelayed({
                    if (context.isFinishing || context.isDestroyed) {
                        return@postDelayed
                    }
                    KeyboardUtils.open(mSearchView)
                }, KEYBOARD_DELAY_TIME)
            }
        })

        binding.btnSubmit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                doSubmitAction()
            }
        })

        // Gaining focus wipes the field and returns to user-input mode, so tapping the field after
        // a pick starts a fresh entry. Losing focus switches to system mode, so text set
        // afterwards in code is not searched.
        mSearchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                inputMode = 1

                mSearchView.setText("")
                mSearchView.setFocusable(true)
                mSearchView.setFocusableInTouchMode(true)
                mSearchView.requestFocus()

            } else {
                inputMode = 0
            }
        }

        mSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(p0: Editable?) {
            }

            // Visibility and submit state are updated before the inputMode check, so they also
            // follow text set in code; item clicks hide the clear icon again after setting text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name: String = s.toString()
                val isVisible = TextUtils.isEmpty(name)
                if (isVisible) {
                    mClearView.visibility = View.GONE
                    // Emptying the field also discards any picked item, so submit then returns
                    // null.
                    selectItem = null;
                } else {
                    mClearView.visibility = View.VISIBLE
                }

                if (requiredWithCargoType) {
                    // When a cargo type is required, submit is enabled only while the field has
                    // text.
                    binding.btnSubmit.setEnabled(!TextUtils.isEmpty(name))
                } else {
                    binding.btnSubmit.setEnabled(true)
                }

                if (inputMode == 0) {
                    return
                }
                val keyword: String = filterText(name) ?: ""
                mKeyword = keyword
                // Reposting cancels the earlier run, so typing "a" then "b" within 500 ms issues a
                // single query for "ab".
                searchHandler.removeCallbacks(searchRunnable)
                searchHandler.postDelayed(searchRunnable, 500)

            }
        })
    }


    /**
     * Wires the layouts and views, shows history first and restores the previous cargo text.
     */
    private fun initView() {

        mSearchResultLayout = CargoInfoSearchResultLayout(context, mPresenter)
        mHistoryDataLayout = CargoInfoHistoryDataLayout(context, mPresenter, this)

        mSearchView = binding.etSearch
        mSubtilteTv = binding.tvCargoDialogSubTitle
        mClearView = binding.ivClear
        mSubtilteTv.visibility = View.VISIBLE
        mContainerView = binding.flContainer

        setEditFilter()

        // The argument is true only here, on first display.
        showHistoryDataView(true);

        if (requiredWithCargoType) {
            binding.btnSubmit.setEnabled(false)
        } else {
            binding.btnSubmit.setEnabled(true)
        }

        // 重新设置最近输入的货物信息
        if (!TextUtils.isEmpty(cargoType)) {
            // Posted so the text is set after layout. inputMode is still 1 at this point, so this
            // restored text also triggers a debounced search.
            mContainerView.post {
                mSearchView.setText("$cargoType")
                // The selection uses the field's own text length, since the length filter may have
                // cut the value to 10 chars.
                setSelection(mSearchView, mSearchView.text.length)
            }
        }


        // Opens the keyboard after a delay, skipping it if the activity is finishing or destroyed.
        mSearchView.postDelayed({
            if (context.isFinishing || context.isDestroyed) {
                return@postDelayed
            }
            KeyboardUtils.open(mSearchView)
        }, KEYBOARD_DELAY_TIME)

        HllLog.i(TAG, "CargoInfoDialog initView ")

    }

    /**
     * A missing activity counts as destroyed.
     */
    private fun isActivityDestroyed(activity: Activity?): Boolean {
        if (activity == null) {
            return true
        }
        return activity.isFinishing || activity.isDestroyed
    }

    private fun setEditFilter() {

        // Rejects the whole inserted chunk (returns "") if any of it matches the pattern, is a
        // surrogate or other-symbol character, or is flagged by ETextUtil; returning null accepts
        // the input unchanged. The pattern is compiled on every call.
        val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val pattern =
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]"
            val emoji = Pattern.compile(
                pattern,
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
            )
            if (emoji.matcher(source ?: "").find()) return@InputFilter ""
            for (index in start until end) {
                val char = source?.get(index) ?: ' '
                val type: Int = Character.getType(char)
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
                if (ETextUtil.isEmojiUniCode(char.code)) {
                    return@InputFilter ""
                }
            }
            null
        }

        val maxLengthFilter = InputFilter.LengthFilter(10)
        // The emoji filter runs first, so the 10-character limit applies only to text that passed
        // it.
        mSearchView.filters = arrayOf(emojiFilter, maxLengthFilter)

    }

    /**
     * Replaces the container content with the presenter's history view; if the container is still
     * empty afterwards, the dialog's own history view is added.
     */
    private fun showHistoryDataView(isFirst: Boolean = false) {
        mContainerView.removeAllViews()
        mContainerView.addView(mPresenter.getHistoryDataView(isFirst))
        if (mContainerView.childCount < 1) {
            mContainerView.addView(getHistoryDataView())
        }
    }


    private fun showSearchResultDataView(isFirst: Boolean = false) {
        mContainerView.removeAllViews()
        val view: View = mPresenter.getSearchResultView()
        mContainerView.addView(view)
    }

    /**
     * Focus is cleared before setText so the focus listener sets inputMode to 0 and the name is
     * not searched again.
     */
    override fun onClickSearchViewItem(item: CargoInfoSearchItem) {

        mSearchView.clearFocus()

        selectItem = item
        mSearchView.setText(item?.cargoThirdName)
        mClearView.setVisible(false)

        // 重置为选择框状
        showHistoryDataView()

        mSearchResultLayout?.onClickSearchViewItem(item);
    }


    /**
     * Same as a search pick, but the container is left showing history.
     */
    override fun onClickHistoryViewItem(item: CargoInfoSearchItem) {

        mSearchView.clearFocus()

        selectItem = item
        mSearchView.setText(item?.cargoThirdName)
        mClearView.setVisible(false)

        mHistoryDataLayout?.onClickHistoryViewItem(item);
    }

    /**
     * Dismisses before invoking the callback. Only the picked item is passed, never the typed
     * text, so free text without a pick yields null.
     */
    fun doSubmitAction() {
        this.dismiss()
        callback?.invoke(selectItem)
    }


    /**
     * Creates the progress dialog lazily once and reuses it. Errors are swallowed by runCatching,
     * and the return inside it leaves showLoading.
     */
    override fun showLoading() {
        runCatching {
            if (isActivityDestroyed(context)) {
                return
            }
            if (hllProgressDialog == null) {
                hllProgressDialog = HllLibProgressDialog(context)
            }
            hllProgressDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    /**
     * A no-op if loading was never shown or the activity is gone.
     */
    override fun hideLoading() {
        runCatching {
            if (isActivityDestroyed(context)) {
                return
            }
            hllProgressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Empty messages are ignored.
     */
    override fun showMessage(message: String) {
        if (TextUtils.isEmpty(message)) return
        HllToast.showAlertToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ViewNavigator.startActivity(this, intent)
    }

    override fun killMyself() {
        ViewNavigator.hideLoading(this)
        this.dismiss()
    }

    override fun getHistoryDataView(): View? {
        return mHistoryDataLayout?.getHistoryDataView()
    }

    override fun getSearchResultView(): View {
        // Requires initView to have run; the result layout is assigned there.
        return mSearchResultLayout!!.getSearchResultView()
    }

    /**
     * A null history result reopens the keyboard after 100 ms before passing the data on.
     */
    override fun updateHistoryDataView(data: List<CargoInfoSearchItem>?) {
        if (data == null) {
            mSearchView.postDelayed({
                if (context.isFinishing || context.isDestroyed) {
                    return@postDelayed
                }
                KeyboardUtils.open(mSearchView)
            }, 100)
        }
        mHistoryDataLayout?.updateHistoryDataView(data)
    }

    override fun onDeleteAllHistoryData() {
        mHistoryDataLayout?.onDeleteAllHistoryData()
    }

    /**
     * The flag is ignored; history is simply queried again.
     */
    override fun onDeleteAllHistoryShow(isShowing: Boolean) {
        mPresenter.queryHistoryData()
    }

    override fun onUpdateSearchResultView(
        keyword: String,
        data: List<CargoInfoSearchItem>?,
        isKeyWordContraband: Boolean?
    ) {
        // Warns the user but still shows whatever results arrived.
        if (isKeyWordContraband == true) {
            showMessage("您的包装方式信息中包含其他敏感词,请重新填写")
        }

        showSearchResultDataView();

        mSearchResultLayout?.onUpdateSearchResultView(keyword, data);
    }


    /**
     * The keyboard is closed and the pending search removed before super.dismiss, so no query
     * starts after the popup closes; the presenter is destroyed last.
     */
    @Override
    override fun dismiss() {
        KeyboardUtils.close(binding.etSearch)
        // 清除所有 RxJava 订阅
        disposables.clear()
        searchRunnable?.let {
            searchHandler.removeCallbacks(it)
        }
        super.dismiss()
        mPresenter.onDestroy()
        HllLog.i("cargo_info", "CargoInfoDialog onDestory ")
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * 设置光标位置，出错时忽略
     *
     * @param editText  EditText
     * @param selection 光标位置
     */
    fun setSelection(editText: EditText?, selection: Int) {
        // Negative positions are ignored, and exceptions from setSelection (such as an
        // out-of-range index) are only printed.
        if (editText == null || selection < 0) {
            return
        }
        try {
            editText.setSelection(selection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 恢复焦点并显示键盘
     */
    fun restoreFocusAndShowKeyboard() {
        // Does nothing if the popup is hidden, the activity is gone, or initView has not yet
        // assigned the field.
        if (!isShowing || isActivityDestroyed(context)) {
            return
        }
        if (!::mSearchView.isInitialized) {
            return
        }

        // 恢复焦点和显示键盘
        mSearchView.postDelayed({
            // 再次检查状态，确保弹窗还在显示且 Activity 没有销毁
            if (!isShowing || isActivityDestroyed(context)) {
                return@postDelayed
            }
            mSearchView.requestFocus()
            KeyboardUtils.open(mSearchView)
        }, KEYBOARD_DELAY_TIME)
    }

    /**
     * 隐藏键盘并清除输入框焦点
     */
    fun hideKeyboardAndClearFocus() {
        // Focus is cleared before the keyboard is closed, which also sets inputMode to 0 via the
        // focus listener.
        if (!isShowing || isActivityDestroyed(context)) {
            return
        }
        if (::mSearchView.isInitialized) {
            // 先清除焦点
            mSearchView.clearFocus()
            // 关闭键盘
            KeyboardUtils.close(mSearchView)
        }
    }

    companion object {
        const val TAG = "CargoInfoDialog"
        const val CARGO_DETAIL = "cargo_detail"
        /**
         * Delay in milliseconds before opening the keyboard, used by initView, the clear button
         * and restoreFocusAndShowKeyboard.
         */
        private const val KEYBOARD_DELAY_TIME = 500L
    }
}
