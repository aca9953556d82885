/*
 * Hosts the engine's render surface as a SurfaceView placed beneath the parent's other children,
 * and relays surface lifecycle, redraw and visibility changes to native methods keyed by a long
 * handle. SurfaceHolder events arrive through a separate static callback class that holds the view
 * only weakly, so the holder's registration does not by itself keep the view reachable. Each
 * callback looks the view up and does nothing once it is collected, except the async redraw path,
 * which still finishes the draw itself. destroy zeroes the handle before detaching, and layout
 * changes are only logged.
 */
package com.ellenia.post.map.engine.render.JNI;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;

/**
 * Render surface view that forwards surface holder and visibility events to the native engine.
 * A zero mNativeUserInfo marks the view as disabled.
 */
public class DPMERASurfaceView extends SurfaceView {

    /**
     * Adapts SurfaceHolder.Callback2 events to the view's public surface methods; it is registered
     * only by the handle constructor.
     */
    public static class HolderCallback implements SurfaceHolder.Callback2 {

        /**
         * Weak, so callbacks after the view is collected find null and are skipped.
         */
        private final WeakReference<DPMERASurfaceView> mDelegate;

        public HolderCallback(DPMERASurfaceView delegate) {
            AppMethodBeat.i(4441752);
            mDelegate = new WeakReference<>(delegate);
            AppMethodBeat.o(4441752);
        }

        @Override
        public void surfaceRedrawNeededAsync(@NonNull SurfaceHolder holder, @NonNull Runnable drawingFinished) {
            AppMethodBeat.i(1804682008);
            DPMERASurfaceView inputsView = mDelegate.get();
            // If the view is gone or native returns false, the draw is completed here
            // synchronously and drawingFinished is run at once, so the finish signal is still
            // given; when native returns true, running drawingFinished is left to native.
            if (inputsView == null || !inputsView.surfaceRedrawNeededAsync(holder, drawingFinished)) {
                surfaceRedrawNeeded(holder);
                drawingFinished.run();
            }
            AppMethodBeat.o(1804682008);
        }

        /**
         * Intentionally empty; it serves only as the synchronous fallback for the async path
         * above.
         */
        @Override
        public void surfaceRedrawNeeded(@NonNull SurfaceHolder holder) {
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            AppMethodBeat.i(4626952);
            DPMERASurfaceView callback = mDelegate.get();
            if (callback != null) {
                callback.surfaceCreated(holder);
            }
            AppMethodBeat.o(4626952);
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            AppMethodBeat.i(1534409111);
            DPMERASurfaceView callback = mDelegate.get();
            if (callback != null) {
                callback.surfaceChanged(holder, format, width, height);
            }
            AppMethodBeat.o(1534409111);
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            AppMethodBeat.i(1046216711);
            DPMERASurfaceView callback = mDelegate.get();
            if (callback != null) {
                callback.surfaceDestroyed(holder);
            }
            AppMethodBeat.o(1046216711);
        }
    }

    // Native handle passed with every event, zero once disabled.
    private long mNativeUserInfo;
    /**
     * Reused buffer for getLocationOnScreen: index 0 is x, index 1 is y.
     */
    private final int[] mScreenLocation;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Common
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private DPMERASurfaceView(Context context) {
        // The inflation constructors leave the handle zero and register no holder callback, so
        // such instances forward no surface events, though visibility changes still reach native
        // with a zero handle.
        super(context);
        AppMethodBeat.i(4353798);
        mNativeUserInfo = 0;
        mScreenLocation = new int[2];
        AppMethodBeat.o(4353798);
    }

