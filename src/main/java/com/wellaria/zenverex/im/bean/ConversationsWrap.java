/*
 * Holds a list of conversations, a parallel list of account infos, a nextSeq value and an
 * isFinished flag, all filled through setters. createWrap joins the two lists by index into pairs.
 */
package com.wellaria.zenverex.im.bean;

import android.util.Pair;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class ConversationsWrap {
    List<AccountInfo> accountInfos;
    List<ConversationInfo> conversationInfos;
    boolean isFinished = false;
    long nextSeq;

    // Pairs each conversation with the account info at the same index, if account infos are present.
    public List<Pair<ConversationInfo, AccountInfo>> createWrap() {
        AppMethodBeat.i(4515629);
        List<ConversationInfo> conversations = this.conversationInfos;
        // Null or empty conversations give an immutable empty list, so callers must not add to the
        // result in that case.
        if (conversations == null || conversations.size() == 0) {
            List<Pair<ConversationInfo, AccountInfo>> emptyList = Collections.emptyList();
            AppMethodBeat.o(4515629);
            return emptyList;
        }
        int size = conversations.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            List<AccountInfo> accounts = this.accountInfos;
            // When account infos are present, that list must have at least as many entries as
            // there are conversations, or get(i) throws IndexOutOfBoundsException; a null or empty
            // list gives null partners. Example: three conversations and no accounts yield three
            // pairs whose second values are null.
            arrayList.add(new Pair(conversations.get(i), (accounts == null || accounts.size() == 0) ? null : this.accountInfos.get(i)));
        }
        AppMethodBeat.o(4515629);
        return arrayList;
    }

    public List<AccountInfo> getAccountInfos() {
        return this.accountInfos;
    }

    public List<ConversationInfo> getConversationInfos() {
        return this.conversationInfos;
    }

    public long getNextSeq() {
        return this.nextSeq;
    }

    public boolean isFinished() {
        return this.isFinished;
    }

    public void setAccountInfos(List<AccountInfo> accountInfos) {
        this.accountInfos = accountInfos;
    }

    public void setConversationInfos(List<ConversationInfo> conversationInfos) {
        this.conversationInfos = conversationInfos;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }
}
