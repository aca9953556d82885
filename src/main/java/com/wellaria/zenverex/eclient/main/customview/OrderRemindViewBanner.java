package com.wellaria.zenverex.eclient.main.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import activity.ui.OrderRemindAdapter;

/**
 * The home screen's order reminder cards as a horizontal banner: the binder handed to
 * setBannerAdapter fills the cards of an OrderRemindAdapter, one card snaps into place at a time,
 * and start() turns the pages every few seconds while there is more than one. The listener hears
 * which page is selected, and notifyUi() redraws the cards.
 */
public class OrderRemindViewBanner extends FrameLayout {
    public static final long TURN_INTERVAL_MS = 3000L;

    public interface OnPageSelecterListener {
        void selectItem(int index);
    }

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnPageSelecterListener listener;
    public OrderRemindAdapter remindAdapter;
    public int dataCount;
    public int currentIndex;

    public final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (dataCount > 1) {
                recyclerView.smoothScrollToPosition((currentIndex + 1) % dataCount);
                handler.postDelayed(this, TURN_INTERVAL_MS);
            }
        }
    };

    public OrderRemindViewBanner(@NonNull Context context) {
        this(context, null);
    }

    public OrderRemindViewBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        select(index);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A card takes the screen width less 24dp, so the next card shows at the edge. */
    public int itemWidth() {
        return getResources().getDisplayMetrics().widthPixels - dp(24);
    }

    public int itemSpacing() {
        return dp(4);
    }

    public int edgePadding() {
        return dp(4);
    }

    public int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setBannerAdapter(OrderRemindAdapter.OrderRemindItemBinder binder) {
        remindAdapter = new OrderRemindAdapter(getContext(), itemWidth(), itemSpacing(), edgePadding());
        remindAdapter.setListener(binder);
        remindAdapter.setItemCount(dataCount);
        recyclerView.setAdapter(remindAdapter);
    }

    public void setOnPageSelectorLsitener(OnPageSelecterListener listener) {
        this.listener = listener;
    }

    public void setDataCount(int count) {
        this.dataCount = count;
        if (remindAdapter != null) {
            remindAdapter.setItemCount(count);
        }
    }

    /**
     * Shows the cards from the first page and, with more than one page, turns them on a timer.
     */
    public void start() {
        handler.removeCallbacks(turnPage);
        notifyUi();
        recyclerView.scrollToPosition(0);
        select(0);
        if (dataCount > 1) {
            handler.postDelayed(turnPage, TURN_INTERVAL_MS);
        }
    }

    public void notifyUi() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void select(int index) {
        currentIndex = index;
        onPageSelected(index);
    }

    public void onPageSelected(int index) {
        if (listener != null) {
            listener.selectItem(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
