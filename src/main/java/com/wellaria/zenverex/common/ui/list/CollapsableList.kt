/*
 * Shows a vertical list of items. When it holds more than three items and is collapsed, it
 * displays only the first item, one collapsed placeholder and the last item; when expanded, it
 * shows every item. The Adapter keeps its own copy of the data, reuses child views by position,
 * inflates missing ones through its abstract factory methods and fills them through its abstract
 * update methods. It relies on this child order: first item at 0, the placeholder at 1, the last
 * item as the last child, and middle items in between.
 */
package com.wellaria.zenverex.common.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.wellaria.zenverex.common.R

class CollapsableList @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var adapter: Adapter<*>? = null
    /**
     * Changing the flag re-runs the adapter's update, while assigning the same value does nothing.
     */
    var isCollapse = true
        set(value) {
            if (field != value) {
                field = value
                adapter?.requestUpdate()
            }
        }

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_collapsable_list, this)
    }

    abstract class Adapter<T>(datas: List<T>) {

        companion object {
            /**
             * Lists with this many items or fewer are shown in full, whatever the value of
             * isCollapse.
             */
            const val MAX_COUNT_OF_MUST_SHOW_ITEM = 3
        }

        var viewGroup: CollapsableList? = null

        private val internalDatas: MutableList<T> = mutableListOf()

        /**
         * Copies the given items, so later adds or removes on the caller's list do not reach the
         * view.
         */
        init {
            internalDatas.addAll(datas)
        }

        /**
         * The returned value is passed to inflateExpandedView for the item at that index, so
         * subclasses can override this to vary the layout per item.
         */
        open fun getExpandedViewType(index: Int): Int {
            return -1
        }

        internal fun bindViewGroup(vg: CollapsableList) {
            this.viewGroup = vg
        }

        /**
         * Throws if no view group is bound. With empty data it returns without touching the
         * children, so after setData with an empty list the view stays empty.
         */
        fun requestUpdate() {
            val vg = viewGroup!!
            if (internalDatas.isEmpty()) {
                return
            }
            // Builds the three fixed slots only when the group has no children, as after setData's
            // removeAllViews. All three start GONE and are shown by the branches below.
            if (vg.childCount <= 0) {
                val firstExpanded = inflateExpandedView(getExpandedViewType(0), vg)
                val collapse =
                    inflateCollapsedView(vg)
                val lastExpanded =
                    inflateExpandedView(getExpandedViewType(internalDatas.size - 1), vg)
                firstExpanded.visibility = View.GONE
                vg.addView(firstExpanded)
                collapse.visibility = View.GONE
                vg.addView(collapse)
                lastExpanded.visibility = View.GONE
                vg.addView(lastExpanded)
            }
            if (internalDatas.size <= MAX_COUNT_OF_MUST_SHOW_ITEM) {
                for (i in 0 until internalDatas.size) {
                    val externalView =
                        getCacheOrInflateExpendedView(internalDatas.size, i, vg)
                    externalView.visibility = View.VISIBLE
                    udpateExpandedData(i, externalView, internalDatas[i])
                }
            } else if (vg.isCollapse) {
                val first = getCacheOrInflateExpendedView(internalDatas.size, 0, vg)
                val collapse = getCacheCollapsedView(vg)
                val last = getCacheOrInflateExpendedView(internalDatas.size, internalDatas.size - 1, vg)
                udpateExpandedData(0, first, internalDatas[0])
                udpateCollapsedData(1, internalDatas.size - 2, collapse)
                udpateExpandedData(internalDatas.size - 1, last, internalDatas[internalDatas.size - 1])
                val cacheViews: MutableList<View> = mutableListOf()
                cacheViews.add(first)
                cacheViews.add(collapse)
                cacheViews.add(last)
                for (i in 0 until vg.childCount) {
                    val cView = vg.getChildAt(i)
                    if (cacheViews.contains(cView)) {
                        cView.visibility = View.VISIBLE
                    } else {
                        cView.visibility = View.GONE
                    }
                }
            } else {
                // The expanded case hides the placeholder and shows each item in its slot,
                // inflating middle slots when they are missing.
                val collapse = getCacheCollapsedView(vg)
                collapse.visibility = View.GONE
                for (i in 0 until internalDatas.size) {
                    val externalView =
                        getCacheOrInflateExpendedView(internalDatas.size, i, vg)
                    externalView.visibility = View.VISIBLE
                    udpateExpandedData(i, externalView, internalDatas[i])
                }
            }
        }

        /**
         * Clears all children, so requestUpdate rebuilds the slot structure from scratch for the
         * new data.
         */
        fun setData(datas: List<T>) {
            internalDatas.clear()
            viewGroup!!.removeAllViews()
            internalDatas.addAll(datas)
            requestUpdate()
        }

        fun getData(index: Int): T {
            return internalDatas[index]
        }

        /**
         * Maps a data index to a child slot: index 0 goes to child 0, the last index to the last
         * child, and a middle index i to child i+1, which skips the placeholder at 1. For two
         * items, index 1 goes to the last child, and for five items, index 2 maps to child 3.
         */
        private fun getCacheOrInflateExpendedView(
            dataSize: Int, index: Int, vg: ViewGroup
        ): View {
            var viewAt: View? = null
            when (dataSize) {
                1 -> {
                    viewAt = vg.getChildAt(index)
                }
                2 -> {
                    if (index == 0) {
                        viewAt = vg.getChildAt(index)
                    } else {
                        viewAt = vg.getChildAt(vg.childCount - 1)
                    }
                }
                else -> if (index < 1) {
                    viewAt = vg.getChildAt(index)
                } else if (index >= dataSize - 1) {
                    viewAt = vg.getChildAt(vg.childCount - 1)
                } else {
                    viewAt = vg.getChildAt(index + 1)
                    // A slot that holds the end view or the collapsed view cannot hold an item, so
                    // it counts as missing.
                    if (viewAt != null && viewAt.id == R.id.collapse_end) {
                        viewAt = null
                    } else if (viewAt != null && viewAt.id == R.id.collapse_collapsed) {
                        viewAt = null
                    }
                }
            }
            // A missing slot gets a fresh view, hidden until the caller shows it. The view is
            // inserted just before the last child, so the last item stays at the end.
            if (viewAt == null) {
                val viewType = getExpandedViewType(index)
                viewAt = inflateExpandedView(viewType, vg)
                viewAt.visibility = View.GONE
                vg.addView(viewAt, vg.childCount - 1)
            }
            return viewAt!!
        }

        /**
         * Relies on the placeholder always being child 1.
         */
        private fun getCacheCollapsedView(vg: ViewGroup): View {
            return vg.getChildAt(1)!!
        }

        abstract fun inflateExpandedView(expandedViewType: Int, viewGroup: ViewGroup): View
        abstract fun inflateCollapsedView(viewGroup: ViewGroup): View
        abstract fun udpateExpandedData(index: Int, expandedItemView: View?, data: T?)
        abstract fun udpateCollapsedData(
            first2BeCollapsedIndex: Int, last2BeCollapsedIndex: Int, collapsedItemView: View?
        )
    }

    /**
     * Binding must come before requestUpdate, because requestUpdate dereferences the bound view
     * group.
     */
    fun setAdapter(adapter: Adapter<*>) {
        adapter.bindViewGroup(this)
        adapter.requestUpdate()
        this.adapter = adapter
    }
}
