/*
 * Drives a scroll wheel's motion: drags are reported directly, while flings and programmatic
 * scrolls run on a Scroller that a Handler polls message by message, each step's position change
 * going to onScrollBy. A finished fling enters a justify phase through onJustifyStart, and the end
 * of that phase fires onScrollEnd. sendMessage drops pending messages so only one polling loop
 * runs at a time.
 */
package com.wellaria.zenverex.eclient.module_corporate.costomview.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>滚轮滑动手势及滚动效果的控制
 */
public class WheelScroller {

    public Scroller scroller;
    public GestureDetector gestureDetector;
    public Context context;

    public float lastTouchY;
    public int currentY;


    public boolean isScrolling;
    public OnWheelListener listener;

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            AppMethodBeat.i(284455711);
            currentY = 0;
            // Flings run on an inverted axis from 0; since handleMessage reports old minus new
            // position, a downward fling yields positive deltas like a downward drag.
            scroller.fling(0, currentY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            sendMessage(MSG_SCROLL);
            AppMethodBeat.o(284455711);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags are applied in onTouchEvent itself; this only marks them handled.
            return true;
        }
    };

    public final int MSG_SCROLL = 0;
    public final int MSG_JUSTIFY = 1;

    /**
     * The no-argument constructor ties it to the Looper of the thread that creates this object.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(206614192);
            scroller.computeScrollOffset();
            int scrollY = scroller.getCurrY();
            // Previous minus current position; a move from 0 to -30 gives the listener +30.
            int delta = currentY - scrollY;
            currentY = scrollY;

            if(delta !=0){
                listener.onScrollBy(delta);
            }
            // Snaps to the end once within a pixel so the loop stops posting for sub-pixel
            // remainders.
            if(Math.abs(scrollY - scroller.getFinalY()) < 1) {
                scrollY = scroller.getFinalY();
                scroller.forceFinished(true);
            }

            // Reposts the same message kind until the animation ends; a finished scroll phase
            // starts justification, a finished justify phase ends the session.
            if(!scroller.isFinished()){
                handler.sendEmptyMessage(msg.what);
            }else if(msg.what == MSG_SCROLL){
                justify();
            }else {
                finishScrolling();
            }
            AppMethodBeat.o(206614192);
        }
    };

    public final void sendMessage(int message) {
        AppMethodBeat.i(1237606922);
        clearMessages();
        handler.sendEmptyMessage(message);
        AppMethodBeat.o(1237606922);
    }

    public final void clearMessages() {
        AppMethodBeat.i(4570219);
        handler.removeMessages(MSG_SCROLL);
        handler.removeMessages(MSG_JUSTIFY);
        AppMethodBeat.o(4570219);
    }

    public WheelScroller(Context context, OnWheelListener listener) {
        AppMethodBeat.i(4453293);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
        AppMethodBeat.o(4453293);
    }

    /**
     * onJustifyStart runs before MSG_JUSTIFY is sent, and sending it clears pending MSG_SCROLL, so
     * a scroll started from that callback is polled as a justify phase and ends with
     * finishScrolling.
     */
    public final void justify() {
        AppMethodBeat.i(4798041);
        listener.onJustifyStart();
        sendMessage(MSG_JUSTIFY);
        AppMethodBeat.o(4798041);
    }

    public void setInterpolator(Interpolator interpolator) {
        AppMethodBeat.i(295414342);
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
        AppMethodBeat.o(295414342);
    }

    public void stopScrolling() {
        AppMethodBeat.i(4570241);
        scroller.forceFinished(true);
        AppMethodBeat.o(4570241);
    }

    public void startScroll(int distance, int time) {
        AppMethodBeat.i(4588868);
        scroller.forceFinished(true);
        currentY = 0;
        // A time of 0 means 400 ms; the scroller goes from 0 to distance, so the listener receives
        // a total of -distance.
        scroller.startScroll(0, 0, 0, distance, time == 0 ? 400 : time);
        sendMessage(MSG_SCROLL);
        onScrollStart();
        AppMethodBeat.o(4588868);
    }

    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4824003);
       switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
               lastTouchY = event.getY();
               // A touch down stops any animation and drops pending messages so the wheel holds
               // under the finger.
               scroller.forceFinished(true);
               clearMessages();
               break;

           case MotionEvent.ACTION_MOVE:
               int dragDistance = (int) (event.getY() - lastTouchY);
               if(dragDistance != 0) {
                   onScrollStart();
                   listener.onScrollBy(dragDistance);
                   // lastTouchY advances only after a whole-pixel move, so smaller moves add up
                   // until they reach one.
                   lastTouchY = event.getY();
               }
               break;
       }

       // On release the detector returns true when onFling ran; otherwise the wheel is justified.
       if(!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
           justify();
       }

        AppMethodBeat.o(4824003);
        return true;
    }

    /**
     * isScrolling makes onScrollBegin and onScrollEnd fire once per session.
     */
    public final void onScrollStart() {
        AppMethodBeat.i(63499662);
        if(!isScrolling) {
            isScrolling = true;
            listener.onScrollBegin();
        }
        AppMethodBeat.o(63499662);
    }

    public void finishScrolling() {
        AppMethodBeat.i(4814762);
        if(isScrolling) {
            listener.onScrollEnd();
            isScrolling = false;
        }
        AppMethodBeat.o(4814762);
    }

    public interface OnWheelListener {
        void onScrollBegin();

        void onScrollBy(int dy);

        void onScrollEnd();

        void onJustifyStart();
    }
}
