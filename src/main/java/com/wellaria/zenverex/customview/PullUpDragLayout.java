/*
 * Hides the layout's last child once inflation finishes and shows or hides it again on each
 * toggleBottomView call, which then tells the listener, if one is set, the new state. The open
 * flag and the child's visibility change together, so isOpen matches what is on screen as long as
 * nothing else changes that child's visibility.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The old home screen's pull-up panel: its last child is the bottom view, hidden while closed.
 * toggleBottomView opens or closes it and tells the OnStateListener.
 */
public class PullUpDragLayout extends LinearLayout {
    private boolean open;
    private OnStateListener onStateListener;

    public PullUpDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View bottom = getBottomView();
        if (bottom != null) {
            // GONE rather than INVISIBLE, so the closed panel takes no room in the vertical
            // layout.
            bottom.setVisibility(GONE);
        }
    }

    private View getBottomView() {
        // With no children there is no bottom view; callers skip the null, so toggling an empty
        // layout still flips the flag and notifies the listener.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public boolean isOpen() {
        return open;
    }

    public void toggleBottomView() {
        // The flag flips first, so the visibility and the listener call below both see the new
        // state.
        open = !open;
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(open ? VISIBLE : GONE);
        }
        if (onStateListener != null) {
            if (open) {
                onStateListener.open();
            } else {
                onStateListener.close();
            }
        }
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public interface OnStateListener {
        void open();

        void close();
    }
}
