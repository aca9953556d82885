/*
 * Grid cell node that paints like its BaseNode2 parent. When it is handed a model that is not a
 * GridItemModel, it logs a warning after the base paint has already run.
 */
package com.lantatra.sdk.ui.node.grid

import host.PldHost

import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.grid.GridItemModel
import com.lantatra.sdk.ui.node.BaseNode2
import com.lantatra.sdk.utils.LogUtils

class GridItemNode (pldHost: PldHost, model: NodeModel): BaseNode2(pldHost, model) {

    companion object {
        private const val TAG = "GridItemNode"
    }

    override fun paint(model: NodeModel) {
        super.paint(model)
        if (model !is GridItemModel) {
            LogUtils.warn(TAG, "model is not instance of ListItemModel")
            return
        }
    }

}
