/*
 * Drives the quick-phrase panel of a chat screen. It shows a list of default and user-defined
 * phrases, a header for adding and editing, a bottom bar for batch deletion and an add/edit
 * dialog. After init binds the views and addCommonWordsCallback registers the callback, every
 * fetch, add, edit and delete goes through that callback. A successful add or edit reloads the
 * list through getCommonWords. Tapping an item outside edit mode sends its text as a chat message.
 * In edit mode, selectedPositions holds indices into adapter.data, so it is cleared whenever that
 * list is replaced or shortened and on each mode change.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.bean.CommonWordItemUiBean
import com.wellaria.zenverex.im.bean.DefaultCommonWordItemUiBean
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord
import com.wellaria.zenverex.im.kps.util.StatusBarHeightUtil
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatLayout
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.ICommonWordsCallback
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.EnhancedAddCommonWordDialog
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil
import com.wellaria.zenverex.im.tuikit.modules.message.TextMsgHander
import com.wellaria.zenverex.im.ui.adapter.EnhancedCommonWordAdapter
import com.wellaria.zenverex.im.ui.dialog.CommonDialog
import com.wellaria.zenverex.im.ui.dialog.CommonDialogNewStyle
import com.wellaria.zenverex.im.ui.view.MaxHeightRecyclerView
import com.wellaria.zenverex.im.utils.CustomChatTextMessageHelper
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wellaria.zenverex.im.utils.HllChatLogUtil
import com.wellaria.zenverex.im.utils.HllImToast

/**
 * 增强版本的常用语辅助类，支持ItemDecoration分割线、编辑模式、多选、头部View等
 */