    private DPMERASurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4483155);
        mNativeUserInfo = 0;
        mScreenLocation = new int[2];
        AppMethodBeat.o(4483155);
    }

    private DPMERASurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(2089108243);
        mNativeUserInfo = 0;
        mScreenLocation = new int[2];
        AppMethodBeat.o(2089108243);
    }

    private DPMERASurfaceView(@NonNull ViewGroup parent, long const_nativeUserInfo) {
        super(parent.getContext());
        AppMethodBeat.i(4354045);
        mScreenLocation = new int[2];
        mNativeUserInfo = const_nativeUserInfo;

		// Places this surface above an ordinary SurfaceView in the same window while still behind
		// the window's own view content.
		this.setZOrderMediaOverlay(true);
        SurfaceHolder.Callback stateCallback = new HolderCallback(this);
        getHolder().addCallback(stateCallback);
        // An opaque format has no per-pixel alpha, so the surface is not blended with what lies
        // behind it.
        getHolder().setFormat(PixelFormat.OPAQUE);
        AppMethodBeat.o(4354045);
    }

    /// Creates the view and adds it as the parent's first child filling it.
    private static DPMERASurfaceView create(@NonNull ViewGroup parent, long const_listener) {
        AppMethodBeat.i(4449839);
        DPMERASurfaceView internalSurface = new DPMERASurfaceView(parent, const_listener);
        // Index 0 makes it the first child, so children added later are drawn over the render
        // surface.
        parent.addView(internalSurface, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AppMethodBeat.o(4449839);
        return internalSurface;
    }

    private static void destroy(@NonNull DPMERASurfaceView internalSurface) {
        AppMethodBeat.i(4454656);
        // Disabling comes first, so a surfaceDestroyed triggered by removing the view reaches
        // native with a zero handle.
        internalSurface.makeDisabled();
        ViewParent parent = internalSurface.getParent();
        if (parent == null) { AppMethodBeat.o(4454656);return; }
        // A parent that is not a ViewGroup cannot remove the view, so it is left attached, with
        // its handle already zero.
        if (!(parent instanceof ViewGroup)) { AppMethodBeat.o(4454656);return; }
        ((ViewGroup)parent).removeView(internalSurface);
        AppMethodBeat.o(4454656);
    }

    /// Disables listener
    /// If event occurs later it will be ignored.
    private void makeDisabled() {
        mNativeUserInfo = 0;
    }

	/**
     * Requests a new layout and redraw on the UI thread.
     */
    private void updateLayout() {
        AppMethodBeat.i(776949489);
		// post lets this be called off the UI thread; requestLayout and invalidate then run on the
		// view's own thread.
		post(() -> {
			AppMethodBeat.i(4506723);
			requestLayout();
			invalidate();
			AppMethodBeat.o(4506723);
		});
        AppMethodBeat.o(776949489);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @override
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4451166);
        super.onAttachedToWindow();

        DPMELog.i("DPMERASurfaceView", "onAttachedToWindow isHardwareAccelerated:%b", isHardwareAccelerated());
        AppMethodBeat.o(4451166);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4564398);
        DPMELog.i("DPMERASurfaceView", "onDetachedFromWindow");
        super.onDetachedFromWindow();
        AppMethodBeat.o(4564398);
    }

    /**
     * Logs the screen position and size when the layout changes.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(1541446125);
        super.onLayout(changed, left, top, right, bottom);
        // Logs only when position or size changed; for example, left 0 and right 1080 log a width
        // of 1080.
        if (changed) {
            getLocationOnScreen(mScreenLocation);
            DPMELog.i(
                    "DPMERASurfaceView",
                    "onLayout changed, screen pos: %d,%d,%d,%d",
                    mScreenLocation[0],
                    mScreenLocation[1],
                    (right - left),
                    (bottom - top));
        }
        AppMethodBeat.o(1541446125);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        AppMethodBeat.i(1419107332);
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both map to false and VISIBLE to true; the callback also fires when
        // changedView is an ancestor whose visibility changed.
        if (View.INVISIBLE == visibility || View.GONE == visibility) {
            eventVisibilityChanged(mNativeUserInfo, false);
        } else if (visibility == View.VISIBLE) {
            eventVisibilityChanged(mNativeUserInfo, true);
        }
        AppMethodBeat.o(1419107332);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @callback: surface holder events forwarded by HolderCallback
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        AppMethodBeat.i(4577048);
        // The current handle is read at call time, so after makeDisabled native receives zero.
        eventSurfaceChanged(mNativeUserInfo, holder.getSurface(), format, width, height);
        AppMethodBeat.o(4577048);
    }

    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        AppMethodBeat.i(4786174);
		eventSurfaceCreated(mNativeUserInfo, holder.getSurface());
        AppMethodBeat.o(4786174);
    }

    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        AppMethodBeat.i(4824661);
        eventSurfaceDestroyed(mNativeUserInfo, holder.getSurface());
        AppMethodBeat.o(4824661);
    }

    /**
     * The result tells HolderCallback whether native has taken over running drawingFinished.
     */
    public boolean surfaceRedrawNeededAsync(@NonNull SurfaceHolder holder, @NonNull Runnable drawingFinished) {
        AppMethodBeat.i(4625088);
        boolean eventSurfaceRedrawNeededAsync = eventSurfaceRedrawNeededAsync(mNativeUserInfo, holder.getSurface(), drawingFinished);
        AppMethodBeat.o(4625088);
        return eventSurfaceRedrawNeededAsync;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // @native
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private native void eventSurfaceChanged(long mNativeUserInfo, Surface surface, int format, int width, int height);
    private native void eventSurfaceCreated(long mNativeUserInfo, Surface surface);
    private native void eventSurfaceDestroyed(long mNativeUserInfo, Surface surface);
    private native void eventVisibilityChanged(long mNativeUserInfo, boolean visible);
    private native boolean eventSurfaceRedrawNeededAsync(long mNativeUserInfo, Surface surface, @NonNull Runnable drawingFinished);
}
