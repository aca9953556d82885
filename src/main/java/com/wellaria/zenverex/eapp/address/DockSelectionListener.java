/*
 * Callbacks for dock point selection. One reports a switch from the old dock data to a new dot,
 * either of which may be null; the other delivers changed dock data.
 */
package com.wellaria.zenverex.eapp.address;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDot;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;

/**
 * 停靠点选择监听
 *
 */
public interface DockSelectionListener {


    void onDockDotChanged(@Nullable DockDotData oldDotData, @Nullable DockDot newDockDot);

    /**
     * 监听停靠点改变接口
     *
     */
    void onDockDataChanged(DockDotData eBaseDock);
}
