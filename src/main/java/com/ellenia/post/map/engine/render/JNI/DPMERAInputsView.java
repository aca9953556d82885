/*
 * Forwards touch input from a full-size overlay view to native code identified by a long handle.
 * create builds the view with the handle and adds it to the parent at MATCH_PARENT size. Each
 * touch then goes to native twice: first as the raw MotionEvent, then as an action code plus
 * pointer ids and coordinates packed into reused arrays. destroy zeroes the handle and detaches
 * the view, so any later event carries a zero handle.
 */
package com.ellenia.post.map.engine.render.JNI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Touch events delegate to the native engine.
 * This class just forwards screen coordinates to native.
 */
public class DPMERAInputsView extends View {

    /**
     * Passed as the first argument of every native call; zero for the three inflation constructors
     * and again after makeDisabled.
     */
    private long mNativeUserInfo;
    /**
     * Scratch buffers reused across events and grown only when an event has more pointers than any
     * before, never shrunk, so their length can exceed the pointer count sent to native.
     */
    private int[] mPointerIDs;
    /**
     * Holds x,y pairs: pointer i is at index 2i and 2i+1.
     */
    private float[] mPointerXYs;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Common
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private DPMERAInputsView(@NonNull Context context) {
        super(context);
        mNativeUserInfo = 0;
    }

    private DPMERAInputsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mNativeUserInfo = 0;
    }

    private DPMERAInputsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNativeUserInfo = 0;
    }

    /**
     * Only this constructor receives a real handle, and only create calls it.
     */
    private DPMERAInputsView(@NonNull Context context, long const_userInfo) {
        super(context);
        AppMethodBeat.i(4804545);
        mNativeUserInfo = const_userInfo;
        // Only touches are forwarded, not clicks.
        setClickable(false);
        setEnabled(true);
        AppMethodBeat.o(4804545);
    }

    /// Creates the view and adds it to the parent filling it.
    private static DPMERAInputsView create(@NonNull ViewGroup parent, long const_listener) {
        AppMethodBeat.i(4845396);
        DPMERAInputsView inputsView = new DPMERAInputsView(parent.getContext(), const_listener);
        parent.addView(inputsView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AppMethodBeat.o(4845396);
        return inputsView;
    }

    /// Disables listener and removes the view from its parent
    private static void destroy(@NonNull DPMERAInputsView erInputsView) {
        AppMethodBeat.i(495107687);
        erInputsView.makeDisabled();
        ViewParent parent = erInputsView.getParent();
        if (parent != null)
            ((ViewGroup)parent).removeView(erInputsView);
        AppMethodBeat.o(495107687);
    }

    /// Disables listener
    private void makeDisabled() {
        mNativeUserInfo = 0;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @override
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Forwards the raw event and then the pointer ids and x,y positions to native.
     * Unsupported actions are ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        AppMethodBeat.i(4513860);
        // The raw event is sent before the action filter, so native also receives events that the
        // switch below rejects.
        meOnTouchEvent(mNativeUserInfo, event);

        int arg_message;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: arg_message = 2; break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: arg_message = 1; break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: arg_message = 3; break;
            case MotionEvent.ACTION_CANCEL: arg_message = 4; break;
            // Unsupported actions are not consumed, and the closing AppMethodBeat.o call has to be
            // made here because this early return skips the one at the end.
            default: AppMethodBeat.o(4513860);return false;
        }

        int arg_size = event.getPointerCount();
        // Example: a one-finger DOWN allocates 1 id and 2 floats; a second finger's POINTER_DOWN
        // (count 2) reallocates to 2 and 4; when the gesture drops back to one pointer, the larger
        // arrays are kept.
        if (mPointerIDs == null || mPointerIDs.length < arg_size) {
            mPointerIDs = new int[arg_size];
            mPointerXYs = new float[arg_size * 2];
        }
        for (int i = 0; i < arg_size; ++i) {
            mPointerIDs[i] = event.getPointerId(i);
            mPointerXYs[i * 2 + 0] = event.getX(i);
            mPointerXYs[i * 2 + 1] = event.getY(i);
        }
        // For POINTER_DOWN and POINTER_UP, getActionIndex tells native which entry in the arrays
        // changed; native should read only the first pointer_count entries.
        meOnTouch(mNativeUserInfo,
                event.getEventTime(),
                arg_message,
                event.getActionIndex(),
                arg_size,
                mPointerIDs,
                mPointerXYs);
        AppMethodBeat.o(4513860);
        // Consuming the event, DOWN included, keeps the rest of the gesture (MOVE, UP, CANCEL)
        // coming to this view.
        return true;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @raw
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private native void meOnTouch(
            long uuid,              // Native handle.
            long tick,              // The same as MotionEvent.getEventTime()
            int  action,            // 1 DOWN/POINTER_DOWN, 2 MOVE, 3 UP/POINTER_UP, 4 CANCEL
            int  pointer_positive,  // MotionEvent.getActionIndex()
            int  pointer_count,     // Full touches count
            int[] pointer_l,        // Pointer ids
            float[] pointer_xy_l    // Pointer x,y pairs
    );

    private native void meOnTouchEvent(
            long uuid,              // Native handle.
            MotionEvent event       // Raw event
    );
}
