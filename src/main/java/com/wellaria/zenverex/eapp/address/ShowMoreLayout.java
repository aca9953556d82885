package com.wellaria.zenverex.eapp.address;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 加载更多布局
 */
public interface ShowMoreLayout {


    /**
     * 设置是否显示加载更多
     *
     * @param showMore 是否需要加载更多
     */
    ShowMoreLayout setShowMore(boolean showMore);

    /**
     * 获取加载更多视图
     * @return 加载更多布局
     */
    @NonNull
    ViewGroup getLayout();

}
