package refresh.listener;

import android.view.View;

/**
 * 内容滚动检测接口
 */
public interface ContentScrollChecker {
    /**
     * 判断内容是否还能向上滚动
     *
     * @param content 内容视图
     * @return true表示可以向上滚动，false表示已到达顶部
     */
    boolean canScrollUp(View content);

    /**
     * 判断内容是否还能向下滚动
     *
     * @param content 内容视图
     * @return true表示可以向下滚动，false表示已到达底部
     */
    boolean canScrollDown(View content);
}
