/*
 * Adapts a list of data models, each paired with its IndexPath, into RecyclerView rows for a
 * GridNode. Each row's holder wraps a GridItemNode built through NodeFactory. Binding repaints
 * that node with the row's model, sizes its view to the model height and tags the row view with
 * the IndexPath. View-type numbers are handed out per distinct reuse id, and replacing the list
 * through setDataSource redraws every row.
 */
package com.lantatra.sdk.ui.node.grid

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.lantatra.sdk.bean.IndexPath
import com.lantatra.sdk.ui.model.DataModel
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.grid.GridItemModel
import com.lantatra.sdk.ui.node.NodeFactory

class FlowAdapter constructor(private var gridNode: GridNode, private var dataSource: List<Pair<DataModel, IndexPath>>): RecyclerView.Adapter<FlowAdapter.GridItemViewHolder>() {


    @SuppressLint("NotifyDataSetChanged")
    fun setDataSource(dataSource: List<Pair<DataModel, IndexPath>>) {
        this.dataSource = dataSource
        notifyDataSetChanged()
    }

    /**
     * Maps each reuse id to its view-type number. It lives as long as the adapter, so the numbers
     * stay the same across setDataSource calls.
     */
    private var map: MutableMap<String, Int> = HashMap()
    private var autoIncrement = 0;
    /**
     * Null or empty ids share type 0, and other ids get 1, 2, ... in first-seen order; for
     * example, ids "a", "b", "a" give 1, 2, 1.
     */
    private fun getViewType(reuseId: String?) : Int {
        return if (reuseId.isNullOrEmpty()) {
            0
        } else {
            var value = map[reuseId]
            if (value == null) {
                value = ++autoIncrement
                map[reuseId] = value
            }
            value
        }
    }

    override fun getItemCount(): Int {
        return if (dataSource.isEmpty()) {
            0
        } else {
            dataSource.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType((dataSource[position].first as GridItemModel).reuseId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemViewHolder {
        val nodeModel = NodeModel()
        nodeModel.type = 104
        // The cast throws if NodeFactory yields anything other than a GridItemNode for type 104.
        val node = NodeFactory.create(nodeModel, gridNode.getPLDHost()) as GridItemNode
        val view = node.view
        return GridItemViewHolder(node, view, gridNode)
    }

    override fun onBindViewHolder(holder: GridItemViewHolder, position: Int) {
        val model = dataSource[position].first as NodeModel
        holder.paint(model)
        holder.itemView.tag = dataSource[position].second
    }

    inner class GridItemViewHolder(
        private var gridItemNode: GridItemNode,
        itemView: View,
        private var parentNode: GridNode
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun paint(model: NodeModel) {
            gridItemNode.parentNode = parentNode
            gridItemNode.paint(model)
            val view = gridItemNode.view as FrameLayout
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, model.height.toInt())
        }
    }
}
