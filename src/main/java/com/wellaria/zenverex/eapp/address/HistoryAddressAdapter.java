/*
 * Backs a ListView of history addresses; each row shows a place, an address line, a contact line
 * and a checkbox. Beans live in items, and checkedCount tracks how many are checked so the count
 * can be reported without a scan. A checkbox click goes to toggleItem, which flips the bean and
 * moves the count by one. It then refreshes the list and passes the new count to the
 * SelectionChangeListener. replaceItems swaps the data and recounts, while addItems only appends.
 */
package com.wellaria.zenverex.eapp.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.StringUtils2;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.bean.HistoryAddressBean;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class HistoryAddressAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Backing list. getItems returns this same list, so edits made through it bypass checkedCount.
     */
    public List<HistoryAddressBean> items = new ArrayList<>();
    /**
     * Changed by toggleItem, one step per click, and recounted by replaceItems; beans added through
     * addItems do not change it.
     */
    public int checkedCount = 0;
    public int selectedPosition;
    /**
     * May be null; toggleItem calls it only when it is set.
     */
    public SelectionChangeListener listener;
    public Context context;

    public HistoryAddressAdapter(Context context, SelectionChangeListener selectionChangeListener) {
        AppMethodBeat.i(4542314);
        this.listener = selectionChangeListener;
        this.context = context;
        AppMethodBeat.o(4542314);
    }


    /**
     * The new state is read from the clicked bean and written to the bean at position. Example:
     * with 2 rows checked, clicking an unchecked row raises the count to 3, and the listener
     * receives 3.
     */
    private void toggleItem(HistoryAddressBean addressBean, ViewHolder holder, int position, View view) {
        AppMethodBeat.i(56645539);
        // Returns before the count is touched, so a null list leaves checkedCount unchanged.
        if (items == null) {
            AppMethodBeat.o(56645539);
            return;
        }

        boolean newState = !addressBean.isCheck();
        if (newState) {
            checkedCount++;
        } else {
            checkedCount--;
        }
        // 更新 checkbox
        holder.checkBox.setChecked(newState);
        // 更新 item 的选中状态
        items.get(position).setCheck(newState);
        // 刷新列表
        notifyDataSetChanged();
        // 回调选中数量
        if (listener != null) {
            listener.onCheckedChanged(checkedCount);
        }
        AppMethodBeat.o(56645539);
    }

    /**
     * 替换数据
     */
    public void replaceItems(List<HistoryAddressBean> addrInfos) {
        AppMethodBeat.i(4567408);
        if (addrInfos == null || addrInfos.size() == 0) {
            AppMethodBeat.o(4567408);
            return;
        }
        items.clear();
        items.addAll(addrInfos);
        checkedCount = 0;
        for (HistoryAddressBean item : items) {
            if (item != null && item.isCheck()) {
                checkedCount++;
            }
        }

        notifyDataSetChanged();
        AppMethodBeat.o(4567408);
    }

    public void addItems(List<HistoryAddressBean> addrInfos) {
        AppMethodBeat.i(4566926);
        // Null or empty input is ignored, and the list is refreshed only when something was
        // appended.
        if (addrInfos == null || addrInfos.size() == 0) {
            AppMethodBeat.o(4566926);
            return;
        }

        items.addAll(addrInfos);
        notifyDataSetChanged();
        AppMethodBeat.o(4566926);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1320409408);
        int size = items.size();
        AppMethodBeat.o(1320409408);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4358316);
        Object item = items.get(position);
        AppMethodBeat.o(4358316);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids move when rows are added or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4572589);
        ViewHolder holder;

        // A new row is inflated once and its views are cached in a ViewHolder stored as the tag.
        // Recycled rows reuse that holder instead of looking the views up again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mb_select_poi_history_address_list_item, null);
            holder.placeText = convertView.findViewById(R.id.map_sdk_tv_place);
            holder.addressText = convertView.findViewById(R.id.map_sdk_tv_address);
            holder.contactText = convertView.findViewById(R.id.map_sdk_tv_name_and_phone);
            holder.checkBox = convertView.findViewById(R.id.map_sdk_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 确保 item 数据存在
        HistoryAddressBean bean = items.get(position);
        // A null bean or address returns the view as inflated or as last bound, with its old texts
        // and click handler left in place.
        if (bean == null || bean.getAddrInfo() == null) {
            AppMethodBeat.o(4572589);
            return convertView;
        }
        AddrInfo addressBean = bean.getAddrInfo();
        // 地点
        StringBuilder placeStr = new StringBuilder();
        // The house number goes in parentheses after the title: name Park and number 12 show as
        // Park(12).
        if (!TextUtils.isEmpty(addressBean.getHouse_number())) {
            placeStr.append("(").append(addressBean.getHouse_number()).append(")");
        }
        // The title is the first non-empty value of name, addr and showAddress, in that order.
        String addressStr = PoiMarkerUtils.firstNonEmpty(addressBean.getName(),
                addressBean.getAddr(), addressBean.getShowAddress());
        holder.placeText.setText(TextUtils.concat(addressStr, placeStr.toString()));
        // 具体地址
        if (TextUtils.isEmpty(StringUtils2.join(addressBean.getDisplayAddress(), addressBean.getHouse_number()))) {
            holder.addressText.setVisibility(View.GONE);
        } else {
            holder.addressText.setVisibility(View.VISIBLE);
            holder.addressText.setText(StringUtils2.join(addressBean.getDisplayAddress(), addressBean.getHouse_number()));
        }
        // 联系人（姓名 + 手机号）
        String nameAndMobile = StringUtils2.join(addressBean.getContacts_name(), addressBean.getContacts_phone_no());
        // The text is set even when it is empty; only the visibility hides it.
        holder.contactText.setText(nameAndMobile);
        if (EmptyUtils.isEmpty4(nameAndMobile)) {
            holder.contactText.setVisibility(View.GONE);
        } else {
            holder.contactText.setVisibility(View.VISIBLE);
        }

        // 处理 checkbox 状态
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isCheck());
        // The click handler is replaced on every bind, so a recycled checkbox always toggles the
        // row it now shows.
        holder.checkBox.setOnClickListener(v ->
                toggleItem(bean, holder, position, v));

        AppMethodBeat.o(4572589);
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<HistoryAddressBean> getItems() {
        return items;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    /**
     * 列表项视图缓存
     */
    public class ViewHolder {
        public TextView placeText;
        public TextView addressText;
        public TextView contactText;
        public CheckBox checkBox;

        public ViewHolder() {
            AppMethodBeat.i(4466371);
            AppMethodBeat.o(4466371);
        }
    }

    /**
     * Only reports the checkbox to the analytics auto-track helper; selection and counting happen
     * in toggleItem.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AppMethodBeat.i(4519675);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        AppMethodBeat.o(4519675);
    }

    /**
     * Receives the total number of checked rows after each toggle.
     */
    public interface SelectionChangeListener{
        void onCheckedChanged(int count);
    }
}
