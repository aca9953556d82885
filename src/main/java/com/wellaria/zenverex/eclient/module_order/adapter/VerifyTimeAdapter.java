/*
 * Draws a vertical timeline of UpdateUserCarPopup steps and runs a live countdown for rows whose
 * status is 1. updateData replaces the rows and stops any earlier countdown. When the overall
 * status is 1, it sets remainMillis from the expiry time and registers an HDPollTask that ticks
 * every 1000 ms. Each tick lowers remainMillis and sends one message per status-1 row to a
 * main-looper Handler, which rebinds that row so renderItem shows the new time. When the time runs
 * out, the task stops polling and posts refresh and close events on the EventBus.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.poll.HDLXManager;
import com.ellenia.wp.poll.HDPollTask;
import com.wellaria.zenverex.common.entity.orderdetail.UpdateUserCar;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.click.FastClickDispatcher;

import org.simple.eventbus.EventBus;

public class VerifyTimeAdapter extends RecyclerView.Adapter {

    /**
     * Shared by the poll task, which lowers it, and renderItem, which formats it for status-1
     * rows; one value serves every such row.
     */
    public long remainMillis;
    /**
     * Filled only through updateData, which clears it and adds the given items; getItemCount and
     * renderItem index into it.
     */
    public List<UpdateUserCar.UpdateUserCarPopup> popups = new ArrayList<>();
    public final Context context;
    /**
     * Read once in the constructor from the default key-value store; picks the economic clock icon
     * for statuses 1 and 5.
     */
    public boolean isEconomic = false;
    /**
     * Bound to the main looper, so the notifyItemChanged calls it makes run on the UI thread
     * whichever thread sends the messages.
     */
    public final Handler handler;
    /**
     * Non-null only from its creation in updateData until stopPolling clears it.
     */
    public HDPollTask pollTask;

    public VerifyTimeAdapter(Context context) {
        AppMethodBeat.i(1867028810);
        this.context = context;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(4454035);
                // what 1: refresh the countdown of the item at arg1
                if (msg.what == 1) {
                    // Only the two-argument onBindViewHolder is overridden, so this payload is not
                    // read and renderItem redraws the whole row, countdown text included.
                    notifyItemChanged(msg.arg1, "update-time");
                }
                AppMethodBeat.o(4454035);
            }
        };

        isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
        AppMethodBeat.o(1867028810);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(478206605);
        VerifyTimeViewHolder holder = createHolder(parent, viewType);
        AppMethodBeat.o(478206605);
        return holder;

    }

    @NonNull
    public VerifyTimeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4498241);
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_verify_window_item, parent, false);
        VerifyTimeViewHolder holder = new VerifyTimeViewHolder(view);
        AppMethodBeat.o(4498241);
        return holder;
    }

    public class VerifyTimeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, timeView, contactDriverView, confirmModifyView, confirmModifySubView, subtitleView;

        public View spaceView, lineView, lineSmallIconView, lineSmallIconTopView, lineTopView;

        public ImageView iconView;
        public LinearLayout tipsLayout;

        public VerifyTimeViewHolder(View root) {
            super(root);
            AppMethodBeat.i(4366692);
            tipsLayout = root.findViewById(ViewIds.tips_ll);
            titleView = root.findViewById(ViewIds.title);
            subtitleView = root.findViewById(ViewIds.subtitle);
            timeView = root.findViewById(ViewIds.title_time);
            iconView = root.findViewById(ViewIds.img);
            spaceView = root.findViewById(ViewIds.space);
            lineView = root.findViewById(ViewIds.line);
            lineSmallIconView = root.findViewById(ViewIds.line_for_small_icon);
            lineTopView = root.findViewById(ViewIds.view_line_top);
            lineSmallIconTopView = root.findViewById(ViewIds.line_for_small_icon_top);
            confirmModifyView = root.findViewById(ViewIds.tvConfirmModify);
            confirmModifySubView = root.findViewById(ViewIds.tvConfirmModifySub);
            contactDriverView = root.findViewById(ViewIds.contact_driver);
            AppMethodBeat.o(4366692);

        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(1947618436);
        renderItem((VerifyTimeViewHolder) holder, position);
        AppMethodBeat.o(1947618436);

    }

    /**
     * Chooses title color, icon and connector lines from the row's status, then wires the contact
     * button. Each step re-reads popups.get(position), so the list must hold at least position + 1
     * items.
     */
    public void renderItem(@NonNull VerifyTimeViewHolder viewHolder, int position) {
        AppMethodBeat.i(140254919);

        UpdateUserCar.UpdateUserCarPopup updateUserCarPopup = null;

        if (!EStringUtil.isEmpty(popups.get(position).getMain_title()))
            viewHolder.titleView.setText(popups.get(position).getMain_title());

        // Visibility is set in both branches because holders are recycled; the status-6 branch
        // below may replace this text and show the view again.
        if (!EStringUtil.isEmpty(popups.get(position).getSub_title())) {
            viewHolder.subtitleView.setText(popups.get(position).getSub_title());
            viewHolder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitleView.setVisibility(View.GONE);
        }
        // Status 0 shares the icon and blue line style of statuses 2 to 4, but hides lineTopView
        // and the small top line, which those statuses show.
        if (popups.get(position).getStatus() == 0) {
            viewHolder.titleView.setTextColor(Color.parseColor("#454C66"));
            viewHolder.tipsLayout.setVisibility(View.GONE);
            viewHolder.lineTopView.setVisibility(View.INVISIBLE);
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.lineView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_time_circle_blue2));
            viewHolder.lineSmallIconView.setVisibility(View.VISIBLE);
            viewHolder.lineSmallIconView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineSmallIconTopView.setVisibility(View.GONE);
            EConomicUtil.setEconomicImageTint(context, viewHolder.iconView);
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineView);

        } else if (popups.get(position).getStatus() == 1) {
            updateUserCarPopup = popups.get(position);
            // Only this branch writes the countdown: "剩余 " followed by formatCountdown of the
            // shared remainMillis, so 125,000 ms gives "02 : 05".
            viewHolder.timeView.setText("剩余 "+formatCountdown(remainMillis));
            viewHolder.titleView.setTextColor(Color.parseColor("#3377ff"));
            viewHolder.tipsLayout.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.lineView.setBackgroundColor(Color.parseColor("#D8DEEB"));
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(isEconomic ? DrawableIds.icon_time_circle_economic : DrawableIds.icon_time_circle_blue1));
            viewHolder.lineSmallIconView.setVisibility(View.GONE);
            viewHolder.lineSmallIconTopView.setVisibility(View.GONE);
            EConomicUtil.setEconomicTextColor(context,viewHolder.titleView);
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineView);
            // The tips texts go through replaceDriverWords only here, the one branch that shows
            // tipsLayout.
            OrderDetailUtils.getInstance().replaceDriverWords(viewHolder.confirmModifyView);
            OrderDetailUtils.getInstance().replaceDriverWords(viewHolder.confirmModifySubView);
            OrderDetailUtils.getInstance().replaceDriverWords(viewHolder.contactDriverView);

        }else if(popups.get(position).getStatus() == 5){
            viewHolder.titleView.setTextColor(Color.parseColor("#3377ff"));
            viewHolder.tipsLayout.setVisibility(View.GONE);
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(isEconomic ? DrawableIds.icon_time_circle_economic : DrawableIds.icon_time_circle_blue1));
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.lineSmallIconView.setVisibility(View.GONE);
            viewHolder.lineSmallIconTopView.setVisibility(View.GONE);
            EConomicUtil.setEconomicTextColor(context,viewHolder.titleView);
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineView);
        } else if (popups.get(position).getStatus() == 2 || popups.get(position).getStatus() == 3 || popups.get(position).getStatus() == 4) {
            viewHolder.tipsLayout.setVisibility(View.GONE);
            viewHolder.titleView.setTextColor(Color.parseColor("#454C66"));
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.lineView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_time_circle_blue2));
            viewHolder.lineSmallIconView.setVisibility(View.VISIBLE);
            viewHolder.lineSmallIconView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineSmallIconTopView.setVisibility(View.VISIBLE);
            viewHolder.lineSmallIconTopView.setBackgroundColor(Color.parseColor("#3377FF"));
            EConomicUtil.setEconomicImageTint(context, viewHolder.iconView);
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineView);
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineTopView);
        } else if (popups.get(position).getStatus() == 6) {
            viewHolder.titleView.setTextColor(Color.parseColor("#F23041"));
            viewHolder.tipsLayout.setVisibility(View.GONE);
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_time_circle_red));
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setBackgroundColor(Color.parseColor("#3377FF"));
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.lineSmallIconView.setVisibility(View.GONE);
            viewHolder.lineSmallIconTopView.setVisibility(View.GONE);

            // A time of 0 skips the original-time text, so the subtitle chosen above stays as it
            // is.
            if (popups.get(position).getTime() != 0) {
                String startTimeFormat = OrderDetailUtils.getInstance().formatOrderTime(context, popups.get(position).getTime());
                String tipsText = context.getString(StringResourceIds.str_order_orignal_time)+" " + startTimeFormat;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tipsText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3377FF"));
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                // Both spans start at the label's length, so they cover the space and the
                // formatted time but not the label. With a 4-character label and a 16-character
                // time, tipsText has 21 characters and the spans run from 4 to 21.
                spannableString.setSpan(colorSpan, (context.getString(StringResourceIds.str_order_orignal_time)).length(), tipsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(boldSpan, (context.getString(StringResourceIds.str_order_orignal_time)).length(), tipsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.subtitleView.setText(spannableString);
                viewHolder.subtitleView.setVisibility(View.VISIBLE);
            }
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineTopView);

        } else if (popups.get(position).getStatus() == 7) {
            viewHolder.tipsLayout.setVisibility(View.GONE);
            viewHolder.titleView.setTextColor(Color.parseColor("#8990A3"));
            viewHolder.lineTopView.setVisibility(View.VISIBLE);
            viewHolder.lineTopView.setBackgroundColor(Color.parseColor("#D8DEEB"));
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_time_circle_gray));
            viewHolder.lineSmallIconView.setVisibility(View.GONE);
            viewHolder.lineSmallIconTopView.setVisibility(View.VISIBLE);
            viewHolder.lineSmallIconTopView.setBackgroundColor(Color.parseColor("#D8DEEB"));
            EConomicUtil.setEconomicBackgroundTint(context, viewHolder.lineTopView);

        }

        // A new listener is set on every bind, replacing any left on a recycled holder. The click
        // only posts an event with a fixed string and tag, carrying nothing from the row.
        viewHolder.contactDriverView.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4594682);
                EventBus.getDefault().post("OrderDetailVerifyTimeWindow", "action_order_statue_fresh_private");
                AppMethodBeat.o(4594682);
            }

            @Override
            public void onClick(View v) {
                // Hands the raw click to FastClickDispatcher with this listener; the action itself
                // is in fastClick.
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
        AppMethodBeat.o(140254919);
    }

    /**
     * status is the overall status passed by the caller, not any row's, and only 1 starts a
     * countdown.
     */
    public void updateData(List<UpdateUserCar.UpdateUserCarPopup> item, int status, long edit_expire_time) {
        AppMethodBeat.i(2084195444);
        // Stopping first unregisters the earlier task and drops its queued messages, so it is not
        // left running next to the new one.
        stopPolling();
        popups.clear();
        popups.addAll(item);
        // Reset so that a call with a status other than 1 keeps no countdown from an earlier call.
        remainMillis = 0;
        notifyDataSetChanged();
        if (status != 1) {
            AppMethodBeat.o(2084195444);
            return;
        } else {
            // stopPolling above has just set pollTask to null, so every call that reaches here
            // builds a new task.
            if (pollTask == null) {
                // Counts the remaining time down every second and refreshes the items in status 1
                pollTask = new HDPollTask("verify_time_adapter", 1000) {
                    @Override
                    public void onPoll() {
                        AppMethodBeat.i(4825751);
                        // With no rows there is nothing to refresh, and remainMillis is left
                        // unchanged.
                        if (popups.isEmpty()) {
                            AppMethodBeat.o(4825751);
                            return;
                        }
                        int size = popups.size();
                        // Subtracts once per tick, however many rows are in status 1.
                        remainMillis -= 1000;
                        // Starting from 2,500 ms, the ticks reaching 1,500 and 500 refresh each
                        // status-1 row. The tick that reaches -500 makes the first status-1 row
                        // found stop polling, post both events and return, so later rows are not
                        // refreshed.
                        for (int i = 0; i < size; i++) {
                            if (popups.get(i).getStatus() == 1) {
                                if (remainMillis <= 0) {
                                    stopPolling();
                                    // Both events carry an empty string; only their tags tell them
                                    // apart.
                                    EventBus.getDefault().post("", "action_order_detail_refresh");
                                    EventBus.getDefault().post("", "action_close_time_window");
                                    AppMethodBeat.o(4825751);
                                    return;
                                } else {
                                    // arg1 carries the row index that the handler passes to
                                    // notifyItemChanged.
                                    Message message = handler.obtainMessage(1);
                                    message.arg1 = i;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                        AppMethodBeat.o(4825751);
                    }
                };
            }
            // edit_expire_time is multiplied by 1000 before the timestamp is subtracted, then
            // 3,000 ms are added: expiry 500 and timestamp 400,000 give 500,000 - 400,000 + 3,000
            // = 103,000 ms.
            remainMillis = edit_expire_time * 1000 - ENeedAbandonedUtil.getCurrentTimeStamp() + 3000;
            // Registered only after remainMillis is set, so the first tick lowers the new value.
            HDLXManager.getInstance().registerPollTask(pollTask);
            AppMethodBeat.o(2084195444);


        }
    }

    /**
     * Formats milliseconds as days, hours, minutes and seconds, dropping leading zero day, hour and
     * minute parts and padding to two digits. Example: 90,061,000 gives "1天 01 : 01 : 01". A value of
     * -1000 or below makes the seconds part negative, so "0" is returned.
     */
    public final String formatCountdown(long countdown) {
        AppMethodBeat.i(4791722);
        // Each division truncates toward zero, and every later part subtracts the larger parts
        // already taken; one day is 86,400,000 ms.
        long days = countdown / (1 * 24 * 60 * 60 * 1000);
        long hours = (countdown / (60 * 60 * 1000) - days * 24);
        long min = ((countdown / (60 * 1000)) - days * 24 * 60 - hours * 60);
        long s = (countdown / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60);
        String countdownFormatStr = "";
        if (days > 0) {
            countdownFormatStr += days + "天 ";
        }
        if (hours > 0 || days > 0) {
            countdownFormatStr += (hours > 9 ? hours : ("0" + hours)) + " : ";
        }
        if (min > 0 || hours > 0 || days > 0) {
            countdownFormatStr += (min > 9 ? min : ("0" + min)) + " : ";
        }
        if (s >= 0) {
            countdownFormatStr += ((s > 9 ? s : ("0" + s))) + "";
        }
        // The string is empty only when the seconds part is negative, since any non-negative
        // seconds part appends digits.
        countdownFormatStr = EStringUtil.isEmpty(countdownFormatStr) ? "0" : countdownFormatStr;
        AppMethodBeat.o(4791722);
        return countdownFormatStr;
    }

    /**
     * Can be called repeatedly: removeMessages works even when no task exists, and the null check
     * skips unregistering.
     */
    public void stopPolling() {
        AppMethodBeat.i(4822938);
        // Dropping queued what-1 messages stops rows from being refreshed after the countdown ends
        // or the data is replaced.
        handler.removeMessages(1);
        if (pollTask != null) {
            HDLXManager.getInstance().unregisterPollTask(pollTask);
            pollTask = null;
        }
        AppMethodBeat.o(4822938);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(1715285858);
        // Counts popups, so the list has no rows until updateData has filled it.
        int size = popups.size();
        AppMethodBeat.o(1715285858);
        return size;
    }
}
