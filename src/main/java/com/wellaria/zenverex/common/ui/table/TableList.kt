/*
 * Holds a fixed number of groups, created empty at construction, each a growable list of items.
 * Groups are indexed first and items second.
 */
package com.wellaria.zenverex.common.ui.table

internal class TableList<T> (private val rowOrColumnSize: Int) {
    private val rowOrColumnList: MutableList<MutableList<T>> = ArrayList<MutableList<T>>()

    init {
        for (i in 0..<rowOrColumnSize) {
            rowOrColumnList.add(ArrayList<T>())
        }
    }

    fun add(rowOrColumnIndex: Int, t: T) {
        // An index past the group count is ignored and nothing is added.
        if (rowOrColumnIndex < rowOrColumnSize) {
            rowOrColumnList[rowOrColumnIndex].add(t)
        }
    }

    fun clear() {
        for (ts in rowOrColumnList) {
            ts.clear()
        }
    }

    operator fun get(rowOrColumnIndex: Int, index: Int): T {
        // Out-of-range indices throw; nothing is clamped.
        return rowOrColumnList[rowOrColumnIndex][index]
    }

    fun getRowOrColumn(rowOrColumnIndex: Int): MutableList<T> {
        return rowOrColumnList[rowOrColumnIndex]
    }
}
