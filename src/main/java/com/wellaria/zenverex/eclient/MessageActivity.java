/*
 * Shows three inbox tabs in one screen: a server list of activities, a server list of messages,
 * and a chat list held in a fragment. initData binds both list views to empty adapters, picks the
 * starting tab from the launching intent, then requests both lists at once. Each request runs on
 * an IO thread and delivers on the main thread, where a successful response replaces the matching
 * adapter's contents. The delete handler reads the chosen message from messageAdapter, so it
 * depends on the list that loadMessages filled.
 */
package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.MessagesItemModel;
import com.wellaria.zenverex.eclient.main.mvp.view.MainMoudleBaseActivity;
import com.wellaria.zenverex.eclient.main.mvp.view.fragment.DialogueListFragment;
import com.wellaria.zenverex.model.ActivitysItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import activity.ui.ActivityListAdapter;
import activity.ui.MessageListAdapter2;
import app.inbox.api.InboxLaunchApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import resources.LayoutRes2;

import org.simple.eventbus.Subscriber;

/**
 * The inbox (/main/MessageActivity), opened from the home top bar's mail icon and from the SMS
 * links: its activities tab (intent_tabs 0, "?_m=inbox&_a=act_list") and its messages tab
 * (intent_tabs 1, "?_m=exmail&_a=lists"); a long press on a message removes it
 * ("?_m=exmail&_a=cancel"). Its chat tab (message_dialogue_tab, 2) holds DialogueListFragment, the
 * chats of the IM module that HomeActivity's unread count and "action_im_new_message" refer to.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/MessageActivity")
public class MessageActivity extends MainMoudleBaseActivity {

    /**
     * Adapters and lists are set once in initData; the load callbacks and the delete handler use
     * them afterwards, so neither may run before initData.
     */
    public ActivityListAdapter activityAdapter;
    public MessageListAdapter2 messageAdapter;
    public ListView activityList;
    public ListView messageList;
    /**
     * Stays null until the chat tab is first shown, which lets showTab create the fragment only
     * once.
     */
    public DialogueListFragment dialogueFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activityList = findViewById(R.id.list_inbox_activity);
        messageList = findViewById(R.id.list_inbox_message);
        activityAdapter = new ActivityListAdapter(this, new ArrayList<>());
        messageAdapter = new MessageListAdapter2(this, new ArrayList<>());
        activityList.setAdapter(activityAdapter);
        messageList.setAdapter(messageAdapter);
        findViewById(R.id.tab_inbox_activity).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tab_inbox_message).setOnClickListener(v -> showTab(1));
        findViewById(R.id.message_dialogue_tab).setOnClickListener(v -> showTab(2));
        // With no "intent_tabs" extra the activities tab opens; a value other than 0, 1 or 2 hides
        // all three panes.
        showTab(getIntent().getIntExtra("intent_tabs", 0));
        // Both lists are requested at start whatever tab is showing, so switching tabs never
        // triggers a new request.
        loadActivities();
        loadMessages();
    }

    /**
     * Shows exactly one pane for 0, 1 or 2 by setting the other two to GONE; for example, tab 1
     * hides the activity list and the chat frame.
     */
    public void showTab(int tab) {
        activityList.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        messageList.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_inbox_dialogue).setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        // The null check stops a second tap on the chat tab from adding a duplicate fragment to
        // the same frame.
        if (tab == 2 && dialogueFragment == null) {
            // As a pager's page, the chat list loads once it is shown (BaseLazyFragment).
            dialogueFragment = new DialogueListFragment();
            dialogueFragment.setUserVisibleHint(true);
            // commitNow adds the fragment synchronously, so it is already attached when this
            // method returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_inbox_dialogue, dialogueFragment).commitNow();
        }
    }

    public void loadActivities() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .getInboxActList(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On a non-zero ret or missing data the adapter keeps its previous items;
                    // network errors are only logged.
                    if (result.getRet() == 0 && result.getData() != null) {
                        List<ActivitysItemModel.ActivityItemModel> items = EGsonUtil.getGson()
                                .fromJson(result.getData(), ActivitysItemModel.class).getList();
                        // A response with no list shows an empty activities tab instead of passing
                        // null to the adapter.
                        activityAdapter.setItems(items == null ? new ArrayList<>() : items);
                    }
                }, e -> HllLog.e("inbox act_list: " + e));
    }

    public void loadMessages() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .getExmailLists(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // As with activities, a failed or empty response leaves the current messages
                    // on screen.
                    if (result.getRet() == 0 && result.getData() != null) {
                        messageAdapter.setMessages(EGsonUtil.getGson()
                                .fromJson(result.getData(), MessagesItemModel.class).getExmail_list());
                    }
                }, e -> HllLog.e("exmail lists: " + e));
    }

    /**
     * MessageListAdapter2 posts the long-pressed row's position: the message is removed at the
     * server and then from the list.
     */
    @Subscriber(tag = "eventDelInbox")
    public void onDeleteMessage(Integer position) {
        // The message object is captured before the request, so removal later targets that item
        // even if rows move while the call is in flight.
        final MessagesItemModel.MessageItemModel message =
                (MessagesItemModel.MessageItemModel) messageAdapter.getItem(position);
        // If there is no item at the posted position, no request is sent.
        if (message == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The server identifies the message only by its exmail_id.
        params.put("exmail_id", message.getExmail_id());
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .cancelExmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HttpResult<JsonObject> result) -> {
                    // The row is removed only after the server accepts; on a non-zero ret or an
                    // error the message stays in the list.
                    if (result.getRet() == 0) {
                        messageAdapter.removeMessage(message);
                    }
                }, e -> HllLog.e("exmail cancel: " + e));
    }
}
