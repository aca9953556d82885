package activity.ui;

import app.util2.DateUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.customview.SwipeMenuLayout;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import org.simple.eventbus.EventBus;

/**
 * Binds chat conversations with swipe-to-delete. The list must be non-null because getCount and
 * getView use it directly.
 */
public class ConversationListAdapter extends BaseAdapter {
    public Context context;
    public List<ConversationInfo> conversations;

    public ConversationListAdapter(Context context, List<ConversationInfo> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    /**
     * Removes by equals. It runs only after the SDK reports that the deletion succeeded.
     */
    public void removeConversation(ConversationInfo info) {
        AppMethodBeat.i(4544075);
        this.conversations.remove(info);
        notifyDataSetChanged();
        AppMethodBeat.o(4544075);
    }

    public void setConversations(List<ConversationInfo> conversations) {
        AppMethodBeat.i(4852646);
        this.conversations = conversations;
        notifyDataSetChanged();
        AppMethodBeat.o(4852646);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4815326);
        int size = conversations.size();
        AppMethodBeat.o(4815326);
        return size;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(4564776);
        Object object = conversations.get(i);
        AppMethodBeat.o(4564776);
        return object;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(4807622);
        final ConversationViewHolder holder;
        if(view == null){
            holder = new ConversationViewHolder();
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_dialogue,null);
            holder.swipeMenuLayout = (SwipeMenuLayout) view.findViewById(ViewIds.swipeMenuLayout);
            holder.clRoot = (ConstraintLayout) view.findViewById(ViewIds.clRoot);
            holder.ivPortrait = view.findViewById(ViewIds.ivPortrait);
            holder.tvName = (TextView) view.findViewById(ViewIds.tvName);
            holder.tvMessage = (TextView) view.findViewById(ViewIds.tvMessage);
            holder.tvTime = view.findViewById(ViewIds.tvTime);
            holder.tvNum = view.findViewById(ViewIds.tvNum);
            holder.tvDelete = view.findViewById(ViewIds.tvDelete);
            holder.viewLine = view.findViewById(ViewIds.viewLine);
            view.setTag(holder);
        }
        else
            holder = (ConversationViewHolder) view.getTag();

        final ConversationInfo conversation = conversations.get(i);

        holder.tvName.setText(conversation.getTitle());
        MessageInfo messageInfo = conversation.getLastMessage();
        // The preview shows the last message's extra, or an empty string when the message or its
        // extra is null.
        holder.tvMessage.setText(messageInfo != null && messageInfo.getExtra() != null ? messageInfo.getExtra().toString() : "");
        holder.tvNum.setText(conversation.getUnRead() + "");
        // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned when nothing is
        // unread.
        holder.tvNum.setVisibility(conversation.getUnRead() < 1 ? View.INVISIBLE : View.VISIBLE);
        // Badge ranges: 1 to 9 get a circle (5 gives a circle), 10 to 99 get a 10dp shape (42),
        // and 100 or more get the "more" icon with blank text (150). A count of 0 falls into the
        // second branch but is hidden.
        if(conversation.getUnRead() > 0 && conversation.getUnRead() < 10)
        {
            holder.tvNum.setBackground(context.getDrawable(DrawableIds.shape_circle_f23041));
        }
        else if(conversation.getUnRead() < 100)
            holder.tvNum.setBackground(context.getDrawable(DrawableIds.shape_f23041_10dp));
        else {
            holder.tvNum.setText("    ");
            holder.tvNum.setBackground(context.getDrawable(DrawableIds.ic_dialogue_more));
        }
        if (messageInfo != null) {
            // The message time is in seconds. Multiplying by 1000L forces long arithmetic, so a
            // value like 1,700,000,000 s does not overflow an int. With no last message the time
            // is not set, and a recycled row keeps its old text.
            holder.tvTime.setText(DateUtil.formatMessageTime(new Date(
                    messageInfo.getMsgTime() * 1000L), true));
        }
        String face = "";
        // Only the first icon URL is used. With no URL the portrait is left as it was.
        if(conversation.getIconUrlList() != null && conversation.getIconUrlList().size() > 0)
            face = conversation.getIconUrlList().get(0).toString();
        if(!EStringUtil.isEmpty(face))
        {
            Glide.with(context).load(face).apply(new RequestOptions().placeholder(DrawableIds.ic_default_portrait).error(DrawableIds.ic_default_portrait)).into(holder.ivPortrait);
        }
        // The divider is hidden on the last row only.
        holder.viewLine.setVisibility(i == conversations.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Listeners are reassigned on every bind so they capture this row's conversation, not the
        // one a recycled view held.
        holder.tvDelete.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            deleteConversation2(conversation, holder, v);
        });
        holder.clRoot.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            openChat(conversation, v);
        });
        AppMethodBeat.o(4807622);
        return view;
    }

    public class ConversationViewHolder {
        public SwipeMenuLayout swipeMenuLayout;
        public ConstraintLayout clRoot;
        public CircleImageView ivPortrait;
        public TextView tvName;
        public TextView tvMessage;
        public TextView tvNum;
        public TextView tvTime;
        public TextView tvDelete;
        public View viewLine;
    }

    /**
     * Opens the chat by the conversation's getId with an empty extras map, then reports the click
     * to analytics.
     */
    @SensorsDataInstrumented
    public static void openChat(ConversationInfo conversation, View view) {
        AppMethodBeat.i(4556496);
        HashMap<String, Object> map = new HashMap<>();
        EUserIMManager.INSTANCE.openChatByImid(map, conversation.getId());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4556496);
    }

    @SensorsDataInstrumented
    private void deleteConversation2(ConversationInfo conversation,
                                                  ConversationViewHolder holder, View view) {
        AppMethodBeat.i(4776517);
        // The SDK deletes by getConversationId, not getId. On success the swipe menu closes, an
        // empty event is posted under "action_im_new_message", and the row is removed locally. On
        // error the list is untouched.
        V2TIMManager.getConversationManager().deleteConversation( conversation.getConversationId(),new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppMethodBeat.i(4498814);
                HllLog.i("IMSDK", "deleteConversation success");
                holder.swipeMenuLayout.smoothClose();
                EventBus.getDefault().post("", "action_im_new_message");
                removeConversation(conversation);
                AppMethodBeat.o(4498814);
            }

            @Override
            public void onError(int code, String desc) {
                AppMethodBeat.i(1098889913);
                HllLog.e(">>im", "deleteConversation error:" + code + ", desc:" + desc);
                HllToast.showAlertToast("删除失败:" + desc);
                AppMethodBeat.o(1098889913);
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4776517);
    }
}
