/*
 * Turns a grid node's JSON into nested lists of cell models plus a layout description. fillData
 * runs the base parse, then replaces the sections only when a non-empty array is given, and then
 * parses the required layout config into the existing GridFlowLayout. Sections are parsed in two
 * levels: parseItems walks the section objects, and parseItem builds each section's cells through
 * ModelFactory. Spacings are converted from dp to px on every read, while edge insets are
 * converted once when they are built.
 */
package com.lantatra.sdk.ui.model.grid

import com.lantatra.sdk.ui.model.ModelFactory
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.utils.DensityUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONArray
import org.json.JSONObject

class GridModel : NodeModel() {

    companion object {
        const val TYPE_LEFT = "left"
        const val TYPE_TOP = "top"
        const val TYPE_RIGHT = "right"
        const val TYPE_BOTTOM = "bottom"
        const val TYPE_SPAN_COUNT = "spanCount"
        const val TYPE_ROW_SPACING = "rowSpacing"
        const val TYPE_COLUMN_SPACING = "columnSpacing"
        const val TYPE_EDGE_INSETS = "edgeInsets"
        const val TYPE_SECTIONS = "sections"
        const val TYPE_LAYOUT_CONFIG = "layoutConfig"
    }

    private var gridFlowLayout = GridFlowLayout()
    private var sections: List<List<GridItemModel>> = emptyList()

    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(98624234)
        super.fillData(jsonObject)
        val sections = jsonObject.optJSONArray(TYPE_SECTIONS)
        // A missing or empty sections array leaves the earlier sections untouched instead of
        // clearing them.
        if (sections != null && sections.length() > 0) {
            this.sections = parseItems(sections)
        }
        // getJSONObject throws when layoutConfig is absent, and by then the sections have already
        // been replaced.
        val layoutConfig = jsonObject.getJSONObject(TYPE_LAYOUT_CONFIG)
        gridFlowLayout.also {
            it.parse(layoutConfig)
        }
        AppMethodBeat.o(98624234)
    }

    /**
     * Returns one list per section, in order. A section that is not an object, or that lacks a
     * non-empty items array, is dropped, so list positions can differ from the JSON indices; for
     * example, three sections where the second has no items give two lists.
     */
    private fun parseItems(jsonArray: JSONArray): List<List<GridItemModel>> {
        AppMethodBeat.i(1126159929)
        val itemsList: MutableList<List<GridItemModel>> = mutableListOf()
        val count = jsonArray.length()
        if (count > 0) {
            for (i in 0 until count) {
                val sections = jsonArray.optJSONObject(i)
                val items = sections?.optJSONArray("items")
                if (items != null && items.length() > 0) {
                    itemsList.add(parseItem(items))
                }
            }
        }
        AppMethodBeat.o(1126159929)
        return itemsList
    }

    /**
     * Keeps only entries that are JSON objects and that ModelFactory turns into a GridItemModel.
     * Other entries are skipped, so a section may yield an empty list, which the caller still
     * adds.
     */
    private fun parseItem(jsonArray: JSONArray): List<GridItemModel> {
        AppMethodBeat.i(4584029)
        val itemsList: MutableList<GridItemModel> = mutableListOf()
        val count = jsonArray.length()
        if (count > 0) {
            for (i in 0 until count) {
                val item = jsonArray.optJSONObject(i)
                if (item != null) {
                    val model = ModelFactory.create(item)
                    if (model is GridItemModel) {
                        itemsList.add(model)
                    }
                }
            }
        }
        AppMethodBeat.o(4584029)
        return itemsList
    }

    fun getGridFlowLayout(): GridFlowLayout {
        return gridFlowLayout
    }

    fun getSections(): List<List<GridItemModel>> {
        return sections
    }

    inner class GridFlowLayout {

        // Spacings are stored in dp and converted to px when read
        private var rowSpacing: Int = 0
        private var columnSpacing: Int = 0
        private var spanCount: Int = 0
        private var edgeInsets = EdgeInsetsModel()

        fun parse(jsonObject: JSONObject) {
            AppMethodBeat.i(4461594)
            // Each key is required: getInt throws on a missing or non-numeric value, and any
            // fields read before it stay updated.
            rowSpacing = jsonObject.getInt(TYPE_ROW_SPACING)
            columnSpacing = jsonObject.getInt(TYPE_COLUMN_SPACING)
            spanCount = jsonObject.getInt(TYPE_SPAN_COUNT)
            val edgeInsets = jsonObject.getJSONObject(TYPE_EDGE_INSETS)
            this.edgeInsets = EdgeInsetsModel(edgeInsets)
            AppMethodBeat.o(4461594)
        }

        fun getColumnSpacing(): Int {
            AppMethodBeat.i(462714674)
            val result = DensityUtils.dp2px(columnSpacing.toFloat())
            AppMethodBeat.o(462714674)
            return result
        }

        fun getRowSpacing(): Int {
            AppMethodBeat.i(4471992)
            val result = DensityUtils.dp2px(rowSpacing.toFloat())
            AppMethodBeat.o(4471992)
            return result
        }

        /**
         * Returned as given, with no check that it is positive.
         */
        fun getSpanCount(): Int {
            return spanCount
        }

        fun getEdgeInsets(): EdgeInsetsModel {
            return edgeInsets
        }
    }

    /**
     * Without JSON, every side starts at 0 dp; with JSON, all four keys are required. Each side is
     * stored already converted, so a left of 8 becomes dp2px(8f).
     */
    inner class EdgeInsetsModel(jsonObject: JSONObject? = null) {

        var left: Int
        var top: Int
        var right: Int
        var bottom: Int

        init {
            AppMethodBeat.i(4593726)
            val rawLeft = jsonObject?.getInt(TYPE_LEFT) ?: 0
            left = DensityUtils.dp2px(rawLeft.toFloat())
            val rawTop = jsonObject?.getInt(TYPE_TOP) ?: 0
            top = DensityUtils.dp2px(rawTop.toFloat())
            val rawRight = jsonObject?.getInt(TYPE_RIGHT) ?: 0
            right = DensityUtils.dp2px(rawRight.toFloat())
            val rawBottom = jsonObject?.getInt(TYPE_BOTTOM) ?: 0
            bottom = DensityUtils.dp2px(rawBottom.toFloat())
            AppMethodBeat.o(4593726)
        }
    }
}
