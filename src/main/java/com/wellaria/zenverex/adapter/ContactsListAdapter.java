/*
 * Feeds a RecyclerView with contacts in the platform's two-line row, name above number. The holder
 * looks up both TextViews once, when it is created. Each bind sets the texts and a fresh click
 * listener that captures that position's bean, so a recycled row reports its current contact. The
 * listener field is read at click time, so setting it after binding still takes effect.
 */
package com.wellaria.zenverex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.model.ShareContactsBean;

import java.util.List;

/**
 * The phone contacts of the old ContactsActivity, each row the contact's name and number; a tap
 * hands the contact to the OnContactsBeanClickListener. changeData shows another list (search
 * results or all contacts again).
 */
public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ContactHolder> {
    private final LayoutInflater inflater;
    private List<ShareContactsBean> contacts;
    private OnContactsBeanClickListener listener;

    public ContactsListAdapter(LayoutInflater inflater, List<ShareContactsBean> contacts) {
        this.inflater = inflater;
        this.contacts = contacts;
    }

    public void changeData(List<ShareContactsBean> contacts) {
        this.contacts = contacts;
        // notifyDataSetChanged rebinds every visible row, since the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    public void setOnContactsBeanClickListener(OnContactsBeanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        final ShareContactsBean bean = contacts.get(position);
        holder.name.setText(bean.getName());
        holder.phone.setText(bean.getPhone());
        // A new listener on each bind captures this row's bean and replaces the one left from its
        // previous contact.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onContactsBeanClicked(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so changeData(null) shows no rows instead of failing.
        return contacts == null ? 0 : contacts.size();
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ContactHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds do no view searches.
            name = itemView.findViewById(android.R.id.text1);
            phone = itemView.findViewById(android.R.id.text2);
        }
    }

    public interface OnContactsBeanClickListener {
        void onContactsBeanClicked(ShareContactsBean bean);
    }
}
