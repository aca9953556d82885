/*
 * Extends ViewPager with a vertical mode and a main-thread handler that steps one page forward. In
 * vertical mode each touch event has its x and y swapped, scaled to the view's size, before the
 * base pager sees it, so a vertical drag acts like a horizontal one. A reversed page transformer
 * draws the pages to match. Reflection and a custom detach path change how the base pager handles
 * reattachment.
 */
package com.lantatra.sdk.ui.node.viewpager;

import transformer.ReversePageTransformer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lantatra.sdk.utils.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

public class PLDDirectionViewPager extends ViewPager {

    public int direction = 0;
    public final int pageStep = 1;
    public long intervalTime;
    public final Handler handler;


    /**
     * Takes seconds and stores milliseconds. Values below 1 become 3, so 0 gives 3000 and 5 gives
     * 5000.
     */
    public void setIntervalTime(long intervalTime) {
        if (intervalTime < 1) {
            intervalTime = 3;
        }
        this.intervalTime = intervalTime * 1000;
    }

    public PLDDirectionViewPager(@NonNull Context context) {
        super(context, null);
        AppMethodBeat.i(1853259319);
        // Only messages whose arg1 is 1 advance the pager, by pageStep pages; any other message
        // gets only the default dispatch.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                AppMethodBeat.i(4619005);
                super.dispatchMessage(msg);
                if (msg.arg1 == 1) {
                    setCurrentItem(getCurrentItem() + pageStep);
                }
                AppMethodBeat.o(4619005);
            }
        };
        AppMethodBeat.o(1853259319);
    }

    public PLDDirectionViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4810952);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                AppMethodBeat.i(4619005);
                super.dispatchMessage(msg);
                if (msg.arg1 == 1) {
                    setCurrentItem(getCurrentItem() + pageStep);
                }
                AppMethodBeat.o(4619005);
            }
        };
        AppMethodBeat.o(4810952);
    }

    /**
     * Changes the event in place and also returns it. With width 200 and height 400, the point
     * (50,300) maps to (150,100), and a second call gives back (50,300).
     */
    public MotionEvent swapAxes(MotionEvent ev) {
        AppMethodBeat.i(4571615);
        float width = this.getWidth();
        float height = this.getHeight();
        float x = (ev.getY() / height) * width;
        float y = (ev.getX() / width) * height;
        ev.setLocation(x, y);
        AppMethodBeat.o(4571615);
        return ev;
    }

    /**
     * Any non-zero direction counts as vertical.
     */
    public final boolean isVertical() {
        return direction != 0;
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(800186926);
        super.onAttachedToWindow();
        LogUtils.d("PLDDirectionViewPager", "onAttached");

        try {
            // Sets ViewPager's private mFirstLayout flag to false when attached, so a reattached
            // pager is not laid out as if for the first time. If the field cannot be reached, the
            // error is printed and the pager keeps its default behavior.
            final Field first = ViewPager.class.getDeclaredField("mFirstLayout");
            first.setAccessible(true);
            first.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(800186926);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4356840);
        if (isVertical()) {
            // Stops parent views from taking over the gesture while the pager decides whether to
            // intercept.
            requestDisallowInterceptTouchEvent(true);
            boolean intercepted = super.onInterceptTouchEvent(swapAxes(ev));
            // The second swap undoes the first, so children receive the event with its real
            // coordinates.
            swapAxes(ev);
            AppMethodBeat.o(4356840);
            return intercepted;
        }
        boolean result = super.onInterceptTouchEvent(ev);
        AppMethodBeat.o(4356840);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(314822479);
        boolean bl = super.onTouchEvent(isVertical() ? swapAxes(ev) : ev);
        AppMethodBeat.o(314822479);
        return bl;
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4805903);
        LogUtils.d("PLDDirectionViewPager", "onDetached");
        // ViewPager's own detach handling runs only when the Activity is finishing or destroyed.
        // It is skipped when a live Activity detaches the view, or when the context is not an
        // Activity.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                super.onDetachedFromWindow();
            }
        }
        AppMethodBeat.o(4805903);
    }

    public void setDirection(int direction) {
        AppMethodBeat.i(4572303);
        this.direction = direction;
        // Only the vertical case installs a transformer; going back to 0 leaves any transformer
        // set earlier in place.
        if (isVertical()) {
            setPageTransformer(true, new ReversePageTransformer());
        }
        AppMethodBeat.o(4572303);
    }

}
