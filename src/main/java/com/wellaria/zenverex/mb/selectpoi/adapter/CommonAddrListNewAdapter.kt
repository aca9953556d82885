/*
 * Shows a list of address entries in a RecyclerView with two switches, a search mode that
 * highlights the keyword and a manage mode that shows checkboxes for picking several rows. Rows
 * come in through setData, which replaces the list, or addData, which appends and skips ids
 * already held in mHashMap. The chosen rows live in selectList keyed by id, and isAll is
 * recomputed after each change and reported through checkIsAll. onBindViewHolder builds the title,
 * tags, contact line and share line, then wires clicks that either toggle the selection or go to
 * the listeners. switchManageMode does not redraw anything, so callers must refresh the list
 * themselves.
 */
package com.wellaria.zenverex.mb.selectpoi.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.eapp.address.KeywordHighlighter
import com.wellaria.zenverex.map.common.util.OrderStringRes
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil
import com.wellaria.zenverex.mb.eapp.R
import com.wellaria.zenverex.mb.euselectpoi.widget.ColoredTextView
import com.wellaria.zenverex.mb.euselectpoi.widget.ContentLabelTextView
import com.wellaria.zenverex.mb.euselectpoi.widget.Label
import com.wellaria.zenverex.mb.euselectpoi.widget.TextItem
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils
import com.wellaria.zenverex.mb.uselectpoi.model.AddrInfo
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.Collections

class CommonAddrListNewAdapter constructor(fromPage: CommonFromPage): RecyclerView.Adapter<CommonAddrListNewAdapter.ViewHolder>() {

    init {
        AppMethodBeat.i(4582519)
    }

    /**
     * Handed back unchanged to the edit and item click listeners so they can tell which page the
     * list belongs to.
     */
    var fromPage: CommonFromPage = fromPage
        set(value) {
            AppMethodBeat.i(4815587)
            field = value
            AppMethodBeat.o(4815587)
        }

    /**
     * Backing list in display order, where adapter positions index straight into it.
     */
    private val stops: MutableList<AddrInfo> = ArrayList()
    /**
     * Ids of every entry in stops, which addData uses to skip duplicates; it must be changed
     * together with stops.
     */
    private val mHashMap: MutableSet<Int> = HashSet()
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnEditClickListener: OnEditClickListener? = null
    /**
     * Used for highlighting, and long clicks only fire while it is empty.
     */
    private var searchKeyWord: String? = null

    // 当前选中的数据
    private val selectList: MutableMap<Int, AddrInfo> = HashMap()

    // 全选
    private var isAll: Boolean = false

    // 管理模式
    var isManageMode = false
        private set
    private var isSearchMode = false

    /**
     * Largest width handed to tvPlace, with padding added in search mode. For example, if 124dp
     * becomes 372px on a 1080px screen, the width is 708, or 780 in search mode when 24dp becomes
     * 72px.
     */
    private var textViewWidth: Int = ScreenSizeUtil.getRealScreenWidth() - OrderStringRes.dpToPx(124F)

    private var padding: Int = OrderStringRes.dpToPx(24F)

    private val margin: Int = OrderStringRes.dpToPx(12F)

    /**
     * Picks which branch of shouldShow applies: 0, 1 or any other value.
     */
    private var type = 0;

    init {
        AppMethodBeat.o(4582519)
    }

