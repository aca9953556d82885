package com.wellaria.zenverex.eclient.uitoolkit.widgets.gesture;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.wellaria.zenverex.common.log.HllLog;

/**
 * The debug builds' gesture hook of a screen: a detector sees the touches of the screen's content,
 * and each gesture is written to the log with the screen's name.
 */
public class ActionGestureUtils {

    private ActionGestureUtils() {
    }

    public static void applyListener(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        String screen = activity.getClass().getSimpleName();
        GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                HllLog.i("ActionGesture " + screen + " double tap");
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                HllLog.i("ActionGesture " + screen + " fling " + velocityX + "," + velocityY);
                return false;
            }
        });
        content.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
