package com.wellaria.zenverex.eapp.address;

import android.view.View;

/**
 * 滚动边界检查 - 视图是否可以滚动的逻辑判断接口.
 */
public interface ScrollEdgeChecker {

    /**
     * 是否在滚动最底部 不能往下拉了
     */
    boolean isAtBottom(View target);

    /**
     * 是否在滚动最顶部 不能往上拉了
     */
    boolean isAtTop(View target);

}
