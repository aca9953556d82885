/*
 * Contract for a pull-to-refresh header that extends TransitionCallback. An implementation
 * supplies its view and a SpinnerStyle and accepts theme colors. It is told about onPulling and
 * onMoved with a percent, the current offset and the header height, and about onReleasing with an
 * AnimationBuilder. onEndDragging and onRefreshing also carry the RefreshLayout and a maximum drag
 * height. onFinish passes a success flag and returns an int.
 */
package com.wellaria.zenverex.eapp.address;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 头部刷新组件接口
 */
public interface HeaderComponent extends TransitionCallback {

    public boolean isInteractive();

    /**
     * 获取显示视图
     */
    @NonNull
    public View getView();

    /**
     * 获取组件的显示样式
     */
    @NonNull
    public SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void setPrimaryColors(@ColorInt int... colors);

    /**
     * 手指拖动下拉
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onPulling(float percent, int offset, int height);

    /**
     * 在手指释放的时候开始进行动画
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onReleasing(@NonNull AnimationBuilder animatorBuilder, int offset, int height);

    /**
     * 刷新结束
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public int onFinish(@NonNull RefreshLayout layout, boolean success);


    /**
     * 区域变换
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onMoved(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 开始刷新
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onRefreshing(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * 手指松开，拖拽结束
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onEndDragging(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);
}
