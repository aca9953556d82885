/*
 * Keeps one merged, sorted list of conversations and publishes it through a single LiveData that
 * wraps a ConversationsWrap. loadConversations fetches pages from the IM SDK.
 * onRefreshConversation converts and merges them. Merges and deletions that change the list end in
 * onConversationInfosChanged, which can look up account data for one-to-one conversations before
 * posting the updated wrap. Message modify and revoke events reload the first page so that changed
 * conversations are replaced in place. The held list and the wrap object are shared mutable state,
 * and callers read results only through the LiveData.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.tuikit.base.IUIKitCallBack;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.ILoadConversationPageCallback;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageModifiedManager;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageRevokedManager;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.utils.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class ConversationsHolderManagerKit extends IMEventListener implements MessageRevokedManager.MessageRevokeHandler, ConversationsLoader, MessageModifiedManager.MessageModifyHandler {

    private static final String TAG = ConversationsHolderManagerKit.class.getSimpleName();
    private static final String SP_IMAGE = "_conversation_group_face";
    /**
     * Page size passed to getConversationList. A returned page shorter than this is treated as the
     * last one. setPage changes it.
     */
    private int mPage = 10;
    public static final String ERROR_TAG = "tx_im";
    /**
     * Held conversations merged across pages and events. Each merge reassigns it to the sorted
     * list. It is copied before being handed to onConversationInfosChanged, so later changes to it
     * do not alter what was published.
     */
    private List<ConversationInfo> mConversationInfos = new ArrayList<>();

    private MutableLiveData<ConversationsWrap> mMutableConversationsWrap;
    /**
     * The single wrap instance held inside the LiveData. It is changed in place and posted again
     * rather than replaced.
     */
    private ConversationsWrap conversationsWrap = new ConversationsWrap();
    /**
     * When true, onConversationInfosChanged fetches account info for non-group conversations.
     * Otherwise an empty account list is paired with the conversations.
     */
    private boolean needAccountInfo;
    /**
     * Generation counter, incremented on every change notification, so that only the latest
     * pending notification writes its results into the wrap.
     */
    private final AtomicInteger mChangeSeq = new AtomicInteger();

    public ConversationsHolderManagerKit() {
        conversationsWrap.setConversationInfos(Collections.emptyList());
        conversationsWrap.setAccountInfos(Collections.emptyList());
        conversationsWrap.setFinished(false);
        conversationsWrap.setNextSeq(0);
        // Seeding the LiveData with the wrap keeps getValue non-null from the start. The zip
        // function in onConversationInfosChanged relies on this when it calls setters on
        // getValue().
        mMutableConversationsWrap = new MutableLiveData<>(conversationsWrap);
        init();
    }

    private void init() {
        TUIKitLog.i(TAG, "init");
    }

    /**
     * Publishes a snapshot of the list. seq records this call's generation, and the first stream
     * supplies account info or an empty list. Zipping that with a one-shot stream of the LiveData
     * gives one combined item. Example: two quick calls get seq 1 and 2. If call 1's account
     * lookup finishes last, its apply sees 1 != 2 and leaves the wrap holding call 2's data,
     * although it still posts the current value again.
     */
    private void onConversationInfosChanged(List<ConversationInfo> conversationInfos, String type) {
        final int seq = mChangeSeq.incrementAndGet();
        Observable<List<AccountInfo>> first;
        if (needAccountInfo && !ObjectUtils.isEmpty(conversationInfos)) {
            List<String> imIds = new ArrayList<>(conversationInfos.size());
            for (ConversationInfo conversationInfo : conversationInfos) {
                // Group conversations are skipped, so only one-to-one conversation IDs are sent
                // for account lookup.
                if (conversationInfo.isGroup()) {
                    continue;
                }
                imIds.add(conversationInfo.getId());
            }
            first = AccountInfoStore.getInstance().getAccountInfosByImids(imIds, type).observeOn(AndroidSchedulers.mainThread());
        } else {
            first = Observable.just(Collections.emptyList());
        }
        first.zipWith(
            Observable.create(new ObservableOnSubscribe<MutableLiveData<ConversationsWrap>>() {
                @Override
                public void subscribe(@NotNull ObservableEmitter<MutableLiveData<ConversationsWrap>> emitter) throws Exception {
                    emitter.onNext(mMutableConversationsWrap);
                    emitter.onComplete();
                }
            }), new BiFunction<List<AccountInfo>, MutableLiveData<ConversationsWrap>, MutableLiveData<ConversationsWrap>>() {
                @NotNull
                @Override
                public MutableLiveData<ConversationsWrap> apply(@NotNull List<AccountInfo> accountInfos, @NotNull MutableLiveData<ConversationsWrap> conversationsWrapMutableLiveData) throws Exception {
                    // If a newer call has incremented the counter, writing here would overwrite
                    // fresher conversations with this older snapshot.
                    if (seq == mChangeSeq.get()) {
                        conversationsWrapMutableLiveData.getValue().setAccountInfos(accountInfos);
                        conversationsWrapMutableLiveData.getValue().setConversationInfos(conversationInfos);
                    }
                    return conversationsWrapMutableLiveData;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<MutableLiveData<ConversationsWrap>>() {
                @Override
                public void accept(MutableLiveData<ConversationsWrap> conversationsWrapMutableLiveData) throws Exception {
                    // Posting the same wrap object again notifies LiveData observers even though
                    // the reference is unchanged.
                    conversationsWrapMutableLiveData.postValue(conversationsWrapMutableLiveData.getValue());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors from the account lookup are only printed. The wrap keeps its previous
                    // contents and nothing is posted.
                    throwable.printStackTrace();
                }
            });
    }

    public boolean addConversation(ConversationInfo conversationInfo) {
        List<ConversationInfo> addList = new ArrayList<>();
        addList.add(conversationInfo);
        return false;
    }

    /**
     * Resets the held list and the wrap to the same empty, unfinished, sequence-0 state the
     * constructor sets up, then posts it.
     */
    public void clear() {
        mConversationInfos.clear();
        conversationsWrap.setFinished(false);
        conversationsWrap.setNextSeq(0);
        conversationsWrap.setConversationInfos(Collections.emptyList());
        conversationsWrap.setAccountInfos(Collections.emptyList());
        mMutableConversationsWrap.postValue(conversationsWrap);
    }

    public void destroyConversation() {
        TUIKitLog.i(TAG, "destroyConversation");
    }

    @Override
    public void handleModify(V2TIMMessage v2TIMMessage) {
        TUIKitLog.i(TAG, "handleModify msgID:" + v2TIMMessage.getMsgID());
        loadConversations(0, null);
    }

    @Override
    public void handleRevoke(String msgID) {
        TUIKitLog.i(TAG, "handleInvoke msgID:" + msgID);
        loadConversations(0, null);
    }

    @Override
    public void loadConversations(final long nextSeq, final ILoadConversationPageCallback callBack) {
        TUIKitLog.i(TAG, "loadConversation callBack:" + callBack);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getConversationManager().getConversationList(nextSeq, mPage, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        TUIKitLog.v(TAG, "loadConversation getConversationList error, code = " + errorCode + ", desc = " + errorMsg);
                        if (callBack != null) {
                            callBack.onError(ERROR_TAG, errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        List<V2TIMConversation> v2TIMConversationList = v2TIMConversationResult.getConversationList();
                        boolean isFinished = v2TIMConversationResult.isFinished();
                        // The end is also declared when fewer than mPage conversations come back.
                        // For example, with mPage 10 and 7 returned, isFinished becomes true even
                        // if the SDK reported false.
                        if (v2TIMConversationList.size() < mPage) {
                            isFinished = true;
                        }
                        long nextSeq = v2TIMConversationResult.getNextSeq();
                        if (callBack != null) {
                            // The callback receives the shared LiveData before this page is
                            // merged. The merged list reaches it later through the LiveData's
                            // observers.
                            callBack.onSuccess(mMutableConversationsWrap, isFinished, nextSeq);
                        }
                        TUIKitLog.v(TAG, "loadConversation getConversationList isfinish," + isFinished
                                + "size = " + v2TIMConversationList.size() + "nextSeq = " + nextSeq);

                        // Paging state is stored on the wrap but is not posted here. It travels
                        // with the wrap on the next post from onConversationInfosChanged.
                        conversationsWrap.setFinished(isFinished);
                        conversationsWrap.setNextSeq(nextSeq);

                        onRefreshConversation(v2TIMConversationList);
                        ConversationManagerKit.getInstance().refreshUnreadTotal();
                    }
                });
            }
        });
    }

    /**
     * Removes the first held entry whose conversation ID matches and publishes a copy. The loop
     * breaks right after remove, because continuing a for-each over the changed list would throw
     * ConcurrentModificationException. No notification is sent when nothing matches.
     */
    public void onDeleteConversationInfo(ConversationInfo conversationInfo) {
        if (mConversationInfos != null) {
            for (ConversationInfo info : mConversationInfos) {
                if (Objects.equals(info.getConversationId(), conversationInfo.getConversationId())) {
                    mConversationInfos.remove(info);
                    onConversationInfosChanged(new ArrayList<>(mConversationInfos), "notifyDeleteConversationInfo-->conversation");
                    break;
                }
            }
        }
    }

    @Override
    public void onRefreshConversation(List<V2TIMConversation> v2TIMConversations) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + v2TIMConversations);
        ArrayList<ConversationInfo> conversationInfos = ConversationManagerKit.getInstance().getConversationInfosByV2TIMConversationList(v2TIMConversations);
        int size = conversationInfos.size();

        //有会话数据添加
        if (size != 0) {
            List<ConversationInfo> dataSource = mConversationInfos;
            ArrayList<ConversationInfo> tempList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ConversationInfo info = conversationInfos.get(i);
                int totalSize = dataSource.size();
                for (int j = 0; j < totalSize; j++) {
                    ConversationInfo dataSourceInfo = dataSource.get(j);
                    if (dataSourceInfo.getId().equals(info.getId())
                            && dataSourceInfo.isGroup() == info.isGroup()) {
                        dataSource.set(j, info);
                        tempList.add(info);
                        break;
                    }
                }
            }
            // Removing the replaced entries leaves only conversations not yet held, and those are
            // appended.
            conversationInfos.removeAll(tempList);
            if (size > 0) {
                dataSource.addAll(conversationInfos);
            }
            mConversationInfos = ConversationManagerKit.getInstance().sortConversations(mConversationInfos);
            onConversationInfosChanged(new ArrayList<>(mConversationInfos), "onRefreshConversation");
        }
    }

    /**
     * Replaces held entries that match by ID and group flag, then sorts again and publishes.
     * Unlike onRefreshConversation, incoming conversations not already held are dropped. Null or
     * empty input returns without posting.
     */
    public void refreshConversationByAll(List<ConversationInfo> conversationInfos) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + conversationInfos);
        if (ObjectUtils.isEmpty(conversationInfos)) {
            return;
        }
        List<ConversationInfo> mDataSource = mConversationInfos;

        int size = conversationInfos.size();
        for (int i = 0; i < size; i++) {
            ConversationInfo info = conversationInfos.get(i);

            int totalSize = mDataSource.size();
            for (int j = 0; j < totalSize; j++) {
                ConversationInfo mDataSourceBean = mDataSource.get(j);
                if (mDataSourceBean.getId().equals(info.getId())
                        && mDataSourceBean.isGroup() == info.isGroup()) {
                    mDataSource.set(j, info);
                    break;
                }
            }
        }

        mConversationInfos = ConversationManagerKit.getInstance().sortConversations(mConversationInfos);
        onConversationInfosChanged(new ArrayList<>(mConversationInfos), "refreshConversationByAll");
    }

    /**
     * 置顶某个会话
     *
     * @param conversationId 会话 ID
     * @param isTop          是否置顶
     */
    public void setConversationTop(final String conversationId, final boolean isTop, final IUIKitCallBack
            callBack) {
        // The held entry is looked up by getId, while pinning and the later update use
        // getConversationId. If no entry matches, the method returns without calling callBack.
        TUIKitLog.i(TAG, "setConversationTop id:" + conversationId + "|isTop:" + isTop);
        ConversationInfo conversation = null;
        for (int i = 0; i<mConversationInfos.size(); i++){
            ConversationInfo info = mConversationInfos.get(i);
            if (info.getId().equals(conversationId)){
                conversation = info;
                break;
            }
        }
        if (conversation == null){
            return;
        }
        // Copied to a final local because conversation is reassigned above, so the anonymous
        // callback cannot capture it.
        final String cv = conversation.getConversationId();
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), isTop, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "setConversationTop code:" + code + "|desc:" + desc);
                if (callBack != null) {
                    callBack.onError(ERROR_TAG, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // Only the held entry's top flag is set here; no sort or post follows. callBack is
                // reached only from onError.
                List<ConversationInfo> mDataSource = mConversationInfos;
                for (int i = 0; i < mDataSource.size(); i++) {
                    ConversationInfo info = mDataSource.get(i);
                    if (Objects.equals(info.getConversationId(), cv)) {
                        info.setTop(isTop);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same removal as the ConversationInfo overload, keyed by conversation ID. Null or empty IDs
     * are ignored.
     */
    public void onDeleteConversationInfo(String conversationId) {
        if (mConversationInfos != null && !TextUtils.isEmpty(conversationId)) {
            for (ConversationInfo info : mConversationInfos) {
                if (Objects.equals(info.getConversationId(), conversationId)) {
                    mConversationInfos.remove(info);
                    onConversationInfosChanged(new ArrayList<>(mConversationInfos), "notifyDeleteConversationInfo-->conversationId");
                    break;
                }
            }
        }
    }

    /**
     * Takes effect from the next onConversationInfosChanged call. Notifications already pending
     * keep the value they read.
     */
    public void setNeedAccountInfo(boolean needAccountInfo) {
        this.needAccountInfo = needAccountInfo;
    }

    /**
     * Affects later loadConversations calls, both the requested count and the short-page end test.
     */
    public void setPage(int page) {
        this.mPage = page;
    }
}
