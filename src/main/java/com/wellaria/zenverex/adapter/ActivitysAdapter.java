/*
 * Binds a list of activity items to list rows that show a title, a banner and, for items whose
 * status is not 1, a status label with an overlay. Each row's click is throttled, then opens a
 * screen chosen from the "type" parameter of the item's jump URL and reports the click by item id.
 * getView keeps the row's views in a ViewHolder stored as the row tag, so they are looked up only
 * when a row is first inflated. setData swaps in a new list and asks the list to redraw.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.api.EApiDataReportUtils;
import com.wellaria.zenverex.eclient.CorporateWalletActivity;
import com.wellaria.zenverex.eclient.HomeActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.WebViewActivity;
import com.wellaria.zenverex.model.ActivitysItemModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class ActivitysAdapter extends BaseAdapter {

    /**
     * Backs getCount, getItem and getView; it is replaced whole by setData.
     */
    private List<ActivitysItemModel> messageItems;
    private Context context;

    public ActivitysAdapter(Context context, List<ActivitysItemModel> messageItems) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a new row: inflate it once and cache its views in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_list_activitys, null);

            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.imgBanner = (SimpleDraweeView) convertView.findViewById(R.id.img_banner);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.view_overdue = convertView.findViewById(R.id.view_overdue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ActivitysItemModel item = (ActivitysItemModel) messageItems.get(position);

        holder.tvTitle.setText(item.getTitle());
        holder.imgBanner.setImageURI(item.getBanner());

        // The Runnable can only capture final locals, so the holder is copied into a final
        // variable.
        final ViewHolder finalHolder = holder;
        // The title's line count is known only after layout, so the check is posted to run once
        // the TextView has been measured.
        holder.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                // The overlay's height follows the title: 187dp when it fits on one line, 206dp
                // when it wraps.
                if (finalHolder.tvTitle.getLineCount() == 1) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dp2px(context, 187.0F)
                    );
                    finalHolder.view_overdue.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dp2px(context, 206.0F)
                    );
                    finalHolder.view_overdue.setLayoutParams(params);
                }
            }
        });

        // Only status 1 hides the status label and overlay; every other value shows both.
        if (item.getStatus() == 1) {
            holder.tvStatus.setVisibility(View.GONE);
            holder.view_overdue.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.view_overdue.setVisibility(View.VISIBLE);
        }

        // throttleFirst lets only the first click in each 1000 ms window through, so quick
        // repeated taps start one screen and send one report.
        RxView.clicks(convertView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getCheckItemIntent(item);
                        getCheckItemDataReported(item.getId());
                    }
                });

        // The overlay has its own click listener, so taps on it show a toast saying the activity
        // has expired instead of passing to the row.
        holder.view_overdue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HllToast.showAlertToast(context, "该活动已过期");
            }
        });
        return convertView;
    }

    private void getCheckItemDataReported(int id) {
        // Sends the item id to the report helper with the fixed arguments 2 and null.
        EApiDataReportUtils.uploadDataReport(id, 2, null);
    }

    /**
     * type 1 opens a web view, 2 goes to HomeActivity, 3 to the place-order screen (HomeActivity) and 6 to
     * CorporateWalletActivity. Other values, and a missing or non-numeric "type", do nothing.
     */
    private void getCheckItemIntent(ActivitysItemModel model) {
        String jump_url = model.getJump_url();
        Map<String, String> params = EUrlParseUtil.getJumpUrlParams(jump_url);
        final int type;
        try {
            type = Integer.parseInt(params.get("type"));
        } catch (NumberFormatException e) {
            return;
        }
        if (type == 1) {
            // Type 1 needs a non-empty "content" value that parses as a JSON object with a "url"
            // key. The URL is decoded and sent with the item title as JSON in the "webInfo" extra.
            // If the content is not valid JSON or has no "url" key, the JSONException is printed
            // and no screen opens.
            if (params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                String content = params.get("content");
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    WebViewInfo webViewInfo = new WebViewInfo();
                    webViewInfo.setTitle(model.getTitle());
                    webViewInfo.setLink_url(URLDecoder.decode(jsonObject.getString("url")));
                    intent.putExtra("webInfo", new Gson().toJson(webViewInfo));
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 2) {
            Intent intent = new Intent(context, HomeActivity.class);
            // CLEAR_TOP closes any activities above an existing HomeActivity. NEW_TASK lets the
            // start succeed when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (type == 3) {
            context.startActivity(new Intent(context, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class));
        } else if (type == 6) {
            context.startActivity(new Intent(context, CorporateWalletActivity.class));
        }
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public void setData(List<ActivitysItemModel> activitysList) {
        this.messageItems = activitysList;
        notifyDataSetChanged();
    }

    /**
     * Caches the four row views found when the row is inflated.
     */
    class ViewHolder {
        TextView tvTitle;
        SimpleDraweeView imgBanner;
        TextView tvStatus;
        View view_overdue;
    }

}
