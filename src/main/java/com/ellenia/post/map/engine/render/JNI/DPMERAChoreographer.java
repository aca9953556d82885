package com.ellenia.post.map.engine.render.JNI;

import android.view.Choreographer;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Android choreographer helper that forwards vsync frame callbacks to the native engine.
 * A zero mNativeUserInfo marks the helper as disabled.
 */
public class DPMERAChoreographer implements Choreographer.FrameCallback {

    // Native handle, zero once disabled.
    // Member "mPaused" tells whether frame callbacks are currently posted.
    private long mNativeUserInfo;
    /**
     * Starts true so the first resume() posts the callback; pause and resume act only when this
     * flips, so at most one callback is pending.
     */
    private boolean mPaused = true;
    private long mLastFrameTimeNanos;

    private DPMERAChoreographer(long const_userInfo) {
        mNativeUserInfo = const_userInfo;
    }

    /// Disables listener
    private void makeDisabled() {
        AppMethodBeat.i(4535880);
        if (mNativeUserInfo != 0) {
            Choreographer.getInstance().removeFrameCallback(this);
            // Once this is zero, a frame callback that still runs does nothing, since doFrame
            // checks the handle.
            mNativeUserInfo = 0;
        }
        AppMethodBeat.o(4535880);
    }

    /// Pauses listener
    private void pause() {
        AppMethodBeat.i(4475353);
        if (mNativeUserInfo != 0 && !mPaused) {
            Choreographer.getInstance().removeFrameCallback(this);
            mPaused = true;
        }
        AppMethodBeat.o(4475353);
    }

    /// Resumes listener
    private void resume() {
        AppMethodBeat.i(4480835);
        if (mNativeUserInfo != 0 && mPaused) {
            // Posting twice would run doFrame twice per vsync.
            Choreographer.getInstance().postFrameCallback(this);
            mPaused = false;
        }
        AppMethodBeat.o(4480835);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @override
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void doFrame(long frameTimeNanos) {
        AppMethodBeat.i(4805344);
        // Frame callbacks fire once, so the loop re-posts itself below; pausing or disabling ends
        // it.
        if (mNativeUserInfo != 0 && !mPaused) {
            // Each frame time is delivered to native only once.
            if (mLastFrameTimeNanos != frameTimeNanos) {
                mLastFrameTimeNanos = frameTimeNanos;
                nativeDoFrame(mNativeUserInfo, frameTimeNanos);
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
        AppMethodBeat.o(4805344);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @native
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /// JNI call to engine frame execution
    private native void nativeDoFrame(long mNativeUserInfo, long frameTimeNanos);
}
