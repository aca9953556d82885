/*
 * Keeps a reference to an HllDesignCollapsibleTextView child of this frame layout in
 * collapsibleTextView, set when such a child is added.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hll.design.compose.HllDesignCollapsibleTextView;

/**
 * 带折叠功能布局
 */
class HllDesignCollapsibleLayout extends HllDesignFrameLayout {
    public HllDesignCollapsibleTextView collapsibleTextView;

    public HllDesignCollapsibleLayout(@NonNull Context context) {
        super(context);
    }

    public HllDesignCollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignCollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof HllDesignCollapsibleTextView) {
            // If several such children are added, the last one wins; nothing here clears the field
            // when the child is removed.
            collapsibleTextView = (HllDesignCollapsibleTextView)child;
        }
    }
}
