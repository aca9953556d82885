package com.wellaria.zenverex.mb.selectpoi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.eapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the address book (written for the build from AddressListPage, which fills it page by
 * page): each address's name, with the searched keyword marked, its address and house number, its
 * contact, and an edit button that reports the row to OnEditClickListener.
 */
public class AddressListAdapter extends BaseAdapter {

    public interface OnEditClickListener {
        void onEditClick(int index);
    }

    private final Context context;
    private final List<AddrInfo> data = new ArrayList<>();
    private String keyword = "";
    private OnEditClickListener editClickListener;

    public AddressListAdapter(Context context) {
        this.context = context;
    }

    public void setEditClickListener(OnEditClickListener listener) {
        this.editClickListener = listener;
    }

    /** The rows shown, the list that the page indexes its clicks by. */
    public List<AddrInfo> getData() {
        return data;
    }

    public void replaceData(List<AddrInfo> list, String keyword, boolean hasNoMore) {
        data.clear();
        appendData(list, keyword, hasNoMore);
    }

    public void appendData(List<AddrInfo> list, String keyword, boolean hasNoMore) {
        this.keyword = keyword == null ? "" : keyword;
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The page may have taken the address out of getData() already: the list is told either way. */
    public void removeItem(AddrInfo info) {
        data.remove(info);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mb_select_poi_item_address_list, parent, false);
        }
        AddrInfo info = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(marked(info.getName()));
        String address = info.getAddr() == null ? "" : info.getAddr();
        if (!TextUtils.isEmpty(info.getHouse_number())) {
            address = address + " " + info.getHouse_number();
        }
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(address);
        TextView contact = convertView.findViewById(R.id.tv_name_and_phone);
        String contactText = ((info.getContacts_name() == null ? "" : info.getContacts_name()) + " "
                + (info.getContacts_phone_no() == null ? "" : info.getContacts_phone_no())).trim();
        contact.setText(contactText);
        contact.setVisibility(contactText.isEmpty() ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if (editClickListener != null) {
                editClickListener.onEditClick(position);
            }
        });
        return convertView;
    }

    /** The name with each occurrence of the searched keyword in the highlight colour. */
    private CharSequence marked(String name) {
        if (name == null) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        for (int at = name.indexOf(keyword); at >= 0; at = name.indexOf(keyword, at + keyword.length())) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
