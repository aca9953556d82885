/*
 * A bottom popup lets the user pick one vehicle length and any number of vehicle types from two
 * four-column grids, each headed by a "不限" row. Every time the popup is shown, it rebuilds both
 * lists from copies of `data` and restores the previous choice from `initialFillInfo`. The click
 * handlers keep the length grid single-select and let the type grid toggle, with "不限" excluding
 * the other types. After each click, two rules re-run on the `isEnabled`/`isSelected` flags: a
 * length must carry every picked type, and a type must belong to the picked length. Confirm hands
 * back a summary string, which `parseFilledContent` can read back, plus a structured result.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import app.resources.LayoutRes2
import order.databinding.VehicleTypeBinding

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.eclient.module_order.adapter.LtlVehicleLongAdapter
import com.wellaria.zenverex.eclient.module_order.adapter.LtlVehicleTypeAdapter
import com.wellaria.zenverex.eclient.module_order.bean.ConfirmFillVehicleInfo
import com.wellaria.zenverex.eclient.module_order.bean.VehicleItem
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData
import com.wellaria.zenverex.eclient.module_order.bean.VehicleStdItem
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil

/**
 * 零担-车长车型选择
 */
class LtlVehicleModelPopWindow(
    context: Context,
    private val data: VehicleModelData,
    private val initialFillInfo: ConfirmFillVehicleInfo? = null
) : BottomPopupWindow(context) {

    /**
     * Assigned in init right after setContentView, and it must exist before
     * setupRecyclerViewSpacing and initListener touch its views.
     */
    private lateinit var binding: VehicleTypeBinding

    /**
     * Refusing scrolling on both axes makes each grid lay out at full height inside the popup's
     * own scroll area; the grids also disable nested scrolling.
     */
    class NonScrollingGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }

        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    //车长列表
    private val vehicleLongAdapter = LtlVehicleLongAdapter(mutableListOf())

    //车型列表
    private val vehicleTypeAdapter = LtlVehicleTypeAdapter(mutableListOf())

    /**
     * 确认回调：返回拼接后的文案 + 最小车型数据
     */
    var onConfirmListener: ((String, ConfirmFillVehicleInfo) -> Unit)? = null

    /**
     * Only views, sizing and listeners are set up here; list data is loaded in initUi on every
     * show.
     */
    init {
        setContentView(LayoutRes2.view_ltl_vehicle_model_pop)
        binding = VehicleTypeBinding.bindView(contentView)
        // The cap is the screen height minus 89dp in pixels; for example, on a 2000px-tall screen
        // at density 3, 89dp is about 267px, giving a cap of about 1733px.
        maxHeight = EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 89f)
        setupRecyclerViewSpacing()
        initListener()
    }

    /**
     * 设置RecyclerView间距为8dp
     */
    private fun setupRecyclerViewSpacing() {
        // 8dp converted to pixels and truncated; at density 2.75 this gives 22.
        val spacingPx = (8 * context.resources.displayMetrics.density).toInt()
        
        // 创建间距装饰器
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Each cell gets half the gap on every side, so adjacent cells are a full 8dp
                // apart while the outer edges of the grid get only 4dp.
                outRect.set(spacingPx / 2, spacingPx / 2, spacingPx / 2, spacingPx / 2)
            }
        }
        // Each RecyclerView needs its own layout manager, but the stateless decoration object is
        // shared by both grids.
        val longLayoutManager = NonScrollingGridLayoutManager(context, 4)
        val typeLayoutManager = NonScrollingGridLayoutManager(context, 4)
        binding.rvVehicleLong.layoutManager = longLayoutManager
        binding.rvVehicleLong.addItemDecoration(decoration)
        binding.rvVehicleLong.isNestedScrollingEnabled = false
        binding.rvVehicleType.layoutManager = typeLayoutManager
        binding.rvVehicleType.addItemDecoration(decoration)
        binding.rvVehicleType.isNestedScrollingEnabled = false
    }
    
    /**
     * Rebuilding before super.showPopupWindow means unconfirmed edits from an earlier dismissed
     * session are discarded and the restored choice is visible on first draw.
     */
    override fun showPopupWindow() {
        initUi()
        super.showPopupWindow()
    }

    private fun initUi() {
        // 构建默认行数据
        val vehicleLongList: MutableList<VehicleItem> = mutableListOf(
            VehicleItem(name = UNLIMITED_LABEL, vehicleStdItem = emptyList(), isSelected = true, isEnabled = true)
        ).apply {
            // The list works on copy() results with nulls dropped, so selection flags are written
            // to the copies rather than to `data`'s own list entries; row 0 is the preselected
            // "不限" default.
            addAll(data.vehicleItem.orEmpty().filterNotNull().map { it.copy() })
        }

        val vehicleTypeList: MutableList<VehicleStdItem> = mutableListOf(
            VehicleStdItem(name = UNLIMITED_LABEL, isSelected = true, isEnabled = true)
        ).apply {
            addAll(data.allVehicleStdItem.orEmpty().filterNotNull().map { it.copy() })
        }

        // The adapters receive these same list objects, so the restore steps below change what the
        // adapters will show.
        vehicleLongAdapter.setNewData(vehicleLongList)
        vehicleTypeAdapter.setNewData(vehicleTypeList)

        // 回填上次选择（默认行 <- 用户选择）
        val selectedLongIndex = initialFillInfo?.minStandardVehicleId?.takeIf { it > 0 }?.let { minId ->
            vehicleLongList.indexOfFirst { it.name?.trim() != UNLIMITED_LABEL && it.standardOrderVehicleId == minId }
        }.takeIf { it != null && it >= 0 } ?: -1

        if (selectedLongIndex >= 0) {
            // Selecting exactly this row also clears the default "不限" length.
            vehicleLongList.forEachIndexed { index, item -> item.isSelected = index == selectedLongIndex }

            // Types come first from minVehicleStd (trimmed, blanks removed), then from parsing
            // vehicleInfoDesc; if both are empty, only the "不限" type stays selected.
            val selectedTypeNames = initialFillInfo?.minVehicleStd?.toList()
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?: emptyList()

            val fallbackTypeNames = if (selectedTypeNames.isNotEmpty()) emptyList() else {
                val parsed = parseFilledContent(initialFillInfo?.vehicleInfoDesc)
                parsed?.second.orEmpty()
            }

            val finalTypeNames = if (selectedTypeNames.isNotEmpty()) selectedTypeNames else fallbackTypeNames
            if (finalTypeNames.isEmpty()) {
                vehicleTypeList.forEach { it.isSelected = (it.name == UNLIMITED_LABEL) }
            } else {
                // Matching is by exact name; if no name matches, no type row ends up selected.
                vehicleTypeList.forEach { it.isSelected = it.name in finalTypeNames }
            }
        } else {
            // 未匹配到 minStandardVehicleId 时，尝试从文案解析出长度与车型
            val parsed = parseFilledContent(initialFillInfo?.vehicleInfoDesc)
            // A null parse leaves the defaults ("不限" for both grids). A parsed length matching no
            // row leaves no length selected.
            if (parsed != null) {
                val (length, names) = parsed
                vehicleLongList.forEach { it.isSelected = (it.name == length) }
                vehicleTypeList.forEach { it.isSelected = it.name in names }
            }
        }

        // 初始根据长/型选择更新可用性
        applyVehicleTypeEnabledBySelectedLong(vehicleLongList.firstOrNull { it.isSelected })
        // The type rule runs first from the selected length and may deselect types; the length
        // rule then runs from the types that remain.
        applyVehicleLongEnabledBySelectedTypes()

        // 配置适配器
        binding.rvVehicleLong.adapter = vehicleLongAdapter
        binding.rvVehicleType.adapter = vehicleTypeAdapter

        // An exposure event is reported on every show.
        OrderConfirmSensorsUtil.reportVehicleFullPageExpo("零担拼车入口")
    }

    private fun initListener() {
        // 返回按钮
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            val content = buildConfirmContent()
            // buildMinVehicleInfo rebuilds the same summary text for its vehicleInfoDesc field.
            onConfirmListener?.invoke(content, buildMinVehicleInfo())
            dismiss()
        }

        // 车长选择监听
        vehicleLongAdapter.setOnItemClickListener { _, _, position ->
            val item = vehicleLongAdapter.getItem(position) ?: return@setOnItemClickListener
            // Disabled rows ignore clicks, and clicking the already-selected length keeps it
            // selected, since lengths never toggle off.
            if (!item.isEnabled) return@setOnItemClickListener

            // 车长单选：点击即选中
            clearLongSelection()
            item.isSelected = true

            // 根据车长选择过滤车型可选
            applyVehicleTypeEnabledBySelectedLong(item)

            // Both grids are redrawn because the type rule may have changed type flags as well as
            // length flags.
            vehicleLongAdapter.notifyDataSetChanged()
            vehicleTypeAdapter.notifyDataSetChanged()
        }

        // 车型选择监听
        vehicleTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = vehicleTypeAdapter.getItem(position) ?: return@setOnItemClickListener
            if (!item.isEnabled) return@setOnItemClickListener

            // Clicking "不限" always leaves it selected. A specific type toggles instead, so turning
            // off the last type leaves none selected, which buildConfirmContent treats the same as
            // "不限".
            if (item.name == UNLIMITED_LABEL) {
                // 选中"不限"，清除其他选中
                item.isSelected = true
                vehicleTypeAdapter.data.forEach { if (it.name != UNLIMITED_LABEL) it.isSelected = false }
            } else {
                // 选择具体车型，清除"不限"
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    vehicleTypeAdapter.data.find { it.name == UNLIMITED_LABEL }?.isSelected = false
                }
            }

            // 根据已选车型，过滤车长可选（包含全部已选车型的车长才可选）
            applyVehicleLongEnabledBySelectedTypes()

            // Lengths that can no longer carry every picked type are disabled and deselected by
            // the call above.
            vehicleLongAdapter.notifyDataSetChanged()
            vehicleTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Four summary forms are produced. For example, length X with types A and B gives "X以上，A/B",
     * and no explicit length or type gives "不限车长车型". The "不限" type is filtered out and never
     * appears in the text; the `!!` branches run only when isLongUnlimited is false, which
     * requires a non-null selectedLong.
     */
    private fun buildConfirmContent(): String {
        val selectedLong = vehicleLongAdapter.data.firstOrNull { it.isSelected }
        val selectedTypes = vehicleTypeAdapter.data.filter { it.isSelected }.mapNotNull { it.name }
        val typesWithoutUnlimited = selectedTypes.filter { it != UNLIMITED_LABEL }

        val isLongUnlimited = selectedLong == null || selectedLong.name == UNLIMITED_LABEL
        val hasNoExplicitType = typesWithoutUnlimited.isEmpty()
        val typesText = typesWithoutUnlimited.joinToString("/")

        return when {
            isLongUnlimited && hasNoExplicitType -> "不限车长车型"
            !isLongUnlimited && hasNoExplicitType -> "${selectedLong!!.name}以上，不限"
            isLongUnlimited && !hasNoExplicitType -> "不限车长，${typesText}"
            else -> "${selectedLong!!.name}以上，${typesText}"
        }
    }

    /**
     * The id is set only for a specific length with a non-zero id, otherwise the field keeps
     * ConfirmFillVehicleInfo's default. minVehicleStd never contains "不限" and is empty when no
     * specific type is picked.
     */
    private fun buildMinVehicleInfo(): ConfirmFillVehicleInfo {
        val selectedLong = vehicleLongAdapter.data.firstOrNull { it.isSelected }
        val selectedTypes = vehicleTypeAdapter.data.filter { it.isSelected }
        val content = buildConfirmContent()

        val minStd = selectedTypes
            .mapNotNull { it.name?.trim() }
            .filter { it.isNotEmpty() && it != UNLIMITED_LABEL }
            .toTypedArray()

        val minStdVehicleId = selectedLong
            ?.takeIf { it.name != UNLIMITED_LABEL }
            ?.standardOrderVehicleId
            ?.takeIf { it != 0 }

        return ConfirmFillVehicleInfo().apply {
            vehicleInfoDesc = content
            if (minStdVehicleId != null) {
                this.minStandardVehicleId = minStdVehicleId
            }
            if (selectedLong != null && selectedLong.name != UNLIMITED_LABEL) {
                minVehicleName = selectedLong.name?.trim()
            }
            minVehicleStd = minStd
        }
    }

    /**
     * Used only before a new length is selected, keeping at most one length selected.
     */
    private fun clearLongSelection() {
        vehicleLongAdapter.data.forEach { it.isSelected = false }
    }

    /**
     * A null length allows nothing, so every type including "不限" becomes disabled. "不限" allows
     * every type. A specific length allows its own types that exist in the grid, falling back to
     * all types if it has none or none overlap. For example, a length with [A, C] on grid [不限, A,
     * B] enables "不限" and A, and disables and deselects B.
     */
    private fun applyVehicleTypeEnabledBySelectedLong(selectedLong: VehicleItem?) {
        val allTypeNames = vehicleTypeAdapter.data
            .mapNotNull { it.name?.trim() }
            .filter { it.isNotEmpty() }
            .toSet()

        val allowedByLong: Set<String> = when {
            selectedLong == null -> emptySet()
            selectedLong.name?.trim() == UNLIMITED_LABEL -> allTypeNames
            else -> {
                // 该车长对应的车型列表
                val repTypes = selectedLong.vehicleStdItem.orEmpty()
                    .mapNotNull { it.name?.trim() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                if (repTypes.isEmpty()) {
                    // 兜底：拿不到代表车型则不额外限制
                    allTypeNames
                } else {
                    val intersect = repTypes.intersect(allTypeNames)
                    if (intersect.isEmpty()) allTypeNames else intersect
                }
            }
        }

        // 已选车长时，“不限”保持可选
        val allowedTypesWithUnlimited = allowedByLong.toMutableSet().apply {
            // "不限" is itself a row of the type grid, so it is in allTypeNames and stays enabled
            // whenever some length is selected.
            if (selectedLong != null && allTypeNames.contains(UNLIMITED_LABEL)) {
                add(UNLIMITED_LABEL)
            }
        }

        vehicleTypeAdapter.data.forEach { item ->
            val name = item.name?.trim()
            item.isEnabled = !name.isNullOrEmpty() && allowedTypesWithUnlimited.contains(name)
            if (!item.isEnabled) item.isSelected = false
        }
    }

    /**
     * Only specific selected types count. For example, with A and B picked, a length whose own
     * types are [A, B, C] stays enabled, while one with [A] is disabled and deselected; that can
     * leave no length selected, which reads as "不限" on confirm.
     */
    private fun applyVehicleLongEnabledBySelectedTypes() {
        val selectedTypes = vehicleTypeAdapter.data
            .filter { it.isSelected }
            .mapNotNull { it.name?.trim() }
            .filter { it.isNotEmpty() }
            .filterNot { it == UNLIMITED_LABEL }

        vehicleLongAdapter.data.forEach { longItem ->
            val isLongUnlimited = longItem.name?.trim() == UNLIMITED_LABEL
            longItem.isEnabled = when {
                selectedTypes.isEmpty() -> true // 未选择或选不限：都可选
                isLongUnlimited -> true
                else -> {
                    val repTypes = longItem.vehicleStdItem.orEmpty()
                        .mapNotNull { it.name?.trim() }
                        .filter { it.isNotEmpty() }
                        .toSet()

                    selectedTypes.all { repTypes.contains(it) }
                }
            }

            if (!longItem.isEnabled) {
                longItem.isSelected = false
            }
        }
    }

    companion object {
        /**
         * Row name shared by both grids' default entries, and used as the length and type marker
         * in parsed results.
         */
        private const val UNLIMITED_LABEL = "不限"

        /**
         * Returns false for null, blank or unrecognised text, and true only when a length other
         * than "不限" is parsed.
         */
        @JvmStatic
        fun hasSelectedVehicleLength(content: String?): Boolean {
            val parsed = parseFilledContent(content) ?: return false
            return parsed.first != UNLIMITED_LABEL
        }

        /**
         * Returns (length, types), with "不限" for no length and [不限] for no type. The exact
         * "不限车长车型" and "以上，不限" checks come before the general "以上，" case. Type lists are split on
         * "/", trimmed and stripped of blanks, so "X以上，A/ B/" gives ("X", [A, B]).
         */
        @JvmStatic
        fun parseFilledContent(content: String?): Pair<String, List<String>>? {
            if (content.isNullOrBlank()) return null
            val raw = content
            return when {
                raw == "不限车长车型" -> UNLIMITED_LABEL to listOf(UNLIMITED_LABEL)
                raw.endsWith("以上，不限") -> raw.removeSuffix("以上，不限") to listOf(UNLIMITED_LABEL)
                // This prefix form is accepted even though buildConfirmContent never produces it.
                raw.startsWith("不限，") -> {
                    val typesText = raw.removePrefix("不限，")
                    UNLIMITED_LABEL to typesText.split("/").map { it.trim() }.filter { it.isNotBlank() }
                }
                raw.startsWith("不限车长，") -> {
                    val typesText = raw.removePrefix("不限车长，")
                    UNLIMITED_LABEL to typesText.split("/").map { it.trim() }.filter { it.isNotBlank() }
                }
                // substringBefore and substringAfter split at the first occurrence of the marker.
                raw.contains("以上，") -> {
                    val length = raw.substringBefore("以上，")
                    val typesText = raw.substringAfter("以上，")
                    length to typesText.split("/").map { it.trim() }.filter { it.isNotBlank() }
                }
                else -> null
            }
        }
    }
}
