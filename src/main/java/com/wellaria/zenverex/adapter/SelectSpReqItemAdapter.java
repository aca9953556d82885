/*
 * Lists the special-request options for an order as check box rows, with each row's checked state
 * read from a shared map keyed by item type. Neither the check box click nor the row click changes
 * that map here. Both post an "isSpCheck" event with the check box and the wanted state, so the
 * shown state changes once whoever handles the event updates the map and the rows are redrawn. For
 * item_id 1, when the current order city allows it, the row also shows an entry that opens a
 * carry-fee reference page in WebViewActivity.
 */
package com.wellaria.zenverex.adapter;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.WebViewActivity;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSpReqItemAdapter extends BaseAdapter {
    private Context context;
    private List<SpecReqItem> specReqItems;
    /**
     * Held by reference: getView reads checked states from it on every bind, so changes made to
     * this map elsewhere appear on the next redraw.
     */
    private Map<Integer, String> select;
    private int city_id;
    private int order_vehicle_id;

    /**
     * Computed once in the constructor from the current order city; a later city change does not
     * update it.
     */
    private boolean isShowChargeEnter = false;

    public SelectSpReqItemAdapter(Context context, List<SpecReqItem> specReqItems, Map<Integer, String> select
            , int cityId, int order_vehicle_id) {
        this.context = context;
        this.select = select;
        this.specReqItems = specReqItems;
        isShowChargeEnter = showEnter(context);
        this.city_id = cityId;
        this.order_vehicle_id = order_vehicle_id;

    }

    @Override
    public int getCount() {
        return specReqItems.size();
    }

    @Override
    public Object getItem(int i) {
        return specReqItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_select_spreq, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Made non-focusable on each bind so that it does not take focus away from the row.
        viewHolder.isSpCheckV.setFocusable(false);
        final
        SpecReqItem item = specReqItems.get(i);
        // The item is stored in the check box's tag, so whoever handles the event can get the item
        // back from the check box it is sent.
        viewHolder.isSpCheckV.setTag(item);
        String name = item.getName();
        if (!StringUtils.isEmpty(item.getDesc())) {
            viewHolder.sp_destv.setText(name + "(" + item.getDesc() + ")");
        } else {
            viewHolder.sp_destv.setText(name);
        }

        // The checked state depends only on whether the item's type is a key in select; the stored
        // value is not read.
        viewHolder.isSpCheckV.setChecked(select.containsKey(item.getType()));
        viewHolder.isSpCheckV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time this listener runs, the check box has already toggled itself, so
                // isChecked gives the new state.
                Map<String, Object> pras = new HashMap<>();
                pras.put("isSpeckItem", viewHolder.isSpCheckV);
                pras.put("isSpCheck", viewHolder.isSpCheckV.isChecked());
                EventBusUtils.post(new HashMapEvent("isSpCheck", pras));
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click does not toggle the check box, so the negation of its current state
                // is sent as the wanted state. notifyDataSetChanged then rebinds every row from
                // select.
                Map<String, Object> pras = new HashMap<>();
                pras.put("isSpeckItem", viewHolder.isSpCheckV);
                pras.put("isSpCheck", !viewHolder.isSpCheckV.isChecked());
                EventBusUtils.post(new HashMapEvent("isSpCheck", pras));
                notifyDataSetChanged();
            }
        });

        // The extra-charge entry shows only for item_id 1 and only when the city flag allows it;
        // both branches set visibility because rows are recycled.
        if (item.getItem_id() == 1 && isShowChargeEnter) {
            viewHolder.extra_charge_layout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.extra_charge_layout.setVisibility(View.GONE);
        }

        // 跳转搬运费计算参考页面
        viewHolder.extra_charge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                WebViewInfo info = new WebViewInfo();
                info.setTitle("搬运费计算参考");
                info.setLink_url(getLinkUrl(city_id, order_vehicle_id));
                intent.putExtra("webInfo", new Gson().toJson(info));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Appends the carry page path and query to the web prefix from the app meta data. For example,
     * city 5 and vehicle 12 give <prefix>/order_carry/index.html?city_id=5&order_vehicle_id=12.
     */
    private String getLinkUrl(int city_id, int order_vehicle_id) {
        String url = ApiUtils.getMeta(context).getEappweb_url_prefix() + "/order_carry/index.html?city_id=" + city_id + "&order_vehicle_id=" + order_vehicle_id;
        return url;
    }

    class ViewHolder {
        @BindView(R.id.isSpCheckV)
        CheckBox isSpCheckV;
        @BindView(R.id.sp_destv)
        TextView sp_destv;
        @BindView(R.id.extra_charge_layout)
        LinearLayout extra_charge_layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 清空Data
     */
    public void clear() {
        // clear and addData change the list passed to the constructor, since it is not copied.
        specReqItems.clear();
        notifyDataSetChanged();
    }

    /**
     * 填充Data
     *
     * @param data
     */
    public void addData(List<SpecReqItem> data) {
        specReqItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 根据城市设置是否显示搬运费计算方式入口
     *
     * @return
     */
    private boolean showEnter(Context context) {
        // Looks up the city info for the current order city; show_moving equal to 1 enables the
        // entry, and any other value hides it.
        CityInfoItem cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(), 0, ApiUtils.getOrderCity(context));
        return cityInfoItem.getShow_moving() == 1;
    }
}
