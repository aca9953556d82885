/*
 * Scrolls nested content exactly as NestedScrollView does, since its constructors and scroll
 * callback only call the superclass. A main-thread handler reacts to message code 1 by calling the
 * static getScrollStatusListener and ignoring the result. Its pending messages are dropped when
 * the view detaches.
 */
package com.lantatra.sdk.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PLDScrollView extends NestedScrollView {

    public PLDScrollView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(4433651);
        AppMethodBeat.o(4433651);
    }

    public PLDScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4485521);
        AppMethodBeat.o(4485521);
    }

    public PLDScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4461085);
        AppMethodBeat.o(4461085);
    }

    /**
     * Bound to the main looper, so messages are handled on the UI thread whichever thread posts
     * them.
     */
    public final Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(513989014);
            super.handleMessage(msg);
            // Other message codes are ignored.
            if (msg.what == 1) {
                getScrollStatusListener(PLDScrollView.this);
            }
            AppMethodBeat.o(513989014);
        }
    };

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4576822);
        super.onDetachedFromWindow();
        // Passing null removes every pending message and callback, so none runs after the view
        // leaves the window.
        scrollHandler.removeCallbacksAndMessages(null);
        AppMethodBeat.o(4576822);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AppMethodBeat.i(4481954);
        super.onScrollChanged(l, t, oldl, oldt);
        AppMethodBeat.o(4481954);
    }

    // No listener is stored, so there is never one to return.
    public static OnScrollStatusListener getScrollStatusListener(PLDScrollView mPLDScrollView) {
        return null;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {

    }

    /**
     * Declares no methods.
     */
    public interface OnScrollStatusListener {
    }
}