class EnhancedCommonWordsHelper(
    private val rootLayout: LinearLayout,
    private val chatLayout: IChatLayout,
    internal val context: Context
) {
    companion object {
        private const val TAG = "EnhancedCommonWordsHelper"
    }

    private var recyclerView: MaxHeightRecyclerView? = null
    private var editAreaView: RelativeLayout? = null
    private var deleteBtn: TextView? = null
    private var checkAllCb: CheckBox? = null
    private var headerViewCommonWord: View? = null
    private var callback: ICommonWordsCallback? = null
    /**
     * Holds two item kinds in data. DefaultCommonWordItemUiBean entries can be sent but never
     * selected, edited or deleted. CommonWordItemUiBean entries carry an id and a pin flag.
     */
    private val adapter = EnhancedCommonWordAdapter(mutableListOf())

    // 状态管理
    private var isEditMode = false
    /**
     * True only while at least one item is selected and the selection covers every custom item;
     * the check-all box mirrors it.
     */
    private var isSelectAll = false
    private var addCommonWordDialog: EnhancedAddCommonWordDialog? = null
    /**
     * Indices into adapter.data of the custom items picked for deletion; being a set, toggling the
     * same row twice removes it again.
     */
    private val selectedPositions = hashSetOf<Int>()
    /**
     * Set when the add/edit dialog opens and cleared only through setDialogHideFlag, so callers
     * can tell that a dialog was shown.
     */
    private var dialogShowed = false


    /**
     * Must run before the other methods, since the view fields stay null until these two setup
     * steps find them in rootLayout.
     */
    fun init() {
        setupRecyclerView()
        initBottomEditArea()
    }


    /**
     * Binds the list view, adapter, divider and header, then routes taps: a row tap sends the
     * phrase outside edit mode, and the pencil and checkbox children open the edit dialog or
     * toggle the selection.
     */
    private fun setupRecyclerView() {
        recyclerView = rootLayout.findViewById(R.id.rv_common_word_list)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter

        // 添加分割线
        val itemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context.resources.getDrawable(R.drawable.im_item_divider_d7d7d7)
            .let { itemDecoration.setDrawable(it) }
        recyclerView!!.addItemDecoration(itemDecoration)

        // 添加头部header
        headerViewCommonWord = LayoutInflater.from(context)
            .inflate(R.layout.im_item_enhanced_common_word_head, null)
        // The header carries the add and edit entries; enterEditMode removes it from the adapter
        // and exitEditMode adds it back.
        headerViewCommonWord?.let { headerView ->
            adapter.addHeaderView(headerView)
            headerView.findViewById<LinearLayout>(R.id.llAddCommonWord).setOnClickListener {
                showAddCommonWordDialog(null)

                IMBuriedPointObservable.getInstance()
                    .buriedClick(Pair("button_name", "添加常用语"))
            }

            headerView.findViewById<LinearLayout>(R.id.llEditCommonWord).setOnClickListener {
                enterEditMode()

                IMBuriedPointObservable.getInstance()
                    .buriedClick(Pair("button_name", "编辑常用语"))
            }

        }

        // 设置点击监听
        adapter.setOnItemClickListener { _, _, position ->
            if (isEditMode) {
                // Passing true means a row tap in edit mode selects no custom item, because only
                // the row's checkbox toggles those. A tap on a default item still shows the
                // not-editable toast.
                toggleSelection(position, true)
            } else {
                sendCommonWord(position)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivItemEditCommonWord -> {
                    // 进入编辑界面
                    showAddCommonWordDialog(adapter.getItem(position) as CommonWordItemUiBean)
                }

                R.id.cbCommonWord -> {
                    toggleSelection(position, false)
                }
            }

        }
    }

    /**
     * Reads the phrase text from either item kind; any other entry yields an empty string, and
     * then nothing is sent.
     */
    private fun sendCommonWord(position: Int) {
        val commonWord: String = when (val item = adapter.data[position]) {
            is CommonWordItemUiBean -> {
                item.content
            }

            is DefaultCommonWordItemUiBean -> {
                item.content
            }

            else -> {
                ""
            }
        }

        if (commonWord.isEmpty()) return

        // The text gets the handler's prefix before the message is built; onAddCommonWords strips
        // the same prefix when a received message is saved as a phrase.
        val messageInfo =
            MessageInfoUtil.buildTextMessage(TextMsgHander.getInstance().addPrefix(commonWord))
        messageInfo?.let {
            chatLayout.sendMessage(it, false)
            //常用语埋点
            IMBuriedPointObservable.getInstance()
                .buriedSendCommonClick(Pair("module_name", commonWord))

        }
        IMBuriedPointObservable.getInstance()
            .buriedClick(Pair("button_name", "发送常用语"))

    }

    /** 显示新增常用语 */
    private fun showAddCommonWordDialog(commonWord: CommonWordItemUiBean?) {
        //保证只有一个dialog
        addCommonWordDialog?.dismiss()
        //new dialog
        val dialog = EnhancedAddCommonWordDialog(context, commonWord?.content, commonWord?.isPinned)
        // Any previous dialog was dismissed first, so only one is open. A null argument opens an
        // empty add form, while an item pre-fills its text and pin state.
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelOnClickListener {
            dialog.dismiss()
        }
        // An empty confirmed text does nothing and leaves the dialog open. With an item given this
        // is an edit; otherwise the text and pin flag go through addCommonWord with its length and
        // duplicate checks.
        dialog.setConfirmOnClickListener { commonWordStr, isPinned ->
            if (!TextUtils.isEmpty(commonWordStr)) {

                IMBuriedPointObservable.getInstance()
                    .buriedClick(Pair("button_name", "确认添加"))
                //1.编辑进入
                if (commonWord != null) {
                    //1.1编辑进入，和原来数据一样,直接关闭弹窗
                    if (commonWord.content == commonWordStr && isPinned == commonWord.isPinned) {
                        // Text and pin flag are unchanged, so the dialog closes with the success
                        // toast and no server call.
                        HllImToast.makeShow(context, "修改成功", Toast.LENGTH_SHORT)
                        dialog.hideSoftInputAndDismiss()
                        return@setConfirmOnClickListener
                    }
                    //1.2编辑进入，数据修改了
                    val editCommonWord = CommonWord().apply {
                        // The text is sent empty whenever it already exists in the list, which
                        // includes the item's own unchanged text when only the pin flag changed;
                        // the id tells the server which row to update.
                        word = if (isExistCommonWord(commonWordStr)) "" else commonWordStr
                        setPinned(if (isPinned) 1 else 0)
                        id = commonWord.id.toString()
                    }

                    callback?.editCommonWord(editCommonWord, object : IMlSimpleBack<Any?>() {
                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            HllImToast.showToast(
                                context,
                                if (TextUtils.isEmpty(errMsg)) {
                                    context.getString(R.string.common_words_error_tip)
                                } else errMsg, Toast.LENGTH_SHORT
                            )
                            HllChatLogUtil.printLog("编辑常用语失败，errCode: $errCode, errMsg: $errMsg")
                        }

                        override fun onSuccess(data: Any?) {
                            // The reload replaces the rows, so the old selection indices are
                            // dropped and the bottom bar is reset before fetching.
                            addCommonWordDialog?.hideSoftInputAndDismiss()
                            HllImToast.makeShow(context, "修改成功", Toast.LENGTH_SHORT)
                            selectedPositions.clear()
                            updateDeleteCount()
                            updateSelectAllStatus()
                            getCommonWords()
                        }
                    })
                } else {
                    //2.正常新增进入
                    val addCommonWord = CommonWord().apply {
                        word = commonWordStr
                        setPinned(if (isPinned) 1 else 0)
                    }
                    //执行新增
                    addCommonWord(addCommonWord)
                }

            }
        }
        // Kept so that later success callbacks and disMissUIOnCanNotChat can close it.
        this.addCommonWordDialog = dialog
        dialogShowed = true
    }

    /**
     * Rejects text over 100 characters and text already present among default or custom items,
     * each with a toast, before asking the callback to store it. Without a registered callback
     * nothing happens after these checks. On success the held dialog is closed and the list is
     * reloaded from the server rather than updated locally.
     */
    fun addCommonWord(commonWord: CommonWord) {
        if (commonWord.word.length > 100) {
            HllImToast.showToast(context, "内容不能超过 100 个字符", Toast.LENGTH_SHORT)
            return;
        }

        //1.查看重复添加
        val commonWordItemUiBean = commonWord.word
        // Uses exact string comparison, so a phrase that differs only in spaces or letter case
        // counts as new.
        if (isExistCommonWord(commonWordItemUiBean)) {
            HllImToast.showToast(
                context,
                context.getString(R.string.im_do_not_duplicate_add), Toast.LENGTH_SHORT
            )
            return
        }
        //2.服务器添加数据
        callback?.addCommonWord(commonWord, object : IMlSimpleBack<Any?>() {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                HllImToast.showToast(
                    context,
                    if (TextUtils.isEmpty(errMsg)) {
                        context.getString(R.string.common_words_error_tip)
                    } else errMsg, Toast.LENGTH_SHORT
                )
                HllChatLogUtil.printLog("添加常用语失败，errCode: $errCode, errMsg: $errMsg")
            }

            override fun onSuccess(data: Any?) {
                addCommonWordDialog?.hideSoftInputAndDismiss()
                HllImToast.showToast(context, "添加成功", Toast.LENGTH_SHORT)
                getCommonWords()
            }
        })
    }

    internal fun isExistCommonWord(content: String): Boolean {
        val data = adapter.data
        val items = data.filterIsInstance<CommonWordItemUiBean>()
        val defaultItems = data.filterIsInstance<DefaultCommonWordItemUiBean>()
        return items.any { it.content == content } || defaultItems.any { it.content == content }
    }

    /** 进入编辑模式 */
    private fun enterEditMode() {
        // A second call while already editing is ignored, so the current selection survives
        // repeated taps.
        if (isEditMode) return

        isEditMode = true
        selectedPositions.clear()

        editAreaView?.visibility = View.VISIBLE

        //1.移除header头
        adapter.removeHeaderView(headerViewCommonWord)
        //2.设置编辑模式
        adapter.setEditMode(true)
        //3.重置recyclerView高度
        recyclerView?.let {
            // In edit mode the list grows with its content up to the screen height minus 190dp and
            // the status bar. For example, a 2000px screen at 3x density with an 80px status bar
            // caps it at 2000 - 570 - 80 = 1350px.
            val params = it.layoutParams
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            it.layoutParams = params

            it.setMaxHeight(
                DisplayUtils.screenHeight(context) - DisplayUtils.dpTpx(context, 190F) -
                        StatusBarHeightUtil.getStatusBarHeight(context)
            )
        }
        //4.隐藏输入栏
        callback?.showInputLayoutView(false)
        //5.绑定checkedAll事件
        cbCheckAllClickEvent()
    }

    private fun cbCheckAllClickEvent() {
        // Disabled when no custom items exist, so a list of only default phrases cannot be
        // select-all'd. The click listener is set again on every call.
        checkAllCb?.isEnabled = getNonDefaultItemCount() > 0
        checkAllCb?.setOnClickListener {
            if (checkAllCb != null && !checkAllCb!!.isEnabled) {
                return@setOnClickListener
            }
            if (isEditMode) {
                // A CheckBox flips its checked state before the click listener runs, so isChecked
                // is already the new state: checked selects the index of every custom item,
                // unchecked clears them all.
                if (checkAllCb!!.isChecked) {
                    selectedPositions.clear()
                    for (i in 0 until adapter.data.size) {
                        if (adapter.data[i] is CommonWordItemUiBean) {
                            selectedPositions.add(i)
                        }
                    }
                    adapter.setSelectAll(true)
                } else {
                    selectedPositions.clear()
                    adapter.setSelectAll(false)
                }

                updateDeleteCount()
                updateSelectAllStatus()
            }
        }
    }

    /** 退出编辑模式 */
    fun exitEditMode() {
        // Reverses enterEditMode step by step; a call made outside edit mode does nothing.
        if (!isEditMode) return

        isEditMode = false
        selectedPositions.clear()

        editAreaView?.visibility = View.GONE

        //1. 复原增加header头
        adapter.addHeaderView(headerViewCommonWord)

        //2.设置编辑模式
        adapter.setEditMode(false)

        //3.重置选择状态
        adapter.setSelectAll(false)
        updateDeleteCount()
        updateSelectAllStatus()

        //4.重置recylerView
        recyclerView?.let {
            val params = it.layoutParams
            // The normal panel uses a fixed 337dp height with the same maximum, replacing the
            // content-sized edit layout.
            params.height = DisplayUtils.dpTpx(context, 337F)
            it.layoutParams = params

            it.setMaxHeight(DisplayUtils.dpTpx(context, 337F))
        }

        //5.复原显示输入栏
        callback?.showInputLayoutView(true)
    }

    /** 切换选择状态 */
    private fun toggleSelection(position: Int, isClickItem: Boolean) {
        // Ignores positions past the end, for example a tap that arrives after a reload has
        // shortened the list.
        if (adapter.data.isEmpty() || position >= adapter.data.size) return

        when (val item = adapter.data[position]) {
            is DefaultCommonWordItemUiBean -> {
                HllImToast.makeShow(context, "默认常用语不支持修改和删除", Toast.LENGTH_SHORT)
                return
            }

            is CommonWordItemUiBean -> {
                // Row taps stop here; only the checkbox child reaches the toggle below.
                if (isClickItem) return

                // The item's own flag and the index set are flipped together, so the drawn
                // checkbox and the delete count stay in step.
                item.isSelected = !item.isSelected
                //更新选择位置
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
                adapter.notifyItemChanged(position)

                updateDeleteCount()

                updateSelectAllStatus()

            }
        }
    }

    /** 更新删除数量显示 */
    internal fun updateDeleteCount() {
        // The label shows the count in parentheses, for example (3) for three selected items. It
        // is disabled at zero, and the delete handler then returns early.
        if (selectedPositions.size > 0) {
            deleteBtn?.let {
                it.text = "删除(${selectedPositions.size})"
                it.isEnabled = true
            }
        } else {
            deleteBtn?.let {
                it.text = "删除"
                it.isEnabled = false
            }
        }
    }

    /** 更新全选状态 */
    internal fun updateSelectAllStatus() {
        val nonDefaultItemCount = getNonDefaultItemCount()
        // Example: with two default and three custom items, selecting all three custom ones checks
        // the box and selecting two leaves it unchecked. An empty list also leaves it unchecked,
        // because a size of zero is excluded.
        isSelectAll = selectedPositions.size > 0 && selectedPositions.size == nonDefaultItemCount
        checkAllCb?.let {
            it.isChecked = isSelectAll
        }

        // Re-evaluates whether check-all is enabled, since deletes and reloads change the custom
        // item count.
        cbCheckAllClickEvent()
    }

    private fun getNonDefaultItemCount(): Int {
        // Counts only custom items, which are the only selectable ones.
        return adapter.data.count { it is CommonWordItemUiBean }
    }


    /** 初始化底部编辑区域 */
    private fun initBottomEditArea() {
        // The bottom bar holds check-all, delete and quit, and is visible only in edit mode.
        editAreaView = rootLayout.findViewById(R.id.rlEditArea)

        editAreaView?.let {
            checkAllCb =
                it.findViewById<CheckBox>(R.id.cbCheckAllCommonWord)
            deleteBtn = it.findViewById<TextView>(R.id.tvDelete)

            // 退出编辑按钮
            it.findViewById<TextView>(R.id.tvQuitEdit).setOnClickListener {
                exitEditMode()


                IMBuriedPointObservable.getInstance()
                    .buriedClick(Pair("button_name", "退出管理"))
            }

            // 删除按钮
            deleteBtn!!.setOnClickListener { b ->
                if (!b.isEnabled) return@setOnClickListener
                // The confirmation text includes the current selection size; deletion happens only
                // through the positive button.
                val commonDialogNewStyle = CommonDialogNewStyle(context)
                    .setTips("确认删除这" + selectedPositions.size + "条常用语吗？")
                    .setPositive("删除").setNegtive("我再想想")
                commonDialogNewStyle.setOnClickBottomListener(object :
                    CommonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        deleteSelectedItems()
                        commonDialogNewStyle.dismiss()
                    }

                    override fun onNegtiveClick() {
                        commonDialogNewStyle.dismiss()
                    }

                }).show()
                IMBuriedPointObservable.getInstance()
                    .buriedClick(Pair("button_name", "删除常用语"))
            }
        }
    }

    /**
     * The order follows the hash set's iteration, not list order; deleteSelectedItems only uses
     * the ids, so order does not matter there.
     */
    private fun getSelectedItems(): List<MultiItemEntity> {
        val items = ArrayList<MultiItemEntity>(selectedPositions.size)
        selectedPositions.forEach { position ->
            items.add(adapter.data[position])
        }
        return items
    }


    /** 加载初始数据 */
    private fun loadInitialData() {
        val initialItems = getMockData()
        adapter.setNewData(initialItems)
    }

    private fun getMockData(): MutableList<MultiItemEntity> {
        val itemList: ArrayList<MultiItemEntity> = ArrayList()
        val commonWord1 = DefaultCommonWordItemUiBean()
        commonWord1.content = "这是默认常用语"

        val commonWord2 = DefaultCommonWordItemUiBean()
        commonWord2.content = "这是默认常用语2"

        val commonWord = CommonWordItemUiBean()
        commonWord.content = "这是自定义常用语"
        commonWord.isPinned = false

        val commonWord3 = CommonWordItemUiBean()
        commonWord3.content = "这是自定义常用语2"
        commonWord3.isPinned = true

        itemList.add(commonWord1)
        itemList.add(commonWord2)
        itemList.add(commonWord)
        itemList.add(commonWord3)

        return itemList
    }

    /**
     * Closes the add/edit dialog when chatting becomes unavailable; dialogShowed is left
     * unchanged.
     */
    fun disMissUIOnCanNotChat() {
        addCommonWordDialog?.dismiss()
    }

    /*************************************功能接口**********************************************/

    /**
     * 注册接口
     *
     * @param callback
     */
    fun addCommonWordsCallback(callback: ICommonWordsCallback) {
        // Until this is called, every server operation in this class silently does nothing.
        this.callback = callback
    }

    /**
     * 获取常用语数据
     */
    fun getCommonWords() {
        // A failure is only logged, and the current list and selection stay as they are.
        callback?.queryCommonWords(object : IMlSimpleBack<List<CommonWord>?>() {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                HllChatLogUtil.printLog("errCode:$errCode,errMsg:$errMsg")
            }

            override fun onSuccess(data: List<CommonWord>?) {
                // Edit mode is applied again because the new data replaces the old rows.
                adapter.setNewData(mapToUiData(data))
                adapter.setEditMode(isEditMode)
                // The reload invalidates the old indices, so the selection starts empty.
                selectedPositions.clear()
                updateDeleteCount()
                updateSelectAllStatus()
            }
        })
    }

    /**
     * 数据转成UI
     *
     * @param commonWordsSExtraBeans
     * @return
     */
    private fun mapToUiData(commonWordsSExtraBeans: List<CommonWord>?): MutableList<MultiItemEntity> {
        // A null list maps to an empty one, which empties the panel.
        val commonWords =
            ArrayList<MultiItemEntity>()
        commonWordsSExtraBeans?.forEach {
            // Default entries keep only their text. Custom ones also get the pin flag, true only
            // for the value 1, and the id converted with toLong.
            if (it.isDefaultCommonWord) {
                val commonWordItemUiBean = DefaultCommonWordItemUiBean()
                commonWordItemUiBean.content = it.word
                commonWords.add(commonWordItemUiBean)
            } else {
                val commonWordItemUiBean = CommonWordItemUiBean()
                commonWordItemUiBean.content = it.word
                commonWordItemUiBean.isPinned = it.isPinned() == 1
                commonWordItemUiBean.id = it.id.toLong()
                commonWords.add(commonWordItemUiBean)
            }
        }
        return commonWords
    }


    /**
     * 删除数据
     *
     */
    fun deleteSelectedItems() {
        // An empty selection does nothing. Only custom items' ids are sent, since they are the
        // only kind that can be selected.
        val items = getSelectedItems()
        if (items.isEmpty()) return
        val commonWordItemUiBeans = items.filterIsInstance<CommonWordItemUiBean>()
        val ids = ArrayList<Long>()
        commonWordItemUiBeans.forEach { ids.add(it.id) }
        callback?.deleteCommonWords(ids,
            object : IMlSimpleBack<MutableList<CommonWord>?>() {
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    HllImToast.makeShow(
                        context,
                        if (TextUtils.isEmpty(errMsg)) {
                            context.getString(R.string.common_words_error_tip)
                        } else errMsg, Toast.LENGTH_SHORT
                    )
                    HllChatLogUtil.printLog("删除常用语失败: errCoe:$errCode, errMsg:$errMsg")
                }

                override fun onSuccess(data: MutableList<CommonWord>?) {
                    HllImToast.makeShow(context, "删除成功", Toast.LENGTH_SHORT)
                    // Rows are removed from the highest index down, so each removal leaves the
                    // lower indices valid. For example, selection {1, 3} removes index 3 and then
                    // 1, whereas ascending order would shift the second removal onto the wrong
                    // row. Indices beyond the current list are skipped.
                    val indicesToDelete =
                        selectedPositions.sortedDescending()
                    indicesToDelete.forEach { index ->
                        if (index < adapter.data.size) {
                            adapter.remove(index)
                        }
                    }
                    selectedPositions.clear()
                    updateDeleteCount()
                    updateSelectAllStatus()

                }
            })
    }

    /**
     * 添加单条信息
     *
     * @param msg
     */
    fun onAddCommonWords(msg: MessageInfo) {
        // Saves a chat message's text as a new phrase through addCommonWord, so the same length
        // and duplicate rules apply; other message kinds and empty text are ignored.
        var commonWordStr: String? = null
        // 0 为文本消息
        if (msg.msgType == 0) {
            val textElem = msg.timMessage.textElem
            // When the SDK text element is missing, the extra field is used only if it is a
            // String.
            val text = if (textElem == null) msg.extra as? String else textElem.text
            if (!TextUtils.isEmpty(text)) {
                // Removes the prefix that sendCommonWord adds, so the stored phrase matches the
                // text as typed.
                commonWordStr = TextMsgHander.getInstance().deletePrefix(text)
            }
        } else if (CustomChatTextMessageHelper.isCustomChatTextMessage(msg)) {
            commonWordStr = CustomChatTextMessageHelper.getCustomChatText(msg)
        }
        if (TextUtils.isEmpty(commonWordStr)) return
        val addCommonWord = CommonWord().apply {
            word = commonWordStr
        }
        addCommonWord(addCommonWord)
    }

    /**
     * 弹窗是否已显示
     */
    fun isDialogShowed(): Boolean {
        // Reports the flag only; it stays true after the dialog closes until setDialogHideFlag
        // runs.
        return dialogShowed
    }

    /**
     * 设置弹窗隐藏标记
     */
    fun setDialogHideFlag() {
        // Only resets the flag; the dialog itself is left untouched.
        this.dialogShowed = false
    }
}
