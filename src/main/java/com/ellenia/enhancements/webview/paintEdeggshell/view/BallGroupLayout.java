/*
 * Makes a FrameLayout that moves itself around the screen by changing its translation as the user
 * drags it, and reports taps through its own listener. All touch events are handed to a
 * GestureDetector. onDown stores the raw pointer position, and each onScroll adds the movement
 * since that point to the current translation, keeps the result inside the screen size read at
 * construction, and then stores the new pointer position as the next reference. A single tap calls
 * the listener set with setOnClickListener, while flings and long presses are ignored.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import webview.offline.DensityUtils;
import webview.offline.DisplayUtils2;

/**
 * 可供悬浮球拖动的view group
 */
public class BallGroupLayout  extends FrameLayout implements GestureDetector.OnGestureListener{
    //触摸点坐标
    public float downX,downY;
    //屏幕宽高
    public int screenWidth,screenHeight;
    //手势识别器
    public GestureDetector gestureDetector;
    //点击事件监听
    public OnClickListener clickListener;

    public BallGroupLayout(Context context) {
        this(context,null);
    }

    public BallGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BallGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4494354);
        // 创建手势识别器
        gestureDetector = new GestureDetector(context, this);
        //获取屏幕宽和高
        int[] screenSize = DisplayUtils2.getScreenSize(context);
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        // 初始位置：屏幕右侧、高度三分之一处
        setTranslationY(screenHeight / 3.0f);
        // The left edge starts 50 dp short of the right screen edge, and the top starts one third
        // of the way down the screen.
        setTranslationX(screenWidth - DensityUtils.dipToPx(50.0F));
        AppMethodBeat.o(4494354);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        AppMethodBeat.i(4803789);
        downX = e.getRawX();
        downY = e.getRawY();
        AppMethodBeat.o(4803789);
        // Returning true tells the GestureDetector that the gesture was taken, so the later scroll
        // and tap callbacks for this touch are delivered.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        AppMethodBeat.i(989384190);
        //onTouch中触发click
        if (clickListener != null){
            clickListener.onClick(this);
        }
        AppMethodBeat.o(989384190);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AppMethodBeat.i(1373304441);
        // 计算移动后的位置
        float translationX = getTranslationX() + e2.getRawX() - downX;
        float translationY = getTranslationY() + e2.getRawY() - downY;

        // 确保视图不会移出屏幕
        if (translationX < 0) {
            translationX = 0;
        }
        // The upper bound subtracts the measured size so the far edge stays on screen, for example
        // screenWidth 1080 and width 150 give at most 930.
        if (translationX > screenWidth - getMeasuredWidth()) {
            translationX = screenWidth - getMeasuredWidth();
        }
        if (translationY < 0) {
            translationY = 0;
        }
        if (translationY > screenHeight - getMeasuredHeight()) {
            translationY = screenHeight - getMeasuredHeight();
        }

        setTranslationX(translationX);
        setTranslationY(translationY);
        // Moving the reference point to the current pointer makes the next onScroll add only the
        // new movement rather than the whole drag again.
        downX = e2.getRawX();
        downY = e2.getRawY();
        AppMethodBeat.o(1373304441);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false means a fling leaves the view where the last scroll put it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4848579);
        // The view consumes an event only when the detector reports that it handled it.
        boolean onTouchEvent = gestureDetector.onTouchEvent(event);
        AppMethodBeat.o(4848579);
        return onTouchEvent;
    }

    //自定义点击事件接口
    public interface OnClickListener{
        void onClick(View view);
    }

    /**
     * Stores the listener that onSingleTapUp calls. This takes the nested interface, so it is a
     * separate overload from View's setOnClickListener, and a listener set through View's method
     * is not called by this code.
     */
    public void setOnClickListener(BallGroupLayout.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
