/*
 * Holds the configuration of a tab strip: menu titles, selected index, title fonts and colors, and
 * an indicator with size, margin, radius, color, an optional Base64 image and animation settings.
 * fillData reads everything from JSON after NodeModel's shared fields. Lengths are kept as raw dp
 * values in private fields, and the public getters turn them into pixels through
 * DensityUtils.dp2px on every read. Each public var has a private setter, so only fillData changes
 * them, while menuTitles is a single list that is reused and refilled across calls.
 */
package com.lantatra.sdk.ui.model

import com.lantatra.sdk.utils.DensityUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class TabModel : NodeModel() {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this i call and
     * the o call in the second init block enclose all the field initializers between them.
     */
    init {
        AppMethodBeat.i(503910976)
    }

    //原始dp数值 业务侧穿过来的单位都认为是dp 使用时需根据 DP 转 PX 后再使用
    private var indicatorWidthRaw = 0.0
    private var indicatorHeightRaw = 0.0
    private var indicatorTopMarginRaw = 0.0
    private var indicatorRadiusRaw = 0.0
    private var tabLeftPaddingRaw = 0.0
    /**
     * Stored as an Int and converted with the integer dp2px overload, unlike the Double raw
     * values, which go through Float.
     */
    private var itemSpaceRaw = 0
    private var itemMinWidthRaw = 0.0

    //当前选中Item Index
    var selectItemIndex = 0
        private set

    //菜单标题列表
    val menuTitles: MutableList<String> = ArrayList()

    //标题字体大小
    var titleNormalFontSize = 14
        private set

    //选择字体大小
    var titleSelectedFontSize = 14
        private set

    //正常标题颜色
    var titleNormalColor = "#73000000"
        private set

    //选中标题颜色
    var titleSelectedColor = "#D9000000"
        private set

    //选中字体 是否加粗
    var selectedFontBoldEnabled = false
        private set
    var indicatorColor = "#FF6600"
        private set
    var indicatorImageBase64 = ""
        private set
    var indicatorAnimationEnabled = false
        private set

    //底部线条和高亮线条切换 的平移动画 时间间隔
    var underLineTimeInterval = 0.0
        private set

    init {
        AppMethodBeat.o(503910976)
    }

    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4494524)
        super.fillData(jsonObject)

        // A missing or empty "menuTitles" array leaves the previous titles in place; only a
        // non-empty array clears and refills the list.
        val tempArray = jsonObject.optJSONArray("menuTitles")
            ?.takeIf { it.length() > 0 }
        //更新menuTitles
        tempArray?.let { jsonArray ->
            menuTitles.clear()
            val arrayLength = jsonArray.length()
            if (arrayLength > 0) {
                for (index in 0 until arrayLength) {
                    // optString turns a non-string element into its string form, so there is one
                    // entry per array element; for example, ["Home", 2] gives "Home" and "2".
                    menuTitles.add(jsonArray.optString(index))
                }
            }
        }

        // Read as given, 0 when absent; no bound against menuTitles is applied here.
        selectItemIndex = jsonObject.optInt("selectItemIndex")
        itemSpaceRaw = jsonObject.optInt("itemSpace")
        tabLeftPaddingRaw = jsonObject.optDouble("tabLeftPadding", 0.0)
        itemMinWidthRaw = jsonObject.optDouble("itemMinWidth", 0.0)
        titleNormalFontSize = jsonObject.optInt("titleNormalFontSize", 14)
        titleSelectedFontSize = jsonObject.optInt("titleSelectedFontSize", 14)
        // No fallback is passed, so a missing key yields an empty string instead of the
        // initializer colors, whereas indicatorColor below keeps "#FF6600" as its fallback.
        titleNormalColor = jsonObject.optString("titleNormalColor")
        titleSelectedColor = jsonObject.optString("titleSelectedColor")
        selectedFontBoldEnabled =
            jsonObject.optBoolean("selectedFontBoldEnabled", false)
        indicatorWidthRaw = jsonObject.optDouble("indicatorWidth", 0.0)
        indicatorHeightRaw = jsonObject.optDouble("indicatorHeight", 0.0)
        indicatorTopMarginRaw =
            jsonObject.optDouble("indicatorTopMargin", 0.0)
        indicatorColor = jsonObject.optString("indicatorColor", "#FF6600")
        indicatorRadiusRaw = jsonObject.optDouble("indicatorRadius", 0.0)
        indicatorImageBase64 =
            jsonObject.optString("indicatorImageBase64")
        indicatorAnimationEnabled =
            jsonObject.optBoolean("indicatorAnimationEnabled", false)
        // The JSON key is "indicatorTimeInterval", although the property is named
        // underLineTimeInterval.
        underLineTimeInterval = jsonObject.optDouble("indicatorTimeInterval", 0.0)
        AppMethodBeat.o(4494524)
    }

    //转换为px后的数值

    val indicatorWidth: Double
        get() {
            AppMethodBeat.i(4447119)
            // Computed on every read and not cached, so a change to the raw field shows up on the
            // next access; the Float result of dp2px is widened back to Double.
            val width = DensityUtils.dp2px(indicatorWidthRaw.toFloat()).toDouble()
            AppMethodBeat.o(4447119)
            return width
        }

    val indicatorHeight: Double
        get() {
            AppMethodBeat.i(4830822)
            val height = DensityUtils.dp2px(indicatorHeightRaw.toFloat()).toDouble()
            AppMethodBeat.o(4830822)
            return height
        }

    val indicatorTopMargin: Double
        get() {
            AppMethodBeat.i(4834043)
            val margin = DensityUtils.dp2px(indicatorTopMarginRaw.toFloat()).toDouble()
            AppMethodBeat.o(4834043)
            return margin
        }

    val indicatorRadius: Double
        get() {
            AppMethodBeat.i(4830617)
            val radius = DensityUtils.dp2px(indicatorRadiusRaw.toFloat()).toDouble()
            AppMethodBeat.o(4830617)
            return radius
        }

    val tabLeftPadding: Double
        get() {
            AppMethodBeat.i(4447092)
            val padding = DensityUtils.dp2px(tabLeftPaddingRaw.toFloat()).toDouble()
            AppMethodBeat.o(4447092)
            return padding
        }

    val itemSpace: Int
        get() {
            AppMethodBeat.i(305322511)
            val space = DensityUtils.dp2px(itemSpaceRaw)
            AppMethodBeat.o(305322511)
            return space
        }

    val itemMinWidth: Double
        get() {
            AppMethodBeat.i(60388500)
            val itemWidth = DensityUtils.dp2px(itemMinWidthRaw.toFloat()).toDouble()
            AppMethodBeat.o(60388500)
            return itemWidth
        }
}
