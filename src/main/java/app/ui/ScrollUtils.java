/*
 * Answers whether a scrollable view is at its top or bottom, and scrolls a view vertically by a
 * pixel distance. isViewAtBottom and isViewAtTop check the runtime type and hand off to a list,
 * RecyclerView, WebView or generic check, each reading the view's current layout and scroll state.
 * The RecyclerView top check reads the child's private decoration insets through getDecorInsetTop.
 * Each method pairs AppMethodBeat.i with an AppMethodBeat.o that has the same argument on every
 * return path. No state is kept between calls.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 滑动相关工具类
 */

public class ScrollUtils {

    /**
     * 判断view 是否滑动到了底部，具体的可视高度看对应的方法
     *
     * @param sl 容差，比较时取两倍
     */
    public static boolean isViewAtBottom(View view,int sl) {
        AppMethodBeat.i(238985128);
        // The ViewGroup branch must stay last: AbsListView, RecyclerView and WebView are all
        // ViewGroup subclasses, so testing it first would send them to the generic first-child
        // check.
        if (view instanceof AbsListView) {
            boolean atBottom = isListAtBottom((AbsListView) view);
            AppMethodBeat.o(238985128);
            return atBottom;
        } else if (view instanceof RecyclerView) {
            boolean atBottom = isRecyclerAtBottom((RecyclerView) view);
            AppMethodBeat.o(238985128);
            return atBottom;
        } else if (view instanceof WebView) {
            boolean atBottom = isWebViewAtBottom((WebView) view,sl);
            AppMethodBeat.o(238985128);
            return atBottom;
        }else if(view instanceof ViewGroup){
            boolean atBottom = isViewGroupAtBottom((ViewGroup) view);
            AppMethodBeat.o(238985128);
            return atBottom;
        }
        AppMethodBeat.o(238985128);
        // Plain non-container views and null are never treated as being at the bottom.
        return false;
    }

    public static boolean isViewGroupAtBottom(ViewGroup viewGroup){
        AppMethodBeat.i(1559585353);
        View contentView = viewGroup.getChildAt(0);
        // The first child is taken as the whole scrolled content. For example, a child 2000 tall
        // in a group 800 tall is at the bottom once scrollY reaches 1200, because 2000 <= 1200 +
        // 800. An empty group gives false.
        boolean atBottom = contentView != null && contentView.getMeasuredHeight() <= viewGroup.getScrollY() + viewGroup.getHeight();
        AppMethodBeat.o(1559585353);
        return atBottom;
    }
    /**
     * 判断view 是否滑动到了顶部
     *
     * @param sl 容差，比较时取两倍
     */
    public static boolean isViewAtTop(View view,int sl) {
        AppMethodBeat.i(1682103706);
        if (view instanceof AbsListView) {
            boolean atTop = isListAtTop((AbsListView) view);
            AppMethodBeat.o(1682103706);
            return atTop;
        } else if (view instanceof RecyclerView) {
            boolean atTop = isRecyclerAtTop((RecyclerView) view);
            AppMethodBeat.o(1682103706);
            return atTop;
        } else {
            // Any other view, including a plain ViewGroup or WebView, counts as at top when its
            // scrollY is within twice the tolerance. With sl = 3, scrollY from -6 to 6 passes.
            // Null gives false.
            boolean atTop = view != null && Math.abs(view.getScrollY()) <= (sl*2) ;
            AppMethodBeat.o(1682103706);
            return atTop;
        }
    }

    public static boolean isListAtTop(AbsListView listView) {
        AppMethodBeat.i(4512820);
        if (listView != null) {
            // 获取到List顶部的第一个item
            // listview是否滑动到顶部，如果第一个Item可见，并且距离顶部的位置为0则说明到了顶部
            int firstTop = listView.getChildCount() > 0 ? listView.getChildAt(0).getTop() - listView.getPaddingTop() : 0;
            // With no children, firstTop falls back to 0, so the result rests only on
            // getFirstVisiblePosition.
            if (listView.getFirstVisiblePosition() == 0
                    && firstTop == 0) {
                AppMethodBeat.o(4512820);
                return true;
            }
        }
        AppMethodBeat.o(4512820);
        return false;
    }

