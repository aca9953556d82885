/*
 * Passes touch input to native code through a stored native handle. create adds the view full-size
 * to a parent, and destroy zeroes the handle before detaching it. Every touch is first sent raw to
 * meOnTouchEvent. Six action kinds are then also sent in compact form to meOnTouch, with pointer
 * ids and interleaved x/y coordinates. Both native calls receive the handle, which reads 0 after
 * destroy.
 */
package com.wellaria.zenverex.map.engine.render.JNI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HLLMERAInputsView extends View {
    //ME端持有的java侧对象信息
    private long mNativeUserInfo = 0; // ATTENTION: face to JNI
    /**
     * Reused across events and grown only when an event has more pointers than the current length.
     */
    private int[] mPointerIDs;
    private float[] mPointerXYs;

    private HLLMERAInputsView(Context context) {
        super(context);
    }

    private HLLMERAInputsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private HLLMERAInputsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static HLLMERAInputsView create(ViewGroup parentView, long nativeUserInfo) {
        AppMethodBeat.i(1374005109);
        HLLMERAInputsView view = new HLLMERAInputsView(parentView.getContext(), nativeUserInfo);
        // -1 for width and height is MATCH_PARENT, so the view covers the whole parent.
        parentView.addView(view, -1, -1);
        AppMethodBeat.o(1374005109);
        return view;
    }
    /**
     * The handle is zeroed before removal, so any later touch passes 0 to native code. Removal
     * only happens when the view is still attached.
     */
    private static void destroy(HLLMERAInputsView view) {
        AppMethodBeat.i(4836622);
        view.makeDisabled();
        if (null != view.getParent()){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        AppMethodBeat.o(4836622);
    }

    private HLLMERAInputsView(Context context, long nativeUserInfo) {
        super(context);
        AppMethodBeat.i(184041879);
        mNativeUserInfo = nativeUserInfo;
        // Not clickable but enabled, so touches still reach onTouchEvent.
        this.setClickable(false);
        this.setEnabled(true);

        AppMethodBeat.o(184041879);
    }
    private void makeDisabled() {
        //防止JNI层使用释放后的指针
        mNativeUserInfo = 0;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(1085926408);
        // Sent for every action, including those that return false below without the compact call.
        meOnTouchEvent(mNativeUserInfo, event);

        // Down and pointer-down map to 1, move to 2, up and pointer-up to 3, cancel to 4. For
        // example, a second finger going down is ACTION_POINTER_DOWN, giving code 1 with action
        // index 1.
        int actoin = 0;
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                actoin = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                actoin = 1;
                break;
            case MotionEvent.ACTION_UP:
                actoin = 3;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                actoin = 3;
                break;
            case MotionEvent.ACTION_MOVE:
                actoin = 2;
                break;
            case MotionEvent.ACTION_CANCEL:
                actoin=4;
                break;
            default:
                AppMethodBeat.o(1085926408);
                return false;
        }
        int pointerCount =  event.getPointerCount();
        // Example: after a 3-pointer event the arrays hold 3 ids and 6 floats. A later 1-pointer
        // event reuses them with stale entries past the first, and pointerCount tells native code
        // how many entries are valid.
        if(mPointerIDs == null || mPointerIDs.length < pointerCount) {
            mPointerIDs = new int[pointerCount];
            //实际是坐标pair,需要乘以2
            mPointerXYs = new float[pointerCount * 2];
        }
        for (int i = 0; i < pointerCount; i++) {
            mPointerIDs[i] = event.getPointerId(i);
            //实际是坐标pair,需要乘以2
            mPointerXYs[i*2] = event.getX(i);
            mPointerXYs[i*2 + 1] = event.getY(i);
        }
        // getEventTime is the event's uptime in milliseconds. getActionIndex identifies which
        // pointer went up or down.
        meOnTouch(mNativeUserInfo, event.getEventTime(), actoin, event.getActionIndex(),pointerCount, mPointerIDs,  mPointerXYs);
        AppMethodBeat.o(1085926408);
        return true;
    }

    //private JNI native :
    private native void meOnTouchEvent(long nativeUserInfo, MotionEvent event);
    private native void meOnTouch(long nativeUserInfo, long event_time, int action, int action_index,   int pointerCount, int[] pointerIdInt, float[] pointerXYs);
}
