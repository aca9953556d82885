/*
 * Lets a frame layout tell a confirmed single tap from a double tap and pass each one to an
 * optional listener. Every touch event goes to a GestureDetector whose callbacks forward to the
 * listener. The event then continues through normal FrameLayout handling.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TitleView extends FrameLayout {

    public GestureDetector gestureDetector;
    public DoubleSingleClickListener clickListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        // A clickable view takes the down event in super.onTouchEvent, so it keeps getting the
        // later events the detector needs.
        setClickable(true);
    }

    public interface DoubleSingleClickListener {

        /**
         * 单击
         */
        void onSingleTapConfirmed(MotionEvent e);

        /**
         * 双击
         */
        void onDoubleTap(MotionEvent e);
    }

    public void setDoubleSingleClickListener(DoubleSingleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored, so normal click handling still runs for every
        // event.
        gestureDetector.onTouchEvent(event);

        return super.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public GestureListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                clickListener.onSingleTapConfirmed(e);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (clickListener != null) {
                clickListener.onDoubleTap(e);
            }
            return super.onDoubleTap(e);
        }
    }
}
