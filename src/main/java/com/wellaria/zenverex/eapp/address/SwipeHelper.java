/*
 * Contract for a swipe handler that receives touch events and offsets with min and max bounds, and
 * supplies animator update listeners. Swiping can be turned on or off and queried.
 */
package com.wellaria.zenverex.eapp.address;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeHelper {

    //设置Swipe接触事件
    void onTouchEvent(MotionEvent ev);

    void onSwipeOffset(int offset, int min, int max);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int totalOffset);

    void attachViews(AnimationBuilder parent, View contentView, View fixedView);

    void setOnDragListener(ScrollEdgeChecker listener);

    @NonNull
    View getView();

    void setSwipeEnabled(boolean canSwiped);

    boolean isSwipeEnabled();

    boolean isSwiping();

    @NonNull
    View getContentView();
}
