/*
 * Pager adapter that counts down each order's auto-confirm time. Deadlines are fixed against the
 * monotonic elapsed-realtime clock, first in the constructor and then for any model seen later,
 * and kept per model object. Each page's timer is reached two ways: through the page tag, so
 * destroyItem can stop it, and through the timers list, so cancelAllTimers can stop every running
 * one. The owner must call cancelAllTimers when done, or countdowns keep ticking into views that
 * are gone.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.SendBillOrderModel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The old home tab's cards of sent bills: a page per order, its number, route and the time left
 * until the bill confirms itself, counted down each second from the list's server time. A tap opens
 * the order's detail. cancelAllTimers stops the countdowns (the tab's onDestroy).
 */
public class OrderPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<SendBillOrderModel> list;
    /**
     * Holds only timers that have not been cancelled; destroyItem and cancelAllTimers remove
     * entries from it.
     */
    private final List<CountDownTimer> timers = new ArrayList<>();
    /**
     * Keyed by object identity, so two equal-looking models keep separate deadlines and equals is
     * never consulted.
     */
    private final IdentityHashMap<SendBillOrderModel, Long> deadlines = new IdentityHashMap<>();

    public OrderPagerAdapter(Activity activity, List<SendBillOrderModel> list) {
        this.activity = activity;
        this.list = list;
        // elapsedRealtime is not affected by changes to the wall clock, so a clock change cannot
        // shift the countdowns.
        long now = SystemClock.elapsedRealtime();
        for (SendBillOrderModel model : list) {
            // For example, an auto_confirm_ts of 1,000,100 with a systemTime of 1,000,040,000
            // gives 1,000,100,000 − 1,000,040,000 = 60,000 ms, so the deadline is one minute from
            // now.
            deadlines.put(model, now + model.getAuto_confirm_ts() * 1000 - model.getSystemTime());
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final SendBillOrderModel model = list.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.item_home_old_order_card, container, false);
        ((TextView) page.findViewById(R.id.tv_order_card_title)).setText(
                activity.getString(R.string.home_old_tab_bill_sent, model.getOrder_display_id()));
        ((TextView) page.findViewById(R.id.tv_order_card_address)).setText(
                (model.getStart_address() == null ? "" : model.getStart_address()) + " → "
                        + (model.getEnd_address() == null ? "" : model.getEnd_address()));
        final TextView time = page.findViewById(R.id.tv_order_card_time);
        long now = SystemClock.elapsedRealtime();
        // Reusing the stored deadline means a page rebuilt after scrolling away continues its
        // countdown instead of starting over.
        Long deadline = deadlines.get(model);
        // Covers a model added to the list after construction; its deadline is fixed the first
        // time its page is built.
        if (deadline == null) {
            deadline = now + model.getAuto_confirm_ts() * 1000 - model.getSystemTime();
            deadlines.put(model, deadline);
        }
        // A deadline already passed gives a negative value, which shows 00:00:00 and starts no
        // timer.
        long left = deadline - now;
        showLeft(time, left);
        if (left > 0) {
            // Ticks roughly every second on the main thread until the time left runs out.
            CountDownTimer timer = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showLeft(time, millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // The final tick can come a little early, so onFinish forces the zero display.
                    showLeft(time, 0);
                }
            }.start();
            timers.add(timer);
            // The tag lets destroyItem find this page's timer; a page without a timer has no tag.
            page.setTag(timer);
        }
        page.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail screen needs the order's status and uuid; SINGLE_TOP stops repeated taps
            // from stacking copies of that screen when it is already on top.
            bundle.putInt("intent_order_status", model.getOrder_status());
            bundle.putString("intent_order_uuid", model.getOrder_uuid());
            ARouter.getInstance().build("/order/OrderDetailActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(activity);
        });
        container.addView(page);
        return page;
    }

    private void showLeft(TextView time, long millis) {
        // Negative input is clamped to zero. For example, 3,725,400 ms is 3725 s, which shows
        // 01:02:05; hours are not capped, so 360,000 s shows 100:00:00.
        long seconds = Math.max(0, millis / 1000);
        time.setText(activity.getString(R.string.home_old_tab_bill_confirm_left,
                String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Object tag = ((View) object).getTag();
        // Stops the page's countdown before its view is removed, so no timer writes to a page that
        // has left the pager.
        if (tag instanceof CountDownTimer) {
            ((CountDownTimer) tag).cancel();
            timers.remove(tag);
        }
        container.removeView((View) object);
    }

    /**
     * Cancelled timers are never restarted, so pages still on screen keep the last time they
     * showed.
     */
    public void cancelAllTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }
}
