/*
 * Loads single pages of conversations without keeping state. Each loadConversations call fetches a
 * page from the IM SDK, converts it and gives the callback a new LiveData that holds only that
 * page. Nothing is merged or remembered between calls, so the caller must track nextSeq and
 * collect the pages. The page size is a static field used by the one lazily created instance.
 */
package com.wellaria.zenverex.im.tuikit.modules.conversation;

import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.ILoadConversationPageCallback;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.utils.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleConversationManagerKit implements ConversationsLoader {

    private static final String TAG = SimpleConversationManagerKit.class.getSimpleName();
    private static final String SP_IMAGE = "_conversation_group_face";
    /**
     * Static, so setPage changes the page size for every caller of the shared instance.
     */
    private static int GET_CONVERSATION_COUNT = 10;
    public static final String ERROR_TAG = "tx_im";

    private static SimpleConversationManagerKit instance;

    /**
     * Creates the instance on first use; later calls return the same one.
     */
    public static SimpleConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new SimpleConversationManagerKit();
        }
        return instance;
    }

    @Override
    public void loadConversations(final long nextSeq, final ILoadConversationPageCallback callBack) {
        TUIKitLog.i(TAG, "loadConversation callBack:" + callBack);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getConversationManager().getConversationList(nextSeq, GET_CONVERSATION_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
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
                        // A short page ends paging. For example, with 10 requested and 4 returned,
                        // isFinished is true whatever the SDK reported.
                        if (v2TIMConversationList.size() < GET_CONVERSATION_COUNT) {
                            isFinished = true;
                        }
                        long nextSeq = v2TIMConversationResult.getNextSeq();

                        ArrayList<ConversationInfo> conversationInfos = ConversationManagerKit.getInstance().getConversationInfosByV2TIMConversationList(v2TIMConversationList);

                        // Each call builds a new wrap and LiveData, so separate pages never share
                        // state. Account info is always empty here.
                        ConversationsWrap conversationsWrap = new ConversationsWrap();
                        // Constructing the LiveData with the wrap makes getValue available at
                        // once, before the postValue below is delivered on the main thread.
                        MutableLiveData<ConversationsWrap> mutableConversationsWrap = new MutableLiveData<>(conversationsWrap);
                        conversationsWrap.setConversationInfos(conversationInfos);
                        conversationsWrap.setAccountInfos(Collections.emptyList());
                        conversationsWrap.setNextSeq(nextSeq);
                        conversationsWrap.setFinished(isFinished);
                        mutableConversationsWrap.postValue(conversationsWrap);
                        if (callBack != null) {
                            callBack.onSuccess(mutableConversationsWrap, isFinished, nextSeq);
                        }
                    }
                });
            }
        });
    }

    private SimpleConversationManagerKit() {
    }

    public void setPage(int page) {
        GET_CONVERSATION_COUNT = page;
    }
}
