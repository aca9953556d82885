/*
 * Supplies the rows of a checkable list of `SpecReqItem` entries. `getView` reuses row views
 * through a `ViewHolder` stored as the view's tag, and fills in the name and the optional
 * description. It ticks the checkbox when the item's type is a key in `checkedItems`. Tapping
 * anywhere on the row flips the checkbox and reports the position and new state to the listener.
 * The adapter only reads the shared `checkedItems` map and never writes to it, so a tick lasts
 * through row recycling only if the map is updated somewhere else.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.adapter;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ColorResources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Map;

public class LightMoreListAdapter extends BaseAdapter {

    public Context                   context;
    public List<SpecReqItem> items;
    /**
     * Keyed by item type, not by position; only the presence of a key matters here, and the string
     * value is never read.
     */
    public Map<Integer, String>      checkedItems;
    public OnItemCheckedListener listener;

    public LightMoreListAdapter(Context context, List<SpecReqItem> items, Map<Integer,
            String> checkedItems) {
        this.context = context;
        this.checkedItems = checkedItems;
        this.items = items;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4450239);
        int size = items.size();
        AppMethodBeat.o(4450239);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4823211);
        Object item = items.get(position);
        AppMethodBeat.o(4823211);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View  convertView, ViewGroup parent) {
        AppMethodBeat.i(4531173);
        ViewHolder holder;
        // A null `convertView` means a fresh row, which is inflated and bound once; recycled rows
        // reuse the holder saved in their tag.
        if (convertView == null){
            convertView =
                    LayoutInflater.from(context).inflate(LayoutRes2.item_light_more_list_item,
                            null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stops the checkbox from taking focus, so the row itself keeps receiving the taps.
        holder.light_more_cb.setFocusable(false);
        SpecReqItem item = items.get(position);
        holder.light_more_cb.setTag(item);
        String drName = item.getName();
        holder.light_more_title.setText(drName);
        // Tips are hidden only when the description is empty and the type is not 5. For example, a
        // type-5 item with an empty description still shows the tips view, set to that empty text.
        if(EStringUtil.isEmpty(item.getDesc()) && item.getType() != 5 ){
            holder.light_more_tips.setVisibility(View.GONE);
        }else{
            holder.light_more_tips.setVisibility(View.VISIBLE);
            holder.light_more_tips.setText(item.getDesc());
        }
        // Both branches are set because a recycled row still holds the checked state of whatever
        // item it showed before.
        if (checkedItems.containsKey(item.getType())) {
            holder.light_more_cb.setChecked(true);
        } else {
            holder.light_more_cb.setChecked(false);
        }
        // With the checkbox not clickable, taps fall through to the row listener below, which is
        // the only place the state flips.
        holder.light_more_cb.setClickable(false);

        ViewHolder finalHolder = holder;
        // A new listener is set on every bind, replacing the recycled row's old one, so the
        // captured `position` always matches the item now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1862848557);
                // This only flips the visible checkbox; `checkedItems` is left unchanged, so the
                // listener must record the change or it is lost on the next bind.
                finalHolder.light_more_cb.setChecked(!finalHolder.light_more_cb.isChecked());
                if (listener != null) {
                    listener.onItemChecked(position, finalHolder.light_more_cb.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1862848557);
            }
        });
        // The flag is read from the default key-value store on every bind, and defaults to false
        // when it is absent.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            holder.light_more_cb.setBackgroundResource(DrawableIds.light_checkbox_economic_selection);
            holder.light_more_tips.setTextColor(context.getColor(ColorResources.color_economic_main));
        }
        OrderParamUtil.adjustTextLayout(holder.light_more_title,holder.light_more_tips,holder.electron_receipt_cl);

        // The placeholder is hidden later via `post`, after this bind and the layout adjustment
        // above have finished.
        holder.placeholder.post(() -> hidePlaceholder(finalHolder));
        AppMethodBeat.o(4531173);
        return convertView;
    }

    public static void hidePlaceholder(LightMoreListAdapter.ViewHolder holder) {
        AppMethodBeat.i(4549345);
        holder.placeholder.setVisibility(View.GONE);
        AppMethodBeat.o(4549345);
    }

    /**
     * The fields are filled by ButterKnife's generated binding class and must not be touched
     * before the constructor runs.
     */
    public class ViewHolder {
        @BindView(9867)
        TextView       placeholder;
        @BindView(8345)
        ConstraintLayout electron_receipt_cl;
        @BindView(9154)
        CheckBox  light_more_cb;
        @BindView(9156)
        TextView  light_more_title;
        @BindView(9155)
        TextView  light_more_tips;

        public ViewHolder(View view) {
            AppMethodBeat.i(4615813);
            ButterKnife.bind(this, view);
            AppMethodBeat.o(4615813);
        }
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