    /**
     * Draws the list as one card. Row 0 gets a top margin and a rounded top, and it is fully
     * rounded when it is the only row. The last row gets a bottom margin and a rounded bottom, and
     * middle rows are plain white. With three rows, positions 0, 1 and 2 come out top, middle and
     * bottom. With one row, position 0 matches first, so it gets no bottom margin.
     */
    private fun changeLayoutParams(root: ViewGroup, position: Int) {
        AppMethodBeat.i(4337881)
        // The cast throws ClassCastException if the row's parent does not give it margin layout
        // params.
        val layoutParams: ViewGroup.MarginLayoutParams = root.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (isSearchMode) {
            layoutParams.setMargins(0, 0, 0, 0)
            root.setBackgroundColor(Color.WHITE)
            root.setLayoutParams(layoutParams)
            AppMethodBeat.o(4337881)
            return
        }
        if (position == 0) {
            layoutParams.setMargins(0, margin, 0, 0)
            root.setBackgroundResource(if (stops.size - 1 == 0) R.drawable.mb_select_poi_shape_round_8_color_while_bg else R.drawable.mb_select_poi_shape_round_8_color_while_bg_top)
        } else if (position == stops.size - 1) {
            layoutParams.setMargins(0, 0, 0, margin)
            root.setBackgroundResource(R.drawable.mb_select_poi_shape_round_8_color_while_bg_bottom)
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
            root.setBackgroundColor(Color.WHITE)
        }
        root.setLayoutParams(layoutParams)
        AppMethodBeat.o(4337881)
    }

    /**
     * 添加数据集
     */
    fun addData(stopList: List<AddrInfo>, kw: String, isSearchMode: Boolean, type: Int) {
        AppMethodBeat.i(4582765)
        this.isSearchMode = isSearchMode
        this.searchKeyWord = kw
        this.type = type;
        for (stop in stopList) {
            if (mHashMap.contains(stop.id)) {
                continue
            }
            stops.add(stop)
            mHashMap.add(stop.id)

            //全选，则把新增信息纳入到选中列表
            if (isAll) {
                selectList[stop.id] = stop
            }
        }
        notifyDataSetChanged()
        AppMethodBeat.o(4582765)
    }

