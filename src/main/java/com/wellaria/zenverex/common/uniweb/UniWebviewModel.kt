/*
 * Holds the state of a web page screen as LiveData that a view observes, with each private
 * MutableLiveData written only through this model's methods and exposed read-only. The values are
 * page state (url, title, toolbar look, whether back is possible), extra fields that updateExtra
 * sets together, and one-shot events that carry Unit. Every setter assigns value directly, so
 * calls must come from the main thread.
 */
package com.wellaria.zenverex.common.uniweb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UniWebviewModel : ViewModel() {
    private val _url = MutableLiveData("")
    val url: LiveData<String> = _url
    private val _title: MutableLiveData<String> = MutableLiveData("")
    val title: LiveData<String> = _title
    /**
     * Until updateToolbarColor runs, the toolbar has a "#000000" background and an empty title
     * color.
     */
    private val _toolbarBackgroundColor = MutableLiveData(ToolBarBackground("#000000", ""))
    val toolBarBackgroundColor: LiveData<ToolBarBackground> = _toolbarBackgroundColor

    //数据定义
    private val _canGoBack = MutableLiveData(false)
    val canGoBack: LiveData<Boolean> = _canGoBack

    /**
     * Unlike the other fields, this one starts with no value, so its observers receive nothing
     * until startNewUrl runs.
     */
    private val _newPageUrl = MutableLiveData<String>()
    val newPageUrl: LiveData<String> = _newPageUrl
    private val _newPageTitle = MutableLiveData("")
    val newPageTitle: LiveData<String> = _newPageTitle

    //========================================拓展字段begin===================================================
    private val _deviceId = MutableLiveData("")
    val deviceId: LiveData<String> = _deviceId

    private val _token = MutableLiveData("")
    val token: LiveData<String> = _token

    private val _channel = MutableLiveData("") // 渠道号
    val channel: LiveData<String> = _channel

    private val _fid = MutableLiveData("")
    val fid: LiveData<String> = _fid

    //========================================拓展字段end===================================================

    //事件定义
    private val _goBackAction = MutableLiveData<Unit>()
    val goBackAction: LiveData<Unit> = _goBackAction

    private val _rightBtnAction = MutableLiveData<Unit>()
    val rightBtnAction: LiveData<Unit> = _rightBtnAction

    private val _toolBarMore = MutableLiveData<RightBtn>()
    val toolbarMore: LiveData<RightBtn> = _toolBarMore

    //事件处理
    fun goBack() {
        _goBackAction.value = Unit
    }

    fun receiveTitle(title: String) {
        // Empty titles are ignored, so a page that reports "" keeps the previous title: with
        // "Home" set, receiveTitle("") leaves "Home".
        if (title.isNotEmpty()) {
            _title.value = title
        }
    }


    fun rightBtnClick() {
        _rightBtnAction.value = Unit
    }


    //Action处理
    fun startNewUrl(url: String, title: String) {
        _newPageUrl.value = url
        _newPageTitle.value = title
    }

    fun updateCanGoBack(canGoBack: Boolean) {
        _canGoBack.value = canGoBack
    }

    /**
     * Every parameter except url defaults to "", so omitted fields are reset rather than kept.
     * Unlike receiveTitle, this also writes an empty title.
     */
    fun updateExtra(
        url: String, title: String = "", deviceId: String = "", token: String = "",
        channel: String = "", fid: String = ""
    ) {
        _url.value = url
        _title.value = title
        _deviceId.value = deviceId
        _token.value = token
        _channel.value = channel
        _fid.value = fid
    }

    fun updateToolbarColor(backgroundColor: String, titleColor: String) {
        _toolbarBackgroundColor.value = ToolBarBackground(backgroundColor, titleColor)
    }

    /**
     * Builds a RightBtn from loose fields and passes the nullable values through unchanged. The
     * overload below takes a ready RightBtn.
     */
    fun updateToolbarMore(
        title: String?,
        icon: String?,
        isShow: Boolean,
        titleColor: String?
    ) {
        _toolBarMore.value = RightBtn(
            text = title,
            icon = icon,
            isShow = isShow,
            titleColor = titleColor
        )
    }

    fun updateUrl(url: String) {
        _url.value = url
    }

    fun updateToolbarMore(rightBtn: RightBtn) {
        _toolBarMore.value = rightBtn
    }
}
