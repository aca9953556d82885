/*
 * Shows the issue-report choices for one scene as a RecyclerView list and reports which one the
 * user taps. The constructor fetches the item list once from NaviIssueReportManager for the given
 * scene. RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder. Binding
 * casts the holder to the inner ViewHolder, and its onBind fills the title and icon and sets a
 * click handler that passes the position and item to OnItemClickListener. The isDay flag is fixed
 * at construction and picks the item layout, the bundled icon set and which icon URL is loaded.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class NaviIssueContentAdapter extends RecyclerView.Adapter {

    /**
     * Fallback icons indexed by item position, used until the remote icon loads or when it fails.
     * Positions past the last entry use entry 0.
     */
    private static final int[] dayIcons = {R.drawable.mb_base_navi_issue_content_day_1,
        R.drawable.mb_base_navi_issue_content_day_2, R.drawable.mb_base_navi_issue_content_day_3,
        R.drawable.mb_base_navi_issue_content_day_4, R.drawable.mb_base_navi_issue_content_day_5,
        R.drawable.mb_base_navi_issue_content_day_6, R.drawable.mb_base_navi_issue_content_day_7,
        R.drawable.mb_base_navi_issue_content_day_8};
    /**
     * Night counterparts of dayIcons. This array must hold at least as many entries as dayIcons,
     * because onBind checks the bound against dayIcons.length for both arrays.
     */
    private static final int[] nightIcons = {R.drawable.mb_base_navi_issue_content_night_1,
        R.drawable.mb_base_navi_issue_content_night_2, R.drawable.mb_base_navi_issue_content_night_3,
        R.drawable.mb_base_navi_issue_content_night_4, R.drawable.mb_base_navi_issue_content_night_5,
        R.drawable.mb_base_navi_issue_content_night_6, R.drawable.mb_base_navi_issue_content_night_7,
        R.drawable.mb_base_navi_issue_content_night_8};
    private boolean isDay;
    private String scene;
    private OnItemClickListener listener;
    /**
     * Read only in the constructor and never refreshed, so later changes held by the manager do
     * not show here. It may be null.
     */
    private List<NaviIssueReportItemBean> issueReportItemBeanList;

    public NaviIssueContentAdapter(boolean isDay, @NonNull String scene,
        OnItemClickListener listener) {
        AppMethodBeat.i(4568790);
        this.isDay = isDay;
        this.scene = scene;
        this.listener = listener;
        issueReportItemBeanList = NaviIssueReportManager.getInstance().getNaviIssueReportData(scene);
        AppMethodBeat.o(4568790);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4511691);
        int size = 0;
        // A null list counts as empty, so RecyclerView draws nothing instead of failing.
        if (issueReportItemBeanList != null) {
            size = issueReportItemBeanList.size();
        }
        AppMethodBeat.o(4511691);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4846325);
        // The cast holds because onCreateViewHolder only returns instances made by
        // createItemViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(4846325);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(2018585354);
        ViewHolder viewHolder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(2018585354);
        return viewHolder;
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppMethodBeat.i(2015625004);
        // A null holder is skipped quietly.
        if (holder != null) {
            holder.onBind(position);
        }
        AppMethodBeat.o(2015625004);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4597348);
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext())
            .inflate(isDay ? R.layout.mb_base_navi_issue_report_item_day
                : R.layout.mb_base_navi_issue_report_item_night, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        AppMethodBeat.o(4597348);
        return holder;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, NaviIssueReportItemBean itemBean);
    }

    /**
     * A non-static inner class, so onBind can read the outer adapter's list, isDay and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(1732248199);
            // If itemView is null, imageView and textView stay null, and onBind would then fail at
            // setText.
            if (itemView != null) {
                imageView = itemView.findViewById(R.id.navi_issue_item_image);
                textView = itemView.findViewById(R.id.navi_issue_item_title);
            }
            AppMethodBeat.o(1732248199);
        }

        public void onBind(int position) {
            AppMethodBeat.i(4790207);
            // A position at or past the list size leaves the view unchanged rather than throwing.
            if (issueReportItemBeanList != null
                && issueReportItemBeanList.size() > position) {
                NaviIssueReportItemBean itemBean = issueReportItemBeanList.get(
                    position);
                if (itemBean != null) {
                    if (itemView != null) {
                        // The handler is replaced on every bind so that a recycled view reports
                        // the item it now shows. The position is captured at bind time and is not
                        // re-read when the tap happens.
                        itemView.setOnClickListener(v -> {
                            ArgusHookContractOwner.hookViewOnClickLambda(v);
                            AppMethodBeat.i(4841889);
                            if (listener != null) {
                                listener.onItemClick(position, itemBean);
                            }
                            AppMethodBeat.o(4841889);
                        });
                    }
                    textView.setText(itemBean.getContent());
                    // Fall back to the first icon when the position has no dedicated one
                    int defaultDrawableId = isDay ? dayIcons[0]
                        : nightIcons[0];
                    // For example, position 3 in day mode gives dayIcons[3]. Position 9 fails the
                    // check and keeps dayIcons[0].
                    if (position < dayIcons.length) {
                        defaultDrawableId = isDay ? dayIcons[position]
                            : nightIcons[position];
                    }
                    // Glide is tied to the application context, so the load does not follow the
                    // host screen's lifecycle. The position's drawable shows while the remote icon
                    // loads and again if that load fails.
                    Glide.with(AppContextHolder.getApplication())
                        .load(isDay ? itemBean.getIconUrl()
                            : itemBean.getNigIconUrl())
                        .placeholder(defaultDrawableId)
                        .error(defaultDrawableId)
                        .into(imageView);
                }
            }
            AppMethodBeat.o(4790207);
        }
    }
}
