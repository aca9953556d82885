package wheel.recycle;

import android.view.View;
import android.widget.LinearLayout;

import com.wellaria.zenverex.eclient.module_corporate.costomview.wheel.WheelView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.LinkedList;
import java.util.List;

/**
 * 携带的wheelView的子视图回收类
 */
public class WheelRecycle {
    // Cached items views
    public List<View> itemViews;

    // Cached empty items views
    public List<View> emptyViews;

    // Wheel view
    public WheelView wheelView;

    /**
     * Constructor
     *
     * @param wheel the wheel view
     */
    public WheelRecycle(WheelView wheel) {
        this.wheelView = wheel;
    }

    /**
     * Recycles items from specified layout. There are saved only views
     * for specified range. All the rest views are recycled.
     *
     * 从指定的内部控制器中分离wheelView的子视图,主要是保存range.first到range.last位置的子视图
     *
     * @param layout      the layout for recycling
     * @param firstItem   the number of first item in layout   第一个被分离出来的控件的索引（IDX）
     * @param range       the range of current wheel items      wheelView可以显示的子视图范围
     * @return the new value of first item number
     */
    public int recycleItems(LinearLayout layout, int firstItem, ItemRange range) {
        AppMethodBeat.i(1656438);
        int index = firstItem;
        //遍历内部子控件
        for (int i = 0; i < layout.getChildCount(); ) {
            //如果不在可以显示范围
            if (!range.contains(index)) {
                //把超出可显示范围的子视图暂时存入ViewCache中
                recycleView(layout.getChildAt(i), index);
                //从内部控制器中移除已经隐藏的子控件
                layout.removeViewAt(i);
                // Only a removal at position 0 moves the first item forward, and a removal after a
                // kept child leaves it alone. Example: firstItem 5, range 7..9 and children 5..10
                // remove 5 and 6 at position 0, keep 7 to 9, then remove 10 at position 3,
                // returning 7.
                if (i == 0) { // first item
                    firstItem++;
                }
            } else {
                // The position advances only for a kept child, because removeViewAt shifts the
                // next child into the same position. The item index advances on every pass.
                i++; // go to next item
            }
            index++;
        }
        AppMethodBeat.o(1656438);
        return firstItem;
    }

    /**
     * Gets item view（中间部分可滑动部分子视图）
     *
     * @return the cached view
     */
    public View getItem() {
        AppMethodBeat.i(4576856);
        View view = popView(itemViews);
        AppMethodBeat.o(4576856);
        return view;
    }

    /**
     * Gets empty item view（顶部或底部部分的禁用选择区域填充的子视图）
     *
     * @return the cached view
     */
    public View getEmptyItem() {
        AppMethodBeat.i(1907181266);
        View view = popView(emptyViews);
        AppMethodBeat.o(1907181266);
        return view;
    }

    /**
     * Clears all views
     */
    public void clearAll() {
        AppMethodBeat.i(4797216);
        // Either list may still be null if nothing has been recycled yet.
        if (itemViews != null) {
            itemViews.clear();
        }
        if (emptyViews != null) {
            emptyViews.clear();
        }
        AppMethodBeat.o(4797216);
    }

    /**
     * 把超出可显示范围的子视图暂时存入ViewCache中
     * index:该view在wheelview的子视图数组中的idx
     */
    public final void recycleView(View view, int index) {
        AppMethodBeat.i(690834190);
        //获得wheelView的子视图数量
        int count = wheelView.getViewAdapter().getItemsCount();

        // Outside the adapter's item count on a non-cyclic wheel the child is padding and goes to
        // the empty-view cache. On a cyclic wheel every child goes to the item cache.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // empty view
            emptyViews = addView(view, emptyViews);
        } else {
            while (index < 0) {
                index = count + index;
            }
            index %= count;
            itemViews = addView(view, itemViews);
        }
        AppMethodBeat.o(690834190);
    }

    /**
     * Pops a view from the given list, or null if none exist.
     *
     * 弹出add进去的缓存列表（ViewCache）,并移除,否则返回null
     *
     * @param cache the list to pop from
     * @return the top view in list or null
     */
    public final View popView(List<View> cache) {
        AppMethodBeat.i(4829183);
        if (cache == null || cache.size() == 0) {
            AppMethodBeat.o(4829183);
            return null;
        }
        // Views are taken from the head and added at the tail, so the oldest cached view is reused
        // first. A null return means nothing is cached and the caller must build a view.
        View view = cache.get(0);
        cache.remove(0);
        AppMethodBeat.o(4829183);
        return view;
    }

    /**
     * Adds view to specified cache. Creates a cache list if it is null.
     *
     * @param view  the view to be cached
     * @param cache the cache list
     * @return the cache list
     * 初始化ViewCache数组，并将view添加到ViewCache
     */
    public final List<View> addView(View view, List<View> cache) {
        AppMethodBeat.i(4492095);
        // The cache lists start as null and are created here on first use, so callers must keep
        // the returned list.
        if (cache == null) {
            cache = new LinkedList<View>();
        }

        cache.add(view);
        AppMethodBeat.o(4492095);
        return cache;
    }
}