    /**
     * 批量删除数据集
     * @param addrInfos
     */
    fun deleteData(addrInfos: List<AddrInfo>) {
        AppMethodBeat.i(2075168748)
        val iterator = addrInfos.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            mHashMap.remove(info.id)
            stops.remove(info)
            selectList.remove(info.id)
        }
        // An empty list can never count as all selected. For example, with three rows where two
        // are checked, deleting the unchecked one leaves 2 == 2, so isAll becomes true.
        isAll = stops.size > 0 && stops.size == selectList.size
        mOnItemClickListener?.checkIsAll(isAll)
        //通知改变
        notifyDataSetChanged()
        AppMethodBeat.o(2075168748)
    }

    /**
     * 获取element
     */
    fun getItem(position: Int): AddrInfo {
        AppMethodBeat.i(4497233)
        val stop = stops[position]
        AppMethodBeat.o(4497233)
        return stop
    }

    /**
     * 获取数据
     */
    fun getData(): MutableList<AddrInfo> {
        return stops
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(4823632)
        val size = stops.size
        AppMethodBeat.o(4823632)
        return size
    }

    /**
     * 获取选中的数据集
     */
    fun getSelectItem(): List<AddrInfo> {
        AppMethodBeat.i(4802806)
        if (selectList.size == 0) {
            val emptyList = Collections.emptyList<AddrInfo>()
            AppMethodBeat.o(4802806)
            return emptyList
        }
        val list = ArrayList<AddrInfo>()
        selectList.map {
            list.add(it.value)
        }
        AppMethodBeat.o(4802806)
        return list
    }

    fun isSelectItem(): Boolean {
        AppMethodBeat.i(167450567)
        val isSelect = selectList.size > 0
        AppMethodBeat.o(167450567)
        return isSelect
    }

    /**
     * Selecting all copies every current row into selectList. Clearing it empties selectList, even
     * if some rows were checked one by one.
     */
    fun switchIsSelectAll(isAll: Boolean) {
        AppMethodBeat.i(1965305316)
        this.isAll = isAll
        if (isAll) {
            stops.forEach {
                selectList[it.id] = it
            }
        } else {
            selectList.clear()
        }
        mOnItemClickListener?.checkIsAll(isAll)
        notifyDataSetChanged()
        AppMethodBeat.o(1965305316)
    }

    /**
     * Keeps the current selection and sends no notify, so the checkbox and spacer visibility only
     * update on the next bind.
     */
    fun switchManageMode(isManageMode: Boolean) {
        this.isManageMode = isManageMode
    }

    /**
     * 设置编辑click事件
     * @param onEditClickListener
     */
    fun setOnEditClickListener(onEditClickListener: OnEditClickListener?) {
        mOnEditClickListener = onEditClickListener
    }

    /**
     * 设置click事件
     * @param onItemClickListener
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    public fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        mOnItemLongClickListener = onItemLongClickListener
    }

    /**
     * 设置数据源
     * @param stopList
     * @param kw
     * @param isSearchMode
     * @param type
     */
    fun setData(stopList: List<AddrInfo>, kw: String, isSearchMode: Boolean, type: Int) {
        AppMethodBeat.i(4832267)
        this.isSearchMode = isSearchMode
        this.searchKeyWord = kw
        this.type = type;
        stops.clear()
        mHashMap.clear()
        selectList.clear()
        for (stop in stopList) {
            stops.add(stop)
            mHashMap.add(stop.id)
            //全选，则把新增信息纳入到选中列表
            if (isAll) {
                selectList[stop.id] = stop
            }
        }
        notifyDataSetChanged()
        AppMethodBeat.o(4832267)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(4581418)
        changeLayoutParams(holder.root, position)
        val addrInfo = getItem(position)
        //构造地址的后贴
        var tagString = StringBuilder()
        if (!TextUtils.isEmpty(addrInfo.house_number)) {
            tagString.append("(").append(addrInfo.house_number).append(")")
        }
        // Name and phone are joined by two spaces, and an empty name leaves only the phone. If
        // both are null the result is empty, which hides the view further down.
        var nameAndPhone: CharSequence = TextUtils.concat(
                addrInfo.contacts_name ?: "", if (TextUtils.isEmpty(addrInfo.contacts_name)) "" else "  ", addrInfo.contacts_phone_no
                        ?: "") as String
        val isCurrentAddress = addrInfo.getIs_current_address() == 1
        val isCommonUse = addrInfo.getIs_common_use() == 1
        val isSharedAddress = addrInfo.getIs_shared_address() == 1
        val labels = ArrayList<Label>()
        // This call has isLabel true, and it decides whether the shared tag appears next to the
        // title.
        val shouldShow = shouldShow(type, addrInfo.poiUser != null && addrInfo.poiUser.myShared == 1, true, isSharedAddress)
        if (isCurrentAddress) {
            labels.add(Label("当前定位", 1.0f, 10.0f, Color.parseColor("#2DAD69"), Color.parseColor("#1A2DAD69"), 0.5f, Color.parseColor("#2DAD69")))
        }
        if (isCommonUse) {
            labels.add(Label("常用", 1.0f, 10.0f, Color.parseColor("#2DAD69"), Color.parseColor("#1A2DAD69"), 0.5f, Color.parseColor("#2DAD69")))
        }
        if (addrInfo.poiUser != null && addrInfo.poiUser.myShared == 1 && shouldShow) {
            labels.add(Label("已共享", 0f, 10.0f, Color.parseColor("#2257D4"), Color.WHITE, 0.5f, Color.parseColor("#2257D4")))
        }
        // Shown with a fixed prefix only when not empty, and the same emptiness check hides
        // tvLabel below.
        val labelText: String = addrInfo.getLabel_content()

        var addrTxt: CharSequence = PoiMarkerUtils.getDisplayName(addrInfo.name, addrInfo.addr, addrInfo.showAddress)

        var addressText: CharSequence = addrInfo.addr ?: ""

        var shareName: CharSequence? = null
        var shareAvatar: String?
        if (isSearchMode) {
            addrTxt = KeywordHighlighter.highlight(TextUtils.concat(addrTxt, tagString.toString()).toString(), searchKeyWord)
            addressText = KeywordHighlighter.highlight(addressText.toString(), searchKeyWord)
            nameAndPhone = KeywordHighlighter.highlight(nameAndPhone.toString(), searchKeyWord)
            if (!TextUtils.isEmpty(labelText)) {
                holder.tvLabel.text = SpannableStringBuilder().append("标签：").append(KeywordHighlighter.highlight(labelText, searchKeyWord))
            }
            // This call has isLabel false, and it decides whether the share line is shown for this
            // address type.
            if (addrInfo.poiUser != null && shouldShow(type, addrInfo.poiUser.myShared == 1, false, isSharedAddress)) {
                // The user's own shares show the fixed literal instead of a name, and other users'
                // names are highlighted.
                shareName = if (addrInfo.poiUser.myShared == 1) "我" else KeywordHighlighter.highlight(addrInfo.poiUser.userName
                        ?: "", searchKeyWord)
                shareAvatar = addrInfo.poiUser.avatar
            }
        } else {
            addrTxt = TextUtils.concat(addrTxt, tagString.toString()).toString()
            if (!TextUtils.isEmpty(labelText)) {
                val list: MutableList<TextItem> = ArrayList()
                list.add(TextItem("标签：" + labelText, Color.parseColor("#8990A3")))
                holder.tvLabel.setTextItems(list)
            }
            if (addrInfo.poiUser != null && shouldShow(type, addrInfo.poiUser.myShared == 1, false, isSharedAddress)) {
                shareName = if (addrInfo.poiUser.myShared == 1) "我" else addrInfo.poiUser.userName

                shareAvatar = addrInfo.poiUser.avatar
            }
        }
        // The spacer and the checkbox take turns: only the spacer shows in normal mode, only the
        // checkbox in manage mode.
        holder.space.visibility = if (isManageMode) View.GONE else View.VISIBLE
        holder.tvPlace.text(addrTxt, 4f, labels, if (isSearchMode) textViewWidth + padding.toFloat() else textViewWidth.toFloat())
        holder.tvAddress.text = addressText
        holder.tvNameAndPhone.text = nameAndPhone
        // The edit icon is shown when there is no share line or when the share line is the user's
        // own. It is hidden for addresses shared by other users.
        if (shareName != null) {
            holder.tvShare.text = SpannableStringBuilder().append(shareName).append(" 共享")
            holder.ivEdit.visibility = if ("我" == shareName && !TextUtils.isEmpty(shareName)) View.VISIBLE else View.GONE
        }
        if (shareName == null) {
            holder.ivEdit.visibility = View.VISIBLE
        }
        holder.tvShare.visibility = if (TextUtils.isEmpty(shareName)) View.GONE else View.VISIBLE
        holder.tvLabel.visibility = if (TextUtils.isEmpty(labelText)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(nameAndPhone)) {
            holder.tvNameAndPhone.visibility = View.GONE
        } else {
            holder.tvNameAndPhone.visibility = View.VISIBLE
        }
        holder.check.visibility = if (isManageMode) View.VISIBLE else View.GONE
        // Select-all overrides the per-id lookup, so every row shows as checked while isAll is
        // true.
        if (isAll) {
            holder.check.isChecked = true
        } else {
            holder.check.isChecked = selectList.containsKey(addrInfo.id)
        }
        // Uses the position captured when the row was bound.
        holder.ivEdit.setOnClickListener { v: View? ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(4796116)
            mOnEditClickListener?.onEditClick(position, fromPage)
            AppMethodBeat.o(4796116)
        }
        holder.itemView.setOnClickListener { v: View? ->
            ArgusHookContractOwner.hookViewOnClickLambda(v)
            AppMethodBeat.i(821633713)
            // In manage mode a tap only toggles the checkbox and selectList, then recomputes
            // isAll. For example, checking the second of two rows makes 2 == 2, so
            // checkIsAll(true) is sent and onItemClick is not called.
            if (isManageMode) {
                val checkOn = !holder.check.isChecked
                holder.check.isChecked = checkOn
                if (checkOn) {
                    selectList[addrInfo.id] = addrInfo
                } else {
                    selectList.remove(addrInfo.id)
                }
                isAll = stops.size > 0 && stops.size == selectList.size
                mOnItemClickListener?.checkIsAll(isAll)
                AppMethodBeat.o(821633713)
                return@setOnClickListener
            }
            // isEdit tells the listener whether the edit icon was visible, which means the address
            // is not someone else's share.
            mOnItemClickListener?.onItemClick(position, fromPage, holder.ivEdit.visibility == View.VISIBLE)
            AppMethodBeat.o(821633713)
        }
        holder.itemView.setOnLongClickListener { v: View ->
            AppMethodBeat.i(1892064558)
            // The long click is consumed only for editable rows while no search keyword is set.
            // Otherwise it returns false so the event is not consumed.
            if (holder.ivEdit.visibility == View.VISIBLE && TextUtils.isEmpty(searchKeyWord)) {
                mOnItemLongClickListener?.onItemLongClick(v, position)
                AppMethodBeat.o(1892064558)
                return@setOnLongClickListener true
            }
            AppMethodBeat.o(1892064558)
            false
        }
        AppMethodBeat.o(4581418)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(4814350)
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        var view = LayoutInflater.from(parent.context).inflate(R.layout.mb_select_poi_address_list_items_new, parent, false)
        val holder = ViewHolder(view)
        AppMethodBeat.o(4814350)
        return holder
    }

    /**
     * @param isMyShare 是否是我的地址
     * @param isLabel   是否标签地址
     * @param isSharedAddress 是否共享地址
     */
    private fun shouldShow(currentAddressType: Int, isMyShare: Boolean, isLabel: Boolean, isSharedAddress: Boolean = false): Boolean {
        when (currentAddressType) {
            0 -> if (isLabel) {
                if (isMyShare || !isSharedAddress) {
                    return true
                }
            } else {
                if (!isMyShare && isSharedAddress) {
                    return true
                }
            }
            1 -> return isLabel
            else -> if (!isLabel) {
                return true
            }
        }
        return false
    }


    /**
     * Looks up each row view once, so binding does not search the view tree again.
     */
    public class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val root: ViewGroup
        val tvPlace: ContentLabelTextView
        val tvAddress: TextView
        val tvNameAndPhone: TextView
        val tvLabel: ColoredTextView
        val ivEdit: ImageView
        val ivUserIcon: ImageView
        val tvShare: TextView
        val check: CheckBox
        val space: Space

        init {
            AppMethodBeat.i(4510461)
            // The views are found by id in the inflated row layout. If a view is missing or of
            // another type, the non-null property assignment or its type fails here.
            root = view.findViewById(R.id.root)
            tvPlace = view.findViewById(R.id.tv_title)
            tvAddress = view.findViewById(R.id.tv_address)
            tvNameAndPhone = view.findViewById(R.id.tv_name_and_phone)
            tvLabel = view.findViewById(R.id.tv_label)
            ivEdit = view.findViewById(R.id.iv_edit)
            ivUserIcon = view.findViewById(R.id.iv_user_icon)
            tvShare = view.findViewById(R.id.tv_share)
            check = view.findViewById(R.id.check)
            space = view.findViewById(R.id.space)
            AppMethodBeat.o(4510461)
        }
    }

    interface OnEditClickListener {
        fun onEditClick(position: Int, fromPage: CommonFromPage)
    }

    /**
     * checkIsAll is called after every change to the selection, and onItemClick only outside
     * manage mode.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, fromPage: CommonFromPage, isEdit: Boolean)
        fun checkIsAll(isAll: Boolean)

    }

    public interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, position: Int)
    }
}
