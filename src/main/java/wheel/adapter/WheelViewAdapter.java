package wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Returns count of wheelview item.
     * wheelview子视图数量
     * @return the count of wheelview items
     */
    int getItemsCount();

    /**
     * Возвращает wheel item view.
     * 返回wheelview可滑动部分子视图
     * @param index      the item index
     * @param cachedView the cached view
     * @param parent     the parent viewGroup
     * @return the wheelview item view
     */
    View getItemView(int index, View cachedView, ViewGroup parent);

    /**
     * 返回滑动选择的空间上下部分视图
     * Returns empty wheelview item.
     * If there is no empty item then null should be returned.
     *
     * @param cachedView the cached view
     * @param parent     the parent viewGroup
     * @return the empty wheel item view
     */
    View getEmptyView(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the observer to be registered
     */
    void registerDataSetObserver(DataSetObserver observer);


    /**
     * Unregister an observer that has previously been registered with this adapter via
     * registerDataSetObserver.
     *
     * @param observer the observer to be unregistered
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