    /**
     * 获取 LayoutParams 里面 Rect 的 top
     */
    public static int getDecorInsetTop(RecyclerView.LayoutParams lp) {
        AppMethodBeat.i(4816001);
        int top;
        try {
            // mDecorInsets is a private field, so it is read by reflection and made accessible
            // first.
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("mDecorInsets");
            field.setAccessible(true);
            Rect rect = (Rect) field.get(lp);
            top = rect.top;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4816001);
            return 0;
        }
        AppMethodBeat.o(4816001);
        return top;
    }

    /**
     * 判断listview 是否滑动到底部
     */
    public static boolean isListAtBottom(AbsListView listView) {
        AppMethodBeat.i(4456292);
        if (listView != null && listView.getAdapter() != null) {
            // The list is at the bottom only if it has laid out children and the last adapter
            // position is visible. An adapter with zero items never passes, because count - 1 is
            // -1.
            if (listView.getChildCount() > 0 &&
                    listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) { // 已经滑动到最后一条
                View lastPositionCV = listView.getChildAt(listView.getChildCount() - 1);
                // The last child must also end inside the measured height, so a last row that is
                // only partly shown returns false. Padding is not subtracted.
                boolean atBottom = lastPositionCV.getBottom() <= listView.getMeasuredHeight();
                AppMethodBeat.o(4456292);
                return atBottom;
            }
        }
        AppMethodBeat.o(4456292);
        return false;
    }

    /**
     * 判断 recyclerview 是否滑动到底部
     */
    public static boolean isRecyclerAtBottom(RecyclerView recyclerView) {
        AppMethodBeat.i(4503462);
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Unlike isRecyclerAtTop, which treats an empty list as at the top, an empty list or
            // missing layout manager is not at the bottom.
            if (layoutManager == null || layoutManager.getItemCount() == 0) {
                // 没有item时不算滑动到底部
                AppMethodBeat.o(4503462);
                return false;
            }

            if (layoutManager instanceof LinearLayoutManager) {
                // 如果每个item都非常长，一个屏幕放不下，则判断view是否到线底部，此时用 canScrollVertically 判断是否滑动到了底部
                View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // When the last laid-out child is at least as tall as the list, no item can be
                // fully visible. The check then asks whether the list can still scroll down.
                if (childAt != null && childAt.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    boolean atBottom = !ViewCompat.canScrollVertically(recyclerView, 1);
                    AppMethodBeat.o(4503462);
                    return atBottom;
                }

                // The last item must be completely visible. With 20 items, that means position 19.
                boolean atBottom = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                AppMethodBeat.o(4503462);
                return atBottom;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
                // 由于是交错的网格，所以最后一个可能出现在不同的列中
                // 因为StaggeredGridLayoutManager返回的是数组，需要逐个判断
                int lastItemPosition = layoutManager.getItemCount() - 1;
                // Each span reports its own last completely visible item, and a match in any span
                // is enough.
                for (int position : lastVisibleItemPositions) {
                    if (position == lastItemPosition) {
                        AppMethodBeat.o(4503462);
                        return true;
                    }
                }
                AppMethodBeat.o(4503462);
                // Layout managers other than LinearLayoutManager and StaggeredGridLayoutManager
                // fall through and always return false.
                return false;
            }
        }
        AppMethodBeat.o(4503462);
        return false;
    }

    /**
     * 判断 recyclerView 是否滑动到了顶部
     */
    public static boolean isRecyclerAtTop(RecyclerView recyclerView) {
        AppMethodBeat.i(1131519476);
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null || layoutManager.getItemCount() == 0) {
                // 没有item时视为在顶部
                AppMethodBeat.o(1131519476);
                // An empty list, or one without a layout manager, counts as at the top.
                return true;
            }

            // 第一条item的偏移量
            int firstTop = 0;
            if (recyclerView.getChildCount() > 0) {
                View childAt = recyclerView.getChildAt(0);
                // When the first child fills the whole list height, the list is at the top only if
                // it cannot scroll further up.
                if (childAt != null && childAt.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    // 如果每个item都非常长，一个屏幕放不下，此时用 canScrollVertically 判断是否滑动到了顶部
                    boolean atTop = !ViewCompat.canScrollVertically(recyclerView, -1);
                    AppMethodBeat.o(1131519476);
                    return atTop;
                }

                View firstChild = recyclerView.getChildAt(0);
                // 偏移量 = getTop - topMargin - decorInset 的 top - paddingTop
                RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) firstChild.getLayoutParams();
                // Margin, decoration inset and padding are subtracted so that a first item resting
                // in place gives 0. For example, top 24 - margin 8 - inset 16 - padding 0 = 0,
                // which counts as at top. Any leftover offset means the list has scrolled.
                firstTop = firstChild.getTop() - layoutParam.topMargin - getDecorInsetTop(layoutParam) - recyclerView.getPaddingTop();
            }
            if (layoutManager instanceof LinearLayoutManager) {
                // A value below 1 accepts position 0 and also -1, which is returned when no item
                // is completely visible. firstTop still has to be exactly 0.
                boolean atTop = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() < 1
                        && firstTop == 0;
                AppMethodBeat.o(1131519476);
                return atTop;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // 因为StaggeredGridLayoutManager返回的是数组，取第一列判断
                int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
                // Only the first span's entry is checked, and the same firstTop offset still
                // applies.
                boolean atTop = firstVisibleItemPositions[0] < 1
                        && firstTop == 0;
                AppMethodBeat.o(1131519476);
                return atTop;
            }
        }
        AppMethodBeat.o(1131519476);
        return false;
    }

    /**
     * 判断 webview 是否滑动到底部
     *
     * @param sl 容差，比较时取两倍
     */
    public static boolean isWebViewAtBottom(WebView webView,int sl) {
        AppMethodBeat.i(4812279);
        boolean atBottom;
        if (webView != null) {
            // Content height is multiplied by the WebView scale to compare it in view pixels. For
            // example, contentHeight 1000 at scale 2 is 2000. Then 2000 - (800 + 1195) = 5, which
            // is within 2 × 3, so sl = 3 counts as at the bottom.
            atBottom = webView.getContentHeight() * webView.getScale()
                    - (webView.getHeight() + webView.getScrollY()) <= (sl*2);
        } else {
            atBottom = false;
        }
        AppMethodBeat.o(4812279);
        return atBottom;
    }


    /**
     * view沿着y轴滚动.
     *
     * @param view     recyclerView或其他可滚动的View.
     * @param distance 滚动距离（像素）>0，向下滚动，<0，向上滚动.
     */
    public static void scrollViewBy(View view, int distance) {
        AppMethodBeat.i(4567468);
        // RecyclerView moves at once, while ScrollView animates. AbsListView's smoothScrollBy
        // takes the distance first and a duration second, so 0 here means no animation time.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollBy(0, distance);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).smoothScrollBy(0, distance);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollBy(distance, 0);
        } else {
            try {
                // getDeclaredMethod only looks at the view's own runtime class, not its
                // superclasses. A smoothScrollBy inherited from a parent class is not found and
                // goes to the fallback.
                Method smoothScrollByMethod = view.getClass()
                        .getDeclaredMethod("smoothScrollBy", int.class, int.class);
                // The arguments are x = 0 and y = distance, matching the (int, int) signature
                // looked up above.
                HllPrivacyManager.invoke(smoothScrollByMethod, view, 0, distance);
            } catch (Exception e) {
                // Any lookup or invoke failure falls back to an immediate View.scrollBy.
                view.scrollBy(0, distance);
            }
        }
        AppMethodBeat.o(4567468);
    }
}
