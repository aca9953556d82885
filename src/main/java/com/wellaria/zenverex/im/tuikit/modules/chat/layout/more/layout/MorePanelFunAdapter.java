/*
 * Binds a list of MorePanelFunItem entries into grid cells that show an icon and a name. The
 * RecyclerView-facing onCreateViewHolder and onBindViewHolder delegate to typed overloads that
 * work with this class's own ViewHolder. Taps are passed to an optional MorePanelFunClick, which
 * can be set at any time because it is read only when a tap happens. setList must run with a
 * non-null list before the adapter is queried, since mList stays null until then.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MorePanelFunAdapter extends RecyclerView.Adapter {

    /**
     * Created lazily by setList and then reused; it holds its own copy of the item references, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<MorePanelFunItem> mList;

    private Context mContext;
    private MorePanelFunClick morePanelFunClick;

    public MorePanelFunAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4612991);
        // Depends on setList having run first; mList is null before that.
        int i = mList.size();
        AppMethodBeat.o(4612991);
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AppMethodBeat.i(4810699);
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        onBindViewHolder((ViewHolder) holder, i);
        AppMethodBeat.o(4810699);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AppMethodBeat.i(4860720);
        // The view type i is ignored; every cell uses the same layout.
        ViewHolder viewHolder = onCreateItemViewHolder(viewGroup, i);
        AppMethodBeat.o(4860720);
        return viewHolder;
    }

    public void setList(List<MorePanelFunItem> list) {
        AppMethodBeat.i(4541781);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Clearing and then adding replaces the contents rather than appending, and
        // notifyDataSetChanged redraws every cell.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
        AppMethodBeat.o(4541781);
    }

    public List<MorePanelFunItem> getList() {
        return mList;

    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AppMethodBeat.i(4867369);
        MorePanelFunItem item = mList.get(i);
        holder.ivIcon.setImageResource(item.getResId());
        holder.tvName.setText(item.getName());
        // The listener is set again on each bind, so a recycled view always reports the item it
        // currently shows; morePanelFunClick is read at tap time, so a callback set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            AppMethodBeat.i(4620661);
            if (morePanelFunClick != null) {
                morePanelFunClick.onMorePanelFunClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            AppMethodBeat.o(4620661);
        });
        AppMethodBeat.o(4867369);
    }

    @NonNull
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AppMethodBeat.i(83209985);
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_more_panel_fun_item, viewGroup, false));
        AppMethodBeat.o(83209985);
        return viewHolder;
    }

    public void setMorePanelFunClick(MorePanelFunClick morePanelFunClick) {
        this.morePanelFunClick = morePanelFunClick;
    }

    public interface MorePanelFunClick {
        void onMorePanelFunClick(MorePanelFunItem morePanelFunItem);
    }

    /**
     * Looks up the name and icon views once per inflated cell so that binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(4837048);
            tvName = itemView.findViewById(R.id.fun_name);
            ivIcon = itemView.findViewById(R.id.fun_ic);
            AppMethodBeat.o(4837048);
        }
    }
}
