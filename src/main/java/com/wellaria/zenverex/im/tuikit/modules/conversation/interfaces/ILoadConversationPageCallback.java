package com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces;

import androidx.lifecycle.MutableLiveData;

import com.wellaria.zenverex.im.bean.ConversationsWrap;

/**
 * Result of loading one page of conversations: the holder's live list, whether it was the last
 * page and the seq of the next one.
 */
public interface ILoadConversationPageCallback {

    void onSuccess(MutableLiveData<ConversationsWrap> data, boolean isFinished, long nextSeq);

    void onError(String module, int errCode, String errMsg);
}
