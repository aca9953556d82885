package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list one item at a time, each in a view inflated from the layout given to
 * {@link #addView(int)} and filled by the {@link OnItemChangeListener}, and turns to the next
 * item every interval while looping.
 */
public class CarouselView extends ViewFlipper {
    private int itemLayoutId;
    private OnItemChangeListener onItemChangeListener;

    public interface OnItemChangeListener {
        void updataView(Object item, View view, int position);
    }

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the layout of one item. */
    public void addView(int layoutId) {
        this.itemLayoutId = layoutId;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.onItemChangeListener = listener;
    }

    /** Replaces the items and loops through them, one every intervalMs. */
    public void upDataListAndView(List<?> list, int intervalMs) {
        stopFlipping();
        removeAllViews();
        if (list == null || itemLayoutId == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            View view = inflater.inflate(itemLayoutId, this, false);
            if (onItemChangeListener != null) {
                onItemChangeListener.updataView(list.get(i), view, i);
            }
            addView(view);
        }
        setFlipInterval(intervalMs);
        startLooping();
    }

    public void startLooping() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopLooping() {
        stopFlipping();
    }
}
