/*
 * Adapts a list of activity items into list rows, reusing inflated rows through a ViewHolder kept
 * as the row tag. Each bound row shows the title and banner image, shows or hides a status label
 * and an overlay view by the item status, and sizes the overlay once the title has been laid out.
 * A row click, throttled to one per second, calls handleJump and then reports an analytics event,
 * while a click on the overlay only shows an alert toast. handleJump reads a numeric type from the
 * item's jump URL parameters and opens a web view, the order home or the recharge screen.
 */
package activity.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUrlParseUtil;
import com.wellaria.zenverex.model.ActivitysItemModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.functions.Consumer;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.resources4.StringResourceIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import app.rx.view.RxView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityListAdapter extends BaseAdapter {

    /**
     * Read by count, lookup and binding; setItems swaps in a new list by reference.
     */
    public List<ActivitysItemModel.ActivityItemModel> items;
    public Context context;

    public ActivityListAdapter(Context context, List<ActivitysItemModel.ActivityItemModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list and notifies the view so the visible rows are rebound from the new data.
     */
    public void setItems(List<ActivitysItemModel.ActivityItemModel> items) {
        AppMethodBeat.i(4849098);
        this.items = items;
        notifyDataSetChanged();
        AppMethodBeat.o(4849098);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4515738);
        // Needs a non-null list; an empty list gives zero rows.
        int size = items.size();
        AppMethodBeat.o(4515738);
        return size;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(1525440906);
        Object item = items.get(i);
        AppMethodBeat.o(1525440906);
        return item;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items move or the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AppMethodBeat.i(4789959);
        ViewHolder holder = null;
        // With no row to reuse, inflate one, look up its four child views once and keep them in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_list_activitys, null);

            holder.title = convertView.findViewById(ViewIds.tv_title);
            holder.banner = convertView.findViewById(ViewIds.img_banner);
            holder.status = convertView.findViewById(ViewIds.tv_status);
            holder.overdueView = convertView.findViewById(ViewIds.view_overdue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ActivitysItemModel.ActivityItemModel model = items.get(i);
        // The anonymous classes below can only capture effectively final locals, and holder is
        // reassigned above, hence this copy.
        final ViewHolder finalHolder = holder;
        holder.title.setText(model.getTitle());
        if (!EStringUtil.isEmpty(model.getBanner())) {
            // Placeholder and error share one default drawable, so a slow or failed load shows the
            // same image.
            Glide.with(context).load(model.getBanner())
                    .apply(new RequestOptions().placeholder(DrawableIds.img_board_default).error(DrawableIds.img_board_default))
                    .into(holder.banner);
        }
        // getLineCount only has a real value after layout, so the check is posted to run later;
        // one line gives a 187 dp overlay, and any other count, including 0, gives 206 dp.
        holder.title.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4523484);
                int line = finalHolder.title.getLineCount();
                if (line == 1) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            EDisplayUtil.dp2px(context, 187.0f));
                    finalHolder.overdueView.setLayoutParams(lp);
                } else {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            EDisplayUtil.dp2px(context, 206.0f));
                    finalHolder.overdueView.setLayoutParams(lp);
                }
                AppMethodBeat.o(4523484);
            }
        });
        //1有效，其他为无效
        if (model.getStatus() == 1) {
            // Both branches set both views, so a reused row never keeps the previous item's
            // visibility.
            holder.status.setVisibility(View.GONE);
            holder.overdueView.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            holder.overdueView.setVisibility(View.VISIBLE);
        }
        //埋点
        RxView.clicks(convertView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AppMethodBeat.i(4467911);
                        // Navigation runs first, then the event is reported with the item id and
                        // title as properties.
                        handleJump(model);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("activity_id", model.getId());
                        map.put("activity_content", model.getTitle());
                        ESensorsDataUtil.reportSensorsData("notification_activity", map);
                        AppMethodBeat.o(4467911);
                    }
                });
        SensorsDataAPI.sharedInstance().setViewID(convertView, "message_activity_card");
        // Clicks that land on the overlay go to this listener and show the toast, not to the row's
        // click stream.
        holder.overdueView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(134085780);
                HllToast.showAlertToast(context.getString(StringResourceIds.main_str_event_has_expired));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(134085780);
            }
        });
        AppMethodBeat.o(4789959);
        return convertView;
    }

    /**
     * Holds the child views found at inflation; stored as the row tag and read back when the row
     * is reused.
     */
    public class ViewHolder {
        public ImageView banner;
        public TextView title;
        public TextView status;
        public View overdueView;
    }

    /**
     * Picks the navigation target from the type parameter of the jump URL; a missing, non-numeric
     * or unmatched type leaves -1 or falls to default and does nothing.
     */
    public final void handleJump(ActivitysItemModel.ActivityItemModel model) {
        AppMethodBeat.i(4498733);
        int jumpType = -1;
        Map<String, String> params = EUrlParseUtil.getJumpUrlParams(model.getJump_url());
        if (params != null && params.get("type") != null) {
            try {
                jumpType = Integer.parseInt(params.get("type"));
            } catch (NumberFormatException e) {
                // A non-numeric type keeps -1, which does nothing.
            }
        }
        switch (jumpType) {
            case 1:
                // Case 1 is reached only when params is non-null, because otherwise jumpType stays
                // -1; content must hold a JSON object with a url field.
                if (params.containsKey("content") && !TextUtils.isEmpty(params.get("content"))) {
                    JSONObject data = null;
                    String content = params.get("content");
                    try {
                        // Invalid JSON or a missing url key throws JSONException, which is logged,
                        // and no web view opens.
                        data = new JSONObject(content);
                        Bundle bundle = new Bundle();
                        // The url is URL-decoded before the base parameters are applied to it.
                        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, URLDecoder.decode(data.getString("url"))));
                        bundle.putString("title", model.getTitle());
                        // The stored TOKEN falls back to an empty string when absent.
                        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                        ESkipUtil.jumpToWebView(context, bundle);
                    } catch (JSONException e) {
                        HllLog.e("getCheckItemIntent:" + e);
                    }
                }
                break;
            case 2:
            // Types 2 and 3 fall through to the same order home target.
            case 3:
                ESkipUtil.jumpToOrderHome("");
                break;
            case 6:
                ESkipUtil.jumpRecharge(context, "");
                break;
            default:
                break;
        }
        AppMethodBeat.o(4498733);
    }

}
