/*
 * Binds a list of message items to ListView rows. Each row shows a formatted timestamp plus either
 * a text block or a banner image, chosen by the item's content type. Tapping a row opens
 * WebViewActivity on the item's jump URL and then reports the click. Long-pressing posts an
 * "eventDelInbox" event with the row position so that another component can delete the row. The
 * list is held by reference, so setData, remove and removeAll change what getCount and getView
 * see, and each of them tells the ListView to redraw.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.api.EApiDataReportUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.WebViewActivity;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.MessageItemModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.EventBusUtils;
import app.util2.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied: remove and removeAll change the caller's list too, while
     * setData swaps in a different list.
     */
    private List<MessageItemModel> messageItems;

    public MessageAdapter(Context context, List<MessageItemModel> messageItems) {
        this.context = context;
        this.messageItems = messageItems;
    }

    @Override
    public int getCount() {
        return messageItems.size();
    }

    @Override
    public Object getItem(int position) {
        return messageItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever an item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Row views are recycled: a new view is inflated and its children are looked up once, then
        // the holder is kept in the view's tag so that later binds skip findViewById.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_message, null);
            holder.tvTs = (TextView) convertView.findViewById(R.id.tv_ts);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.layout_text = (LinearLayout) convertView.findViewById(R.id.layout_text);
            holder.layout_image = (RelativeLayout) convertView.findViewById(R.id.layout_image);
            holder.imgBanner = (SimpleDraweeView) convertView.findViewById(R.id.img_banner);
            holder.tv_imagetitle = (TextView) convertView.findViewById(R.id.tv_imagetitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MessageItemModel item = messageItems.get(position);
        // The timestamp is formatted from the item's date together with the server date that came
        // with it.
        holder.tvTs.setText(DateUtil.formatDate(item.getDate(),item.getServer_date()));
        // Content type 1 shows the text layout with title and body, and type 2 shows the banner
        // layout with image and title. Each branch sets both visibilities because the row may be
        // recycled from the other type. Any other type value leaves both layouts as the recycled
        // row last had them.
        if(item.getContent_type() == 1){
            holder.layout_text.setVisibility(View.VISIBLE);
            holder.layout_image.setVisibility(View.GONE);
            holder.tvContent.setText(item.getText());
            holder.tvTitle.setText(item.getTitle());
        }else if(item.getContent_type() == 2){
            holder.layout_text.setVisibility(View.GONE);
            holder.layout_image.setVisibility(View.VISIBLE);
            holder.imgBanner.setImageURI(item.getBanner());
            holder.tv_imagetitle.setText(item.getTitle());
        }

        // throttleFirst passes the first click and drops further clicks for the next 1000 ms, so a
        // quick double tap opens one web page and sends one report. The item used is the one
        // captured for this position at bind time.
        RxView.clicks(convertView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        WebViewInfo info = new WebViewInfo();
                        info.setTitle(item.getTitle());
                        info.setLink_url(item.getJump_url());
                        // WebViewActivity receives the title and jump URL as one JSON string under
                        // the "webInfo" extra.
                        intent.putExtra("webInfo", new Gson().toJson(info));
                        context.startActivity(intent);

                        // The click is reported only after the activity has been started, keyed by
                        // the item's exmail_id.
                        getCheckItemDataReported(item.getExmail_id());
                    }
                });

        // Posts the position, not the item, so the receiver must resolve it against this list
        // before the list changes. Returning true consumes the long press, so lifting the finger
        // does not also deliver the click.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", position);
                EventBusUtils.post(new HashMapEvent("eventDelInbox", map));
                return true;
            }
        });
        return convertView;
    }


    /**
     * 上报消息点击（类型 3）
     */
    private void getCheckItemDataReported(int item_id) {
        EApiDataReportUtils.uploadDataReport(item_id, 3, null);
    }

    /**
     * Caches one row's child views. Both the text fields and the banner fields exist in every row,
     * and getView toggles which layout is visible.
     */
    class ViewHolder {
        TextView tvTs;
        TextView tvTitle;
        TextView tvContent;

        LinearLayout layout_text;
        RelativeLayout layout_image;
        SimpleDraweeView imgBanner;
        TextView tv_imagetitle;
    }

    /**
     * 填充Data
     *
     * @param data
     */
    public void setData(List<MessageItemModel> data) {
        // Replaces the reference rather than copying, so later remove or removeAll calls act on
        // this new list.
        messageItems = data;
        notifyDataSetChanged();
    }

    public void remove(MessageItemModel item) {
        // Removes the first element that MessageItemModel.equals matches; positions after it shift
        // down by one.
        messageItems.remove(item);
        notifyDataSetChanged();
    }

    public void removeAll() {
        // Clears the held list in place, which also empties the caller's list when it is the same
        // object.
        messageItems.clear();
        notifyDataSetChanged();
    }
}
