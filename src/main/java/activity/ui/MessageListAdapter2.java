/*
 * Binds inbox messages to list rows, each showing a timestamp and either a text card or an image
 * banner card chosen by content type. setMessages replaces the list and removeMessage shrinks it,
 * both refreshing the view; getCount and getItem tolerate a null list. A tap opens the message's
 * jump URL in a web view with the stored token and a device id, then reports an analytics event; a
 * long press posts the row position on the event bus.
 */
package activity.ui;

import app.util2.DateUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.MessagesItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import app.rx.view.RxView;

import org.simple.eventbus.EventBus;

public class MessageListAdapter2 extends BaseAdapter {
    public Context context;
    public List<MessagesItemModel.MessageItemModel> messages;

    public MessageListAdapter2(Context context, List<MessagesItemModel.MessageItemModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setMessages(List<MessagesItemModel.MessageItemModel> messages){
        AppMethodBeat.i(4501413);
        this.messages = messages;
        notifyDataSetChanged();
        AppMethodBeat.o(4501413);
    }

    /**
     * Removes by equals, so only the first matching element goes, and a null list is left alone.
     * The caller's list is changed in place, so it must allow removal.
     */
    public void removeMessage(MessagesItemModel.MessageItemModel message) {
        AppMethodBeat.i(4813376);
        if (messages != null) {
            messages.remove(message);
            notifyDataSetChanged();
        }
        AppMethodBeat.o(4813376);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4463699);
        if(messages == null)
        {
            AppMethodBeat.o(4463699);
            return  0;
        }
        int count = messages.size();
        AppMethodBeat.o(4463699);
        return count;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(4516725);
        // Out-of-range positions give null: with 3 messages, i = 3 returns null rather than
        // throwing.
        if(messages == null || messages.size() == 0 || messages.size() <= i)
        {
            AppMethodBeat.o(4516725);
            return  null;
        }
        Object obj = messages.get(i);
        AppMethodBeat.o(4516725);
        return obj;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(4760592);
        final MessageViewHolder holder;
        if(view == null){
            holder = new MessageViewHolder();
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_message,null);
            holder.tvTs = (TextView) view.findViewById(ViewIds.tv_ts);
            holder.tvTitle = (TextView) view.findViewById(ViewIds.tv_title);
            holder.tvContent = (TextView) view.findViewById(ViewIds.tv_content);
            holder.layoutText = (LinearLayout) view.findViewById(ViewIds.layout_text);
            holder.layoutImage = (RelativeLayout) view.findViewById(ViewIds.layout_image);
            holder.imgBanner = view.findViewById(ViewIds.img_banner);
            holder.tvImageTitle = view.findViewById(ViewIds.tv_imagetitle);
            view.setTag(holder);
        }
        else
            holder = (MessageViewHolder) view.getTag();

        // No null guard is needed here because getCount reports 0 for a null list, so the list
        // view requests no rows then.
        final MessagesItemModel.MessageItemModel message = messages.get(i);

        // A null entry returns the view as is, with no text, click or long-press binding applied.
        if(message == null) {
            AppMethodBeat.o(4760592);
            return view;
        }
        // The date is formatted together with the server's date, so the shown time is relative to
        // the server clock.
        holder.tvTs.setText(DateUtil.formatDate(message.getDate(),message.getServer_date()));

        // content type 1 shows a text card, 2 an image banner card
        if(message.getContent_type() == 1)
        {
            holder.layoutText.setVisibility(View.VISIBLE);
            holder.layoutImage.setVisibility(View.GONE);
            holder.tvContent.setText(message.getText());
            holder.tvTitle.setText(message.getTitle());
        }
        else if(message.getContent_type() == 2)
        {
            // Any content type other than 1 or 2 changes neither layout's visibility nor its text.
            holder.layoutText.setVisibility(View.GONE);
            holder.layoutImage.setVisibility(View.VISIBLE);
            holder.tvImageTitle.setText(message.getTitle());
            // An empty banner URL skips the load and shows the default board image instead.
            if(!EStringUtil.isEmpty(message.getBanner()))
                Glide.with(context).load(message.getBanner()).apply(new RequestOptions().placeholder(DrawableIds.img_board_default).error(DrawableIds.img_board_default)).into(holder.imgBanner);
            else {
                // Clearing cancels any pending Glide request on this recycled ImageView, so an
                // earlier banner load cannot later replace the default image.
                Glide.with(context).clear(holder.imgBanner);
                holder.imgBanner.setImageResource(DrawableIds.img_board_default);
            }
        }

        // throttleFirst passes the first tap and drops others for 1000 ms: taps at 0, 400 and 1200
        // ms open the page at 0 and 1200 only.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppMethodBeat.i(4543848);
                Bundle bundle = new Bundle();
                // The jump URL is passed through the base-parameter replacement before being
                // handed to the web view.
                bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context,message.getJump_url()));
                // The token is read from the default key-value store under "TOKEN", falling back
                // to an empty string when absent.
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN",""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(context,bundle);
                HashMap<String, Object> map = new HashMap<>();
                map.put("system_title", message.getTitle());
                ESensorsDataUtil.reportSensorsData("notification_system", map);
                AppMethodBeat.o(4543848);
            }
        });
        // Gives the row a fixed Sensors Data view id, so analytics records taps on every message
        // card under the same element name.
        SensorsDataAPI.sharedInstance().setViewID(view,"message_message_card");
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppMethodBeat.i(4572851);
                // Posts the position captured at bind time with the tag "eventDelInbox". Returning
                // true consumes the long click, so the release does not also deliver the click.
                EventBus.getDefault().post(i, "eventDelInbox");
                AppMethodBeat.o(4572851);
                return true;
            }
        });
        AppMethodBeat.o(4760592);
        return view;
    }

    /**
     * One holder is created per inflated row and kept as its tag; each field is looked up once at
     * inflation.
     */
    public class MessageViewHolder {
        public TextView tvTs;
        public TextView tvTitle;
        public TextView tvContent;
        public LinearLayout layoutText;
        public RelativeLayout layoutImage;
        public ImageView imgBanner;
        public TextView tvImageTitle;
    }
}
