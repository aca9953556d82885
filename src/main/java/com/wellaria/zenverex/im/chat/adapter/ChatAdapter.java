/*
 * Binds Message objects to the rows of a ListView. getView inflates a row only when there is none
 * to recycle, keeps its child views in a ViewHolder tag, lets the Message fill the side, time,
 * state and content, then loads the driver photo for the other party's rows. updateItemView
 * refreshes only the state text of the rows on screen, and setDriverImageView swaps the photo and
 * rebinds every row. The ListView passed in must be the one this adapter backs, because
 * updateItemView maps its children to adapter positions.
 */
package com.wellaria.zenverex.im.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.chat.model.Message;

import java.util.List;

/**
 * The rows of the old chat screen (ChatActivity): each message on its side, the driver's
 * messages beside the driver's photo.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    private final int resourceId;
    /**
     * Used only by updateItemView, to map the visible children back to adapter positions.
     */
    private final ListView listView;
    private String driverPhoto;

    public ChatAdapter(Context context, int resource, List<Message> objects, String driverPhoto, ListView listView) {
        super(context, resource, objects);
        this.resourceId = resource;
        this.driverPhoto = driverPhoto;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, inflate one and store its child views in a ViewHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Message message = getItem(position);
        message.showMessage(holder, getContext());
        // Only the other party's rows get the photo, and only when one is known; showMessage hides
        // the left panel on the user's own rows.
        if (!message.isSelf() && !TextUtils.isEmpty(driverPhoto)) {
            Glide.with(getContext()).load(driverPhoto).into(holder.leftAvatar);
        }
        return convertView;
    }

    /** Redraws the state (read or not) of the rows in view. */
    public void updateItemView() {
        // Child 0 of the list sits at adapter position first; with one header at the top, first is
        // -1, so the range check skips the header child.
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        for (int i = 0; i < listView.getChildCount(); i++) {
            int position = first + i;
            Object tag = listView.getChildAt(i).getTag();
            // The instanceof check also skips any child whose tag is not a row holder.
            if (position >= 0 && position < getCount() && tag instanceof ViewHolder) {
                // Only the state text is redrawn; content and images are not reloaded.
                getItem(position).showStatus((ViewHolder) tag, getContext());
            }
        }
    }

    public void setDriverImageView(String photo) {
        driverPhoto = photo;
        // Rebinds all rows so that getView loads the new photo into the visible avatars.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public final TextView time;
        public final View leftPanel;
        public final ImageView leftAvatar;
        public final TextView leftText;
        public final ImageView leftImage;
        public final View rightPanel;
        public final TextView rightText;
        public final ImageView rightImage;
        public final TextView rightStatus;

        ViewHolder(View view) {
            time = view.findViewById(R.id.chat_time);
            leftPanel = view.findViewById(R.id.chat_left_panel);
            leftAvatar = view.findViewById(R.id.chat_left_avatar);
            leftText = view.findViewById(R.id.chat_left_text);
            leftImage = view.findViewById(R.id.chat_left_image);
            rightPanel = view.findViewById(R.id.chat_right_panel);
            rightText = view.findViewById(R.id.chat_right_text);
            rightImage = view.findViewById(R.id.chat_right_image);
            rightStatus = view.findViewById(R.id.chat_right_status);
        }
    }
}
