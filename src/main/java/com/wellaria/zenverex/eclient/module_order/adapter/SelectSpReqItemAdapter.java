/*
 * Shows special needs as check boxes whose ticks come from the shared select map, keyed by each
 * need's type. The adapter never writes to that map. A tap on the box or on the row only posts an
 * "event_sp_check" message with the box and the wished state, so the tick seen after a redraw is
 * whatever the receiver has put in the map by then.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.eclient.R;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The special needs of module_order's special-needs page (mvp/view/SelectSpReqItemActivity): a row
 * a need, its name and description, ticked when the page's choice holds its type; ticking a row
 * posts "event_sp_check" with its check box (tagged with the need) and the wished state, which the
 * page keeps.
 */
public class SelectSpReqItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<SpecReqItem> specReqItems;
    /**
     * This is the caller's own map, so changes made to it elsewhere show on the next redraw; null
     * means no need is ticked.
     */
    private final Map<Integer, String> select;

    public SelectSpReqItemAdapter(Context context, List<SpecReqItem> specReqItems, Map<Integer, String> select,
                                  int cityId, int vehicleType, int hitCommodityGray) {
        this.context = context;
        this.specReqItems = specReqItems;
        this.select = select;
    }

    @Override
    public int getCount() {
        return specReqItems.size();
    }

    @Override
    public Object getItem(int position) {
        return specReqItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_list_select_spreq, parent, false);
        SpecReqItem item = specReqItems.get(position);
        CheckBox check = row.findViewById(R.id.isSpCheckV);
        // A focusable child in a list row can take the click from the row itself, so the box is
        // made non-focusable and the row can still be tapped.
        check.setFocusable(false);
        // The receiver gets only the box, so the tag is what tells it which need the box stands
        // for.
        check.setTag(item);
        // The tick is reset from the map on every bind because recycled rows keep the previous
        // need's state.
        check.setChecked(select != null && select.containsKey(item.getType()));
        ((TextView) row.findViewById(R.id.sp_destv)).setText(TextUtils.isEmpty(item.getDesc())
                ? item.getName() : item.getName() + "(" + item.getDesc() + ")");
        // The extra-charge part of the row is always hidden here.
        row.findViewById(R.id.extra_charge_layout).setVisibility(View.GONE);
        // The box has already toggled itself when its click listener runs, so isChecked is the new
        // state.
        check.setOnClickListener(v -> post(check, check.isChecked()));
        row.setOnClickListener(v -> {
            // A row tap leaves the box as it was, so the opposite of its current state is the
            // wished one. The redraw then repaints the box from the map.
            post(check, !check.isChecked());
            notifyDataSetChanged();
        });
        return row;
    }

    /**
     * The message keys are isSpeckItem for the box and isSpCheck for the state, and a receiver
     * must read them by these exact names.
     */
    private static void post(CheckBox check, boolean checked) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("isSpeckItem", check);
        msg.put("isSpCheck", checked);
        EventBus.getDefault().post(msg, "event_sp_check");
    }
}
